/*
 * Holds the reply to the product base-information query. sn_body wraps a QueryCmmdtybaseinfo whose
 * list of CmmdtyBaseInfos carries brand, codes, name, model, dimensions, weights, delivery type
 * and package id for each product. sn_head and sn_error sit beside the body. Every leaf value is a
 * String, and the classes only pass values through getters and setters without parsing or
 * validation.
 */
package com.mivaro.api.entity.online;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 商品基本信息查询接口
 * 
 */
public final class CmmdtybaseinfoQueryResponse extends SuningResponse {
	
	@ApiField(alias="sn_body")
	private SnBody snbody;
	
	@ApiField(alias="sn_head")
	private SnHead snhead;
	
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
    
    public static class SnBody {
        @ApiField(alias="queryCmmdtybaseinfo")
        private QueryCmmdtybaseinfo queryCmmdtybaseinfo;
    
        /**
         * Results are reached by getSnbody().getQueryCmmdtybaseinfo().getCmmdtyBaseInfos(). Each
         * step returns null if its field was never set, so check each one before chaining the next
         * call.
         */
        public QueryCmmdtybaseinfo getQueryCmmdtybaseinfo() {
            return queryCmmdtybaseinfo;
        }
    
        public void setQueryCmmdtybaseinfo(QueryCmmdtybaseinfo queryCmmdtybaseinfo) {
            this.queryCmmdtybaseinfo = queryCmmdtybaseinfo;
        }
    }
    
    public static class QueryCmmdtybaseinfo {
        /**
         * Each element holds the fields of a single product.
         */
        private List<CmmdtyBaseInfos> cmmdtyBaseInfos;
    
        public List<CmmdtyBaseInfos> getCmmdtyBaseInfos() {
            return cmmdtyBaseInfos;
        }
    
        public void setCmmdtyBaseInfos(List<CmmdtyBaseInfos> cmmdtyBaseInfos) {
            this.cmmdtyBaseInfos = cmmdtyBaseInfos;
        }
    }
    
    /**
     * Dimensions and weights are separate strings with no unit field beside them, so a length of
     * "120" is kept only as that text.
     */
    public static class CmmdtyBaseInfos {
    	/**品牌编码 */
    	private String brandCode;
    	/**商品编码*/
    	private String cmmdtyCode;
    	/**商品高度 */
    	private String cmmdtyHeight;
    	/**商品标准书号 */
    	private String cmmdtyISBN;
    	/**商品长度 */
    	private String cmmdtyLength;
    	/**商品名称 */
    	private String cmmdtyName;
    	/**商品型号 */
    	private String cmmdtyType;
    	/**商品宽度 */
    	private String cmmdtyWidth;
    	/**配送方式 */
    	private String deliveryType;
    	/**商品毛重 */
    	private String grossCmmdtyWeight;
    	/**商品净重 */
    	private String netCmmdtyWeight;
    	/**关联包	该商品属其中之一*/
    	private String packageID;


    	public String getBrandCode() {
            return this.brandCode;
        }
        
    	public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

    	public String getCmmdtyCode() {
            return this.cmmdtyCode;
        }
        
    	public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

    	/**
    	 * Height, length and width are independent strings. Computing a volume such as 10 x 20 x
    	 * 30 = 6000 needs each value parsed first.
    	 */
    	public String getCmmdtyHeight() {
            return this.cmmdtyHeight;
        }
        
    	public void setCmmdtyHeight(String cmmdtyHeight) {
            this.cmmdtyHeight = cmmdtyHeight;
        }

    	/**
    	 * The accessors keep the upper-case ISBN and ID suffixes, so the bean property names are
    	 * cmmdtyISBN and packageID as written.
    	 */
    	public String getCmmdtyISBN() {
            return this.cmmdtyISBN;
        }
        
    	public void setCmmdtyISBN(String cmmdtyISBN) {
            this.cmmdtyISBN = cmmdtyISBN;
        }

    	public String getCmmdtyLength() {
            return this.cmmdtyLength;
        }
        
    	public void setCmmdtyLength(String cmmdtyLength) {
            this.cmmdtyLength = cmmdtyLength;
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

    	public String getCmmdtyWidth() {
            return this.cmmdtyWidth;
        }
        
    	public void setCmmdtyWidth(String cmmdtyWidth) {
            this.cmmdtyWidth = cmmdtyWidth;
        }

    	/**
    	 * deliveryType is stored as the received text, and no set of allowed values is enforced
    	 * here.
    	 */
    	public String getDeliveryType() {
            return this.deliveryType;
        }
        
    	public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

    	/**
    	 * Gross and net weight are stored separately, and nothing checks that gross is at least
    	 * net. Gross "1.2" with net "1.5" is held unchanged.
    	 */
    	public String getGrossCmmdtyWeight() {
            return this.grossCmmdtyWeight;
        }
        
    	public void setGrossCmmdtyWeight(String grossCmmdtyWeight) {
            this.grossCmmdtyWeight = grossCmmdtyWeight;
        }

    	public String getNetCmmdtyWeight() {
            return this.netCmmdtyWeight;
        }
        
    	public void setNetCmmdtyWeight(String netCmmdtyWeight) {
            this.netCmmdtyWeight = netCmmdtyWeight;
        }

    	/**
    	 * A single string, not a list, so each product entry carries one related package id.
    	 */
    	public String getPackageID() {
            return this.packageID;
        }
        
    	public void setPackageID(String packageID) {
            this.packageID = packageID;
        }
    }

}
