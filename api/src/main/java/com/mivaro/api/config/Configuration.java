/*
 * Holds connection settings for the clients: the endpoint URL, read and connect timeouts, retry
 * count and interval, extra request headers and an optional proxy. Timeout setters ignore
 * non-positive values and keep the previous value.
 */
package com.mivaro.api.config;

import com.mivaro.api.util.Constants;

import java.util.Map;

public class Configuration {

    /** SDK版本号，以Sdk-Version头发送 */
    public static final String SDKVERSION = Constants.VERSIONNO;

    /**
     * Default endpoint, used until setConnectUrl replaces it.
     */
    private String connectUrl = "http://api.example/api/http/sopRequest";

    /** Http-Read-Timeout */
    private int httpReadTimeout = 9;

    /** Http-Connection-Timeout */
    private int httpConnectionTimeout = 3;
    
    /** Http Client 连接重试次数 */
    private int httpConnectRetryTimes = 3;
    
    /** Http Client 连接重试间隔 */
    private int httpConnectRetryInterval = 16;
    
    /**
     * reqHeaders is null until setReqHeaders is called. The setter stores the given map itself.
     */
    private Map<String, String> reqHeaders;

    /** 代理主机，为空时不使用代理 */
    private String proxyHost;

    /** 代理端口 */
    private int proxyPort;

    public String getConnectUrl() {
    	return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
    	this.connectUrl = connectUrl;
    }

    public int getHttpReadTimeout() {
        return httpReadTimeout;
    }

    public void setHttpReadTimeout(int httpReadTimeout) {
        // A value of 0 or below is ignored. For example, setHttpReadTimeout(0) leaves the default
        // 9 in place.
        if (httpReadTimeout > 0) {
            this.httpReadTimeout = httpReadTimeout;
        }
    }

    public int getHttpConnectionTimeout() {
        return httpConnectionTimeout;
    }

    public void setHttpConnectionTimeout(int httpConnectionTimeout) {
        // Same rule as the read timeout: setHttpConnectionTimeout(-1) keeps 3.
        if (httpConnectionTimeout > 0) {
            this.httpConnectionTimeout = httpConnectionTimeout;
        }
    }

    public Map<String, String> getReqHeaders() {
        return reqHeaders;
    }

    public void setReqHeaders(Map<String, String> reqHeaders) {
        this.reqHeaders = reqHeaders;
    }

	/**
	 * The retry fields have no setters, so they stay at 3 tries and an interval of 16.
	 */
	public int getHttpConnectRetryTimes() {
		return httpConnectRetryTimes;
	}

	public int getHttpConnectRetryInterval() {
		return httpConnectRetryInterval;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	/**
	 * A null proxyHost is the default.
	 */
	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	/**
	 * proxyPort defaults to 0, and the setter accepts any int without a check.
	 */
	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

}
