/*
 * Builds the request that asks for pre-payment details for an existing order. Three fields, the
 * order id, the channel type and the return address, are each marked required, and each has its
 * own missing-parameter error code. The three overrides bind the request to a method name, to the
 * response type OnlinepayCreateResponse and to the business name createOnlinepay, which matches
 * the alias of the response body's member.
 */
package com.mivaro.api.entity.govbus;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

/**
 * 生成指定交易订单的预支付信息
 */
public final class OnlinepayCreateRequest extends SuningRequest<OnlinepayCreateResponse> {

	/**
	 * 订单编号
	 */
	@APIParamsCheck(errorCode = "biz.govbus.createonlinepay.missing-parameter:orderId", vilidatorType = "required", params = "")
	@ApiField(alias = "orderId")
	private String  orderId;

	/** 
	 * 支付渠道类型
	 */
	@APIParamsCheck(errorCode = "biz.govbus.createonlinepay.missing-parameter:channelType", vilidatorType = "required", params = "")
	@ApiField(alias = "channelType")
	private String  channelType;

	/** 
	 * 返回地址
	 */
	@APIParamsCheck(errorCode = "biz.govbus.createonlinepay.missing-parameter:backUrl", vilidatorType = "required", params = "")
	@ApiField(alias = "backUrl")
	private String  backUrl;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getBackUrl() {
		return backUrl;
	}

	public void setBackUrl(String backUrl) {
		this.backUrl = backUrl;
	}



	/**
	 * Each override returns a fixed constant, so every instance of this request targets the same
	 * remote method and response type.
	 */
	@Override
    public String getApiMethdeName() {
         return "suning.govbus.onlinepay.create";
    }

    @Override
    public Class<OnlinepayCreateResponse> getResponseClass() {
         return OnlinepayCreateResponse.class;
    }

    @Override
    public String getBizName() {
         return "createOnlinepay";
    }

}
