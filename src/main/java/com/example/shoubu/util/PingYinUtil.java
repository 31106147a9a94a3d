/*
 * Converts each Chinese character in a string to lowercase pinyin without tones, using pinyin4j,
 * and copies every other character unchanged, one char at a time.
 */
package com.example.shoubu.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音
 */
public final class PingYinUtil {

	private PingYinUtil() {
	}

	/**
	 * 把字符串中的汉字转成不带声调的小写拼音，其它字符原样保留，
	 * 如 "张三abc" 得到 "zhangsanabc"。
	 */
	public static String getPinYin(String inputString) {
		// A null input gives an empty string, not an exception.
		if (inputString == null) {
			return "";
		}
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v, so 绿 comes out as "lv".
		format.setVCharType(HanyuPinyinVCharType.WITH_V);

		StringBuilder output = new StringBuilder();
		for (char c : inputString.toCharArray()) {
			String[] pinyins = null;
			// Only chars in the basic CJK block U+4E00 to U+9FA5 go to pinyin4j. Ideographs
			// outside it, and surrogate pairs, are copied as they are.
			if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
				try {
					pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					pinyins = null;
				}
			}
			// If pinyin4j gives no reading, or the format is rejected, the original character is
			// kept.
			if (pinyins != null && pinyins.length > 0) {
				// 多音字取第一个读音
				output.append(pinyins[0]);
			} else {
				output.append(c);
			}
		}
		return output.toString();
	}
}
