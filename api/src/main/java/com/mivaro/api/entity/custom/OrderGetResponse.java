/*
 * Response of the order lookup. The ApiField aliases tie the three fields to the reply's sn_body,
 * sn_head and sn_error nodes. The order is read through getSnbody().getOrderGet() and holds only
 * the order code.
 */
package com.mivaro.api.entity.custom;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 订单查询接口的返回结果
 */
public final class OrderGetResponse extends SuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;

	/**
	 * This is the inherited SuningResponse.SnHead, which declares no fields, so no paging data is
	 * kept.
	 */
	@ApiField(alias = "sn_head")
	private SnHead snhead;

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

		@ApiField(alias = "orderGet")
		private OrderGet orderGet;

		public OrderGet getOrderGet() {
			return orderGet;
		}

		public void setOrderGet(OrderGet orderGet) {
			this.orderGet = orderGet;
		}
	}

	/**
	 * The order, named by the orderCode the request sent.
	 */
	public static class OrderGet {

		/** 订单号 */
		private String orderCode;

		public String getOrderCode() {
			return orderCode;
		}

		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}
	}
}
