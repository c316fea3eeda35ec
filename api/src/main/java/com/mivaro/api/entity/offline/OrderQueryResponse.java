/*
 * Holds the reply to the offline order query as a tree. The top level splits into sn_body, sn_head
 * and sn_error, and the body wraps one QueryOrder. QueryOrder holds a success flag, an error text
 * and a list of OrderInfo, and each OrderInfo has its own list of OrderItemInfo lines. Every value
 * in the tree is kept as a String, including amounts, quantities and flags, and any field that is
 * never set stays null.
 */
package com.mivaro.api.entity.offline;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 订单查询接口
 * 
 */
public final class OrderQueryResponse extends SuningResponse {
	
	/**
	 * Only these three top-level fields carry aliases, and the aliases use the snake-case keys
	 * sn_body, sn_head and sn_error rather than the Java field names.
	 */
	@ApiField(alias="sn_body")
	private SnBody snbody;
	
	@ApiField(alias="sn_head")
	private SnHead snhead;
	
	/**
	 * Nothing in this class ties sn_error to sn_body, so a caller should null-check each one
	 * before walking it.
	 */
	@ApiField(alias="sn_error")
	private SnError snerror;

	public SnBody getSnbody() {
        return this.snbody;
    }
    
	public void setSnbody(SnBody snbody) {
        this.snbody = snbody;
    }


	public SnHead getSnhead() {
        return this.snhead;
    }
    
	public void setSnhead(SnHead snhead) {
        this.snhead = snhead;
    }


	public SnError getSnerror() {
        return this.snerror;
    }
    
	public void setSnerror(SnError snerror) {
        this.snerror = snerror;
    }
    
    /**
     * A wrapper with a single field keyed queryOrder, so the useful data is two getter calls deep:
     * getSnbody().getQueryOrder().
     */
    public static class SnBody {
    	/**查询订单 */
    	@ApiField(alias="queryOrder")
    	private QueryOrder queryOrder;


    	public QueryOrder getQueryOrder() {
            return this.queryOrder;
        }
        
    	public void setQueryOrder(QueryOrder queryOrder) {
            this.queryOrder = queryOrder;
        }
    }
    
    /**
     * Outcome of the query. successFlag is text, so test it with a string compare such as
     * "true".equals(getSuccessFlag()), because no Boolean parse happens here.
     */
    public static class QueryOrder {
    	/**错误信息*/
    	private String errorMassage;
    	/**返回订单信息 */
    	private List<OrderInfo> orderInfo;
    	/**订单是否获得成功标识  true false*/
    	private String successFlag;


    	public String getErrorMassage() {
            return this.errorMassage;
        }
        
    	public void setErrorMassage(String errorMassage) {
            this.errorMassage = errorMassage;
        }

    	/**
    	 * Returns the held list reference, which is null if setOrderInfo was never called.
    	 */
    	public List<OrderInfo> getOrderInfo() {
            return this.orderInfo;
        }
        
    	public void setOrderInfo(List<OrderInfo> orderInfo) {
            this.orderInfo = orderInfo;
        }

    	public String getSuccessFlag() {
            return this.successFlag;
        }
        
    	public void setSuccessFlag(String successFlag) {
            this.successFlag = successFlag;
        }
    }
    
    /**
     * One order. orderAmount and transportFee are separate strings, and nothing here computes one
     * from the other or from the item lines.
     */
    public static class OrderInfo {
    	/**客户抬头 */
    	private String invoiceHead;
    	/**是否需要验证码	1：需要；0：不需要*/
    	private String needVerify;
    	/**订单总金额(币种：人民币)*/
    	private String orderAmount;
    	/**订单号 */
    	private String orderId;
    	/**订单子单明细信息*/
    	private List<OrderItemInfo> orderItemInfo;
    	/**客户税号 */
    	private String taxPayerNo;
    	/**运费金额(币种：人民币) */
    	private String transportFee;


