/*
 * Holds the reply to the activity information query. sn_body wraps a GetActivity, whose list
 * carries ActivityInfo entries with an activity id, a product code, a date range and a purchase
 * limit. sn_head and sn_error sit beside the body, and every leaf value is kept as a String with
 * no parsing.
 */
package com.mivaro.api.entity.online;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 活动信息查询接口
 * 
 */
public final class ActivityGetResponse extends SuningResponse {
	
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
        @ApiField(alias="getActivity")
        private GetActivity getActivity;
    
        /**
         * The getter is named getGetActivity because the field itself is called getActivity, so
         * bean tooling sees a property named getActivity.
         */
        public GetActivity getGetActivity() {
            return getActivity;
        }
    
        public void setGetActivity(GetActivity getActivity) {
            this.getActivity = getActivity;
        }
    }
    
    public static class GetActivity {
        /**
         * Entries keep the list order they were set with, and nothing here deduplicates or sorts
         * them.
         */
        private List<ActivityInfo> activityInfo;
    
        public List<ActivityInfo> getActivityInfo() {
            return activityInfo;
        }
    
        public void setActivityInfo(List<ActivityInfo> activityInfo) {
            this.activityInfo = activityInfo;
        }
    }
    
    public static class ActivityInfo {
    	/**返回苏宁活动ID*/
    	private String activityId;
    	/**开始时间*/
    	private String beginDate;
    	/**商品编码*/
    	private String cmmdtyCode;
    	/**结束时间*/
    	private String endDate;
    	/**活动限购数*/
    	private String limitedNum;


    	public String getActivityId() {
            return this.activityId;
        }
        
    	public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

    	/**
    	 * beginDate and endDate are plain strings. Comparing them as text orders them correctly
    	 * only when both use one fixed-width form, such as yyyy-MM-dd HH:mm:ss.
    	 */
    	public String getBeginDate() {
            return this.beginDate;
        }
        
    	public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

    	public String getCmmdtyCode() {
            return this.cmmdtyCode;
        }
        
    	public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }

    	public String getEndDate() {
            return this.endDate;
        }
        
    	public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

    	/**
    	 * limitedNum must be parsed before it can be used as a number, and a non-numeric value
    	 * makes Integer.parseInt throw NumberFormatException.
    	 */
    	public String getLimitedNum() {
            return this.limitedNum;
        }
        
    	public void setLimitedNum(String limitedNum) {
            this.limitedNum = limitedNum;
        }
    }

}
