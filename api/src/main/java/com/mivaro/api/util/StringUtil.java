package com.mivaro.api.util;

/**
 * @Description 字符串工具
 */
public class StringUtil {

    /**
     * 字符串为null或长度为0
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
