/*
 * Models the reply to a sellable-stock query. The reply has header, error and body parts, and the
 * body holds one result record with the remaining quantity, the SKU code and the stock state.
 * Because the types form a chain of plain holders, reading the count means walking
 * getSnbody().getGetInventory().getResultInfo().
 */
package com.mivaro.api.entity.govbus;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 当前可售库存接口
 */
public final class InventoryGetResponse extends SuningResponse {

	@ApiField(alias = "sn_body")
	private SnBody snbody;
	/** 输出字段说明：输出参数节点 **/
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
	
	public static class SnBody {

		@ApiField(alias = "getInventory")
		private GetInventory getInventory;

		public GetInventory getGetInventory() {
			return getInventory;
		}

		public void setGetInventory(GetInventory getInventory) {
			this.getInventory = getInventory;
		}
	}
	
	/**
	 * Holds a single ResultInfo rather than a list, so one response describes one SKU.
	 */
	public static class GetInventory {

		/**
		 * 库存结果信息
		 */
		private ResultInfo resultInfo;


		public ResultInfo getResultInfo() {
			return resultInfo;
		}

		public void setResultInfo(ResultInfo resultInfo) {
			this.resultInfo = resultInfo;
		}
		
	}
	
	/**
	 * remainNum is text, not a number, so callers must parse it themselves and handle a null or
	 * non-numeric value.
	 */
	public static class ResultInfo {

		/**
		 * 剩余库存数量
		 */
		private String remainNum;

		/**
		 * 商品的SKU编码
		 */
		private String skuId;

		/**
		 * 库存状态
		 */
		private String state;

		public String getRemainNum() {
			return remainNum;
		}

		public void setRemainNum(String remainNum) {
			this.remainNum = remainNum;
		}

		public String getSkuId() {
			return skuId;
		}

		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}

		public String getState() {
			return state;
		}

		public void setState(String state) {
			this.state = state;
		}
		
	}
}
