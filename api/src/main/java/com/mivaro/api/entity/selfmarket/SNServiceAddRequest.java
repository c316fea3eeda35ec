/*
 * Describes the request for the suning.snservice.add API call as a mutable bean whose fields are
 * filled through setters and read back through getters. Each field carries an ApiField alias
 * giving its parameter name. Six fields are marked required by an APIParamsCheck that names a
 * missing-parameter error code for that field; the rest are flagged optional. Three fixed methods
 * at the end tie the request to its API method name, to its reply type SNServiceAddResponse and to
 * a business name.
 */
package com.mivaro.api.entity.selfmarket;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

/**
 * Declared final and typed on SNServiceAddResponse, so the generic base class is bound to this
 * call's reply type.
 */
public final class SNServiceAddRequest extends SuningRequest<SNServiceAddResponse> {

	/** 
	* 记录唯一ID
	*/
	@ApiField(alias = "recordGuId")
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.selfmarket.addsnservice.missing-parameter:recordGuId")
	private String recordGuId;

	/** 
	* 商品唯一ID
	*/
	@ApiField(alias = "itemGuId")
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.selfmarket.addsnservice.missing-parameter:itemGuId")
	private String itemGuId;

	/** 
	* 服务单号
	*/
	@ApiField(alias = "srvOrdId")
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.selfmarket.addsnservice.missing-parameter:srvOrdId")
	private String srvOrdId;

	/**
	 * Required like the fields above it. Each required field's error code ends with its own alias
	 * after the colon, for example missing-parameter:srvOrdType here.
	 */
	@ApiField(alias = "srvOrdType")
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.selfmarket.addsnservice.missing-parameter:srvOrdType")
	private String srvOrdType;

	/** 
	* 订单状态
	*/
	@ApiField(alias = "orderStatus")
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.selfmarket.addsnservice.missing-parameter:orderStatus")
	private String orderStatus;

	/**
	 * From here through telNoSec every field has optional = true and no APIParamsCheck. Nothing in
	 * this class demands a value for them, so each stays null until its setter is called.
	 */
	@ApiField(alias = "settlementId", optional = true)
	private String settlementId;

	/**
	 * Fee amounts are held as strings, so this class checks no numeric format, sign or range.
	 */
	@ApiField(alias = "basicFee", optional = true)
	private String basicFee;

	/** 
	* 入户费
	*/
	@ApiField(alias = "inputFee", optional = true)
	private String inputFee;

	/** 
	* 远程费
	*/
	@ApiField(alias = "longDistanceFee", optional = true)
	private String longDistanceFee;

	/** 
	* 奖励费
	*/
	@ApiField(alias = "awardFee", optional = true)
	private String awardFee;

	@ApiField(alias = "otherFee", optional = true)
	private String otherFee;

	/**
	 * The alias strings chargbakCode and chargbakReson are what the annotation exposes. Renaming
	 * the Java field does not change them, but editing the alias does.
	 */
	@ApiField(alias = "chargbakCode", optional = true)
	private String chargbakCode;

	@ApiField(alias = "chargbakReson", optional = true)
	private String chargbakReson;

	/** 
	* 校验码
	*/
	@ApiField(alias = "verifyCode", optional = true)
	private String verifyCode;

	/** 
	* 校验信息
	*/
	@ApiField(alias = "verifyMsg", optional = true)
	private String verifyMsg;

	@ApiField(alias = "custName", optional = true)
	private String custName;

	@ApiField(alias = "telNoFir", optional = true)
	private String telNoFir;

	@ApiField(alias = "telNoSec", optional = true)
	private String telNoSec;

	/** 
	* 安装编码
	*/
	@ApiField(alias = "installedId")
	@APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.selfmarket.addsnservice.missing-parameter:installedId")
	private String installedId;


	/**
	 * Accessors are plain field reads and writes with no trimming, copying or validation. Required
	 * checks exist only as the annotations on the fields.
	 */
	public String getRecordGuId(){
		return this.recordGuId;
	}

	public void setRecordGuId(String recordGuId){
		this.recordGuId = recordGuId;
	}

	public String getItemGuId(){
		return this.itemGuId;
	}

	public void setItemGuId(String itemGuId){
		this.itemGuId = itemGuId;
	}

	public String getSrvOrdId(){
		return this.srvOrdId;
	}

	public void setSrvOrdId(String srvOrdId){
		this.srvOrdId = srvOrdId;
	}

	public String getSrvOrdType(){
		return this.srvOrdType;
	}

	public void setSrvOrdType(String srvOrdType){
		this.srvOrdType = srvOrdType;
	}

	public String getOrderStatus(){
		return this.orderStatus;
	}

	public void setOrderStatus(String orderStatus){
		this.orderStatus = orderStatus;
	}

	public String getSettlementId(){
		return this.settlementId;
	}

	public void setSettlementId(String settlementId){
		this.settlementId = settlementId;
	}

	public String getBasicFee(){
		return this.basicFee;
	}

	public void setBasicFee(String basicFee){
		this.basicFee = basicFee;
	}

	public String getInputFee(){
		return this.inputFee;
	}

	public void setInputFee(String inputFee){
		this.inputFee = inputFee;
	}

	public String getLongDistanceFee(){
		return this.longDistanceFee;
	}

	public void setLongDistanceFee(String longDistanceFee){
		this.longDistanceFee = longDistanceFee;
	}

	public String getAwardFee(){
		return this.awardFee;
	}

	public void setAwardFee(String awardFee){
		this.awardFee = awardFee;
	}

	public String getOtherFee(){
		return this.otherFee;
	}

	public void setOtherFee(String otherFee){
		this.otherFee = otherFee;
	}

	public String getChargbakCode(){
		return this.chargbakCode;
	}

	public void setChargbakCode(String chargbakCode){
		this.chargbakCode = chargbakCode;
	}

	public String getChargbakReson(){
		return this.chargbakReson;
	}

	public void setChargbakReson(String chargbakReson){
		this.chargbakReson = chargbakReson;
	}

	public String getVerifyCode(){
		return this.verifyCode;
	}

	public void setVerifyCode(String verifyCode){
		this.verifyCode = verifyCode;
	}

	public String getVerifyMsg(){
		return this.verifyMsg;
	}

	public void setVerifyMsg(String verifyMsg){
		this.verifyMsg = verifyMsg;
	}

	public String getCustName(){
		return this.custName;
	}

	public void setCustName(String custName){
		this.custName = custName;
	}

	public String getTelNoFir(){
		return this.telNoFir;
	}

	public void setTelNoFir(String telNoFir){
		this.telNoFir = telNoFir;
	}

	public String getTelNoSec(){
		return this.telNoSec;
	}

	public void setTelNoSec(String telNoSec){
		this.telNoSec = telNoSec;
	}

	/**
	 * installedId is required even though it is declared after the optional block, so required
	 * fields are not grouped by position. It is the sixth required field, after recordGuId,
	 * itemGuId, srvOrdId, srvOrdType and orderStatus.
	 */
	public String getInstalledId(){
		return this.installedId;
	}

	public void setInstalledId(String installedId){
		this.installedId = installedId;
	}

	/**
	 * Returns the same constant method name on every call.
	 */
	public String getApiMethdeName(){
		return "suning.snservice.add";
	}

	/**
	 * The class object returned here must match the type argument in the extends clause.
	 */
	public Class<SNServiceAddResponse> getResponseClass(){
		return SNServiceAddResponse.class;
	}

	/**
	 * The value snserviceadd is also the alias of the record field inside
	 * SNServiceAddResponse.SnBody.
	 */
	public String getBizName(){
		return "snserviceadd";
	}
}
