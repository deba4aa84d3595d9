/*
 * Maps a name to one uppercase index letter from A to Z, or "#" for anything else. When the first
 * character is Han, pinyin4j converts it to toneless uppercase pinyin and the first letter of that
 * pinyin is used.
 */
package com.valdavel.framework.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;

/**
 * 拼音工具：取名称首字的拼音首字母（大写），用于列表排序与字母索引；不是字母时为 "#"
 */
public class PinyinUtils {

    public static String getFirstPy(String name) {
        return getFirstLetter(name);
    }

    public static String getFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        // Leading spaces are trimmed; an all-blank name yields a space, which fails the final
        // check and becomes "#".
        char first = name.trim().isEmpty() ? ' ' : name.trim().charAt(0);
        String letter = String.valueOf(first);
        // 汉字取其拼音的首字母
        if (Character.UnicodeScript.of(first) == Character.UnicodeScript.HAN) {
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            try {
                String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(first, format);
                if (pinyins != null && pinyins.length > 0 && !pinyins[0].isEmpty()) {
                    // For a character with several readings, only the first reading returned
                    // decides the letter.
                    letter = pinyins[0].substring(0, 1);
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                return "#";
            }
        }
        letter = letter.toUpperCase(Locale.ENGLISH);
        // Digits, punctuation and non-Latin letters end up as "#", e.g. "3abc" gives "#" while
        // "abc" gives "A".
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
