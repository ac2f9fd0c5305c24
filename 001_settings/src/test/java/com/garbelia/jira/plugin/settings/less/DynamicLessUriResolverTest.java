/*
 * Checks the dynamic LESS resolver built over two in-memory maps (stored settings and application
 * properties) and a fixed four-key directory. Tests fill the maps, then check which URIs are
 * accepted, what LESS is streamed and whether the state hash follows the settings.
 */
package com.garbelia.jira.plugin.settings.less;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.atlassian.plugin.webresource.WebResourceIntegration;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;

public class DynamicLessUriResolverTest {
	private static final URI SETTINGS_URI = URI.create("dynamic:settings.less");

	/**
	 * These maps are read through settings::get and properties::get at each lookup, so values put
	 * inside a test reach the resolver's later calls.
	 */
	private final Map<String, String> settings = new HashMap<String, String>();
	private final Map<String, String> properties = new HashMap<String, String>();
	private final DynamicLessUriResolver resolver = new DynamicLessUriResolver(
			new WebResourceIntegration() {
			},
			properties::get,
			() -> Arrays.asList("top.colour", "menu.colour", "text.colour", "link.colour"),
			settings::get);

	private String open() throws IOException {
		try (InputStream in = resolver.open(SETTINGS_URI);
				Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
			// The \A delimiter makes the whole stream one token, and an empty stream has none,
			// hence the empty string.
			return scanner.hasNext() ? scanner.next() : "";
		}
	}

	@Test
	public void supportsAndExistsAgreeOnTheSettingsUriOnly() {
		assertTrue(resolver.supports(SETTINGS_URI));
		assertTrue(resolver.exists(SETTINGS_URI));
		// Each URI differs from the settings URI in one part only, either the scheme or the name.
		for (String other : new String[] { "file:settings.less", "dynamic:other.less" }) {
			assertFalse(other, resolver.supports(URI.create(other)));
			assertFalse(other, resolver.exists(URI.create(other)));
		}
	}

	@Test
	public void openTakesTheSettingFirstThenTheApplicationProperty() throws IOException {
		settings.put("top.colour", "#205081");
		properties.put("top.colour", "#000000");
		properties.put("menu.colour", "#ffffff");
		settings.put("link.colour", "");
		properties.put("link.colour", "");
		// top.colour takes its setting over the property, menu.colour falls back to the property,
		// text.colour has neither, and link.colour is empty in both, so only two lines remain.
		assertEquals("@top-colour: #205081;\n@menu-colour: #ffffff;\n", open());
	}

	@Test
	public void encodeStateChangesWithTheSettings() {
		settings.put("top.colour", "#205081");
		String state = resolver.encodeState(SETTINGS_URI);
		assertEquals(state, resolver.encodeState(SETTINGS_URI));
		settings.put("top.colour", "#205082");
		assertNotEquals(state, resolver.encodeState(SETTINGS_URI));
	}
}
