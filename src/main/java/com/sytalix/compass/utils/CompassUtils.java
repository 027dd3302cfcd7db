package com.sytalix.compass.utils;

/**
 * Names for a compass bearing in degrees; any degree counts, negative ones from north too.
 */
public class CompassUtils {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static final String[] MOUNTAINS = {"子", "癸", "丑", "艮", "寅", "甲", "卯", "乙", "辰", "巽", "巳", "丙",
            "午", "丁", "未", "坤", "申", "庚", "酉", "辛", "戌", "乾", "亥", "壬"};
    private static final String[] HOUSES = {"坎宅", "艮宅", "震宅", "巽宅", "离宅", "坤宅", "兑宅", "乾宅"};

    /**
     * @return the eight-direction name of the heading, each 45 degrees wide, 北 centred on 0
     */
    public static String directionName(float degree) {
        return DIRECTIONS[sector(degree, 45)];
    }

    /**
     * @return the mountain of the bearing among the 24, each 15 degrees wide, 子 centred on 0
     */
    public static String mountainName(float degree) {
        return MOUNTAINS[sector(degree, 15)];
    }

    /**
     * @return the house (宅) of the bearing among the eight, 坎 centred on 0
     */
    public static String houseName(float degree) {
        return HOUSES[sector(degree, 45)];
    }

    private static int sector(float degree, float width) {
        double normal = ((degree % 360) + 360) % 360;
        return (int) Math.floor((normal + width / 2) / width) % Math.round(360 / width);
    }
}
