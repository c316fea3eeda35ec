/*
 * Models the message query result as beans under SuningResponse: sn_body, sn_head and sn_error sit
 * at the top, and the body holds a QueryMessage whose respList carries one RespList per message.
 * Accessors only read or replace references, so unset parts remain null.
 */
package com.mivaro.api.entity.retailer;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 返回参数实体类
 */
public final class MessageQueryResponse extends SuningResponse {
	
	/**
	 * 业务参数
	 */
	@ApiField(alias="sn_body")
	private SnBody snbody;
	/**
	 * 系统参数
	 */
	@ApiField(alias="sn_head")
	private SnHead snhead;
	/**
	 * 错误参数
	 */
	@ApiField(alias = "sn_error")
	private SnError snerror;
	
	public SnBody getSnbody() {
		return snbody;
	}

	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}
	
	public SnHead getSnhead() {
		return snhead;
	}

	public void setSnhead(SnHead snhead) {
		this.snhead = snhead;
	}
	
	public SnError getSnerror() {
		return snerror;
	}

	public void setSnerror(SnError snerror) {
		this.snerror = snerror;
	}

	/**
	 * 
	 * 业务参数
	 */
	public static class SnBody {
		
		/**
		 * Tagged queryMessage under sn_body; null until something sets it.
		 */
		@ApiField(alias="queryMessage")
		private QueryMessage queryMessage;
		
		public QueryMessage getQueryMessage() {
			return queryMessage;
		}

		public void setQueryMessage(QueryMessage queryMessage) {
			this.queryMessage = queryMessage;
		}
	}
	
	public static class QueryMessage {
		
		/**
		 * The getter returns the stored list itself, not a copy, and it is null until set.
		 */
		private List<RespList> respList;

		public List<RespList> getRespList() {
			return respList;
		}

		public void setRespList(List<RespList> respList) {
			this.respList = respList;
		}
	}
	
	public static class RespList {
		
		private String msgId;
		
		private String msgType;
		
		private String msgBody;
		
		/**
		 * msgTime and msgBody are kept as raw Strings; turning the time into a date or the body
		 * into a structure is left to the caller.
		 */
		private String msgTime;

		public String getMsgId() {
			return msgId;
		}

		public void setMsgId(String msgId) {
			this.msgId = msgId;
		}

		public String getMsgType() {
			return msgType;
		}

		public void setMsgType(String msgType) {
			this.msgType = msgType;
		}

		public String getMsgBody() {
			return msgBody;
		}

		public void setMsgBody(String msgBody) {
			this.msgBody = msgBody;
		}

		public String getMsgTime() {
			return msgTime;
		}

		public void setMsgTime(String msgTime) {
			this.msgTime = msgTime;
		}
	}
}
