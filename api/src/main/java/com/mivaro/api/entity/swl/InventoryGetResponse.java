/*
 * Holds the parsed reply of a product stock query, with head, error and body parts. The body nests
 * three levels. SnBody, whose field carries the alias getInventory, holds a GetInventory, which
 * holds one ResultData with the stock figures. Any level stays null until its setter is called, so
 * readers walk getSnbody, getGetInventory and getResultData and check each for null.
 */
package com.mivaro.api.entity.swl;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/** 
 * 商品库存查询接口（对供应商开放）
 */
public final class InventoryGetResponse extends SuningResponse {
	

	@ApiField(alias = "sn_body")
	private SnBody snbody;

	public SnBody getSnbody() {
		return this.snbody;
	}
	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}
	
	@ApiField(alias = "sn_head")
	private SnHead snhead;
	
	public SnHead getSnhead() {
	   return snhead;
	}
	public void setSnhead(SnHead snhead) {
		 this.snhead = snhead;
	}
	
	@ApiField(alias = "sn_error")
	private SnError snerror;
	
	public SnError getSnerror() {
		return snerror;
	}
	public void setSnerror(SnError snerror) {
		this.snerror = snerror;
	}
	 
	    
	/**
	 * The body part. Its single field is bound through the alias getInventory, which here equals
	 * the field name.
	 */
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
	 * A middle wrapper whose only field, resultData, has no ApiField alias.
	 */
	public static class GetInventory {
		private ResultData resultData;

		public ResultData getResultData() {
			return resultData;
		}

		public void setResultData(ResultData resultData) {
			this.resultData = resultData;
		}
		
	}
	
	 /**
	  * Stock figures for one warehouse code. Every quantity is a String with no parsing or range
	  * check here, so callers must convert before doing arithmetic.
	  */
	 public static class ResultData {
		   
		    /**
	   		 * 库存地点编号
	   		 */
	   		private String lWarehouse;
	   		
	   		/**
	   		 * 总库存量（存货总数量）
	   		 */
	   		private String totalInven;
	   		
	   		/**
	   		 * 正品可销售库存（正品可销售数量）
	   		 */
	   		private String goodInven;
	   		
	   		/**
	   		 * 残品（供应商质检不合格库存）
	   		 */
	   		private String badInven;
	   		
	   		/**
	   		 * 冻结库存量（正品冻结数量）
	   		 */
	   		private String gFreezeInven;

	   		/**
	   		 * 残品冻结数量 
	   		 */
	   		private String bFreezeInven;
	   		
	   		/**
	   		 * 平台占用库存
	   		 */
	   		private String imsInventory;
	   		
	   		
			/**
			 * Under JavaBeans naming, getLWarehouse names the property LWarehouse, because the
			 * first two letters after get are upper case. The field, however, is lWarehouse.
			 */
			public String getLWarehouse() {
				return lWarehouse;
			}

			/**
			 * The parameter name differs from the field, so the bare assignment writes lWarehouse
			 * without needing this.
			 */
			public void setLWarehouse(String warehouse) {
				lWarehouse = warehouse;
			}

			public String getTotalInven() {
				return totalInven;
			}

			public void setTotalInven(String totalInven) {
				this.totalInven = totalInven;
			}

			public String getGoodInven() {
				return goodInven;
			}

			public void setGoodInven(String goodInven) {
				this.goodInven = goodInven;
			}

			public String getBadInven() {
				return badInven;
			}

			public void setBadInven(String badInven) {
				this.badInven = badInven;
			}

			/**
			 * As with getLWarehouse, the bean property name here is GFreezeInven, while the field
			 * is gFreezeInven.
			 */
			public String getGFreezeInven() {
				return gFreezeInven;
			}

			/**
			 * The parameter drops the g prefix, so the unqualified assignment still targets
			 * gFreezeInven.
			 */
			public void setGFreezeInven(String freezeInven) {
				gFreezeInven = freezeInven;
			}

			public String getBFreezeInven() {
				return bFreezeInven;
			}

			/**
			 * The parameter shares its name with the one in setGFreezeInven, but this setter
			 * writes bFreezeInven.
			 */
			public void setBFreezeInven(String freezeInven) {
				bFreezeInven = freezeInven;
			}

			public String getImsInventory() {
				return imsInventory;
			}

			public void setImsInventory(String imsInventory) {
				this.imsInventory = imsInventory;
			}
	   		
		    
		}
}
