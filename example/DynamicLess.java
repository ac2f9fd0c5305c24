// Plays the host's part for the dynamic settings LESS: takes a URI, then settings, "key=value" for
// a stored setting and a bare "key" for one that the directory lists with no setting; the
// application properties are the JVM's system properties (-Dkey=value).
import com.garbelia.jira.plugin.settings.less.DynamicLessUriResolver;
import com.atlassian.plugin.webresource.WebResourceIntegration;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicLess {
	public static void main(String[] args) throws IOException {
		URI uri = URI.create(args[0]);
		List<String> keys = new ArrayList<>();
		Map<String, String> settings = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] setting = args[i].split("=", 2);
			keys.add(setting[0]);
			if (setting.length == 2) {
				settings.put(setting[0], setting[1]);
			}
		}
		DynamicLessUriResolver resolver = new DynamicLessUriResolver(new WebResourceIntegration() {
		}, System::getProperty, () -> keys, settings::get);

		System.out.println("supports: " + resolver.supports(uri) + ", exists: " + resolver.exists(uri));
		if (resolver.supports(uri)) {
			System.out.println("state: " + resolver.encodeState(uri));
			try (InputStream in = resolver.open(uri)) {
				System.out.print(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		}
	}
}
