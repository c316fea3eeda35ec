/*
 * Holds an app key and secret, set by the constructor and afterwards only read through two
 * getters.
 */
package com.mivaro.api.push;

/**
 * Credentials of a push client.
 */
public class MessagePushConfig {

	private String appKey;
	private String appSecret;

	public MessagePushConfig(String appKey, String appSecret) {
		this.appKey = appKey;
		this.appSecret = appSecret;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}
}
