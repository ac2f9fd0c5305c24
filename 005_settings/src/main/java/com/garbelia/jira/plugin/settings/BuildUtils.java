/*
 * Provides fixed build metadata through static methods: a version string, a build date parsed
 * lazily from a text stamp, and a one-line summary built from the version, stamp, user and
 * platform. The parsed date is cached in a static field on the first successful call.
 */
package com.garbelia.jira.plugin.settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.apache.log4j.Logger;

public final class BuildUtils
{
    private static final Logger log = Logger.getLogger(BuildUtils.class);

    private static final Collection UNAVAILABLE_LOCALES = Collections.EMPTY_LIST;

    private static final String VERSION = "90800.1.29";
    private static final String USER_NAME = "builder";
    private static final String OS_NAME = "Windows 10";
    private static final String OS_ARCH = "amd64";
    private static final String UNPARSED_DATE = "20260904-11:46:35";
    /**
     * Filled by the first successful parse; stays null if parsing fails, so each later call tries
     * again.
     */
    private static Date parsedDate = null;

    public static String getVersion() { return VERSION; }
    public static Date getCurrentBuildDate(){
        if(parsedDate == null){
            // The pattern must match the stamp's layout exactly, and Locale.US keeps parsing
            // independent of the default locale.
            try{parsedDate = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US).parse(UNPARSED_DATE); }
            catch (ParseException e){  log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date"); }
        }

        // Returns a new Date, so a caller that changes it cannot alter the cached value.
        return parsedDate == null ? null : new Date(parsedDate.getTime());
    }

    public static String getBuildInformation() {
        StringBuffer sb = new StringBuffer();
        sb.append(" Minyaa Suite, Version: ");
        sb.append(getVersion());
        sb.append(", built the ");
        // Uses the raw stamp rather than the parsed date, so this text does not depend on parsing
        // succeeding.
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
