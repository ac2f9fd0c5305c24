package com.garbelia.jira.plugin.settings.directory;

import java.util.Collection;

/**
 * Directory of the installed settings providers, which the host hands in.
 */
public interface SettingsProviderDirectory {

	/**
	 * @return the keys of the look-and-feel settings that the installed settings providers declare.
	 */
	Collection<String> getSettingKeys();
}
