// Stand-in for Bukkit's org.bukkit.configuration.MemorySection: values under paths that nest on
// '.'; a path that ends on a section, such as "x." for section x, gives that section.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MemorySection {

	protected final Map<String, Object> map;

	public MemorySection(Map<String, Object> map) {
		this.map = map;
	}

	public Object get(String path) {
		return wrap(find(map, path));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : false;
	}

	public List<String> getStringList(String path) {
		Object value = get(path);
		List<String> list = new ArrayList<String>();
		// Any non-null element is kept by its toString(), even a map or a list, unlike Bukkit,
		// which keeps only strings and primitive wrappers and skips the rest.
		if (value instanceof List)
			for (Object element : (List<?>) value)
				if (element != null)
					list.add(element.toString());
		return list;
	}

	/** Sets the value at path, making the sections on the way; null removes it. */
	public void set(String path, Object value) {
		put(map, path, value);
	}

	@SuppressWarnings("unchecked")
	protected static void put(Map<String, Object> section, String path, Object value) {
		String[] keys = path.split("\\.", -1);
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				if (value == null)
					return;
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		if (value == null)
			section.remove(keys[keys.length - 1]);
		else
			section.put(keys[keys.length - 1], value instanceof MemorySection ? ((MemorySection) value).map : value);
	}

	@SuppressWarnings("unchecked")
	protected static Object find(Map<String, Object> section, String path) {
		if (path.isEmpty())
			return section;
		int dot = path.indexOf('.');
		if (dot < 0)
			return section.get(path);
		Object child = section.get(path.substring(0, dot));
		return child instanceof Map ? find((Map<String, Object>) child, path.substring(dot + 1)) : null;
	}

	@SuppressWarnings("unchecked")
	protected static Object wrap(Object value) {
		return value instanceof Map ? new MemorySection((Map<String, Object>) value) : value;
	}
}
