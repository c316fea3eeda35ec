/*
 * Reply to a price application. It has an sn_head part, whose type declares no fields, and an
 * sn_body part. The body holds an addPrice list that echoes each seller's price file code with the
 * assigned price file code and apply date, or an sn_error with an error code.
 */
package com.mivaro.api.biz.price;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 价格申请上传的返回结果。
 */
public class PriceAddResponse extends SuningResponse {

	/**
	 * Fixed serialVersionUID, so serialized forms stay compatible while this value is unchanged.
	 */
	private static final long serialVersionUID = 6296742794928662086L;
	
	/**
	 * The sn_body alias, not the field name snbody, is the name given for this part.
	 */
	@ApiField(alias = "sn_body")
	private SnBody snbody;
	@ApiField(alias = "sn_head")
	private SnHead snhead;

	/**
	 * Either part of SnBody may be null, so callers should check both the list and snerror.
	 */
	public static class SnBody {
		/**
		 * The addPrice list has no ApiField alias, unlike snerror below it.
		 */
		private List<AddPrice> addPrice;
		@ApiField(alias = "sn_error")
		private SnError snerror;

		public List<AddPrice> getAddPrice() {
			return addPrice;
		}

		public void setAddPrice(List<AddPrice> addPrice) {
			this.addPrice = addPrice;
		}

		public SnError getSnerror() {
			return snerror;
		}

		public void setSnerror(SnError snerror) {
			this.snerror = snerror;
		}
	}

	/**
	 * SnHead declares no fields, so nothing from sn_head is kept.
	 */
	public static class SnHead {

	}

	/**
	 * One result row. It pairs the seller's own sellerPricecode with the pricefileCode assigned in
	 * the reply.
	 */
	public static class AddPrice {
		/**
		 * 价格文件编码
		 */
		private String pricefileCode;
		
		/**
		 * 卖家的价格文件编码
		 */
		private String sellerPricecode;
		
		/**
		 * 申请日期
		 */
		private String applyDate;

		public String getPricefileCode() {
			return pricefileCode;
		}

		public void setPricefileCode(String pricefileCode) {
			this.pricefileCode = pricefileCode;
		}

		public String getSellerPricecode() {
			return sellerPricecode;
		}

		public void setSellerPricecode(String sellerPricecode) {
			this.sellerPricecode = sellerPricecode;
		}

		public String getApplyDate() {
			return applyDate;
		}

		public void setApplyDate(String applyDate) {
			this.applyDate = applyDate;
		}
	}

	/**
	 * Error code alone. No message field is declared.
	 */
	public static class SnError {
		/**
		 * 错误码
		 */
		@ApiField(alias = "error_code")
		private String errorcode;

		public String getErrorcode() {
			return errorcode;
		}

		public void setErrorcode(String errorcode) {
			this.errorcode = errorcode;
		}
	}

	/**
	 * 获取sn_body对象
	 */
	public SnBody getSnbody() {
		return snbody;
	}

	/**
	 * 设置对象到sn_body
	 */
	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}

	/**
	 * 获取sn_head对象
	 */
	public SnHead getSnhead() {
		return snhead;
	}

	/**
	 * 设置对象到sn_head
	 */
	public void setSnhead(SnHead snhead) {
		this.snhead = snhead;
	}
}
