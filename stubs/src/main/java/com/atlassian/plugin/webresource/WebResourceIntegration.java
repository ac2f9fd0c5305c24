// Stand-in for the host's web resource integration, which the host hands in; the plugin calls none
// of its members.
package com.atlassian.plugin.webresource;

public interface WebResourceIntegration {
}
