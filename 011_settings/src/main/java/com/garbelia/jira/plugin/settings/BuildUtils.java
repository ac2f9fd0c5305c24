package com.garbelia.jira.plugin.settings;

import fr.garbelia.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class to get build info.
 */
public final class BuildUtils {
    private static final Logger log = Logger.getLogger(BuildUtils.class);

    private static final Collection UNAVAILABLE_LOCALES = Collections.EMPTY_LIST;

    ////////// BUILD INFORMATION BEGIN //////////

    private static final String UNPARSED_DATE = "20250423-07:52:42";
    private static final String VERSION = "80000.1.23";
    private static final String USER_NAME = "builder";
    private static final String OS_NAME = "Windows 10";
    private static final String OS_ARCH = "amd64";

    ////////// BUILD INFORMATION END //////////

    // This reference is lazily initialised by getCurrentBuildDate() and used as a cache
    private static Date parsedDate = null;

    /**
     * Returns the current version.
     *
     * @return the current version.
     */
    public static String getVersion() {
        return VERSION;
    }

    /**
     * Parses the build date string and caches it.
     *
     * @return A Date representing when this build was made.
     */
    public static Date getCurrentBuildDate() {
        // The cache is set only when parsing succeeds; after a failure parsedDate stays null and
        // the next call parses again.
        if (parsedDate == null) {
            try {
                // The pattern is matched against UNPARSED_DATE with US symbols and the JVM default
                // time zone, so the resulting instant shifts with the host's zone. HH reads a 0-23
                // hour.
                parsedDate = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US).parse(UNPARSED_DATE);
            } catch (ParseException e) {
                // Cannot parse the date of this build; this shouldn't happen normally
                log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
            }
        }

        // We return a defensive copy of this date, otherwise changing the returned date would affect the cached one
        return new Date(parsedDate.getTime());
    }

    /**
     * Returns the information about the current build.
     *
     * @return the information about the current build.
     */
    public static String getBuildInformation() {
        StringBuffer sb = new StringBuffer();
        sb.append(" Minyaa Suite, Version: ");
        sb.append(getVersion());
        sb.append(", built the ");
        // The raw build string is used here rather than getCurrentBuildDate(), so this text never
        // depends on parsing.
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
