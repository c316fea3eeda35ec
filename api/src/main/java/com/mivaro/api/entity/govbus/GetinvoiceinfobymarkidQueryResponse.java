/*
 * Holds the parsed reply to an invoice lookup as mutable beans. The top-level object keeps body,
 * head and error parts, and the body wraps one QueryGetinvoiceinfobymarkid. That object carries a
 * batch state, an outSendNum and a list of InvoiceList records. Every getter returns its field as
 * stored and every setter replaces it, with no checks or conversion. A caller reads getSnbody,
 * then getQueryGetinvoiceinfobymarkid, then getInvoiceList, and must handle null at each level
 * where that part was never set.
 */
package com.mivaro.api.entity.govbus;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 获取电子发票
 * 
 */
public final class GetinvoiceinfobymarkidQueryResponse extends SuningResponse {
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
     * batchInvoiceState belongs to the whole batch, while each InvoiceList entry carries its own
     * invoiceState. The two are stored independently and nothing here keeps them consistent.
     */
    public static class QueryGetinvoiceinfobymarkid {
		private String batchInvoiceState;
		private List<InvoiceList> invoiceList;
		private String outSendNum;
		
		public String getBatchInvoiceState() {
			return batchInvoiceState;
		}
		public void setBatchInvoiceState(String batchInvoiceState) {
			this.batchInvoiceState = batchInvoiceState;
		}
		/**
		 * Returns the stored list reference, so a caller that modifies it modifies this object. It
		 * returns null, not an empty list, when no list has been set.
		 */
		public List<InvoiceList> getInvoiceList() {
			return invoiceList;
		}
		public void setInvoiceList(List<InvoiceList> invoiceList) {
			this.invoiceList = invoiceList;
		}
		public String getOutSendNum() {
			return outSendNum;
		}
		public void setOutSendNum(String outSendNum) {
			this.outSendNum = outSendNum;
		}
    }
		
    /**
     * One invoice record. The amounts and the date are raw strings, so comparing "9.5" with
     * "10.00" as Strings puts "10.00" first; numeric order needs parsing.
     */
    public static class InvoiceList {
		private String invoiceAmount;
		private String invoiceCode;
		private String invoiceDate;
		/**
		 * invoiceid keeps a lower-case i in id, and its accessors follow that spelling as
		 * getInvoiceid and setInvoiceid.
		 */
		private String invoiceid;
		private String invoiceNakedAmount;
		private String invoiceSign;
		private String invoiceState;
		private String invoiceType;
		private String invoiceUrl;
		private String taxPayerNo;
		
		public String getInvoiceAmount() {
			return invoiceAmount;
		}
		public void setInvoiceAmount(String invoiceAmount) {
			this.invoiceAmount = invoiceAmount;
		}
		public String getInvoiceCode() {
			return invoiceCode;
		}
		public void setInvoiceCode(String invoiceCode) {
			this.invoiceCode = invoiceCode;
		}
		public String getInvoiceDate() {
			return invoiceDate;
		}
		public void setInvoiceDate(String invoiceDate) {
			this.invoiceDate = invoiceDate;
		}
		public String getInvoiceid() {
			return invoiceid;
		}
		public void setInvoiceid(String invoiceid) {
			this.invoiceid = invoiceid;
		}
		public String getInvoiceNakedAmount() {
			return invoiceNakedAmount;
		}
		public void setInvoiceNakedAmount(String invoiceNakedAmount) {
			this.invoiceNakedAmount = invoiceNakedAmount;
		}
		public String getInvoiceSign() {
			return invoiceSign;
		}
		public void setInvoiceSign(String invoiceSign) {
			this.invoiceSign = invoiceSign;
		}
		public String getInvoiceState() {
			return invoiceState;
		}
		public void setInvoiceState(String invoiceState) {
			this.invoiceState = invoiceState;
		}
		public String getInvoiceType() {
			return invoiceType;
		}
		public void setInvoiceType(String invoiceType) {
			this.invoiceType = invoiceType;
		}
		public String getInvoiceUrl() {
			return invoiceUrl;
		}
		public void setInvoiceUrl(String invoiceUrl) {
			this.invoiceUrl = invoiceUrl;
		}
		public String getTaxPayerNo() {
			return taxPayerNo;
		}
		public void setTaxPayerNo(String taxPayerNo) {
			this.taxPayerNo = taxPayerNo;
		}
    }	
	
	public static class SnBody {
		@ApiField(alias = "queryGetinvoiceinfobymarkid")
		private QueryGetinvoiceinfobymarkid queryGetinvoiceinfobymarkid;
		public QueryGetinvoiceinfobymarkid getQueryGetinvoiceinfobymarkid() {
			return queryGetinvoiceinfobymarkid;
		}
		public void setQueryGetinvoiceinfobymarkid(QueryGetinvoiceinfobymarkid queryGetinvoiceinfobymarkid) {
			this.queryGetinvoiceinfobymarkid = queryGetinvoiceinfobymarkid;
		}

	}

}
