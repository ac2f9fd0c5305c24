// Stand-in for the host's application properties, which the host hands in at run time; only the
// member that the plugin calls.
package com.atlassian.jira.config.properties;

public interface ApplicationProperties {
	String getString(String key);
}
