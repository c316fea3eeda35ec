/*
 * Response of the single statement lookup. The ApiField annotations name the reply nodes sn_body,
 * sn_head and sn_error that fill the three fields, so the field names need not match the reply.
 * The statement itself is read through getSnbody().getGetStatement().
 */
package com.mivaro.api.entity.asmp;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 外部对账查询单条调用的返回结果
 */
public final class StatementGetResponse extends SuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;

	/**
	 * SnHead here is the inherited SuningResponse.SnHead, which has no fields, so this head
	 * carries no page data.
	 */
	@ApiField(alias = "sn_head")
	private SnHead snhead;

	/**
	 * SnError is the inherited SuningResponse.SnError and gives only the error code.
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
	 * The alias is the request's getBizName().
	 */
	public static class SnBody {

		@ApiField(alias = "getStatement")
		private GetStatement getStatement;

		public GetStatement getGetStatement() {
			return getStatement;
		}

		public void setGetStatement(GetStatement getStatement) {
			this.getStatement = getStatement;
		}
	}

	/**
	 * The statement, named by the identifiers the request sent.
	 */
	public static class GetStatement {

		/** 第三方唯一guid */
		private String guid;

		/** 第三方账单标识 */
		private String zcjsqdm;

		/** 账期时间标记 */
		private String zawbs;

		/** 对方供应商BP */
		private String factoryBp;

		public String getGuid() {
			return guid;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public String getZcjsqdm() {
			return zcjsqdm;
		}

		public void setZcjsqdm(String zcjsqdm) {
			this.zcjsqdm = zcjsqdm;
		}

		public String getZawbs() {
			return zawbs;
		}

		public void setZawbs(String zawbs) {
			this.zawbs = zawbs;
		}

		public String getFactoryBp() {
			return factoryBp;
		}

		public void setFactoryBp(String factoryBp) {
			this.factoryBp = factoryBp;
		}
	}
}
