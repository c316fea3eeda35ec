/*
 * Describes the order cancel call: it carries five String parameters, names the API method and
 * response type, and gives the node name cancelOrder. Each field is marked required through
 * APIParamsCheck, with an error code that ends in that field's own name; for example, orderNo
 * pairs with the code ending in missing-parameter:orderNo.
 */
package com.mivaro.api.entity.retailer;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

public final class OrderCancelRequest extends SuningRequest<OrderCancelResponse>{
	
	/**
	 * 零售云授权返回给零售商的appid
	 */
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.retailer.cancelorder.missing-parameter:appId")
	@ApiField(alias = "appId")
	private String appId;
	/**
	 * 零售商提供的用户唯一标识
	 */
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode ="biz.retailer.cancelorder.missing-parameter:merchantCustNo")
	@ApiField(alias = "merchantCustNo")
	private String merchantCustNo;
	/**
	 * 零售门店编码
	 */
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.retailer.cancelorder.missing-parameter:storeCode")
	@ApiField(alias = "storeCode")
	private String storeCode;
	/**
	 * 零售商订单号
	 */
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.retailer.cancelorder.missing-parameter:orderNo")
	@ApiField(alias = "orderNo")
	private String orderNo;
	/**
	 * 零售商订单行号
	 */
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode ="biz.retailer.cancelorder.missing-parameter:orderItemNo")
	@ApiField(alias = "orderItemNo")
	private String orderItemNo;
	
	/**
	 * Setters accept null or blank values without complaint; the required markers on the fields
	 * are the only checks this class declares.
	 */
	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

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

	public String getOrderItemNo() {
		return orderItemNo;
	}

	public void setOrderItemNo(String orderItemNo) {
		this.orderItemNo = orderItemNo;
	}

	@Override
	public String getApiMethdeName() {
		// This value and getResponseClass together decide which call is made and which type holds
		// its reply; both are constants, so every instance targets the same call.
		return "suning.retailer.order.cancel";
	}

	@Override
	public Class<OrderCancelResponse> getResponseClass() {
		// The return type is Class<OrderCancelResponse>, matching the generic argument of
		// SuningRequest, so the response type and this value cannot disagree at compile time.
		return OrderCancelResponse.class;
	}
	
	/**
	 * 返回参数类型节点
	 */
	@Override
	public String getBizName(){
		// This is a constant for every instance; it uses the short node name, unlike the dotted
		// method name above.
		return "cancelOrder";
	}
}
