// Stand-in for the maker's logger, which no registry serves: only the members that the plugin
// calls, handing on to log4j 1.2.
package fr.garbelia.logger;

public class Logger {
	private final org.apache.log4j.Logger logger;

	private Logger(org.apache.log4j.Logger logger) {
		this.logger = logger;
	}

	public static Logger getLogger(Class clazz) {
		return new Logger(org.apache.log4j.Logger.getLogger(clazz));
	}

	public void fatal(String message) {
		logger.fatal(message);
	}
}
