/*
 * Holds a price application for the API method suning.price.add. It is made of one PriceHead with
 * seller, buyer, supplier, file type, effective date, warehouse and operation fields, and a list
 * of PriceDetail rows with per-item prices. Each field carries an ApiField alias, and some carry
 * APIParamsCheck rules such as required or a regex. The overridden methods name the API method and
 * business name and tie the reply type to PriceAddResponse.
 */
package com.mivaro.api.biz.price;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

import java.util.List;
import java.util.Map;

/**
 * 该接口提供给苏宁的供应商/卖家上传价格申请。
 */
public class PriceAddRequest extends SuningRequest<PriceAddResponse>{
    /**
     * price
     */
    @ApiField(alias="priceHead")
    private PriceHead priceHead;
    
    /**
     * price
     */
    @ApiField(alias="priceDetail")
    private List<PriceDetail> priceDetailList;

	public PriceHead getPriceHead() {
		return priceHead;
	}

	public void setPriceHead(PriceHead priceHead) {
		this.priceHead = priceHead;
	}

	public List<PriceDetail> getPriceDetailList() {
		return priceDetailList;
	}

	public void setPriceDetailList(List<PriceDetail> priceDetailList) {
		this.priceDetailList = priceDetailList;
	}
	
	/**
	 * One item line of the application. It is a different type from
	 * PriceresultGetResponse.PriceDetail, even though the two share a name.
	 */
	public static class PriceDetail {
	    /**
	     * 商品代码
	     */
	    @ApiField(alias="itemCode")
	    @APIParamsCheck()
	    private String itemCode;

	    /**
	     * Prices are kept as Strings, and taxPrice and itemCode carry an empty APIParamsCheck().
	     * No numeric format is declared here.
	     */
	    @ApiField(alias="taxPrice")
	    @APIParamsCheck()
	    private String taxPrice;

	    /**
	     * Unlike taxPrice, fixPrice has no APIParamsCheck.
	     */
	    @ApiField(alias="fixPrice")
	    private String fixPrice;

	    /**
	     * recommendPrice has no APIParamsCheck either.
	     */
	    @ApiField(alias="recommendPrice")
	    private String recommendPrice;
	    /**
	     * 价格文件说明
	     */
	    @ApiField(alias="description")
	    private String description;

		public String getItemCode() {
			return itemCode;
		}

		public void setItemCode(String itemCode) {
			this.itemCode = itemCode;
		}

		public String getTaxPrice() {
			return taxPrice;
		}

		public void setTaxPrice(String taxPrice) {
			this.taxPrice = taxPrice;
		}

		public String getFixPrice() {
			return fixPrice;
		}

		public void setFixPrice(String fixPrice) {
			this.fixPrice = fixPrice;
		}

		public String getRecommendPrice() {
			return recommendPrice;
		}

		public void setRecommendPrice(String recommendPrice) {
			this.recommendPrice = recommendPrice;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}
	}
	
	/**
	 * Header shared by every PriceDetail in the request. Its regex rules allow only ASCII letters
	 * and digits in sellerCode and sellerPricecode. Because the pattern uses *, an empty value
	 * also matches. For that reason only sellerPricecode, which also lists required, rejects an
	 * empty value by its declared rules. In each annotation the vilidatorType and params arrays
	 * are listed in matching order, with an empty params entry for required.
	 */
	public static class PriceHead {
		/**
	     * 卖家编码
	     */
	    @ApiField(alias="sellerCode")
	    @APIParamsCheck(vilidatorType="regex",params="regex=^[A-Za-z0-9]*$")
	    private String sellerCode;

	    /**
	     * 卖家的价格文件编码
	     */
	    @ApiField(alias="sellerPricecode")
	    @APIParamsCheck(vilidatorType = {"required", "regex"},
	            params = {"", "regex=^[A-Za-z0-9]*$"})
	    private String sellerPricecode;
	    
	    /**
	     * 苏宁平台代码
	     */
	    @ApiField(alias="buyerCode")
	    @APIParamsCheck()
	    private String buyerCode;
	    
	    /**
	     * 供应商代码
	     */
	    @ApiField(alias="supplierCode")
	    @APIParamsCheck()
	    private String supplierCode;
	    
	    /**
	     * 文件类型
	     */
	    @ApiField(alias="pricefileType")
	    @APIParamsCheck()
	    private String pricefileType;
	    
	    /**
	     * 生效日期
	     */
	    @ApiField(alias="effectDate")
	    @APIParamsCheck(vilidatorType = {"required", "regex"},
	            params = {"", "regex=^\\d{4}-(1[0-2]|0[1-9])-(3[0-1]|[1-2][0-9]|0[1-9])$"})
	    private String effectDate;
	    
	    /**
	     * The regex above, on effectDate, checks form only: four digits, then month 01 to 12, then
	     * day 01 to 31. A month of 13 or a day of 00 fails. A day of 31 passes in any month. In
	     * this request dcCode sits on the head, while the result response carries it per detail
	     * row.
	     */
	    @ApiField(alias="dcCode")
	    @APIParamsCheck()
	    private String dcCode;
	    
	    /**
	     * 操作类型  ADD:新增,REVISE:更改,CANCEL:取消
	     */
	    @ApiField(alias="operateType")
	    @APIParamsCheck()
	    private String operateType;

		public String getSellerPricecode() {
			return sellerPricecode;
		}

		public void setSellerPricecode(String sellerPricecode) {
			this.sellerPricecode = sellerPricecode;
		}

		public String getBuyerCode() {
			return buyerCode;
		}

		public void setBuyerCode(String buyerCode) {
			this.buyerCode = buyerCode;
		}

		public String getSellerCode() {
			return sellerCode;
		}

		public void setSellerCode(String sellerCode) {
			this.sellerCode = sellerCode;
		}

		public String getSupplierCode() {
			return supplierCode;
		}

		public void setSupplierCode(String supplierCode) {
			this.supplierCode = supplierCode;
		}

		public String getPricefileType() {
			return pricefileType;
		}

		public void setPricefileType(String pricefileType) {
			this.pricefileType = pricefileType;
		}

		public String getEffectDate() {
			return effectDate;
		}

		public void setEffectDate(String effectDate) {
			this.effectDate = effectDate;
		}

		public String getDcCode() {
			return dcCode;
		}

		public void setDcCode(String dcCode) {
			this.dcCode = dcCode;
		}

		public String getOperateType() {
			return operateType;
		}

		public void setOperateType(String operateType) {
			this.operateType = operateType;
		}
	    
	}

    /**
     * Returns the method name string that identifies this call.
     */
    @Override
    public String getApiMethdeName() {
        return "suning.price.add";
    }

    /**
     * Binds this request to PriceAddResponse, the type its reply is read into.
     */
    @Override
    public Class<PriceAddResponse> getResponseClass() {
        return PriceAddResponse.class;
    }
    
    /**
     * Returns the superclass's map unchanged. This request adds no system parameters of its own.
     */
    @Override
    public Map<String, String> getSysParams() {
    	return super.getSysParams();
    }

	/**
	 * Returns the business name for this request, which is separate from the API method name.
	 */
	@Override
	public String getBizName() {
		return "addPrice";
	}
    
    
}
