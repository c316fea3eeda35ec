/*
 * Describes a request that creates a freight template. It carries a template name, a shipping type
 * and a valuation type, optional first and continued values with their fares, and an optional
 * FreightList. The three required fields carry only APIParamsCheck rules, and the rest carry
 * ApiField with optional=true. The three overrides at the end supply the operation name, the
 * response class FreighttemplateAddResponse and the business name. Fields start as null and are
 * filled only through setters; no method here checks them.
 */
package com.mivaro.api.entity.sale;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

/**
 * 运费模板新增接口
 */
public final class FreighttemplateAddRequest extends SuningRequest<FreighttemplateAddResponse> {
    
    /** 
	 * 限制 不能为空
	 */
    @APIParamsCheck(vilidatorType = "required", params = {""}, errorCode = {"biz.freightTemplate.missing-parameter:freightTemplateName"})
	private String freightTemplateName;
    
    /** 
	 * 限制 不能为空,必须为1或0
	 */
    @APIParamsCheck(vilidatorType = {"required", "regex"}, params = {"", "regex=(0|1)"}, errorCode = {"biz.freightTemplate.missing-parameter:shippingType", "biz.freighttemplate.shippingtype-value:error"})
	private String shippingType;
    
    /** 
	 * 限制 不能为空,必须为0或1或2
	 */
    @APIParamsCheck(vilidatorType = {"required", "regex"}, params = {"", "regex=(0|1|2)"}, errorCode = {"biz.freightTemplate.missing-parameter:valuationType", "biz.freighttemplate.valuationtype-value:error"})
	private String valuationType;
    
    /**
     * Each optional field uses an ApiField alias equal to its own name, so renaming the Java field
     * leaves the alias unchanged unless both are edited.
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
	 * Stores the value as given. In the field's APIParamsCheck, the validator types, params and
	 * error codes line up by index. So "2", which matches neither alternative of regex=(0|1),
	 * falls to the regex entry, and the code listed for it is
	 * biz.freighttemplate.shippingtype-value:error.
	 */
	public void setShippingType(String shippingType) {
		this.shippingType = shippingType;
	}
	public String getValuationType() {
		return this.valuationType;
	}
	/**
	 * Uses the same index pairing with regex=(0|1|2). For example, "3" matches no alternative, and
	 * the code at the regex index is biz.freighttemplate.valuationtype-value:error.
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
	 * Returns the operation name. The modify request differs from it only in the last segment, add
	 * versus modify.
	 */
	@Override
	public String getApiMethdeName() {
		return "suning.custom.freighttemplate.add";
	}

	/**
	 * Ties this request to its response type, so the reply type is fixed by this override rather
	 * than by the caller.
	 */
	@Override
	public Class<FreighttemplateAddResponse> getResponseClass() {
		return FreighttemplateAddResponse.class;
	}

	/**
	 * Matches the freightTemplate segment in the missing-parameter error codes. The value-error
	 * codes instead spell it freighttemplate in lower case, so match each exactly as written.
	 */
	@Override
	public String getBizName() {
		return "freightTemplate";
	}
}
