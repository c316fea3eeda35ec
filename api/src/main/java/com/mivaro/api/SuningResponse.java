/*
 * Base for API responses. Besides the fields that subclasses map from reply nodes, it keeps the
 * parsed reply as a map, the raw reply text and the request parameters. Its nested SnHead has no
 * fields, and SnError maps the error_code node to errorcode.
 */
package com.mivaro.api;

import com.mivaro.api.annotation.ApiField;

import java.io.Serializable;
import java.util.Map;

/**
 * API响应基类。这里的字段不从响应报文填充。
 */
public abstract class SuningResponse implements Serializable {

    private static final long serialVersionUID = -4862391257816032640L;

    /** 解析后的整个响应报文 */
    private Map<?, ?> rspMap;

    /** 响应报文原文 */
    private String body;

    /** 原始请求参数 */
    private String reqParam;

    public Map<?, ?> getRspMap() {
        return rspMap;
    }

    /**
     * The map's key and value types are left open, so callers must cast the entries they read.
     */
    public void setRspMap(Map<?, ?> rspMap) {
        this.rspMap = rspMap;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getReqParam() {
        return reqParam;
    }

    public void setReqParam(String reqParam) {
        this.reqParam = reqParam;
    }

    /**
     * sn_head节点
     */
    public static class SnHead {
    }

    /**
     * sn_error节点
     */
    public static class SnError {
        /**
         * 错误码
         */
        @ApiField(alias = "error_code")
        private String errorcode;

        public String getErrorcode() {
            return errorcode;
        }

        public void setErrorcode(String errorcode) {
            this.errorcode = errorcode;
        }
    }
}
