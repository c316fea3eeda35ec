/*
 * Builds the offline order update call suning.offline.order.update. operateFlag and payId carry
 * required checks, each with its own error code, and itemInfo lists the affected sub-orders by
 * item id. The overrides bind the request to OrderUpdateResponse and to the business name
 * updateOrder.
 */
package com.mivaro.api.entity.offline;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 订单更新接口
 * 
 */
public final class OrderUpdateRequest extends SuningRequest<OrderUpdateResponse> {
	
	/**交易订单列表*/
	@ApiField(alias="itemInfo")
	private List<ItemInfo> itemInfo;
	/**操作标识 1：支付 2：销售退货订单 3：销售退货取消 */
	@ApiField(alias="operateFlag")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.offline.updateorder.missing-parameter:operateFlag")
	private String operateFlag;
	/**支付标识 */
	@ApiField(alias="payId")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.offline.updateorder.missing-parameter:payId")
	private String payId;


	public List<ItemInfo> getItemInfo() {
        return this.itemInfo;
    }
    
	public void setItemInfo(List<ItemInfo> itemInfo) {
        this.itemInfo = itemInfo;
    }

	public String getOperateFlag() {
        return this.operateFlag;
    }
    
	/**
	 * The flag is stored as given, and nothing here limits it to the listed codes, so
	 * setOperateFlag("4") is accepted by this class.
	 */
	public void setOperateFlag(String operateFlag) {
        this.operateFlag = operateFlag;
    }

	public String getPayId() {
        return this.payId;
    }
    
	public void setPayId(String payId) {
        this.payId = payId;
    }
    
    /**
     * Carries only a sub-order id. Unlike the payment split in OrderConfirmRequest, no amount is
     * sent per item.
     */
    public static class ItemInfo {
    	/**待确认子单号*/
    	private String orderItemId;


    	public String getOrderItemId() {
            return this.orderItemId;
        }
        
    	public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }
    }

    @Override
    public String getApiMethdeName()
    {
         return "suning.offline.order.update";
    }

    @Override
    public Class<OrderUpdateResponse> getResponseClass()
    {
        return OrderUpdateResponse.class;
    }

    @Override
    public String getBizName() {
        return "updateOrder";
    }
}
