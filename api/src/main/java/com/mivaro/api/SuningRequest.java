/*
 * Base for API requests. Subclasses name the API method, the response class and the business node,
 * and the fields kept here stay out of the request body. getSysParams() turns appMethod,
 * appRequestTime and signInfo into the system-parameter map that the HTTP client sends as headers.
 * When the method name or the request time is empty, it fills them in from getApiMethdeName() and
 * the current time.
 */
package com.mivaro.api;

import com.mivaro.api.util.Constants;
import com.mivaro.api.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * API请求基类。这里的字段都不写入请求报文，系统参数以HTTP头发送。
 */
public abstract class SuningRequest<T extends SuningResponse> {

    /** 是否校验业务参数 */
    private boolean checkParam = true;

    /** 原始请求参数 */
    private String resParams;

    /** 原始请求参数(Map形式) */
    private Map<String, Object> resParamsMap;

    /** API方法名，为空时取getApiMethdeName() */
    private String appMethod;

    /** 请求时间，格式为Constants.DATE_TIME_FORMAT */
    private String appRequestTime;

    /** 签名信息 */
    private String signInfo;

    /**
     * API方法名
     */
    public abstract String getApiMethdeName();

    /**
     * 响应类型
     */
    public abstract Class<T> getResponseClass();

    /**
     * 业务节点名称
     */
    public abstract String getBizName();

    /**
     * 系统参数：API方法名、请求时间(未设置时取当前时间)与签名信息
     */
    public Map<String, String> getSysParams() {
        String requestTime = appRequestTime;
        // A null or empty appRequestTime is replaced by the current time for this call only. The
        // field itself stays unset, so every call without a set time stamps a fresh one.
        if (StringUtil.isEmpty(requestTime)) {
            SimpleDateFormat format = new SimpleDateFormat(Constants.DATE_TIME_FORMAT);
            // Formatting in Constants.DATE_TIMEZONE keeps the stamp independent of the JVM's
            // default time zone.
            format.setTimeZone(TimeZone.getTimeZone(Constants.DATE_TIMEZONE));
            requestTime = format.format(new Date());
        }
        // The LinkedHashMap keeps the order appMethod, appRequestTime, signInfo. signInfo is put
        // even when it is null.
        Map<String, String> sysParams = new LinkedHashMap<String, String>();
        sysParams.put("appMethod", StringUtil.isEmpty(appMethod) ? getApiMethdeName() : appMethod);
        sysParams.put("appRequestTime", requestTime);
        sysParams.put("signInfo", signInfo);
        return sysParams;
    }

    /**
     * 原始请求参数的格式
     */
    public String getReqFormat() {
        // Always JSON here unless a subclass overrides this method.
        return Constants.JSON_FORMAT;
    }

    public boolean isCheckParam() {
        return checkParam;
    }

    public void setCheckParam(boolean checkParam) {
        this.checkParam = checkParam;
    }

    public String getResParams() {
        return resParams;
    }

    public void setResparams(String resParams) {
        this.resParams = resParams;
    }

    public Map<String, Object> getResParamsMap() {
        return resParamsMap;
    }

    public void setResParamsMap(Map<String, Object> resParamsMap) {
        this.resParamsMap = resParamsMap;
    }

    public String getAppMethod() {
        return appMethod;
    }

    public void setAppMethod(String appMethod) {
        this.appMethod = appMethod;
    }

    public String getAppRequestTime() {
        return appRequestTime;
    }

    public void setAppRequestTime(String appRequestTime) {
        this.appRequestTime = appRequestTime;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }
}
