/*
 * Supplies the plugin's version and build details from constants fixed in the class. The build
 * date string is parsed once into a static cached Date, and later calls reuse it.
 * getBuildInformation joins the constants into one line of text.
 */
package com.garbelia.jira.plugin.settings;

import fr.garbelia.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Version, build date and build environment of the plugin.
 */
public final class BuildUtils {
	private static final Logger log = Logger.getLogger(BuildUtils.class);

	private static final Collection UNAVAILABLE_LOCALES = Collections.EMPTY_LIST;

	private static final String UNPARSED_DATE = "20250708-08:09:32";

	private static final String VERSION = "90000.1.25";

	private static final String USER_NAME = "jdoe";
	private static final String OS_NAME = "Windows 10";
	private static final String OS_ARCH = "amd64";

	/**
	 * Stays null until the first call to getCurrentBuildDate parses the date.
	 */
	private static Date parsedDate = null;

	public static String getVersion() {
		return VERSION;
	}

	public static Date getCurrentBuildDate() {
		if (parsedDate == null) {
			try {
				// The pattern reads a date, a hyphen, then 24-hour time, in the default time zone.
				parsedDate = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US).parse(UNPARSED_DATE);
			} catch (ParseException e) {
				log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
			}
		}
		// Hands out a copy so callers cannot alter the cached Date.
		return new Date(parsedDate.getTime());
	}

	public static String getBuildInformation() {
		StringBuffer sb = new StringBuffer();
		sb.append(" Minyaa Suite, Version: ");
		sb.append(getVersion());
		sb.append(", built the ");
		// Appends the raw string, so this text does not rely on the date parsing.
		sb.append(UNPARSED_DATE);
		sb.append(", by ");
		sb.append(USER_NAME);
		sb.append(", on ");
		sb.append(OS_NAME);
		sb.append("-");
		sb.append(OS_ARCH);
		return sb.toString();
	}

}
