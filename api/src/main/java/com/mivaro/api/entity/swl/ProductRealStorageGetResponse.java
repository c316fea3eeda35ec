/*
 * Holds the parsed reply of a stock-in query, with head, error and body parts. The body wraps one
 * GetProductRealStorage record under the alias getProductRealStorage. The record is flat and holds
 * purchase and stock-in numbers, the actual stock-in time, product codes and name, four counts and
 * a note, all as Strings. Callers read getSnbody and then getGetProductRealStorage, and both
 * return null until set.
 */
package com.mivaro.api.entity.swl;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

/**
 * 入库信息查询接口（对供应商开放）
 */
public final class ProductRealStorageGetResponse extends SuningResponse {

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
     * The body part. Its one field carries the ApiField alias getProductRealStorage, which equals
     * its name; the record fields below carry no alias.
     */
    public static class SnBody {
		@ApiField(alias = "getProductRealStorage")
	    private GetProductRealStorage getProductRealStorage;
		
		public GetProductRealStorage getGetProductRealStorage() {
			return getProductRealStorage;
		}
		public void setGetProductRealStorage(
				GetProductRealStorage getProductRealStorage) {
			this.getProductRealStorage = getProductRealStorage;
		}
	}

    /**
     * A single stock-in record, not a list: its eleven fields have no ApiField annotations and no
     * checks. Each value is whatever text its setter received.
     */
    public static class GetProductRealStorage {		
	   		/**
	   		 * 采购单号
	   		 */
	   		private String orderId;
	   		
	   		/**
	   		 * 入库单号
	   		 */
	   		private String storageId;
	   		
	   		/**
	   		 * 实际入库时间
	   		 */
	   		private String actualStorageDate;

	   		/**
	   		 * 商品编码
	   		 */
	   		private String commodityCode;
	   		
	   		/**
	   		 * 供应商商品编码
	   		 */
	   		private String supplierCommCode;
	   		
	   		/**
	   		 * 商品名称
	   		 */
	   		private String commodityName;
	   		
	   		/**
	   		 * 总数量
	   		 */
	   		private String count;
	   		
	   		/**
	   		 * 正品数量
	   		 */
	   		private String goodCount;
	   		
	   		/**
	   		 * 次品数量
	   		 */
	   		private String badCount;
	   		
	   		/**
	   		 * 拒收数量
	   		 */
	   		private String rejectCount;
	   		
			/**
			 * 备注
			 */
			private String note;

			public String getOrderId() {
				return orderId;
			}

			public void setOrderId(String orderId) {
				this.orderId = orderId;
			}

			public String getStorageId() {
				return storageId;
			}

			public void setStorageId(String storageId) {
				this.storageId = storageId;
			}

			/**
			 * The time stays a raw String. No format is parsed or enforced here, so comparing or
			 * sorting dates needs parsing first.
			 */
			public String getActualStorageDate() {
				return actualStorageDate;
			}

			public void setActualStorageDate(String actualStorageDate) {
				this.actualStorageDate = actualStorageDate;
			}

			/**
			 * The platform's product code. It is kept separate from supplierCommCode, and nothing
			 * here links the two.
			 */
			public String getCommodityCode() {
				return commodityCode;
			}

			public void setCommodityCode(String commodityCode) {
				this.commodityCode = commodityCode;
			}

			public String getSupplierCommCode() {
				return supplierCommCode;
			}

			public void setSupplierCommCode(String supplierCommCode) {
				this.supplierCommCode = supplierCommCode;
			}

			public String getCommodityName() {
				return commodityName;
			}

			public void setCommodityName(String commodityName) {
				this.commodityName = commodityName;
			}

			/**
			 * The total count is kept as text. Nothing here relates it to goodCount, badCount or
			 * rejectCount, so any sum between them is not enforced by this class.
			 */
			public String getCount() {
				return count;
			}

			public void setCount(String count) {
				this.count = count;
			}

			/**
			 * This is the good count as text; it must be parsed before it is compared with the
			 * total.
			 */
			public String getGoodCount() {
				return goodCount;
			}

			public void setGoodCount(String goodCount) {
				this.goodCount = goodCount;
			}

			/**
			 * The defective count is also text, and it is not cross-checked with the other counts.
			 */
			public String getBadCount() {
				return badCount;
			}

			public void setBadCount(String badCount) {
				this.badCount = badCount;
			}

			/**
			 * The rejected count as text. It has no link to the rejected-order entries of the
			 * batch rejected-order reply.
			 */
			public String getRejectCount() {
				return rejectCount;
			}

			public void setRejectCount(String rejectCount) {
				this.rejectCount = rejectCount;
			}

			public String getNote() {
				return note;
			}

			public void setNote(String note) {
				this.note = note;
			}
	   		    
	}
}