    	public String getInvoiceHead() {
            return this.invoiceHead;
        }
        
    	public void setInvoiceHead(String invoiceHead) {
            this.invoiceHead = invoiceHead;
        }

    	/**
    	 * needVerify is kept as text, so "1" and "01" are different values here because no number
    	 * parse occurs.
    	 */
    	public String getNeedVerify() {
            return this.needVerify;
        }
        
    	public void setNeedVerify(String needVerify) {
            this.needVerify = needVerify;
        }

    	public String getOrderAmount() {
            return this.orderAmount;
        }
        
    	public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

    	public String getOrderId() {
            return this.orderId;
        }
        
    	public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

    	/**
    	 * Each element is one order line, identified by orderItemId. PayItemInfo and ItemInfo in
    	 * the confirm and update requests of this package use the same field name.
    	 */
    	public List<OrderItemInfo> getOrderItemInfo() {
            return this.orderItemInfo;
        }
        
    	public void setOrderItemInfo(List<OrderItemInfo> orderItemInfo) {
            this.orderItemInfo = orderItemInfo;
        }

    	public String getTaxPayerNo() {
            return this.taxPayerNo;
        }
        
    	public void setTaxPayerNo(String taxPayerNo) {
            this.taxPayerNo = taxPayerNo;
        }

    	public String getTransportFee() {
            return this.transportFee;
        }
        
    	public void setTransportFee(String transportFee) {
            this.transportFee = transportFee;
        }
    }
    
    /**
     * One order line with product, tax and per-line freight data, all held as strings. A tax rate
     * is kept in whatever text form it was set with.
     */
    public static class OrderItemInfo {
    	/**商品编码*/
    	private String cmmdtyCode;
    	/**商品名称 */
    	private String cmmdtyName;
    	/**商品型号 */
    	private String cmmdtyType;
    	/**子单发票抬头对应金额（非纳税主体产品）	*/
    	private String itemAmount;
    	/**订单行号 */
    	private String orderItemId;
    	/**订单行的数量 */
    	private String salesQty;
    	/**商品税分类编码*/
    	private String taxCode;
    	/**税率*/
    	private String taxRate;
    	/**订单运费	子单对应运费*/
    	private String transportFee;
    	/**子单验证码 */
    	private String verifyCode;


    	public String getCmmdtyCode() {
            return this.cmmdtyCode;
        }
        
    	public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

    	public String getCmmdtyName() {
            return this.cmmdtyName;
        }
        
    	public void setCmmdtyName(String cmmdtyName) {
            this.cmmdtyName = cmmdtyName;
        }

    	public String getCmmdtyType() {
            return this.cmmdtyType;
        }
        
    	public void setCmmdtyType(String cmmdtyType) {
            this.cmmdtyType = cmmdtyType;
        }

    	public String getItemAmount() {
            return this.itemAmount;
        }
        
    	public void setItemAmount(String itemAmount) {
            this.itemAmount = itemAmount;
        }

    	public String getOrderItemId() {
            return this.orderItemId;
        }
        
    	public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

    	/**
    	 * salesQty is a String, so summing quantities needs parsing first. For example, "2" + "3"
    	 * as strings gives "23", not 5.
    	 */
    	public String getSalesQty() {
            return this.salesQty;
        }
        
    	public void setSalesQty(String salesQty) {
            this.salesQty = salesQty;
        }

    	public String getTaxCode() {
            return this.taxCode;
        }
        
    	public void setTaxCode(String taxCode) {
            this.taxCode = taxCode;
        }

    	public String getTaxRate() {
            return this.taxRate;
        }
        
    	public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

    	public String getTransportFee() {
            return this.transportFee;
        }
        
    	public void setTransportFee(String transportFee) {
            this.transportFee = transportFee;
        }

    	public String getVerifyCode() {
            return this.verifyCode;
        }
        
    	public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }
    }
}
