/*
 * Converts Chinese text to lowercase, toneless pinyin with pinyin4j, using the first reading
 * listed for each character. getFirstSpell keeps one initial letter per character, while getPinYin
 * keeps the full syllable. Each call builds its own output format.
 */
package com.telvetia.overseasapp.framework.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    public static String getFirstSpell(String chines) {
        StringBuffer pinyinName = new StringBuffer();
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Chars above 128 go to pinyin4j, and any that have no reading come back null and are
            // dropped. Lower chars are copied as they are.
            if (nameChar[i] > 128) {
                try {
                    String[] strings = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    if (strings != null) {
                        // Example: "张三 ab" appends z, s, space, a, b, and the filter below turns
                        // it into "zsab".
                        pinyinName.append(strings[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName.append(nameChar[i]);
            }
        }
        String pinyinFilterStr = pinyinName.toString();
        // Removes every char outside [A-Za-z0-9_], spaces included, so trim has nothing left to
        // strip.
        pinyinFilterStr = pinyinFilterStr.replaceAll("\\W", "").trim();
        return pinyinFilterStr;
    }

    public static String getPinYin(String chinese) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        char[] inpuChar = chinese.trim().toCharArray();
        String pinyin = "";
        try {
            for (char curchar : inpuChar) {
                // Only U+4E00 to U+9FA5 is converted; digits, Latin letters and other chars are
                // copied. Example: "中a" gives "zhonga", and because of WITH_V, 绿 gives "lv".
                if (Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    pinyin += temp[0];
                } else {
                    pinyin += Character.toString(curchar);
                }
            }

        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pinyin;
    }
}
