/*
 * Models the reply to a return-application call for one order. The reply has a header part, an
 * error part and a body part, and the body nests an order id together with a list of per-SKU
 * records giving a status and a reason. Only the three top-level parts and the body's one member
 * carry ApiField aliases. The order and SKU classes are plain getter/setter holders with no logic,
 * so reading the status values is left to callers.
 */
package com.mivaro.api.entity.govbus;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 查询线下退货订单申请状态响应参数
 */
public final class ApplyRejectedAddResponse extends SuningResponse {

	/**
	 * Aliased sn_body. Callers reach the order data through getSnbody().getAddApplyRejected(), and
	 * either step returns null if it was never set.
	 */
	@ApiField(alias = "sn_body")
	private SnBody snbody;
	/** 输出字段说明：输出参数节点 **/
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
	
	public static class SnBody {

		@ApiField(alias = "addApplyRejected")
		private AddApplyRejected addApplyRejected;

		public AddApplyRejected getAddApplyRejected() {
			return addApplyRejected;
		}

		public void setAddApplyRejected(AddApplyRejected addApplyRejected) {
			this.addApplyRejected = addApplyRejected;
		}
	}
	
	/**
	 * infoList may list several SKUs under one orderId, and nothing here rejects an empty list or
	 * duplicate skuId entries.
	 */
	public static class AddApplyRejected {
		
		
		/**
		 * 商品申请信息列表
		 */
		private List<InfoList> infoList;

		/**
		 * 订单编号
		 */
		private String orderId;

		public List<InfoList> getInfoList() {
			return infoList;
		}

		public void setInfoList(List<InfoList> infoList) {
			this.infoList = infoList;
		}

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}
		
	}
	
	public static class InfoList {

		/**
		 * 商品的SKU编码
		 */
		private String skuId;

		/**
		 * 申请状态
		 */
		private String status;

		/**
		 * 不可申请的理由
		 */
		private String unableReason;

		public String getSkuId() {
			return skuId;
		}

		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getUnableReason() {
			return unableReason;
		}

		public void setUnableReason(String unableReason) {
			this.unableReason = unableReason;
		}
		
	}
}
