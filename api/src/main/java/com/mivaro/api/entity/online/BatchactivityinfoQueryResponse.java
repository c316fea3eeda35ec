/*
 * Holds one reply of the batch activity query. sn_body wraps a QueryBatchactivityinfo that pairs a
 * list of Content entries with two paging counts. Each Content has the same fields as
 * ActivityGetResponse.ActivityInfo plus an activity type. sn_head and sn_error sit beside the
 * body, and every leaf value is a String.
 */
package com.mivaro.api.entity.online;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 活动id批量查询接口
 * 
 */
public final class BatchactivityinfoQueryResponse extends SuningResponse {
	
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
        @ApiField(alias="queryBatchactivityinfo")
        private QueryBatchactivityinfo queryBatchactivityinfo;
    
        public QueryBatchactivityinfo getQueryBatchactivityinfo() {
            return queryBatchactivityinfo;
        }
    
        public void setQueryBatchactivityinfo(QueryBatchactivityinfo queryBatchactivityinfo) {
            this.queryBatchactivityinfo = queryBatchactivityinfo;
        }
    }
    
    /**
     * The counts are strings and are not checked against the list. Integer.parseInt(contentCount)
     * can therefore differ from content.size(), so iterate the list rather than the count.
     */
    public static class QueryBatchactivityinfo {
        /**
         * Unlike the body field, this list has no alias, and it stays null until setContent is
         * called.
         */
        private List<Content> content;
    	/**返回当前页控制数*/
    	private String contentCount;
    	/**返回页总数 */
    	private String pageCount;
    
        public List<Content> getContent() {
            return content;
        }
    
        public void setContent(List<Content> content) {
            this.content = content;
        }

    	public String getContentCount() {
            return this.contentCount;
        }
        
    	public void setContentCount(String contentCount) {
            this.contentCount = contentCount;
        }

    	public String getPageCount() {
            return this.pageCount;
        }
        
    	public void setPageCount(String pageCount) {
            this.pageCount = pageCount;
        }
    }
    
    /**
     * Has the same fields as ActivityGetResponse.ActivityInfo plus activityType, but it is a
     * separate class, so moving data between the two means copying the fields.
     */
    public static class Content {
    	/**返回苏宁活动ID*/
    	private String activityId;
    	/**返回活动类型*/
    	private String activityType;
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

    	public String getActivityType() {
            return this.activityType;
        }
        
    	public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

    	/**
    	 * beginDate and endDate are strings, and nothing checks that the begin date comes before
    	 * the end date.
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
    	 * limitedNum is text. Integer.parseInt("5") gives 5, while a non-numeric value throws
    	 * NumberFormatException.
    	 */
    	public String getLimitedNum() {
            return this.limitedNum;
        }
        
    	public void setLimitedNum(String limitedNum) {
            this.limitedNum = limitedNum;
        }
    }

}
