/*
 * Models the commodity query result as a tree of plain beans under SuningResponse. The top level
 * keeps three parts tagged with the ApiField aliases sn_body, sn_head and sn_error. The body leads
 * through SnBody to QueryCommodity and then to one RespBean, which carries the commodity's text
 * fields plus lists of ImgUrlList and CmmdtyParameterList entries. No method does more than read
 * or replace a field, so any unset part stays null and callers must check each level before
 * walking down it.
 */
package com.mivaro.api.entity.retailer;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 返回参数实体类
 */
public final class CommodityQueryResponse extends SuningResponse {
	
	/**
	 * 业务参数
	 */
	@ApiField(alias="sn_body")
	private SnBody snbody;
	/**
	 * 系统参数
	 */
	@ApiField(alias="sn_head")
	private SnHead snhead;
	/**
	 * 错误参数
	 */
	@ApiField(alias = "sn_error")
	private SnError snerror;
	
	/**
	 * The accessors hold no logic: a getter returns the stored reference and a setter overwrites
	 * it, so reading the body before anything has set it yields null, not an empty body.
	 */
	public SnBody getSnbody() {
		return snbody;
	}

	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}
	
	public SnHead getSnhead() {
		return snhead;
	}

	public void setSnhead(SnHead snhead) {
		this.snhead = snhead;
	}
	
	public SnError getSnerror() {
		return snerror;
	}

	public void setSnerror(SnError snerror) {
		this.snerror = snerror;
	}

	/**
	 * 
	 * 业务参数
	 */
	public static class SnBody {
		
		/**
		 * The alias repeats the field name, so under sn_body this member is tagged queryCommodity.
		 */
		@ApiField(alias="queryCommodity")
		private QueryCommodity queryCommodity;
		
		public QueryCommodity getQueryCommodity() {
			return queryCommodity;
		}

		public void setQueryCommodity(QueryCommodity queryCommodity) {
			this.queryCommodity = queryCommodity;
		}
	}

	public static class QueryCommodity {
		
		/**
		 * Holds a single RespBean rather than a list, so one result carries at most one commodity
		 * record; unlike the members above, it has no ApiField alias.
		 */
		private RespBean respBean;

		public RespBean getRespBean() {
			return respBean;
		}

		public void setRespBean(RespBean respBean) {
			this.respBean = respBean;
		}
	}
	
	/**
	 * Every scalar here is a String, so codes and names keep exactly the text they were set with,
	 * leading zeros and blanks included, with no trimming or parsing.
	 */
	public static class RespBean{
		
		private String cmmdtyCode;
		
		private String cmmdtyName;
		
		private String distributorCode;
		
		private String cmmdtyDetail;
		
		private String colorName;
		
		private String colorDispalyName;
		
		private String versionName;
		
		private String versionDisplayName;
		
		/**
		 * Both lists start as null and are never replaced with empty lists here, so iterate only
		 * after a null check.
		 */
		private List<CmmdtyParameterList>cmmdtyParameterList;
		
		private List<ImgUrlList>imgUrlList;

		public String getCmmdtyCode() {
			return cmmdtyCode;
		}

		public void setCmmdtyCode(String cmmdtyCode) {
			this.cmmdtyCode = cmmdtyCode;
		}

		public String getCmmdtyName() {
			return cmmdtyName;
		}

		public void setCmmdtyName(String cmmdtyName) {
			this.cmmdtyName = cmmdtyName;
		}

		public String getDistributorCode() {
			return distributorCode;
		}

		public void setDistributorCode(String distributorCode) {
			this.distributorCode = distributorCode;
		}

		public String getCmmdtyDetail() {
			return cmmdtyDetail;
		}

		public void setCmmdtyDetail(String cmmdtyDetail) {
			this.cmmdtyDetail = cmmdtyDetail;
		}

		public String getColorName() {
			return colorName;
		}

		public void setColorName(String colorName) {
			this.colorName = colorName;
		}

		public String getColorDispalyName() {
			return colorDispalyName;
		}

		public void setColorDispalyName(String colorDispalyName) {
			this.colorDispalyName = colorDispalyName;
		}

		public String getVersionName() {
			return versionName;
		}

		public void setVersionName(String versionName) {
			this.versionName = versionName;
		}

		public String getVersionDisplayName() {
			return versionDisplayName;
		}

		public void setVersionDisplayName(String versionDisplayName) {
			this.versionDisplayName = versionDisplayName;
		}

		/**
		 * Returns the same list instance the setter stored, so adding or removing elements through
		 * it changes this bean's contents too.
		 */
		public List<CmmdtyParameterList> getCmmdtyParameterList() {
			return cmmdtyParameterList;
		}

		public void setCmmdtyParameterList(
				List<CmmdtyParameterList> cmmdtyParameterList) {
			this.cmmdtyParameterList = cmmdtyParameterList;
		}

		public List<ImgUrlList> getImgUrlList() {
			return imgUrlList;
		}

		public void setImgUrlList(List<ImgUrlList> imgUrlList) {
			this.imgUrlList = imgUrlList;
		}
	}
	
	/**
	 * Despite the list-like name, each instance is one element of imgUrlList and holds one image
	 * URL as text.
	 */
	public static class ImgUrlList{
		
		private String imgUrl;

		public String getImgUrl() {
			return imgUrl;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}
	}
	
	/**
	 * One entry of cmmdtyParameterList. The sequence fields are Strings, so sorting by them with
	 * String.compareTo is textual: "10" comes before "9", and numeric order needs Integer.parseInt
	 * first.
	 */
	public static class CmmdtyParameterList{
		
		private String snparameterCode;
		
		private String snparameterSequence;
		
		private String snparameterdesc;
		
		private String snparameterVal;
		
		private String snparametersCode;
		
		private String snparametersDesc;
		
		private String snsequence;
		
		/**
		 * Kept as raw text; this class gives no meaning to any of its values.
		 */
		private String coreFlag;

		public String getSnparameterCode() {
			return snparameterCode;
		}

		public void setSnparameterCode(String snparameterCode) {
			this.snparameterCode = snparameterCode;
		}

		public String getSnparameterSequence() {
			return snparameterSequence;
		}

		public void setSnparameterSequence(String snparameterSequence) {
			this.snparameterSequence = snparameterSequence;
		}

		public String getSnparameterdesc() {
			return snparameterdesc;
		}

		public void setSnparameterdesc(String snparameterdesc) {
			this.snparameterdesc = snparameterdesc;
		}

		public String getSnparameterVal() {
			return snparameterVal;
		}

		public void setSnparameterVal(String snparameterVal) {
			this.snparameterVal = snparameterVal;
		}

		public String getSnparametersCode() {
			return snparametersCode;
		}

		public void setSnparametersCode(String snparametersCode) {
			this.snparametersCode = snparametersCode;
		}

		public String getSnparametersDesc() {
			return snparametersDesc;
		}

		public void setSnparametersDesc(String snparametersDesc) {
			this.snparametersDesc = snparametersDesc;
		}

		public String getSnsequence() {
			return snsequence;
		}

		public void setSnsequence(String snsequence) {
			this.snsequence = snsequence;
		}

		public String getCoreFlag() {
			return coreFlag;
		}

		public void setCoreFlag(String coreFlag) {
			this.coreFlag = coreFlag;
		}
	}
}
