// Stand-in for CalendarView's Calendar (com.haibin.calendarview, not served): one day of a WeekView, with its
// Chinese lunar date and an optional scheme mark.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

public class Calendar {

    private static final String DIGITS = "一二三四五六七八九十";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    int year;
    int month;
    int day;
    boolean currentMonth;
    boolean currentDay;
    String scheme;
    int schemeColor;

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    /** The lunar day ("初五", "廿三"), or the lunar month's name on its first day. */
    public String getLunar() {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
            return leap + MONTHS[lunar.get(ChineseCalendar.MONTH)] + "月";
        }
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay % 10 == 0) {
            return DIGITS.charAt(lunarDay / 10 - 1) + "十";
        }
        return "初十廿三".charAt(lunarDay / 10) + "" + DIGITS.charAt(lunarDay % 10 - 1);
    }
}
