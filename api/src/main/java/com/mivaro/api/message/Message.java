/*
 * Plain holder for one push message: its type, server-given id, app key, topic, text body and
 * arrival time. The no-argument constructor leaves every field null, and the one-argument
 * constructor sets only the type.
 */
package com.mivaro.api.message;

import java.util.Date;

/**
 * A push message. The server gives each pushed message an id, which its acknowledgement names.
 */
public class Message {

	private MessageType type;
	private String id;
	private String appKey;
	private String topic;
	private String msg;
	/**
	 * Stays null until set. The push client stamps it when a message arrives.
	 */
	private Date recevieDateTime;

	public Message() {
	}

	public Message(MessageType type) {
		this.type = type;
	}

	public MessageType getType() {
		return type;
	}

	public void setType(MessageType type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Date getRecevieDateTime() {
		return recevieDateTime;
	}

	public void setRecevieDateTime(Date recevieDateTime) {
		this.recevieDateTime = recevieDateTime;
	}
}
