/*
 * Holds the parsed reply to the query built by LetterQueryRequest, with body, head and error parts
 * at the top level. The body holds a list of QueryLetter records. It extends SelectSuningResponse
 * and names its head type SelectSuningResponse.SnHead and its error type SuningResponse.SnError
 * explicitly. Every member is a plain getter or setter that stores or returns a field without
 * checks.
 */
package com.mivaro.api.entity.selfmarket;

import com.mivaro.api.SelectSuningResponse;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 厂商商品处罚信息查询接口
 * 
 */
public final class LetterQueryResponse extends SelectSuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;
	@ApiField(alias = "sn_head")
	private SelectSuningResponse.SnHead snhead;
	@ApiField(alias = "sn_error")
	private SuningResponse.SnError snerror;

	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}

	public SnBody getSnbody() {
		return this.snbody;
	}

	public void setSnhead(SelectSuningResponse.SnHead snhead) {
		this.snhead = snhead;
	}

	public SelectSuningResponse.SnHead getSnhead() {
		return this.snhead;
	}

	public void setSnerror(SuningResponse.SnError snerror) {
		this.snerror = snerror;
	}

	public SuningResponse.SnError getSnerror() {
		return this.snerror;
	}

	/**
	 * 处罚信息
	 */
	public static class QueryLetter {

		/** 申请时间 **/
		private String applyDate;

		/** 申请模块 **/
		private String applyModel;

		/**
		 * payAmount is a String like every other field, so amounts arrive unparsed and any sum
		 * across the list needs conversion first.
		 */
		private String payAmount;

		/** 红冲驳回原因 **/
		private String rejectReason;

		/** 红冲发票单号 **/
		private String snCode;

		/**
		 * status is kept as an opaque string; this class defines and checks no values for it.
		 */
		private String status;

		/** 处罚通知单申请单编码 **/
		private String supplierApplicationCode;

		/** 供应商编码 **/
		private String supplierCode;

		public void setApplyDate(String applyDate) {
			this.applyDate = applyDate;
		}

		public String getApplyDate() {
			return this.applyDate;
		}

		public void setApplyModel(String applyModel) {
			this.applyModel = applyModel;
		}

		public String getApplyModel() {
			return this.applyModel;
		}

		public void setPayAmount(String payAmount) {
			this.payAmount = payAmount;
		}

		public String getPayAmount() {
			return this.payAmount;
		}

		public void setRejectReason(String rejectReason) {
			this.rejectReason = rejectReason;
		}

		public String getRejectReason() {
			return this.rejectReason;
		}

		public void setSnCode(String snCode) {
			this.snCode = snCode;
		}

		public String getSnCode() {
			return this.snCode;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getStatus() {
			return this.status;
		}

		public void setSupplierApplicationCode(String supplierApplicationCode) {
			this.supplierApplicationCode = supplierApplicationCode;
		}

		public String getSupplierApplicationCode() {
			return this.supplierApplicationCode;
		}

		public void setSupplierCode(String supplierCode) {
			this.supplierCode = supplierCode;
		}

		public String getSupplierCode() {
			return this.supplierCode;
		}

	}

	/**
	 * The body holds a list rather than a single object, unlike the govbus bodies, so one reply
	 * can carry several records. The list is null, not empty, until setQueryLetter runs.
	 */
	public static class SnBody {

		/** 处罚信息 **/
		@ApiField(alias = "queryLetter")
		private List<QueryLetter> queryLetter;

		/**
		 * Returns the stored list itself, so changes made through it change this body.
		 */
		public List<QueryLetter> getQueryLetter() {
			return queryLetter;
		}

		public void setQueryLetter(List<QueryLetter> queryLetter) {
			this.queryLetter = queryLetter;
		}
	}

}
