/*
 * Holds one freight template as returned by the add and modify calls. It carries the template's id
 * and name, the shipping and valuation types, the first and continued units with their fares, and
 * a freight list. Every value, including amounts and type codes, is kept as a String, so callers
 * must parse numbers themselves.
 */
package com.mivaro.api.entity.sale;

/**
 * 运费模板，字段名与新增、修改请求的相同
 */
public class FreightTemplateResult {
    
    /** 
	 * 运费模板ID
	 */
	private String freightTemplateId;
    
    /** 
	 * 运费模板名称
	 */
	private String freightTemplateName;
    
    /** 
	 * 发货类型，1或0
	 */
	private String shippingType;
    
    /** 
	 * 计价类型，0或1或2
	 */
	private String valuationType;
    
    /** 
	 * 首件/首重
	 */
	private String firstValue;
    
    /** 
	 * 首费
	 */
	private String firstValueFare;
    
    /** 
	 * 续件/续重
	 */
	private String continuedValue;
    
    /** 
	 * 续费
	 */
	private String continuedValueFare;
    
    /** 
	 * 运费列表
	 */
	private FreightList freightList;
    

	public String getFreightTemplateId() {
		return this.freightTemplateId;
	}
	public void setFreightTemplateId(String freightTemplateId) {
		this.freightTemplateId = freightTemplateId;
	}
	public String getFreightTemplateName() {
		return this.freightTemplateName;
	}
	public void setFreightTemplateName(String freightTemplateName) {
		this.freightTemplateName = freightTemplateName;
	}
	/**
	 * Type codes stay as strings: shippingType is "1" or "0", and valuationType is "0", "1" or "2"
	 * by the field notes. No setter rejects other text.
	 */
	public String getShippingType() {
		return this.shippingType;
	}
	public void setShippingType(String shippingType) {
		this.shippingType = shippingType;
	}
	public String getValuationType() {
		return this.valuationType;
	}
	public void setValuationType(String valuationType) {
		this.valuationType = valuationType;
	}
	public String getFirstValue() {
		return this.firstValue;
	}
	public void setFirstValue(String firstValue) {
		this.firstValue = firstValue;
	}
	public String getFirstValueFare() {
		return this.firstValueFare;
	}
	public void setFirstValueFare(String firstValueFare) {
		this.firstValueFare = firstValueFare;
	}
	public String getContinuedValue() {
		return this.continuedValue;
	}
	public void setContinuedValue(String continuedValue) {
		this.continuedValue = continuedValue;
	}
	public String getContinuedValueFare() {
		return this.continuedValueFare;
	}
	public void setContinuedValueFare(String continuedValueFare) {
		this.continuedValueFare = continuedValueFare;
	}
	/**
	 * FreightList declares no fields, so an instance carries no data of its own.
	 */
	public FreightList getFreightList() {
		return this.freightList;
	}
	public void setFreightList(FreightList freightList) {
		this.freightList = freightList;
	}
}
