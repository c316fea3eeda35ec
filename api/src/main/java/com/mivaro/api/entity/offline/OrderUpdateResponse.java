/*
 * Response of the order update. The three fields are bound by ApiField alias to the sn_body,
 * sn_head and sn_error nodes. The updated record is at sn_body.updateOrder and holds the pay id
 * and the operation flag.
 */
package com.mivaro.api.entity.offline;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 订单更新接口的返回结果
 */
public final class OrderUpdateResponse extends SuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;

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

		@ApiField(alias = "updateOrder")
		private UpdateOrder updateOrder;

		public UpdateOrder getUpdateOrder() {
			return updateOrder;
		}

		public void setUpdateOrder(UpdateOrder updateOrder) {
			this.updateOrder = updateOrder;
		}
	}

	/**
	 * The updated payment, named by the identifiers the request sent.
	 */
	public static class UpdateOrder {

		/** 支付标识 */
		private String payId;

		/** 操作标识 1：支付 2：销售退货订单 3：销售退货取消 */
		private String operateFlag;

		public String getPayId() {
			return payId;
		}

		public void setPayId(String payId) {
			this.payId = payId;
		}

		/**
		 * The flag is kept as a String, so callers compare it as text, for example
		 * "2".equals(getOperateFlag()). No check limits it to the three listed codes.
		 */
		public String getOperateFlag() {
			return operateFlag;
		}

		public void setOperateFlag(String operateFlag) {
			this.operateFlag = operateFlag;
		}
	}
}
