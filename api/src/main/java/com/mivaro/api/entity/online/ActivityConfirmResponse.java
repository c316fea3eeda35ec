/*
 * Holds the reply to the activity purchase-eligibility check. sn_body wraps a ConfirmActivity,
 * whose list gives an ActivityResultInfo carrying a product code and a canBuy value. sn_head and
 * sn_error sit beside the body, and every leaf value is a String.
 */
package com.mivaro.api.entity.online;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 活动商品购买资格确认接口
 * 
 */
public final class ActivityConfirmResponse extends SuningResponse {
	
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
        /**
         * The wrapper's only field carries the alias confirmActivity. Results are reached by
         * getSnbody().getConfirmActivity().getActivityResultInfo().
         */
        @ApiField(alias="confirmActivity")
        private ConfirmActivity confirmActivity;
    
        public ConfirmActivity getConfirmActivity() {
            return confirmActivity;
        }
    
        public void setConfirmActivity(ConfirmActivity confirmActivity) {
            this.confirmActivity = confirmActivity;
        }
    }
    
    public static class ConfirmActivity {
        /**
         * Match results to products by cmmdtyCode rather than by list position, since nothing here
         * fixes the order of the entries.
         */
        private List<ActivityResultInfo> activityResultInfo;
    
        public List<ActivityResultInfo> getActivityResultInfo() {
            return activityResultInfo;
        }
    
        public void setActivityResultInfo(List<ActivityResultInfo> activityResultInfo) {
            this.activityResultInfo = activityResultInfo;
        }
    }
    
    public static class ActivityResultInfo {
    	/**判断是否可以购买 */
    	private String canBuy;
    	/**商品编码*/
    	private String cmmdtyCode;


    	/**
    	 * canBuy is text and is not parsed here, so a caller compares it against the literal value
    	 * in the reply.
    	 */
    	public String getCanBuy() {
            return this.canBuy;
        }
        
    	public void setCanBuy(String canBuy) {
            this.canBuy = canBuy;
        }

    	public String getCmmdtyCode() {
            return this.cmmdtyCode;
        }
        
    	public void setCmmdtyCode(String cmmdtyCode) {
            this.cmmdtyCode = cmmdtyCode;
        }
    }

}
