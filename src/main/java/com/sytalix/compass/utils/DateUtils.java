package com.sytalix.compass.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * @return now, as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDate() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * @return whether date (as getDate writes it) lies within the given number of hours before now
     */
    public static boolean judgmentDate(String date, int hours) throws ParseException {
        long then = new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date).getTime();
        long age = System.currentTimeMillis() - then;
        return age >= 0 && age <= hours * 3600_000L;
    }
}
