/*
 * Reports fixed build details held in constants: a version string, a build timestamp that is
 * parsed into a Date on first request and cached in a static field, and a one-line summary built
 * from the constants. All methods are static and need no call order.
 */
package com.garbelia.jira.plugin.settings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.apache.log4j.Logger;

public final class BuildUtils {
    private static final Logger log = Logger.getLogger(BuildUtils.class);

    private static final Collection UNAVAILABLE_LOCALES = Collections.EMPTY_LIST;

    private static final String UNPARSED_DATE = "20260904-11:47:39";
    private static final String VERSION = "100000.1.29";
    private static final String USER_NAME = "builder";
    private static final String OS_NAME = "Windows 11";
    private static final String OS_ARCH = "amd64";

    /**
     * Cached parse result; stays null until the first successful getCurrentBuildDate call.
     */
    private static Date parsedDate = null;

    public static String getVersion() {
        return VERSION;
    }

    /**
     * @return the date object that represents the build date/time
     */
    public static Date getCurrentBuildDate() {
        if (parsedDate == null) {
            try {
                // The pattern must match the stamp's layout exactly (date digits, a dash, then
                // 24-hour time); Locale.US keeps parsing independent of the default locale.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US);
                parsedDate = df.parse(UNPARSED_DATE);
            } catch (ParseException e) {
                log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
            }
        }
        // A fresh copy is returned so callers changing it cannot alter the cached Date.
        return new Date(parsedDate.getTime());
    }

    /**
     * String representing a detailed build information
     *
     * @return details of the build
     */
    public static String getBuildInformation() {
        StringBuffer sb = new StringBuffer();
        sb.append(" Minyaa Suite");
        sb.append(", Version: ").append(getVersion());
        // Uses the raw timestamp text, not the parsed Date, so no parsing happens here.
        sb.append(", built the ").append(UNPARSED_DATE);
        sb.append(", by ").append(USER_NAME);
        sb.append(", on ").append(OS_NAME).append("-").append(OS_ARCH);

        return sb.toString();
    }
}
