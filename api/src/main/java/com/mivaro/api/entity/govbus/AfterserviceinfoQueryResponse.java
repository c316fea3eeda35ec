/*
 * Holds the parsed reply of an after-service query as plain mutable beans. The top-level object
 * keeps a body, a head and an error part. The body wraps one QueryAfterserviceinfo, which holds an
 * order id and a list of OrderItems, and each item may carry its own list of ReturnDTOList
 * entries. Nothing here computes anything: every getter returns the stored field and every setter
 * overwrites it. A reader therefore walks getSnbody, getQueryAfterserviceinfo, getOrderItems and
 * getReturnDTOList in that order and must expect null at each step where the field was never set.
 */
package com.mivaro.api.entity.govbus;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

public final class AfterserviceinfoQueryResponse extends SuningResponse {
  
  	/**
  	 * The ApiField aliases use snake_case while the Java field names drop the underscore, so the
  	 * two differ. The fields of the nested item classes carry no ApiField at all.
  	 */
  	@ApiField(alias = "sn_body")
	private SnBody snbody;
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
     * One return record under an order item. The time and both pay figures are kept as unparsed
     * strings, so any arithmetic or date handling falls to the caller.
     */
    public static class ReturnDTOList {
        private String createTime;
        private String returnCompanyPay;
        private String returnOnlinePay;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReturnCompanyPay() {
            return returnCompanyPay;
        }

        public void setReturnCompanyPay(String returnCompanyPay) {
            this.returnCompanyPay = returnCompanyPay;
        }

        public String getReturnOnlinePay() {
            return returnOnlinePay;
        }

        public void setReturnOnlinePay(String returnOnlinePay) {
            this.returnOnlinePay = returnOnlinePay;
        }
    }

    /**
     * One line of the order. Every amount, count and id is a String, so values such as num or
     * unitPrice are never checked or converted here. A caller adding freight to itemAmount must
     * parse both first, because "5" + "10" on Strings gives "510", not 15.
     */
    public static class OrderItems {
    	private String companyPayAmount;
    	private String freight;
    	private String itemAmount;
    	private String itemAmt;
    	private String itemFreight;
    	private String itemReturnAmt;
    	private String name;
    	private String num;
    	private String onlinePayAmount;
    	private String orderItemId;
    	/**
    	 * returncompanyPay and returnonlinePay, with a lower-case c and o, are separate fields
    	 * from returnCompanyPay and returnOnlinePay in ReturnDTOList. Setting one never changes
    	 * the other.
    	 */
    	private String returncompanyPay;
        private List<ReturnDTOList> returnDTOList;
        private String returnGoodsNum;
        private String returnonlinePay;
        private String sheetId;
        private String skuId;
        private String unitPrice;
		public String getCompanyPayAmount() {
			return companyPayAmount;
		}
		public void setCompanyPayAmount(String companyPayAmount) {
			this.companyPayAmount = companyPayAmount;
		}
		public String getFreight() {
			return freight;
		}
		public void setFreight(String freight) {
			this.freight = freight;
		}
		public String getItemAmount() {
			return itemAmount;
		}
		public void setItemAmount(String itemAmount) {
			this.itemAmount = itemAmount;
		}
		public String getItemAmt() {
			return itemAmt;
		}
		public void setItemAmt(String itemAmt) {
			this.itemAmt = itemAmt;
		}
		public String getItemFreight() {
			return itemFreight;
		}
		public void setItemFreight(String itemFreight) {
			this.itemFreight = itemFreight;
		}
		public String getItemReturnAmt() {
			return itemReturnAmt;
		}
		public void setItemReturnAmt(String itemReturnAmt) {
			this.itemReturnAmt = itemReturnAmt;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getNum() {
			return num;
		}
		public void setNum(String num) {
			this.num = num;
		}
		public String getOnlinePayAmount() {
			return onlinePayAmount;
		}
		public void setOnlinePayAmount(String onlinePayAmount) {
			this.onlinePayAmount = onlinePayAmount;
		}
		public String getOrderItemId() {
			return orderItemId;
		}
		public void setOrderItemId(String orderItemId) {
			this.orderItemId = orderItemId;
		}
		public String getReturncompanyPay() {
			return returncompanyPay;
		}
		public void setReturncompanyPay(String returncompanyPay) {
			this.returncompanyPay = returncompanyPay;
		}
		/**
		 * Returns the stored list itself, not a copy, so adding to or clearing it changes this
		 * item. It is null until setReturnDTOList is called.
		 */
		public List<ReturnDTOList> getReturnDTOList() {
			return returnDTOList;
		}
		public void setReturnDTOList(List<ReturnDTOList> returnDTOList) {
			this.returnDTOList = returnDTOList;
		}
		public String getReturnGoodsNum() {
			return returnGoodsNum;
		}
		public void setReturnGoodsNum(String returnGoodsNum) {
			this.returnGoodsNum = returnGoodsNum;
		}
		public String getReturnonlinePay() {
			return returnonlinePay;
		}
		public void setReturnonlinePay(String returnonlinePay) {
			this.returnonlinePay = returnonlinePay;
		}
		public String getSheetId() {
			return sheetId;
		}
		public void setSheetId(String sheetId) {
			this.sheetId = sheetId;
		}
		public String getSkuId() {
			return skuId;
		}
		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}
		public String getUnitPrice() {
			return unitPrice;
		}
		public void setUnitPrice(String unitPrice) {
			this.unitPrice = unitPrice;
		}
    }

    /**
     * Result for one order: orderId paired with the list of its items. The items hold no order id
     * of their own, so the pairing exists only through this object.
     */
    public static class QueryAfterserviceinfo {
        private String orderId;
        private List<OrderItems> orderItems;

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public List<OrderItems> getOrderItems() {
			return orderItems;
		}

		public void setOrderItems(List<OrderItems> orderItems) {
			this.orderItems = orderItems;
		}
    }
    
	public static class SnBody {
		@ApiField(alias = "queryAfterserviceinfo")
		private QueryAfterserviceinfo queryAfterserviceinfo;

		public QueryAfterserviceinfo getQueryAfterserviceinfo() {
			return queryAfterserviceinfo;
		}

		public void setQueryAfterserviceinfo(QueryAfterserviceinfo queryAfterserviceinfo) {
			this.queryAfterserviceinfo = queryAfterserviceinfo;
		}
		
	}
	
}
