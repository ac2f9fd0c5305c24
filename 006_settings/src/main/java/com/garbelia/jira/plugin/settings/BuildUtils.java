/*
 * Supplies fixed build metadata held in static constants: a version string, a build timestamp and
 * a one-line summary. The timestamp is parsed into a Date on first request and cached, and each
 * caller gets its own copy. The cached Date is the only mutable state.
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
 * Utility to give the current build information.
 *
 */
 public final class BuildUtils {
    private static final Logger log = Logger.getLogger(BuildUtils.class);
    private static final Collection UNAVAILABLE_LOCALES = Collections.EMPTY_LIST;

    private static final String UNPARSED_DATE = "20250309-11:50:25";
    private static final String VERSION = "70100.1.21";
    private static final String USER_NAME = "jdoe";
    private static final String OS_NAME = "Windows 10";
    private static final String OS_ARCH = "amd64";

    /**
     * Stays null until the first call to getCurrentBuildDate fills it; later calls reuse it.
     */
    private static Date parsedDate = null;

    public static String getVersion() {
        return VERSION;
    }

    public static Date getCurrentBuildDate() {
        if (parsedDate == null) {
            try {
                // The pattern matches the constant's layout of eight date digits, a hyphen and a
                // colon-separated 24-hour time, read in the JVM's default time zone.
                parsedDate = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US).parse(UNPARSED_DATE);
            }
            catch (ParseException e) {
                log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
            }
        }

        // return copy to ensure date is not changed from outside.
        return new Date(parsedDate.getTime());
    }

    /**
     * Uses the raw timestamp string rather than the parsed Date, so this summary never depends on
     * parsing succeeding.
     */
    public static String getBuildInformation() {
        StringBuffer sb = new StringBuffer();
        sb.append(" Minyaa Suite, Version: ");
        sb.append(getVersion());
        sb.append(", built the ");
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
