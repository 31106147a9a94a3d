/*
 * Checks ValidUtils' phone and password rules at their edges. A phone number passes as eleven
 * digits starting with 1, optionally after +86, and fails at ten digits, with a leading 2, with a
 * trailing letter, or when empty. A password passes at 6 and at 16 characters and fails on null, 5
 * or 17.
 */
package com.pelvofen.valid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The field rules that login and register apply before anything is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValidUtilsTest {

	@Test
	public void phoneNumberMustBeElevenDigitsFromOneWithOptionalCountryCode() {
		assertTrue(ValidUtils.isPhoneNumber("13800138000"));
		assertTrue(ValidUtils.isPhoneNumber("+8613800138000"));
		assertFalse(ValidUtils.isPhoneNumber("1380013800"));
		assertFalse(ValidUtils.isPhoneNumber("23800138000"));
		assertFalse(ValidUtils.isPhoneNumber("13800138000x"));
		assertFalse(ValidUtils.isPhoneNumber(""));
	}

	@Test
	public void passwordMustBeSixToSixteenCharacters() {
		assertFalse(ValidUtils.isValidPassword(null));
		assertFalse(ValidUtils.isValidPassword("12345"));
		assertTrue(ValidUtils.isValidPassword("123456"));
		assertTrue(ValidUtils.isValidPassword("1234567890123456"));
		assertFalse(ValidUtils.isValidPassword("12345678901234567"));
	}
}
