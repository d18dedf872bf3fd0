// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Object values;

    public FileConfiguration(File file) {
        try (var in = new FileInputStream(file)) {
            values = new Yaml().load(in);
        } catch (Exception e) {
            System.out.println("Cannot load " + file + ": " + e);
        }
    }

    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            // Keys must be YAML strings here; Bukkit also matches non-string keys by their text.
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }

    public String getString(String path) { return Objects.toString(get(path), null); }
}
