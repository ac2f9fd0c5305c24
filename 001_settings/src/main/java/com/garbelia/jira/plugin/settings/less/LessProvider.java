package com.garbelia.jira.plugin.settings.less;

import com.garbelia.jira.plugin.settings.directory.SettingsProviderDirectory;
import com.garbelia.jira.plugin.settings.managers.SettingsAccessor;
import com.atlassian.jira.config.properties.ApplicationProperties;

/**
 * Makes the look-and-feel LESS variables from the settings.
 */
public class LessProvider {

	private final ApplicationProperties applicationProperties;
	private final SettingsProviderDirectory settingsProviderDirectory;
	private final SettingsAccessor settingsAccessor;

	public LessProvider(ApplicationProperties applicationProperties,
			SettingsProviderDirectory settingsProviderDirectory, SettingsAccessor settingsAccessor) {
		this.applicationProperties = applicationProperties;
		this.settingsProviderDirectory = settingsProviderDirectory;
		this.settingsAccessor = settingsAccessor;
	}

	/**
	 * One variable for each key that the directory lists, named after the key with each '.' made
	 * '-'. The setting's value comes first, then the application property of that key; a key with
	 * no value in either is left out.
	 */
	public String makeLookAndFeelLess() {
		StringBuilder less = new StringBuilder();
		for (String key : settingsProviderDirectory.getSettingKeys()) {
			String value = settingsAccessor.getSetting(key);
			if (value == null || value.isEmpty()) {
				value = applicationProperties.getString(key);
			}
			if (value != null && !value.isEmpty()) {
				less.append('@').append(key.replace('.', '-')).append(": ").append(value).append(";\n");
			}
		}
		return less.toString();
	}

	/**
	 * @return a hash of the LESS, which changes whenever makeLookAndFeelLess gives another text.
	 */
	public String encodeState() {
		return Integer.toHexString(makeLookAndFeelLess().hashCode());
	}
}
