/*
 * Copies a string key/value map into its own HashMap and answers lookups against that copy.
 * toString renders each entry as key=value on its own line, in HashMap iteration order.
 */
package com.welretia.sdk;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    private Map<String, String> values = new HashMap<>();

    public ConfigStore(Map<String, String> vals) {
        // A null map, as loadConfig passes when its properties file is missing or fails to load,
        // gives an empty store rather than an exception.
        if (vals == null) return;
        for (String key : vals.keySet()) {
            values.put(key, vals.get(key));
        }
    }

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    public String getValue(String key) {
        return values.containsKey(key) ? values.get(key) : null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String key : values.keySet()) {
            sb.append(key);
            sb.append("=");
            sb.append(values.get(key));
            sb.append("\n");
        }
        return sb.toString();
    }
}
