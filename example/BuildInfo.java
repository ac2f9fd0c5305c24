// Prints the build information of the part whose classes are on the class path.
import com.garbelia.jira.plugin.settings.BuildUtils;

public class BuildInfo {
	public static void main(String[] args) {
		System.out.println("version: " + BuildUtils.getVersion());
		System.out.println("build date: " + BuildUtils.getCurrentBuildDate());
		System.out.println("summary:" + BuildUtils.getBuildInformation());
	}
}
