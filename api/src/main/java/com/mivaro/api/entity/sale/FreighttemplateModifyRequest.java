/*
 * Describes a request that modifies an existing freight template. Its fields match the add
 * request, plus a required freightTemplateId that selects the template. The four required fields
 * carry only APIParamsCheck rules, and the optional values, fares and FreightList carry ApiField
 * with optional=true. The overrides return the modify operation name, the response class
 * FreighttemplateModifyResponse and the business name freightTemplate. Fields start as null and
 * are set only through setters; nothing in this class validates them itself.
 */
package com.mivaro.api.entity.sale;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

/**
 * 运费模板修改接口
 */
public final class FreighttemplateModifyRequest extends SuningRequest<FreighttemplateModifyResponse> {
    
    /** 
	 * 限制 不能为空
	 */
    @APIParamsCheck(vilidatorType = "required", params = {""}, errorCode = {"biz.freightTemplate.missing-parameter:freightTemplateId"})
	private String freightTemplateId;
    
    /** 
	 * 限制 不能为空
	 */
    @APIParamsCheck(vilidatorType = "required", params = {""}, errorCode = {"biz.freightTemplate.missing-parameter:freightTemplateName"})
	private String freightTemplateName;
    
    /** 
	 * 限制 不能为空,必须是0或1
	 */
    @APIParamsCheck(vilidatorType = {"required", "regex"}, params = {"", "regex=(0|1)"}, errorCode = {"biz.freightTemplate.missing-parameter:shippingType", "biz.freighttemplate.shippingtype-value:error"})
	private String shippingType;
    
    /** 
	 * 限制 不能为空,必须是0或1或2
	 */
    @APIParamsCheck(vilidatorType = {"required", "regex"}, params = {"", "regex=(0|1|2)"}, errorCode = {"biz.freightTemplate.missing-parameter:valuationType", "biz.freighttemplate.valuationtype-value:error"})
	private String valuationType;
    
    /**
     * These optional fields keep ApiField aliases identical to their names, while the required
     * fields above have no ApiField at all.
     */
    @ApiField(alias = "firstValue", optional = true)
	private String firstValue;
    
    @ApiField(alias = "firstValueFare", optional = true)
	private String firstValueFare;
    
    @ApiField(alias = "continuedValue", optional = true)
	private String continuedValue;
    
    @ApiField(alias = "continuedValueFare", optional = true)
	private String continuedValueFare;
    
    @ApiField(alias = "freightList", optional = true)
	private FreightList freightList;
    
    

    public String getFreightTemplateId() {
		return this.freightTemplateId;
	}
	/**
	 * The identifier is stored as text with no format check here. Its only stated rule is the
	 * required check, whose error code is biz.freightTemplate.missing-parameter:freightTemplateId.
	 */
	public void setFreightTemplateId(String freightTemplateId) {
		this.freightTemplateId = freightTemplateId;
	}
	public String getFreightTemplateName() {
		return this.freightTemplateName;
	}
	public void setFreightTemplateName(String freightTemplateName) {
		this.freightTemplateName = freightTemplateName;
	}
	public String getShippingType() {
		return this.shippingType;
	}
	/**
	 * Stored as given. The shippingType rules pair required with its missing-parameter code and
	 * regex=(0|1) with the value-error code, index by index. A value such as "5" therefore meets
	 * the regex entry and its code, biz.freighttemplate.shippingtype-value:error.
	 */
	public void setShippingType(String shippingType) {
		this.shippingType = shippingType;
	}
	public String getValuationType() {
		return this.valuationType;
	}
	/**
	 * Same pairing as for shippingType, but with regex=(0|1|2). "2" is accepted here although
	 * shippingType would not accept it.
	 */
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
	public FreightList getFreightList() {
		return this.freightList;
	}
	public void setFreightList(FreightList freightList) {
		this.freightList = freightList;
	}

	/**
	 * Returns the modify operation name. It differs from the add request only in its last segment.
	 */
	@Override
	public String getApiMethdeName() {
		return "suning.custom.freighttemplate.modify";
	}

	/**
	 * Binds the reply to FreighttemplateModifyResponse.
	 */
	@Override
	public Class<FreighttemplateModifyResponse> getResponseClass() {
		return FreighttemplateModifyResponse.class;
	}

	/**
	 * Same business name as the add request. It matches the freightTemplate segment of the
	 * missing-parameter codes above.
	 */
	@Override
	public String getBizName() {
		return "freightTemplate";
	}
}
