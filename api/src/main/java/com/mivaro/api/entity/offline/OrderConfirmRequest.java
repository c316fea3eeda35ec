/*
 * Builds the payment-confirmation call suning.offline.order.confirm. Four string fields carry a
 * required check, each with its own error code; the item list and the verify code are not checked.
 * PayItemInfo splits the payment across sub-orders by item id and amount. The three overrides tie
 * the request to OrderConfirmResponse and to the business name confirmOrder.
 */
package com.mivaro.api.entity.offline;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 订单支付接口
 * 
 */
public final class OrderConfirmRequest extends SuningRequest<OrderConfirmResponse> {
	
	/**订单总金额(币种：人民币)*/
	@ApiField(alias="orderAmount")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.offline.confirmorder.missing-parameter:orderAmount")
	private String orderAmount;
	/**支付标识 */
	@ApiField(alias="payId")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.offline.confirmorder.missing-parameter:payId")
	private String payId;
	/**分摊支付信息 */
	@ApiField(alias="payItemInfo")
	private List<PayItemInfo> payItemInfo;
	/**支付流水产生时间(读取苏宁服务器时间)*/
	@ApiField(alias="payTime")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.offline.confirmorder.missing-parameter:payTime")
	private String payTime;
	/**APP门店宝对应的交易终端号 */
	@ApiField(alias="rtStoreCode")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.offline.confirmorder.missing-parameter:rtStoreCode")
	private String rtStoreCode;
	/**统一验证码 */
	@ApiField(alias="verifyCode",optional=true)
	private String verifyCode;


	/**
	 * Amounts stay strings here, so a value such as "199.00" is passed on exactly as set, with no
	 * parsing or rounding.
	 */
	public String getOrderAmount() {
        return this.orderAmount;
    }
    
	public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

	public String getPayId() {
        return this.payId;
    }
    
	public void setPayId(String payId) {
        this.payId = payId;
    }

	/**
	 * Returns the held list reference itself, so changes a caller makes to that list show in the
	 * request.
	 */
	public List<PayItemInfo> getPayItemInfo() {
        return this.payItemInfo;
    }
    
	/**
	 * Keeps the caller's list reference as it is, so later edits to that list change this request.
	 */
	public void setPayItemInfo(List<PayItemInfo> payItemInfo) {
        this.payItemInfo = payItemInfo;
    }

	public String getPayTime() {
        return this.payTime;
    }
    
	public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

	public String getRtStoreCode() {
        return this.rtStoreCode;
    }
    
	public void setRtStoreCode(String rtStoreCode) {
        this.rtStoreCode = rtStoreCode;
    }

	public String getVerifyCode() {
        return this.verifyCode;
    }
    
	public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
    
    /**
     * One sub-order's share of the payment. The payAmount values are strings, and nothing here
     * checks that they add up to orderAmount.
     */
    public static class PayItemInfo {
    	/**待确认子单号*/
    	private String orderItemId;
    	/**应付金额(币种：人民币) 子单原始金额*/
    	private String payAmount;


    	public String getOrderItemId() {
            return this.orderItemId;
        }
        
    	public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

    	public String getPayAmount() {
            return this.payAmount;
        }
        
    	public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }
    }

    /**
     * The method name is fixed for this request and differs from the business name returned below.
     */
    @Override
    public String getApiMethdeName()
    {
         return "suning.offline.order.confirm";
    }

    @Override
    public Class<OrderConfirmResponse> getResponseClass()
    {
        return OrderConfirmResponse.class;
    }

    @Override
    public String getBizName() {
        return "confirmOrder";
    }
}
