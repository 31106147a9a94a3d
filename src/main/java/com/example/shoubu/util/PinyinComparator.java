/*
 * Sorts contacts by the pinyin of their names. Each comparison also writes the uppercased pinyin
 * into each contact's nameLetter. Empty names come first. Two names starting with Chinese
 * characters compare by pinyin, or by a Chinese-locale Collator when their first characters'
 * pinyin overlap. Two non-Chinese names compare by pinyin text. For mixed pairs with the same
 * first letter, the non-Chinese name goes first.
 */
package com.example.shoubu.util;

import com.example.shoubu.linkman.model.ListItemLinkman;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class PinyinComparator implements Comparator {
	

	@Override
	public int compare(Object o1, Object o2) {
		// Both arguments must be ListItemLinkman, or this throws ClassCastException.
		return comparePinyin((ListItemLinkman) o1, (ListItemLinkman) o2);
	}

	public int comparePinyin(ListItemLinkman o1, ListItemLinkman o2) {
		int rc;
        // nameLetter is set as a side effect of sorting, before any early return.
        String pinyin1 = PingYinUtil.getPinYin(o1.name).toUpperCase();
        String pinyin2 = PingYinUtil.getPinYin(o2.name).toUpperCase();
        o1.nameLetter = pinyin1.toUpperCase();
        o2.nameLetter = pinyin2.toUpperCase();
        // A name that is empty after trim has no first character: it sorts before every other.
        if (o1.name.trim().length() == 0 || o2.name.trim().length() == 0) {
            return Boolean.compare(o1.name.trim().length() > 0, o2.name.trim().length() > 0);
        }
        char[] c1 = o1.name.trim().toCharArray();
        char[] c2 = o2.name.trim().toCharArray();
        // Uses the non-short-circuit & operator, so isChineseChar runs for both characters.
        if(isChineseChar(c1[0]) & isChineseChar(c2[0])){
            rc = pinyin1.compareTo(pinyin2);
            // When one first character's pinyin contains the other's, the pinyin order is replaced
            // by the Collator's order on the full names.
            if (isSameInitialButDifferent(String.valueOf(c1[0]), String.valueOf(c2[0]))){
                Collator collator = Collator.getInstance(Locale.CHINESE);
                rc = collator.compare(o1.name, o2.name);

            }
        } else if (!isChineseChar(c1[0]) & !isChineseChar(c2[0])) {
            rc = pinyin1.compareTo(pinyin2);
        } else if (isChineseChar(c1[0]) & !isChineseChar(c2[0])) {
            if (!pinyin1.substring(0, 1).equals(pinyin2.substring(0, 1))){
                rc = pinyin1.compareTo(pinyin2);
            } else{
                rc = 1;
            }
        } else {
        	if(!isChineseChar(c1[0]) & isChineseChar(c2[0])){
        		if(pinyin1.substring(0, 1).equals(pinyin2.substring(0, 1))){
        			// The mirror case: with a shared first letter, the non-Chinese o1 returns -1
        			// and sorts first.
        			rc = -1;
        		}else {
        			rc = pinyin1.compareTo(pinyin2);
				}
        	}else{
        		rc = 0;
        	}
        }
        return rc;
    }


    /**
     * 拼音首字母相同，且其中一个拼音包含另一个时返回true
     */
    public Boolean isSameInitialButDifferent(String str1, String str2) {
        Boolean result = false;
        if (PingYinUtil.getPinYin(str1).trim().substring(0, 1).equals(PingYinUtil.getPinYin(str2).trim().substring(0, 1))) {
            if (PingYinUtil.getPinYin(str1).contains(PingYinUtil.getPinYin(str2)) || PingYinUtil.getPinYin(str2).contains(PingYinUtil.getPinYin(str1))) {
                result = true;
            } else{
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    public Boolean isChineseChar(char c) {
        // Matches one character in the range U+4E00 to U+9FA5.
        String regex = "[\\u4E00-\\u9FA5]+";
        return  Character.toString(c).matches(regex);
    }
}
