/*
 * Reports fixed build metadata held in constants: a version string, a build timestamp parsed
 * lazily into a cached Date, and a one-line summary combining them with the builder's user and OS
 * details.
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

    private static final String UNPARSED_DATE = "20250423-07:53:52";
    private static final String VERSION = "90800.1.23";
    private static final String USER_NAME = "builder";
    private static final String OS_NAME = "Windows 10";
    private static final String OS_ARCH = "amd64";
    private static Date parsedDate = null;


    public static String getVersion()
    {
        return VERSION;
    }

    public static Date getCurrentBuildDate()
    {
        // The timestamp is parsed only on the first call; later calls reuse the cached parsedDate.
        if (parsedDate == null)
        {
            try
            {
                // The pattern must match the layout of UNPARSED_DATE exactly, and Locale.US keeps
                // parsing independent of the default locale.
                final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US);
                parsedDate = format.parse(UNPARSED_DATE);
            }
            catch (final ParseException e)
            {
                log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
            }
        }

        // Returns a new copy so a caller that mutates the Date cannot alter the cached value.
        return new Date(parsedDate.getTime());
    }


    public static String getBuildInformation()
    {
        final StringBuffer sb = new StringBuffer();
        sb.append(" Minyaa Suite");
        sb.append(", Version: ");
        sb.append(getVersion());
        sb.append(", built the ");
        // The raw timestamp string is appended rather than the parsed Date, so the summary does
        // not depend on parsing.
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
