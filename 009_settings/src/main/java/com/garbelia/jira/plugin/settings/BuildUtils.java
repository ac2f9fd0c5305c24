/*
 * Exposes fixed build metadata as static constants: the version, a build timestamp parsed lazily
 * on first request, and a one-line summary of version, raw timestamp, builder name and OS. The
 * parsed timestamp is cached in a static field so later calls reuse it.
 */
package com.garbelia.jira.plugin.settings;

import fr.garbelia.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public final class BuildUtils
{
    private static final Logger log = Logger.getLogger(BuildUtils.class);

    private static final Collection UNAVAILABLE_LOCALES = Collections.EMPTY_LIST;

    private static final String UNPARSED_DATE = "20230907-08:18:53";

    private static final String VERSION = "90800.1.20";

    private static final String USER_NAME = "builder";

    private static final String OS_NAME = "Windows 10";

    private static final String OS_ARCH = "amd64";

    /**
     * Stays null until the first getCurrentBuildDate call parses the timestamp. Access is not
     * synchronized, so concurrent first calls may each parse.
     */
    private static Date parsedDate = null;

    public static String getVersion()
    {
        return VERSION;
    }

    public static Date getCurrentBuildDate()
    {

        if (parsedDate == null)
        {
            try
            {
                // The pattern mirrors the constant's layout (date, dash, 24-hour time). Locale.US
                // keeps parsing independent of the default locale.
                parsedDate = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US).parse(UNPARSED_DATE);
            } catch (ParseException e)
            {
                log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
            }
        }
        // Returns a new Date each time, so a caller that mutates it cannot change the cached
        // value.
        return new Date(parsedDate.getTime());
    }

    public static String getBuildInformation()
    {
        // The summary starts with a space and joins OS name and architecture with a dash.
        final StringBuffer sb = new StringBuffer();
        sb.append(" Minyaa Suite, Version: ");
        sb.append(BuildUtils.getVersion());
        sb.append(", built the ");
        // Appends the raw constant rather than the parsed Date, so building the summary never
        // parses or formats a date.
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
