/*
 * Describes one order-lookup call: it holds the order code to send, and supplies the API method
 * name, the business name and the response type paired with this request.
 */
package com.mivaro.api.entity.custom;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

public final class OrderGetRequest extends SuningRequest<OrderGetResponse> {
	
	/**
	 * Marked required; a check driven by this annotation reports the missing-parameter code below
	 * when the value is absent.
	 */
	@ApiField(alias = "orderCode")
	@APIParamsCheck(errorCode = "biz.custom.orderget.missing-parameter:orderCode", vilidatorType = "required", params = "")
	private String orderCode;
	
	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	/**
	 * The remote API method this request is sent to.
	 */
	@Override
	public String getApiMethdeName() {
		return "suning.custom.order.get";
	}

	@Override
	public Class<OrderGetResponse> getResponseClass() {
		return OrderGetResponse.class;
	}

	@Override
	public String getBizName() {
		return "orderGet";
	}

}
