package com.telvetia.overseasapp.framework.utils;

import l.b.a.e.a;
import l.b.a.e.b;
import l.b.a.e.c;
import l.b.a.e.d_2;

public class PinyinUtils {

    /**
     * Keeps one letter per converted character and copies chars up to 128 unchanged. Non-word
     * characters are then stripped.
     */
    public static String getFirstSpell(String chines) {
        StringBuffer pinyinName = new StringBuffer();
        char[] nameChar = chines.toCharArray();
        b defaultFormat = new b();
        defaultFormat.b = a.b;
        defaultFormat.c_3 = c.b;
        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    String[] strings = l.b.a.c.a(nameChar[i], defaultFormat);
                    if (strings != null) {
                        // When a character has several readings, only the first reading is used.
                        pinyinName.append(strings[0].charAt(0));
                    }
                } catch (l.b.a.e.e.a e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName.append(nameChar[i]);
            }
        }
        String pinyinFilterStr = pinyinName.toString();
        // Without the UNICODE flag, \W removes everything except ASCII letters, digits and
        // underscore. That includes spaces and any unconverted characters.
        pinyinFilterStr = pinyinFilterStr.replaceAll("\\W", "").trim();
        return pinyinFilterStr;
    }

    /**
     * Only the range U+4E00 to U+9FA5 is converted, and other characters are copied as they are. A
     * conversion error ends the loop and returns the partial result.
     */
    public static String getPinYin(String chinese) {
        b format = new b();
        format.b = a.b;
        format.c_3 = c.b;
        format.a_4 = d_2.b;
        char[] inpuChar = chinese.trim().toCharArray();
        String pinyin = "";
        try {
            for (char curchar : inpuChar) {
                if (Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = l.b.a.c.a(curchar, format);
                    pinyin += temp[0];
                } else {
                    pinyin += Character.toString(curchar);
                }
            }

        } catch (l.b.a.e.e.a e) {
            e.printStackTrace();
        }
        return pinyin;
    }
}
