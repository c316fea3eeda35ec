package com.mivaro.api.util;

/**
 * 全局参数常量类
 * 全局消息常量类
 * 
 */

public abstract class Constants {

    /** 数字常量 **/
    public static final int NUM_3 = 3; // 数字3

    public static final int NUM_4 = 4; // 数字4

    public static final int NUM_9 = 9; // 数字9

    public static final int NUM_12 = 12; // 数字12

    public static final int NUM_16 = 16; // 数字16

    public static final int NUM_17 = 17; // 数字17

    public static final int NUM_19 = 19; // 数字19

    public static final int NUM_256 = 256; // 数字256

    public static final int NUM_1000 = 1000; // 数字1000

    public static final int NUM_10000 = 10000; // 数字10000

    public static final int NUM_OXFOOO = 0xF000; // 十六进制数字0XF000

    /** 时间参数常量 **/
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"; // 日期类型及格式

    /**
     * A fixed offset eight hours ahead of GMT, with no daylight saving.
     */
    public static final String DATE_TIMEZONE = "GMT+8"; // 时区

    /** 请求参数常量 **/
    public static final String POST_METHOD = "POST"; // POST方式

    public static final String CHARSET_UTF8 = "UTF-8"; // utf8编码集

    public static final int HTTP_OK = 200;

    public static final int HTTP_BAD_REQUEST = 400;

    public static final int HTTP_FORBIDDEN = 403;

    public static final int HTTP_NOT_FOUND = 404;

    public static final int HTTP_INTERNAL_ERROR = 500;

    /**
     * constructErrorResponse compares these names ignoring case. MAP_FORMAT selects the map parser
     * through ParseFactory.getMapParse.
     */
    public final static String JSON_FORMAT = "json";

    public final static String XML_FORMAT = "xml";

    public final static String MAP_FORMAT = "map";

    /** 上传文件地址 **/
    public static final String UPLOAD_FILE_URL = "http://localhost:8080/sop-api-web/http/itemContentServer";
}
