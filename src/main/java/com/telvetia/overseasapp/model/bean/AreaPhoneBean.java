/*
 * Serializable entry with public fields, plus a comparator that sorts entries by en_name.
 */
package com.telvetia.overseasapp.model.bean;

import java.io.Serializable;
import java.util.Comparator;

public class AreaPhoneBean implements Serializable {
    public String code;
    public String en_name;
    public String name;
    public String fisrtSpell;
    public String name_py;
    public String locale;

    public static class ComparatorPY implements Comparator<AreaPhoneBean> {
        @Override
        public int compare(AreaPhoneBean o1, AreaPhoneBean o2) {
            // Case is ignored, so "abc" and "ABC" compare as 0; a null en_name on either side
            // throws NullPointerException.
            return o1.en_name.compareToIgnoreCase(o2.en_name);
        }
    }
}
