// Stand-in for the 1.8.8 server's (v1_8_R3) IChatBaseComponent: a chat text, read from its JSON by
// ChatSerializer.a (leniently through Gson, as the plug-ins build the JSON by hand).
package net.minecraft.server.v1_8_R3;

import java.io.StringReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

public interface IChatBaseComponent {

	/** The plain text, with its colour codes. */
	String getText();

	class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			JsonReader reader = new JsonReader(new StringReader(json));
			reader.setLenient(true);
			final String text = text(JsonParser.parseReader(reader));
			// Unlike the server's, this getText includes the extra parts.
			return () -> text;
		}

		private static String text(JsonElement element) {
			if (element.isJsonPrimitive())
				return element.getAsString();
			StringBuilder s = new StringBuilder();
			if (element.isJsonArray()) {
				for (JsonElement part : element.getAsJsonArray())
					s.append(text(part));
			} else if (element.isJsonObject()) {
				if (element.getAsJsonObject().has("text"))
					s.append(element.getAsJsonObject().get("text").getAsString());
				if (element.getAsJsonObject().has("extra"))
					s.append(text(element.getAsJsonObject().get("extra")));
			}
			return s.toString();
		}
	}
}
