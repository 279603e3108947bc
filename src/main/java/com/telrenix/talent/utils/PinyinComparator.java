/*
 * Orders CountryBean entries by their initials string, treating null as # and placing # after
 * every other value.
 */
package com.telrenix.talent.utils;

import com.telrenix.talent.entity.account.CountryBean;

import java.util.Comparator;

/**
 * 按首字母（initials）排序，相同首字母的排在一起；没有首字母或为 # 的排最后
 */
public class PinyinComparator implements Comparator<CountryBean> {

    @Override
    public int compare(CountryBean o1, CountryBean o2) {
        String a = o1.initials == null ? "#" : o1.initials;
        String b = o2.initials == null ? "#" : o2.initials;
        if (a.equals(b)) {
            return 0;
        }
        if ("#".equals(a)) {
            return 1;
        }
        if ("#".equals(b)) {
            return -1;
        }
        // Example: A, #, B and null sort as A, B, then # and null tied at the end.
        return a.compareTo(b);
    }
}
