package com.mivaro.api.util;

/**
 * 常量类
 * 
 */
public abstract class Constants
{
    /**
     * 服务器URL
     */
    public static final String SERVERURL = "http://openpre.cnsuning.com/api/http/sopRequest";
    
    /**
     * 当前版本号
     */
    public static final String VERSIONNO = "v1.2";
    
    /**
     * 3
     */
    public static final int NUM_3 = 3;
    
    /**
     * 4
     */
    public static final int NUM_4 = 4;
    
    /**
     * 9
     */
    public static final int NUM_9 = 9;
    
    /**
     * 12
     */
    public static final int NUM_12 = 12;
    
    /**
     * 16
     */
    public static final int NUM_16 = 16;
    
    /**
     * 17
     */
    public static final int NUM_17 = 17;
    
    /**
     * 19
     */
    public static final int NUM_19 = 19;
    
    /**
     * 30
     */
    public static final int NUM_30 = 30;
    
    /**
     * 60
     */
    public static final int NUM_60 = 60;
    
    /**
     * 256
     */
    public static final int NUM_256 = 256;
    
    /**
     * 1000
     */
    public static final int NUM_1000 = 1000;
    
    /**
     * 10000
     */
    public static final int NUM_10000 = 10000;
    
    /**
     * 0xF000
     */
    public static final int NUM_OXFOOO = 0xF000;
    
    /**
     * 日期格式化模板，到秒的格式
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    /**
     * 日期的显示区域：北京时区
     */
    public static final String DATE_TIMEZONE = "GMT+8";
    
    /**
     * HTTP请求提交方式:POST
     */
    public static final String POST_METHOD = "POST";
    
    /**
     * UTF-8编码字符
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    
    /**
     * HTTP请求响应客户端请求成功
     */
    public static final int HTTP_OK = 200;
    
    /**
     * HTTP请求响应客户端请求错误
     */
    public static final int HTTP_BAD_REQUEST = 400;
    
    /**
     * HTTP请求响应拒绝访问
     */
    public static final int HTTP_FORBIDDEN = 403;
    
    /**
     * HTTP请求响应应用服务器地址错误
     */
    public static final int HTTP_NOT_FOUND = 404;
    
    /**
     * HTTP请求响应应用服务器内部错误
     */
    public static final int HTTP_INTERNAL_ERROR = 500;
    
    /**
     * 响应数据支持的返回格式:JSON
     */
    public static final String JSON_FORMAT = "json";
    
    /**
     * 响应数据支持的返回格式:XML
     */
    public static final String XML_FORMAT = "xml";
    
    /**
     * 响应数据支持的返回格式:Map
     */
    public static final String MAP_FORMAT = "map";
    
    /**
     * 业务对象返回类型:Bean
     */
    public static final String RES_INPUT_TYPE_BEAN = "bean";
    
    /**
     * 业务对象返回类型:Map
     */
    public static final String RES_INPUT_TYPE_MAP = "map";
    
    /**
     * 业务对象返回类型:String
     */
    public static final String RES_INPUT_TYPE_STRING = "string";
    
    /**
     * 上传文件地址
     */
    public static final String UPLOAD_FILE_URL = "http://localhost:8080/sop-api-web/http/itemContentServer";
    
}
