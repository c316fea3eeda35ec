/*
 * Response of the retailer's order cancellation. The sn_body, sn_head and sn_error reply nodes
 * fill the three fields through their ApiField aliases. The cancelled line is read at
 * sn_body.cancelOrder and is given by the customer id, the store code, the order number and the
 * order line number.
 */
package com.mivaro.api.entity.retailer;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 订单取消接口的返回结果
 */
public final class OrderCancelResponse extends SuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;

	@ApiField(alias = "sn_head")
	private SnHead snhead;

	/**
	 * SnError is the inherited SuningResponse.SnError, whose only field is the error code taken
	 * from the error_code node.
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

		@ApiField(alias = "cancelOrder")
		private CancelOrder cancelOrder;

		public CancelOrder getCancelOrder() {
			return cancelOrder;
		}

		public void setCancelOrder(CancelOrder cancelOrder) {
			this.cancelOrder = cancelOrder;
		}
	}

	/**
	 * The cancelled order line, named by the identifiers the request sent.
	 */
	public static class CancelOrder {

		/** 零售商提供的用户唯一标识 */
		private String merchantCustNo;

		/** 零售门店编码 */
		private String storeCode;

		/** 零售商订单号 */
		private String orderNo;

		/** 零售商订单行号 */
		private String orderItemNo;

		public String getMerchantCustNo() {
			return merchantCustNo;
		}

		public void setMerchantCustNo(String merchantCustNo) {
			this.merchantCustNo = merchantCustNo;
		}

		public String getStoreCode() {
			return storeCode;
		}

		public void setStoreCode(String storeCode) {
			this.storeCode = storeCode;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		/**
		 * The line number is read together with getOrderNo(): orderNo names the order, and this
		 * value names the line within it.
		 */
		public String getOrderItemNo() {
			return orderItemNo;
		}

		public void setOrderItemNo(String orderItemNo) {
			this.orderItemNo = orderItemNo;
		}
	}
}
