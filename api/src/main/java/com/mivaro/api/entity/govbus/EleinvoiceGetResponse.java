/*
 * Models the reply to an electronic-invoice lookup. The reply has header, error and body parts,
 * and the body wraps one order id and a list of invoice records. Each record ties an order line
 * and SKU to two invoice addresses, one for the blue-ink invoice and one for the red-ink invoice.
 * All values are kept as plain strings, and nothing is parsed or validated here.
 */
package com.mivaro.api.entity.govbus;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 电子发票地址获取接口
 */
public final class EleinvoiceGetResponse extends SuningResponse {

	/**
	 * Aliased sn_body. The invoice list is reached through
	 * getSnbody().getGetEleinvoice().getEleInvoices(), and each step may return null.
	 */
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

		@ApiField(alias = "getEleinvoice")
		private GetEleinvoice getEleinvoice;

		public GetEleinvoice getGetEleinvoice() {
			return getEleinvoice;
		}

		public void setGetEleinvoice(GetEleinvoice getEleinvoice) {
			this.getEleinvoice = getEleinvoice;
		}
	}
	
	public static class GetEleinvoice {
		
		
		/**
		 * Holds one entry per invoiced order line and stays null until set. Unlike the SnBody
		 * member, it carries no ApiField alias.
		 */
		private List<EleInvoices> eleInvoices;

		private String orderId;
		
		public List<EleInvoices> getEleInvoices() {
			return eleInvoices;
		}

		public void setEleInvoices(List<EleInvoices> eleInvoices) {
			this.eleInvoices = eleInvoices;
		}

		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}
		
	}
	
	/**
	 * Either URL field may be null on its own, so a caller reading one address should not assume
	 * the other is present.
	 */
	public static class EleInvoices {
		/**
		 * 蓝字发票地址
		 */
		private String invoiceBlueUrl;
		
		/**
		 * 红字发票地址
		 */
		private String invoiceRedUrl;

		/**
		 * 订单明细编号
		 */
		private String orderItemId;

		/**
		 * 商品的SKU编码
		 */
		private String skuId;

		public String getInvoiceBlueUrl() {
			return invoiceBlueUrl;
		}

		public void setInvoiceBlueUrl(String invoiceBlueUrl) {
			this.invoiceBlueUrl = invoiceBlueUrl;
		}

		public String getInvoiceRedUrl() {
			return invoiceRedUrl;
		}

		public void setInvoiceRedUrl(String invoiceRedUrl) {
			this.invoiceRedUrl = invoiceRedUrl;
		}

		public String getOrderItemId() {
			return orderItemId;
		}

		public void setOrderItemId(String orderItemId) {
			this.orderItemId = orderItemId;
		}

		public String getSkuId() {
			return skuId;
		}

		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}
		
	}
}
