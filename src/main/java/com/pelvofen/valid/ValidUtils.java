/*
 * Input format checks: a mobile number with an optional +86 or 86 prefix, and a password length
 * range.
 */
package com.pelvofen.valid;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidUtils {
	public static boolean isPhoneNumber(String phoneNum){
		if(TextUtils.isEmpty(phoneNum))
			return false;

		// The string must match from start to end, so "8613812345678" passes (86 prefix, then 1
		// and ten digits), while a ten-digit number or one with trailing text fails.
		Pattern p = Pattern.compile("^((\\+{0,1}86){0,1})1[0-9]{10}");
		Matcher m = p.matcher(phoneNum);
		return m.matches();
	}
	
	/**
	 * 校验密码长度
	 */
	public static boolean isValidPassword(String password){
		if(password == null)
			return false;
		
		// Only the length in chars counts: 6 and 16 pass, 5 and 17 fail, and the content is never
		// inspected.
		int len = password.length();
		
		//密码长度不满足要求
		if(len < 6 || len > 16)
			return false;
		
		return true;
	}
}
