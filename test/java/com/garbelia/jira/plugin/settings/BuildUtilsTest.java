/*
 * Checks the summary string and the build date that BuildUtils gives.
 */
package com.garbelia.jira.plugin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/**
 * Kept once and compiled into the tests of every part, each against its own BuildUtils.
 */
public class BuildUtilsTest {

	@Test
	public void summaryHoldsVersionAndBuildDate() {
		String information = BuildUtils.getBuildInformation();
		// Formats the build date with the same pattern and US locale that the summary is expected
		// to hold.
		String date = new SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.US).format(BuildUtils.getCurrentBuildDate());
		assertTrue(information, information.contains("Version: " + BuildUtils.getVersion()));
		assertTrue(information, information.contains("built the " + date));
	}

	@Test
	public void changingTheReturnedDateLeavesTheBuildDate() {
		Date date = BuildUtils.getCurrentBuildDate();
		long time = date.getTime();
		// Changing the returned Date must not reach BuildUtils, so each call has to hand out its
		// own copy.
		date.setTime(0);
		assertEquals(time, BuildUtils.getCurrentBuildDate().getTime());
	}
}
