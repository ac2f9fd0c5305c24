/*
 * Holds fixed build metadata as constants and serves it through static getters: the version, a
 * build date parsed into a cached Date on first request, and a one-line summary of these values.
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
 * Static wrapper for the build information of the plugin.
 */
public final class BuildUtils {
	
    private static final Logger log = Logger.getLogger(BuildUtils.class);

    private static final Collection UNAVAILABLE_LOCALES = Collections.EMPTY_LIST;
	
	/** Build informations. */
	private static final String UNPARSED_DATE = "20250708-08:08:56";	
	private static final String VERSION = "80000.1.25";
	private static final String USER_NAME = "builder";
	private static final String OS_NAME = "Windows 10";
	private static final String OS_ARCH = "amd64";

    /**
     * Cached parse result; null until the first call to getCurrentBuildDate.
     */
    private static Date parsedDate;

    // Public methods ---------------------------------------------------------------------------

    public static String getVersion() {
    	return VERSION ;
    }

    /**
     * This returns a <code>Date</code> object instead of a <code>String</code>.
     */
    public static Date getCurrentBuildDate() {
        if (parsedDate == null) {
            try {
                // The pattern matches the stored date text, and the US locale keeps parsing
                // independent of the default locale.
                parsedDate = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US).parse(UNPARSED_DATE);
            } catch (ParseException e) {
                log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
            }
        }

        // A new Date is returned on each call, so callers who change it cannot alter the cached
        // value.
        return new Date(parsedDate.getTime());
    }

    public static String getBuildInformation() {
        final StringBuffer sb = new StringBuffer();
        // The date appears as its raw stored text, and the OS name and architecture are joined
        // with a hyphen.
        sb.append(" Minyaa Suite, Version: " + getVersion() + ", built the " + 
        		UNPARSED_DATE + ", by " + USER_NAME + ", on " + OS_NAME + "-" + OS_ARCH);
        return sb.toString();
    }
}
