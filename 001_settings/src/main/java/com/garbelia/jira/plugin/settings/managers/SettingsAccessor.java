package com.garbelia.jira.plugin.settings.managers;

/**
 * Access to the stored settings, which the host hands in.
 */
public interface SettingsAccessor {

	/**
	 * @return the stored value of the setting, or null when it has none.
	 */
	String getSetting(String key);
}
