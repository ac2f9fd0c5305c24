package com.garbelia.jira.plugin.settings.less;

import java.net.URI;

public final class DynamicLessUtil {
	private static final String SCHEME = "dynamic";
	private static final String SETTINGS_NAME = "settings.less";

	private DynamicLessUtil() {
	}

	/**
	 * @return true for the plugin's dynamic settings URI, dynamic:settings.less.
	 */
	public static boolean isDynamicSettingsURI(URI uri) {
		return SCHEME.equals(uri.getScheme()) && SETTINGS_NAME.equals(uri.getSchemeSpecificPart());
	}
}
