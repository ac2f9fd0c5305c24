// Stand-in for the host's LESS compiler extension point, through which the compiler asks a plugin
// for the LESS behind a URI; only the members that the plugin implements.
package com.atlassian.lesscss.spi;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public interface UriResolver {
	boolean exists(URI uri);

	String encodeState(URI uri);

	InputStream open(URI uri) throws IOException;

	boolean supports(URI uri);
}
