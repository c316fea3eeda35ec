/*
 * Holds the parsed reply of a batch query for rejected orders, split into head, error and body
 * parts typed SnHead, SnError and SnBody. Readers go from getSnbody to getRejectOrds and then to
 * each entry. Every field starts as null and is filled only through its setter.
 */
package com.mivaro.api.entity.rejected;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 批量查询拒收订单接口
 */
public final class BatchrejectedOrdQueryResponse extends SuningResponse {
	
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
	 * The body part. Its one list carries the ApiField alias batchQueryRejectedOrd, which differs
	 * from the field name rejectOrds.
	 */
	public static class SnBody{
		@ApiField(alias = "batchQueryRejectedOrd")
	    private List<RejectedOrd> rejectOrds;

		public List<RejectedOrd> getRejectOrds() {
			return rejectOrds;
		}
		public void setRejectOrds(List<RejectedOrd> rejectOrds) {
			this.rejectOrds = rejectOrds;
		}
		
	}
	
	/**
	 * One rejected line: an order code paired with a product code. Both are kept as text, and
	 * neither is checked here.
	 */
	public static class RejectedOrd {

		  /**
   		 * 订单号
   		 */
   		private String orderCode;
   	
		  /**
   		 * 单品编码
   		 */
   		private String productCode;
	
	
		public String getOrderCode() {
			return orderCode;
		}
		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}
		public String getProductCode() {
			return productCode;
		}
		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}
		
		
	}
	
}
