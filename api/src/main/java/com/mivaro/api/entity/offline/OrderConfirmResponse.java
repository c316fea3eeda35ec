/*
 * Response of the order payment confirmation. The ApiField aliases map the reply's sn_body,
 * sn_head and sn_error nodes onto the three fields. The result is at sn_body.confirmOrder and
 * gives the pay id and the store's terminal code.
 */
package com.mivaro.api.entity.offline;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 订单支付接口的返回结果
 */
public final class OrderConfirmResponse extends SuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;

	/**
	 * Unqualified SnHead resolves to SuningResponse.SnHead, an empty class, because this response
	 * does not extend SelectSuningResponse. No page data is mapped.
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

		@ApiField(alias = "confirmOrder")
		private ConfirmOrder confirmOrder;

		public ConfirmOrder getConfirmOrder() {
			return confirmOrder;
		}

		public void setConfirmOrder(ConfirmOrder confirmOrder) {
			this.confirmOrder = confirmOrder;
		}
	}

	/**
	 * The confirmed payment, named by the identifiers the request sent.
	 */
	public static class ConfirmOrder {

		/** 支付标识 */
		private String payId;

		/** APP门店宝对应的交易终端号 */
		private String rtStoreCode;

		public String getPayId() {
			return payId;
		}

		public void setPayId(String payId) {
			this.payId = payId;
		}

		public String getRtStoreCode() {
			return rtStoreCode;
		}

		public void setRtStoreCode(String rtStoreCode) {
			this.rtStoreCode = rtStoreCode;
		}
	}
}
