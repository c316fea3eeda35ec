/*
 * Holds the parsed reply of a freight template query. It extends SelectSuningResponse, whereas the
 * other responses here extend SuningResponse. Its head is a SelectSuningResponse.SnHead, its error
 * a SuningResponse.SnError, and its body a list of FreightTemplateResult entries.
 */
package com.mivaro.api.entity.sale;

import com.mivaro.api.SelectSuningResponse;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 运费模板查询接口
 */
public final class FreighttemplateQueryResponse extends SelectSuningResponse {
	
	@ApiField(alias = "sn_body")
    private SnBody snbody;

    public SnBody getSnbody() {
		return this.snbody;
	}
	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}

	/**
	 * The head type comes from SelectSuningResponse, while the error type below comes from
	 * SuningResponse. Both are written with qualified names.
	 */
	@ApiField(alias = "sn_head")
    private SelectSuningResponse.SnHead snhead;
	
	public SelectSuningResponse.SnHead getSnhead() {
        return snhead;
    }
	public void setSnhead(SelectSuningResponse.SnHead snhead) {
   	 this.snhead = snhead;
    }
	
	 @ApiField(alias = "sn_error")
	 private SuningResponse.SnError snerror;

	 public SuningResponse.SnError getSnerror() {
		 return snerror;
	 }
	 
	 public void setSnerror(SuningResponse.SnError snerror) {
		 this.snerror = snerror;
	 }
	 
	 public static class SnBody {
		/**
		 * Unlike the three fields of the outer class, this list has no ApiField alias.
		 */
		private List<FreightTemplateResult> freightTemplate;
		
		public List<FreightTemplateResult> getFreightTemplate() {
			return this.freightTemplate;
		}
		public void setFreightTemplate(
				List<FreightTemplateResult> freightTemplate) {
			this.freightTemplate = freightTemplate;
		}
	}
}
