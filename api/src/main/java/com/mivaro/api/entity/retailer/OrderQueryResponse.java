/*
 * Models the order query result as beans under SuningResponse, with sn_body, sn_head and sn_error
 * at the top. The body leads through SnBody to QueryOrder, whose respList has one RespList per
 * order row. Each row pairs the order and item numbers with a second id pair and also holds store
 * and commodity codes, quantity, prices and creation time. Every value is a String and the
 * accessors only read or replace fields, so anything unset is null and any number must be parsed
 * by the caller.
 */
package com.mivaro.api.entity.retailer;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 返回参数实体类
 */
public final class OrderQueryResponse extends SuningResponse {
	
	/**
	 * 业务参数
	 */
	@ApiField(alias = "sn_body")
	private SnBody snbody;
	/**
	 * 系统参数
	 */
	@ApiField(alias = "sn_head")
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
		 * Tagged queryOrder under sn_body; null until set.
		 */
		@ApiField(alias="queryOrder")
		private QueryOrder queryOrder;
		
		public QueryOrder getQueryOrder() {
			return queryOrder;
		}

		public void setQueryOrder(QueryOrder queryOrder) {
			this.queryOrder = queryOrder;
		}
	}
	
	public static class QueryOrder {
		
		/**
		 * The stored list is handed out as is, so changes made through the getter reach this bean;
		 * check it for null before iterating.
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
		
		private String orderNo;
		
		private String orderItemNo;
		
		private String storeCode;
		
		private String supplierSource;
		
		private String cmmdtyCode;
		
		private String cmmdtyName;
		
		/**
		 * Quantity is text, for example "3". Integer.parseInt("3") yields 3, but a blank or null
		 * value throws NumberFormatException, so parse defensively.
		 */
		private String quantity;
		
		/**
		 * Prices are text as well. Comparing them as Strings is lexical, so "9.00" sorts after
		 * "10.00"; do arithmetic through new BigDecimal(value) so that "0.10" stays exact.
		 */
		private String purchasePrice;
		
		/**
		 * suggestHighPrice and suggestLowPrice are stored independently, and nothing here checks
		 * that the low value stays at or below the high one.
		 */
		private String suggestHighPrice;
		
		private String suggestLowPrice;
		
		/**
		 * The time is kept in whatever text form it was set with; no date format is applied.
		 */
		private String createTime;
		
		/**
		 * omsOrderId and omsOrderItemId form an id pair separate from orderNo and orderItemNo;
		 * this class keeps both pairs without linking them.
		 */
		private String omsOrderId;
		
		private String omsOrderItemId;
		
		private String distributorCode;

		/**
		 * Each row getter returns its field and each setter replaces it, with no trimming or
		 * validation.
		 */
		public String getOrderNo() {
			return orderNo;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		public String getOrderItemNo() {
			return orderItemNo;
		}

		public void setOrderItemNo(String orderItemNo) {
			this.orderItemNo = orderItemNo;
		}

		public String getStoreCode() {
			return storeCode;
		}

		public void setStoreCode(String storeCode) {
			this.storeCode = storeCode;
		}

		public String getSupplierSource() {
			return supplierSource;
		}

		public void setSupplierSource(String supplierSource) {
			this.supplierSource = supplierSource;
		}

		public String getCmmdtyCode() {
			return cmmdtyCode;
		}

		public void setCmmdtyCode(String cmmdtyCode) {
			this.cmmdtyCode = cmmdtyCode;
		}

		public String getCmmdtyName() {
			return cmmdtyName;
		}

		public void setCmmdtyName(String cmmdtyName) {
			this.cmmdtyName = cmmdtyName;
		}

		public String getQuantity() {
			return quantity;
		}

		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}

		public String getPurchasePrice() {
			return purchasePrice;
		}

		public void setPurchasePrice(String purchasePrice) {
			this.purchasePrice = purchasePrice;
		}

		public String getSuggestHighPrice() {
			return suggestHighPrice;
		}

		public void setSuggestHighPrice(String suggestHighPrice) {
			this.suggestHighPrice = suggestHighPrice;
		}

		public String getSuggestLowPrice() {
			return suggestLowPrice;
		}

		public void setSuggestLowPrice(String suggestLowPrice) {
			this.suggestLowPrice = suggestLowPrice;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getOmsOrderId() {
			return omsOrderId;
		}

		public void setOmsOrderId(String omsOrderId) {
			this.omsOrderId = omsOrderId;
		}

		public String getOmsOrderItemId() {
			return omsOrderItemId;
		}

		public void setOmsOrderItemId(String omsOrderItemId) {
			this.omsOrderItemId = omsOrderItemId;
		}

		public String getDistributorCode() {
			return distributorCode;
		}

		public void setDistributorCode(String distributorCode) {
			this.distributorCode = distributorCode;
		}
	}
}
