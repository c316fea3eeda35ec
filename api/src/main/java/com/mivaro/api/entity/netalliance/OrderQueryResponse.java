/*
 * Response of the order status query, in its paged form. It extends SelectSuningResponse and takes
 * its head type from there, so sn_head yields the page number and the total page count. sn_body
 * holds a list of QueryOrder records, each with a line status and the start and end times of the
 * query window.
 */
package com.mivaro.api.entity.netalliance;

import com.mivaro.api.SelectSuningResponse;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 订单状态查询接口的返回结果
 */
public final class OrderQueryResponse extends SelectSuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;

	/**
	 * The qualified name selects the paged head. SuningResponse.SnHead has no fields and would
	 * keep no paging data.
	 */
	@ApiField(alias = "sn_head")
	private SelectSuningResponse.SnHead snhead;

	@ApiField(alias = "sn_error")
	private SuningResponse.SnError snerror;

	public SnBody getSnbody() {
		return snbody;
	}

	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}

	public SelectSuningResponse.SnHead getSnhead() {
		return snhead;
	}

	public void setSnhead(SelectSuningResponse.SnHead snhead) {
		this.snhead = snhead;
	}

	public SuningResponse.SnError getSnerror() {
		return snerror;
	}

	public void setSnerror(SuningResponse.SnError snerror) {
		this.snerror = snerror;
	}

	/**
	 * The alias is the request's getBizName().
	 */
	public static class SnBody {

		/**
		 * This is a list rather than a single object, because the query can return several
		 * records. It stays null until setQueryOrder is called.
		 */
		@ApiField(alias = "queryOrder")
		private List<QueryOrder> queryOrder;

		public List<QueryOrder> getQueryOrder() {
			return queryOrder;
		}

		public void setQueryOrder(List<QueryOrder> queryOrder) {
			this.queryOrder = queryOrder;
		}
	}

	/**
	 * One record of the query, repeating the request's filter fields.
	 */
	public static class QueryOrder {

		/** 订单行状态 */
		private String orderLineStatus;

		/** 订单状态查询开始时间 */
		private String startTime;

		/** 订单状态查询结束时间 */
		private String endTime;

		public String getOrderLineStatus() {
			return orderLineStatus;
		}

		public void setOrderLineStatus(String orderLineStatus) {
			this.orderLineStatus = orderLineStatus;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
	}
}
