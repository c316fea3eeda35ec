/*
 * Models the sale orders query result as beans under SuningResponse: sn_body, sn_head and sn_error
 * sit at the top, then SnBody, QuerySaleorders and a respList of RespList rows. Each row holds two
 * id pairs, an item status and a creation time, all as Strings. Accessors only read or replace
 * fields, so unset parts stay null.
 */
package com.mivaro.api.entity.retailer;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 返回参数实体类
 */
public final class SaleordersQueryResponse extends SuningResponse {
	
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
		 * Tagged querySaleorders under sn_body, matching the field name.
		 */
		@ApiField(alias="querySaleorders")
		private QuerySaleorders querySaleorders;
		
		public QuerySaleorders getQuerySaleorders() {
			return querySaleorders;
		}

		public void setQuerySaleorders(QuerySaleorders querySaleorders) {
			this.querySaleorders = querySaleorders;
		}
	}
	
	public static class QuerySaleorders {
		
		/**
		 * The getter returns this same list, not a copy; check it for null before iterating.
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
		
		/**
		 * The status is kept as text and this class defines no set of allowed values, so compare
		 * it with String.equals rather than ==, which compares references.
		 */
		private String orderItemStatus;
		
		private String createTime;
		
		private String omsOrderId;
		
		private String omsOrderItemId;

		/**
		 * These are plain accessors; nothing here parses createTime or links the oms ids to
		 * orderNo and orderItemNo.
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

		public String getOrderItemStatus() {
			return orderItemStatus;
		}

		public void setOrderItemStatus(String orderItemStatus) {
			this.orderItemStatus = orderItemStatus;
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
	}
}
