/*
 * Builds the query request paired with LetterQueryResponse. Callers set supplierCode and any of
 * five optional filters. Three fixed getters supply the remote method name, the response class and
 * the business name.
 */
package com.mivaro.api.entity.selfmarket;

import com.mivaro.api.SelectSuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

/**
 * 厂商商品处罚信息查询接口
 * 
 */
public final class LetterQueryRequest extends SelectSuningRequest<LetterQueryResponse> {

	/** 申请模块 **/
	@ApiField(alias = "applyModel", optional = true)
	private String applyModel;

	/** 结束日期 **/
	@ApiField(alias = "endDate", optional = true)
	private String endDate;

	/** 红冲发票单号 **/
	@ApiField(alias = "snCode", optional = true)
	private String snCode;

	/** 开始日期 **/
	@ApiField(alias = "startDate", optional = true)
	private String startDate;

	/** 处罚通知单申请单编码 **/
	@ApiField(alias = "supplierApplicationCode", optional = true)
	private String supplierApplicationCode;

	/**
	 * 供应商编码
	 **/
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.selfmarket.queryletter.missing-parameter:supplierCode")
	@ApiField(alias = "supplierCode")
	private String supplierCode;

	public void setApplyModel(String applyModel) {
		this.applyModel = applyModel;
	}

	public String getApplyModel() {
		return applyModel;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setSnCode(String snCode) {
		this.snCode = snCode;
	}

	public String getSnCode() {
		return snCode;
	}

	/**
	 * startDate and endDate are free-form strings. Nothing here checks their format or that
	 * startDate comes before endDate.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setSupplierApplicationCode(String supplierApplicationCode) {
		this.supplierApplicationCode = supplierApplicationCode;
	}

	public String getSupplierApplicationCode() {
		return supplierApplicationCode;
	}

	/**
	 * supplierCode is the only field marked required by APIParamsCheck; the other five are marked
	 * optional and may stay null.
	 */
	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	public String getSupplierCode() {
		return supplierCode;
	}

	/**
	 * The method is spelled getApiMethdeName, so any call or override must use that exact
	 * spelling.
	 */
	public String getApiMethdeName() {
		return "suning.selfmarket.letter.query";
	}

	/**
	 * The return type Class<LetterQueryResponse> ties this to the superclass type argument, so the
	 * compiler rejects any other class here.
	 */
	public Class<LetterQueryResponse> getResponseClass() {
		return LetterQueryResponse.class;
	}

	public String getBizName() {
		return "queryLetter";
	}

}
