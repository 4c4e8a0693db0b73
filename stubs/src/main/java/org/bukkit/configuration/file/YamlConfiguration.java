// Stand-in for Bukkit's org.bukkit.configuration.file.YamlConfiguration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** Never throws: a missing or unreadable file, or a folder, gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Bukkit logs a file it cannot read or parse; this stub drops the error silently.
		if (file.isFile())
			try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				Object loaded = new Yaml().load(reader);
				if (loaded instanceof Map)
					config.map.putAll(strings((Map<?, ?>) loaded));
			} catch (Exception e) {
				// as Bukkit does, an unreadable file leaves the configuration empty
			}
		return config;
	}

	private static Map<String, Object> strings(Map<?, ?> source) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> entry : source.entrySet())
			result.put(String.valueOf(entry.getKey()), entry.getValue() instanceof Map ? strings((Map<?, ?>) entry.getValue()) : entry.getValue());
		return result;
	}

	@Override
	protected String saveToString(Map<String, Object> values) {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return values.isEmpty() ? "" : new Yaml(options).dump(values);
	}
}
