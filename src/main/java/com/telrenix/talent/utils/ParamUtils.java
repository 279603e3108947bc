/*
 * Serializes request parameters with fastjson after copying them into a TreeMap, so keys come out
 * in ascending order and the same map always gives the same JSON; a null key makes the TreeMap
 * throw.
 */
package com.telrenix.talent.utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数工具类：按参数名排序后转为JSON
 */
public class ParamUtils {

    public static String getSortHashMap(Map<String, String> hashMap) {
        return JSON.toJSONString(new TreeMap<>(hashMap));
    }

    public static String getSortMapObject(Map<String, Object> hashMap) {
        return JSON.toJSONString(new TreeMap<>(hashMap));
    }
}
