/*
 * Drives the plugin through org.bukkit.Server text commands and checks the captured console
 * output. Before each test the config is deleted and a new Server joins Steve (mobhunt.player),
 * Alex (mobhunt.admin) and Bob (no permissions).
 */
package pixl.dev.mobHunt;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.jupiter.api.*;

class MobHuntTest {
    /**
     * First entry of the list output, without its suffix; tests append alive or dead.
     */
    static final String BOSS = "#1 ZOMBIE at 0.0,64.0,0.0, name §lZombie King (shown), health 100.0/100.0, ";
    static final String STOPPED = "[Broadcast] §cThe MobHunt has been stopped.\n";
    final Path config = Path.of("target/MobHunt/config.yml");
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    String run(String... lines) {
        out.reset();
        for (String line : lines) {
            assertDoesNotThrow(() -> server.run(line));
        }
        return out.toString(UTF_8);
    }

    @BeforeEach
    void boot() throws Exception {
        Files.deleteIfExists(config);
        // Redirected before the Server is built, so output printed while enabling is captured too.
        System.setOut(new PrintStream(out, true, UTF_8));
        server = new Server(new File("target/classes"));
        run("join Steve mobhunt.player", "join Alex mobhunt.admin", "join Bob");
    }

    @Test
    void enable() throws Exception {
        Files.writeString(config, "mob:\n  type: DRAGON");
        server = new Server(new File("target/classes"));
        // A DRAGON type must leave mobhunt without an executor, so dispatch reports it as unknown.
        assertTrue(run("mobhunt").endsWith("Unknown command: mobhunt\n"));
    }

    @Test
    void help() {
        // Every dispatch echoes one issued-command line, so Bob's count of 1 means no reply at
        // all, and Steve's 4 means 3 reply lines.
        assertEquals("4 11 1", run("Steve mobhunt").lines().count() + " " + run("Alex mobhunt help").lines().count() + " " + run("Bob mobhunt").lines().count());
    }

    @Test
    void start() {
        String started = run("Bob mobhunt start", "Alex mobhunt spawn", "mobhunt start", "list");
        // Bob's start must print nothing before Alex's echo, and the console start after Alex's
        // spawn must leave entity #1 as the only one.
        assertTrue(started.contains("start\nAlex") && started.endsWith("§6Zombie King has appeared!\nCONSOLE issued server command: /mobhunt start\n" + BOSS + "alive\n"));
    }

    @Test
    void stop() {
        assertTrue(run("mobhunt start", "Alex mobhunt stop", "Alex mobhunt stop", "list").endsWith(STOPPED + "Alex issued server command: /mobhunt stop\n" + BOSS + "dead\n"));
    }

    @Test
    void reload() throws Exception {
        Files.writeString(config, "mob:\n  name: Rat\n  type: SPIDER\n  health: 8");
        assertTrue(run("mobhunt reload", "mobhunt start", "list").matches("(?s).*SPIDER.*Rat.*8.0/8.0.*"));
    }

    @Test
    void tabComplete() {
        assertEquals("[help]\n[start, stop, reload, spawn]\n[]\n", run("Steve tab mobhunt h", "Alex tab mobhunt s", "Alex tab mobhunt s x"));
    }

    @Test
    void bossDeath() {
        // Killed by Steve, the boss makes the console issue eco, which this server does not know.
        assertTrue(run("mobhunt start", "kill 1 Steve").endsWith("[Steve] §aYou have killed Zombie King!\nCONSOLE issued server command: /eco give Steve 1000\n"
                + "[CONSOLE] Unknown command: eco\n[Broadcast] §6Steve has defeated Zombie King!\n" + STOPPED));
        // Dead entities stay listed, so the second boss is #2; its death with no killer only
        // broadcasts the stop.
        assertTrue(run("mobhunt start", "kill 2").endsWith("appeared!\n" + STOPPED));
        // Entity #1 is already dead and is not the current boss, so its death prints nothing.
        assertTrue(run("mobhunt start", "kill 1").endsWith("appeared!\n"));
    }

    @Test
    void disable() {
        assertTrue(run("mobhunt start", "stop").endsWith("appeared!\n" + STOPPED));
    }
}
