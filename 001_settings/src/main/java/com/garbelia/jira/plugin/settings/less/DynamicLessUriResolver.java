/*
 * Serves generated LESS source for URIs that DynamicLessUtil recognises as dynamic-settings URIs.
 * The constructor builds one LessProvider from the injected application properties, settings
 * directory and settings accessor. exists and supports both apply the same URI check. encodeState
 * returns the provider's state without looking at the URI, and open regenerates the LESS text on
 * every call.
 */
package com.garbelia.jira.plugin.settings.less;

import com.garbelia.jira.plugin.settings.directory.SettingsProviderDirectory;
import com.garbelia.jira.plugin.settings.managers.SettingsAccessor;
import com.atlassian.jira.config.properties.ApplicationProperties;
import com.atlassian.lesscss.spi.UriResolver;
import com.atlassian.plugin.spring.scanner.annotation.imports.ComponentImport;
import com.atlassian.plugin.webresource.WebResourceIntegration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class DynamicLessUriResolver implements UriResolver {
	
	private LessProvider lessGenerator;
	private SettingsProviderDirectory settingsProviderDirectory;
    
	public DynamicLessUriResolver(
			@ComponentImport WebResourceIntegration webResourceIntegration,
    		@ComponentImport ApplicationProperties applicationProperties,
    		@ComponentImport SettingsProviderDirectory _settingsProviderDirectory,
    		@ComponentImport SettingsAccessor _settingsAccessor
    		) {
		lessGenerator = new LessProvider(applicationProperties, _settingsProviderDirectory, _settingsAccessor);
		settingsProviderDirectory = _settingsProviderDirectory;
    }
	
    @Override
    public boolean exists(URI uri) {
        return DynamicLessUtil.isDynamicSettingsURI(uri);
    }

    @Override
    public String encodeState(URI uri) {
    	// The URI argument is ignored, so every supported URI reports the same state string from
    	// the shared provider.
    	return lessGenerator.encodeState();
    }

    @Override
    public InputStream open(URI uri) throws IOException {
    	// Builds fresh LESS on each call instead of caching it, so the stream reflects the
    	// provider's output at the moment of opening, whatever the URI.
    	String less = lessGenerator.makeLookAndFeelLess();
    	// Encodes the generated text as UTF-8 bytes and wraps them in an in-memory stream.
    	return new ByteArrayInputStream(less.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean supports(URI uri) {
        return DynamicLessUtil.isDynamicSettingsURI(uri);
    }
}
