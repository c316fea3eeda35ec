/*
 * Holds the parsed reply of a return work order query, with head, error and a body nested three
 * levels deep. SnBody holds a GetRefundWorkInfo under the alias getRefundWorkInfo, which in turn
 * holds one WorkInfoList with the order details. Each level stays null until its setter is called.
 * Readers therefore walk getSnbody, getGetRefundWorkInfo and getWorkInfoList in turn.
 */
package com.mivaro.api.entity.swl;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 退货作业单信息查询接口（对供应商开放）
 */
public final class RefundWorkInfoGetResponse extends SuningResponse {
	


	@ApiField(alias = "sn_body")
    private SnBody snbody;
	@ApiField(alias = "sn_head")
    private SnHead snhead;
	@ApiField(alias = "sn_error")
    private SnError snerror;

    public SnBody getSnbody() {
		return this.snbody;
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
     * The body part. Only this field carries an ApiField alias; the deeper levels are bound by
     * plain field names.
     */
    public static class SnBody {
		@ApiField(alias = "getRefundWorkInfo")
	    private GetRefundWorkInfo getRefundWorkInfo;
		
		public GetRefundWorkInfo getGetRefundWorkInfo() {
			return this.getRefundWorkInfo;
		}
		public void setGetRefundWorkInfo(GetRefundWorkInfo getRefundWorkInfo) {
			this.getRefundWorkInfo = getRefundWorkInfo;
		}
	}
	
	/**
	 * A wrapper whose workInfoList field is typed as one WorkInfoList object, not as a collection,
	 * so it holds a single record.
	 */
	public static class GetRefundWorkInfo {
		private WorkInfoList workInfoList;
			
		public WorkInfoList getWorkInfoList() {
			return workInfoList;
		}

		public void setWorkInfoList(WorkInfoList workInfoList) {
			this.workInfoList = workInfoList;
		}

	}
	
	/**
	 * One work order record. All eight fields are Strings with no annotations, so dates, counts
	 * and the refund type arrive as raw text.
	 */
	public static class WorkInfoList{
		private String workOrderId;
		private String appointOrderId;
		/**
		 * The refund date is stored as the raw String; it is not parsed or checked here.
		 */
		private String refundDate;
		private String commodityCode;
		private String supCommCode;
		private String commodityName;
		/**
		 * The appointed quantity is kept as text and must be parsed before any arithmetic.
		 */
		private String appointCount;
		/**
		 * The refund type code is stored as given, with no list of allowed values checked here.
		 */
		private String refundType;
		
		public String getWorkOrderId() {
			return workOrderId;
		}
		public void setWorkOrderId(String workOrderId) {
			this.workOrderId = workOrderId;
		}
		public String getAppointOrderId() {
			return appointOrderId;
		}
		public void setAppointOrderId(String appointOrderId) {
			this.appointOrderId = appointOrderId;
		}
		public String getRefundDate() {
			return refundDate;
		}
		public void setRefundDate(String refundDate) {
			this.refundDate = refundDate;
		}
		public String getCommodityCode() {
			return commodityCode;
		}
		public void setCommodityCode(String commodityCode) {
			this.commodityCode = commodityCode;
		}
		public String getSupCommCode() {
			return supCommCode;
		}
		public void setSupCommCode(String supCommCode) {
			this.supCommCode = supCommCode;
		}
		public String getCommodityName() {
			return commodityName;
		}
		public void setCommodityName(String commodityName) {
			this.commodityName = commodityName;
		}
		public String getAppointCount() {
			return appointCount;
		}
		public void setAppointCount(String appointCount) {
			this.appointCount = appointCount;
		}
		public String getRefundType() {
			return refundType;
		}
		public void setRefundType(String refundType) {
			this.refundType = refundType;
		}
		
	}
	  
	
}
