// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfiguration: a configuration with
// defaults, saved to a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {

	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	protected FileConfiguration() {
		super(new LinkedHashMap<String, Object>());
	}

	/** A missing key reads its default. */
	@Override
	public Object get(String path) {
		Object value = find(map, path);
		// A section returned here wraps only the stored map, so reads through it never fall back
		// to defaults, unlike Bukkit, whose sections consult the configuration's defaults under
		// their full path.
		return wrap(value != null ? value : find(defaults, path));
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		File folder = file.getAbsoluteFile().getParentFile();
		if (folder != null)
			folder.mkdirs();
		Map<String, Object> values = copy(map);
		if (options.copyDefaults())
			merge(values, defaults);
		StringBuilder text = new StringBuilder();
		if (options.header() != null)
			for (String line : options.header().split("\n"))
				text.append("# ").append(line).append('\n');
		text.append(saveToString(values));
		try (Writer writer = new OutputStreamWriter(new java.io.FileOutputStream(file), StandardCharsets.UTF_8)) {
			writer.write(text.toString());
		}
	}

	protected abstract String saveToString(Map<String, Object> values);

	@SuppressWarnings("unchecked")
	private static Map<String, Object> copy(Map<String, Object> source) {
		Map<String, Object> copy = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : source.entrySet())
			copy.put(entry.getKey(), entry.getValue() instanceof Map ? copy((Map<String, Object>) entry.getValue()) : entry.getValue());
		return copy;
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object present = into.get(entry.getKey());
			if (present == null)
				into.put(entry.getKey(), entry.getValue() instanceof Map ? copy((Map<String, Object>) entry.getValue()) : entry.getValue());
			else if (present instanceof Map && entry.getValue() instanceof Map)
				merge((Map<String, Object>) present, (Map<String, Object>) entry.getValue());
		}
	}
}
