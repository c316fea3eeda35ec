/*
 * Describes one call to the remote method suning.netalliance.order.query. It holds three string
 * filters, all marked optional, and the overrides supply the method name, the response type and
 * the business name. A request with no filter set still carries the method name and the response
 * class.
 */
package com.mivaro.api.entity.netalliance;

import com.mivaro.api.SelectSuningRequest;
import com.mivaro.api.annotation.ApiField;

/**
 * 订单状态查询接口
 * 
 */
public final class OrderQueryRequest extends SelectSuningRequest<OrderQueryResponse> {
	
	/**订单状态查询结束时间*/
	@ApiField(alias="endTime",optional=true)
	private String endTime;
	/**订单行状态*/
	@ApiField(alias="orderLineStatus",optional=true)
	private String orderLineStatus;
	/**订单状态查询开始时间*/
	@ApiField(alias="startTime",optional=true)
	private String startTime;


	public String getEndTime() {
        return this.endTime;
    }
    
	public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

	public String getOrderLineStatus() {
        return this.orderLineStatus;
    }
    
	public void setOrderLineStatus(String orderLineStatus) {
        this.orderLineStatus = orderLineStatus;
    }

	public String getStartTime() {
        return this.startTime;
    }
    
	public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The returned string names the remote method. It is fixed for this class and does not depend
     * on which fields are set.
     */
    @Override
    public String getApiMethdeName()
    {
         return "suning.netalliance.order.query";
    }

    @Override
    public Class<OrderQueryResponse> getResponseClass()
    {
        return OrderQueryResponse.class;
    }

    @Override
    public String getBizName() {
        return "queryOrder";
    }
}
