/*
 * Holds the reply to suning.snservice.add as three aliased parts, sn_body, sn_head and sn_error,
 * each with a getter and a setter. The body wraps one Snserviceadd record under the alias
 * snserviceadd. That record shares field names with the request, such as srvOrdId and orderStatus,
 * and adds createTime.
 */
package com.mivaro.api.entity.selfmarket;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

public final class SNServiceAddResponse extends SuningResponse {

	@ApiField(alias="sn_body")
	private SnBody snbody;

	@ApiField(alias="sn_head")
	private SnHead snhead;

	@ApiField(alias="sn_error")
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
	 * Its only field uses the alias snserviceadd, the same string the request returns from
	 * getBizName.
	 */
	public static class SnBody {

		@ApiField(alias="snserviceadd")
		private Snserviceadd snserviceadd;


		public Snserviceadd getSnserviceadd() {
			return snserviceadd;
		}

		public void setSnserviceadd(Snserviceadd snserviceadd) {
			this.snserviceadd = snserviceadd;
		}

	}

	/**
	 * Unlike the outer members, its fields carry no ApiField annotations. createTime is kept as a
	 * raw string, with no date parsing in this class.
	 */
	public static class Snserviceadd {

		private String srvOrdId;

		/** 
		* 商品唯一ID
		*/
		private String itemGuId;

		private String recordGuId;

		private String createTime;

		private String orderStatus;


		public String getSrvOrdId() {
			return srvOrdId;
		}

		public void setSrvOrdId(String srvOrdId) {
			this.srvOrdId = srvOrdId;
		}

		public String getItemGuId() {
			return itemGuId;
		}

		public void setItemGuId(String itemGuId) {
			this.itemGuId = itemGuId;
		}

		public String getRecordGuId() {
			return recordGuId;
		}

		public void setRecordGuId(String recordGuId) {
			this.recordGuId = recordGuId;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

	}

}
