/*
 * Inflates the header layout and checks that R.id.header_title has the value the code writes as a
 * hex literal, that the decimal literal view id finds a TextView in that layout, and that a
 * literal string id reads the expected text.
 */
package com.example.shoubu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The ids written as numbers in the code resolve to the views the layouts declare. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

	@Test
	public void headerInflatesWithItsPinnedIds() {
		View header = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.header, null);
		assertEquals(0x7f090009, R.id.header_title);
		assertTrue(header.findViewById(2131296265) instanceof TextView);
		assertEquals("提示", RuntimeEnvironment.getApplication().getString(2131165259));
	}
}
