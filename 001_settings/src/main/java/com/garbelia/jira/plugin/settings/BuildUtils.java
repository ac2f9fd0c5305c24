/*
 * Supplies fixed build metadata: a version string, a build timestamp parsed lazily from a constant
 * and cached in a static field, and a one-line summary assembled from the same constants.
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
	private static final Collection UNAVAILABLE_LOCALES = Collections.<Locale>emptyList();
	private static final String UNPARSED_DATE = "20250216-16:03:15";
	private static final String VERSION = "100000.1.21";
	private static final String USER_NAME = "builder";
	private static final String OS_NAME = "Windows 10";
	private static final String OS_ARCH = "amd64";
	private static Date parsedDate = null;
	
    /**
     * Returns the build version
     */
    public static String getVersion() {
        return VERSION;
    }
    
    public static Date getCurrentBuildDate() {
    	if (parsedDate == null) {
    		try {
    			// Parses the constant once, using a US-locale pattern that matches its
    			// yyyyMMdd-HH:mm:ss layout, and caches the result so later calls skip parsing.
    			parsedDate = (new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US)).parse(UNPARSED_DATE);
    		} catch (ParseException e) {
    			log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
    		}
    	}
    	// Returns a new Date built from the cached milliseconds, so a caller that mutates it
    	// cannot change the cached value.
    	return new Date(parsedDate.getTime());
    }
    
    public static String getBuildInformation() {
        final StringBuffer sb = new StringBuffer();
        sb.append(" Minyaa Suite, Version: ").append(getVersion()).append(", built the ");
        // Appends the raw timestamp string rather than the parsed Date, so the summary shows it
        // exactly as stored.
        sb.append(UNPARSED_DATE).append(", by ").append(USER_NAME).append(", on ").append(OS_NAME);
        sb.append("-").append(OS_ARCH);
        return sb.toString();
    }
}
