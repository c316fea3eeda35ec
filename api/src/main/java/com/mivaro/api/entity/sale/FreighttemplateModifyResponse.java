/*
 * Response of the freight template modify call, laid out like the add response. The ApiField
 * aliases bind the fields to sn_body, sn_head and sn_error. The template after the change is read
 * at getSnbody().getFreightTemplate().
 */
package com.mivaro.api.entity.sale;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 运费模板修改接口的返回结果
 */
public final class FreighttemplateModifyResponse extends SuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;

	/**
	 * SnHead is the empty SuningResponse.SnHead, so this reply keeps no paging data.
	 */
	@ApiField(alias = "sn_head")
	private SnHead snhead;

	@ApiField(alias = "sn_error")
	private SnError snerror;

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
	 * The alias is the request's getBizName().
	 */
	public static class SnBody {

		@ApiField(alias = "freightTemplate")
		private FreightTemplateResult freightTemplate;

		public FreightTemplateResult getFreightTemplate() {
			return freightTemplate;
		}

		public void setFreightTemplate(FreightTemplateResult freightTemplate) {
			this.freightTemplate = freightTemplate;
		}
	}
}
