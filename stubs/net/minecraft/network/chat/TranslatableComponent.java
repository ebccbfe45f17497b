// Stand-in for Minecraft 1.18.2, which can't be had here: a text looked up in assets/NAMESPACE/lang/en_us.json; a key with no entry shows as the key.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;

public class TranslatableComponent implements Component {
	private static Map<String, String> language;
	private final String key;

	public TranslatableComponent(String key) {
		this.key = key;
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			for (String namespace : Main.modIds) {
				try {
					// Only en_us is read, once on first use; Minecraft loads the selected language
					// from resource packs on each reload.
					for (URL url : Collections.list(Main.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
						try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
							JsonObject entries = JsonParser.parseReader(reader).getAsJsonObject();
							entries.entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return language;
	}

	@Override
	public String getString() {
		return language().getOrDefault(key, key);
	}
}
