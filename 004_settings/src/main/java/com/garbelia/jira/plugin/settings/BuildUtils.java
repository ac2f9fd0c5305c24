/*
 * Supplies fixed build metadata: a version string, a build date parsed once from a constant
 * timestamp and then cached, and a one-line summary. The summary joins the version, the raw
 * timestamp, a builder name and operating system fields. Every member is static, so callers use
 * the class without making instances.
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
    private static final String UNPARSED_DATE = "20250423-07:51:58";
    private static final String VERSION = "70100.1.23";
    private static final String USER_NAME = "jsmith";
    private static final String OS_NAME = "Windows 10";
    private static final String OS_ARCH = "amd64";


    /**
     * Filled by the first call to getCurrentBuildDate and reused by later calls.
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
                // The pattern matches the constant's layout: year, month and day, a hyphen, then
                // 24-hour time split by colons. Locale.US keeps parsing independent of the default
                // locale.
                parsedDate = new SimpleDateFormat(
                                                  "yyyyMMdd-HH:mm:ss",
                                                  Locale.US)
                                                      .parse(
                                                      UNPARSED_DATE);

            }
            catch (final ParseException e)
            {
                log.fatal("Cannot Parse date: " + UNPARSED_DATE + ".  Returning null for date");
            }
        }
        // copy date to prevent destructive updates
        return new Date(parsedDate.getTime());
    }

    public static String getBuildInformation()
    {
        final StringBuffer sb = new StringBuffer();

        // Uses the raw timestamp constant, not the parsed Date, so this text does not depend on
        // date parsing.
        sb.append(" Minyaa Suite, Version: ");
        sb.append(getVersion());
        sb.append(", built the ");
        sb.append(UNPARSED_DATE);
        sb.append(", by ");
        sb.append(USER_NAME);
        sb.append(", on ");
        sb.append(OS_NAME);
        sb.append(
                "-");
        sb.append(OS_ARCH);

        return sb.toString();
    }
}
