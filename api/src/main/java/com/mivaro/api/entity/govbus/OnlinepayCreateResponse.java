/*
 * Models the reply to a pre-payment request. Header, error and body parts sit at the top level,
 * and the body wraps a single CreateOnlinepay record under the alias createOnlinepay, the same
 * string the request returns as its business name. That record carries the pay address, merchant
 * and buyer identifiers, signature-check values, callback addresses, and order and pay-mode data.
 * All of these are plain strings, with no parsing or checking done here.
 */
package com.mivaro.api.entity.govbus;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 生成交易订单预支付信息的响应参数
 */
public final class OnlinepayCreateResponse extends SuningResponse {

	/**
	 * Aliased sn_body. A caller gets the payment data through getSnbody().getCreateOnlinepay(),
	 * and both steps return null when that part was not filled.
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

		@ApiField(alias = "createOnlinepay")
		private CreateOnlinepay createOnlinepay;

		public CreateOnlinepay getCreateOnlinepay() {
			return createOnlinepay;
		}

		public void setCreateOnlinepay(CreateOnlinepay createOnlinepay) {
			this.createOnlinepay = createOnlinepay;
		}
	}
	
	/**
	 * A flat record of string fields, each with a plain getter and setter. Unlike the SnBody
	 * member, none of them carries an ApiField alias, and no field is required or given a default.
	 */
	public static class CreateOnlinepay {

		/**
		 * 预支付地址
		 */
		private String payUrl;
		
		/**
		 * Merchant values come back as opaque strings, and this class neither combines them nor
		 * checks them against the buyer numbers further down.
		 */
		private String merchantNo;

		private String merchantDomain;

		/**
		 * 验签参数
		 */
		private String publicKeyIndex;
		
		/**
		 * 验签参数
		 */
		private String signature;

		/**
		 * 验签参数
		 */
		private String signAlgorithm;

		/**
		 * 字符集
		 */
		private String inputCharset;

		/**
		 * notifyUrl and returnUrl are separate from the request's backUrl. Nothing here copies one
		 * into another, so each must be read from this record as returned.
		 */
		private String notifyUrl;

		private String returnUrl;

		/**
		 * submitTime and version are kept as text, so any date or version comparison needs the
		 * caller to parse them first.
		 */
		private String submitTime;

		private String version;

		/**
		 * The buyer fields from here through buyerMerchantUserNo are independent strings. Any of
		 * them may be null, and none is derived from another.
		 */
		private String buyerUserNo;

		private String buyerMerchantNo;

		private String buyerAlias;

		private String buyerMerchantLoginName;

		private String buyerMerchantUserNo;

		private String creditInstallment;

		private String payOtherFlag;

		/**
		 * orders and payModes are single strings rather than lists, so any structure inside them
		 * must be decoded by the caller.
		 */
		private String orders;

		private String payModes;


		public String getPayUrl() {
			return payUrl;
		}

		public void setPayUrl(String payUrl) {
			this.payUrl = payUrl;
		}

		public String getMerchantNo() {
			return merchantNo;
		}

		public void setMerchantNo(String merchantNo) {
			this.merchantNo = merchantNo;
		}

		public String getMerchantDomain() {
			return merchantDomain;
		}

		public void setMerchantDomain(String merchantDomain) {
			this.merchantDomain = merchantDomain;
		}

		public String getPublicKeyIndex() {
			return publicKeyIndex;
		}

		public void setPublicKeyIndex(String publicKeyIndex) {
			this.publicKeyIndex = publicKeyIndex;
		}

		public String getSignature() {
			return signature;
		}

		public void setSignature(String signature) {
			this.signature = signature;
		}

		public String getSignAlgorithm() {
			return signAlgorithm;
		}

		public void setSignAlgorithm(String signAlgorithm) {
			this.signAlgorithm = signAlgorithm;
		}

		public String getInputCharset() {
			return inputCharset;
		}

		public void setInputCharset(String inputCharset) {
			this.inputCharset = inputCharset;
		}

		public String getNotifyUrl() {
			return notifyUrl;
		}

		public void setNotifyUrl(String notifyUrl) {
			this.notifyUrl = notifyUrl;
		}

		public String getReturnUrl() {
			return returnUrl;
		}

		public void setReturnUrl(String returnUrl) {
			this.returnUrl = returnUrl;
		}

		public String getSubmitTime() {
			return submitTime;
		}

		public void setSubmitTime(String submitTime) {
			this.submitTime = submitTime;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public String getBuyerUserNo() {
			return buyerUserNo;
		}

		public void setBuyerUserNo(String buyerUserNo) {
			this.buyerUserNo = buyerUserNo;
		}

		public String getBuyerMerchantNo() {
			return buyerMerchantNo;
		}

		public void setBuyerMerchantNo(String buyerMerchantNo) {
			this.buyerMerchantNo = buyerMerchantNo;
		}

		public String getBuyerAlias() {
			return buyerAlias;
		}

		public void setBuyerAlias(String buyerAlias) {
			this.buyerAlias = buyerAlias;
		}

		public String getBuyerMerchantLoginName() {
			return buyerMerchantLoginName;
		}

		public void setBuyerMerchantLoginName(String buyerMerchantLoginName) {
			this.buyerMerchantLoginName = buyerMerchantLoginName;
		}

		public String getBuyerMerchantUserNo() {
			return buyerMerchantUserNo;
		}

		public void setBuyerMerchantUserNo(String buyerMerchantUserNo) {
			this.buyerMerchantUserNo = buyerMerchantUserNo;
		}

		public String getCreditInstallment() {
			return creditInstallment;
		}

		public void setCreditInstallment(String creditInstallment) {
			this.creditInstallment = creditInstallment;
		}

		public String getPayOtherFlag() {
			return payOtherFlag;
		}

		public void setPayOtherFlag(String payOtherFlag) {
			this.payOtherFlag = payOtherFlag;
		}

		public String getOrders() {
			return orders;
		}

		public void setOrders(String orders) {
			this.orders = orders;
		}

		public String getPayModes() {
			return payModes;
		}

		public void setPayModes(String payModes) {
			this.payModes = payModes;
		}


	}
}
