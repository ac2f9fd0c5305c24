/*
 * Exposes fixed build metadata through static methods: a version string, a build timestamp parsed
 * lazily from a constant and cached in a shared static field, and a one-line summary joining the
 * version, raw timestamp, builder name and OS.
 */
package com.garbelia.jira.plugin.settings;

import fr.garbelia.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public final class BuildUtils {
	private static final Logger log = Logger.getLogger(BuildUtils.class);
	
	private static final Collection UNAVAILABLE_LOCALES = Collections.EMPTY_LIST;
	
			
	private static final String UNPARSED_DATE = "20250216-15:55:50";
	
	private static final String VERSION = "90800.1.21";
	
	private static final String USER_NAME = "builder";
	
	private static final String OS_NAME = "Windows 10";
	
	private static final String OS_ARCH = "amd64";
	
	
	/**
	 * Stays null until getCurrentBuildDate first parses UNPARSED_DATE successfully; later calls
	 * reuse it.
	 */
	private static Date parsedDate = null;
	
    
	public static String getVersion() {
		return VERSION;
	}
		
	/**
	 * @return the date that the build was made.
	 */
	public static Date getCurrentBuildDate()
	{
		if (parsedDate == null) {
			// Locale.US keeps parsing independent of the default locale; the pattern must match
			// UNPARSED_DATE's layout of year, month and day, a dash, then 24-hour time.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US);
	        try
	        {
	        	parsedDate = formatter.parse(UNPARSED_DATE);
	        }
	        catch (ParseException e)
	        {
	        	log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
	        }
		}

		// A new Date is returned so callers that mutate it cannot change the cached value.
		return new Date(parsedDate.getTime());
	}
	
	
	/**
	 * 
	 * @return the build information string
	 */
	public static String getBuildInformation() {
		StringBuffer sb = new StringBuffer();
		sb.append(" Minyaa Suite, Version: ");
		sb.append(getVersion());
		sb.append(", built the ");
		// The raw constant is appended rather than the parsed Date, so this summary never depends
		// on parsing.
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
