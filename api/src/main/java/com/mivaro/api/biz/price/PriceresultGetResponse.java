/*
 * Reply with the processing results of price applications. sn_head carries paging fields, a return
 * message and sn_error. sn_body carries two lists: PriceHead entries, which hold status, codes and
 * submit time for each price file, and PriceDetail entries, which hold per-item status, approval
 * date and warehouse. These nested types share names with those in PriceAddRequest but are
 * separate classes with other fields, so use qualified names when both are imported.
 */
package com.mivaro.api.biz.price;

import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 供应商/卖家拉取价格处理结果信息。
 */
public class PriceresultGetResponse extends SuningResponse {

	/**
	 * Fixed serialVersionUID, so serialized forms stay compatible while this value is unchanged.
	 */
	private static final long serialVersionUID = 6452012908347309405L;

	/**
	 * Here sn_error lives in the head. In PriceAddResponse it lives in the body.
	 */
	@ApiField(alias = "sn_head")
	private SnHead snhead;
	@ApiField(alias = "sn_body")
	private SnBody snbody;

	/**
	 * 获取sn_head对象
	 */
	public SnHead getSnhead() {
		return snhead;
	}

	/**
	 * 设置对象到sn_head
	 */
	public void setSnhead(SnHead snhead) {
		this.snhead = snhead;
	}

	/**
	 * 获取sn_body对象
	 */
	public SnBody getSnbody() {
		return snbody;
	}

	/**
	 * 设置对象到sn_body
	 */
	public void setSnbody(SnBody snbody) {
		this.snbody = snbody;
	}

	/**
	 * Paging and status part of the reply. All its values are kept as Strings.
	 */
	public static class SnHead {
		@ApiField(alias = "sn_error")
		private SnError snerror;
		
		/**
		 * The page number is a String, so callers must parse it before any arithmetic.
		 */
		private String pageNo;
		
		/**
		 * pageTotal is also a String, to be compared with pageNo after parsing. Its meaning is not
		 * defined here.
		 */
		private String pageTotal;
		
		/**
		 * returnMessage has no alias, unlike snerror.
		 */
		private String returnMessage;

		public SnError getSnerror() {
			return snerror;
		}

		public void setSnerror(SnError snerror) {
			this.snerror = snerror;
		}

		public String getPageNo() {
			return pageNo;
		}

		public void setPageNo(String pageNo) {
			this.pageNo = pageNo;
		}

		public String getPageTotal() {
			return pageTotal;
		}

		public void setPageTotal(String pageTotal) {
			this.pageTotal = pageTotal;
		}

		public String getReturnMessage() {
			return returnMessage;
		}

		public void setReturnMessage(String returnMessage) {
			this.returnMessage = returnMessage;
		}
	}

	/**
	 * Neither list has an ApiField alias. Either list may be null when absent.
	 */
	public static class SnBody {
		private List<PriceHead> priceHead;
		/**
		 * PriceDetail has no price file code field, so these rows carry nothing to tie each one to
		 * a PriceHead entry.
		 */
		private List<PriceDetail> priceDetail;
		public List<PriceHead> getPriceHead() {
			return priceHead;
		}
		public void setPriceHead(List<PriceHead> priceHead) {
			this.priceHead = priceHead;
		}
		public List<PriceDetail> getPriceDetail() {
			return priceDetail;
		}
		public void setPriceDetail(List<PriceDetail> priceDetail) {
			this.priceDetail = priceDetail;
		}
	}
	
	/**
	 * Result header for one price file. applyStatus reports the application state. createDate is
	 * the submit time, and it is a String with no format declared.
	 */
	public static class PriceHead {
		/**
		 * 申请状态
		 */
		private String applyStatus;
		
		/**
		 * 苏宁平台代码
		 */
		private String buyerCode;
		
		/**
		 * 操作类型  ADD:新增,REVISE:更改,CANCEL:取消
		 */
		private String operateType;
		
		/**
		 * 文件类型
		 */
		private String pricefileType;
		
		/**
		 * 价格文件编码
		 */
		private String pricefileCode;
		
		/**
		 * 卖家的价格文件编码
		 */
		private String sellerPricecode;
		
		/**
		 * 提交时间
		 */
		private String createDate;
		
		/**
		 * 卖家代码
		 */
		private String sellerCode;

		public String getApplyStatus() {
			return applyStatus;
		}

		public void setApplyStatus(String applyStatus) {
			this.applyStatus = applyStatus;
		}

		public String getBuyerCode() {
			return buyerCode;
		}

		public void setBuyerCode(String buyerCode) {
			this.buyerCode = buyerCode;
		}

		public String getOperateType() {
			return operateType;
		}

		public void setOperateType(String operateType) {
			this.operateType = operateType;
		}

		public String getPricefileType() {
			return pricefileType;
		}

		public void setPricefileType(String pricefileType) {
			this.pricefileType = pricefileType;
		}

		public String getPricefileCode() {
			return pricefileCode;
		}

		public void setPricefileCode(String pricefileCode) {
			this.pricefileCode = pricefileCode;
		}

		public String getSellerPricecode() {
			return sellerPricecode;
		}

		public void setSellerPricecode(String sellerPricecode) {
			this.sellerPricecode = sellerPricecode;
		}

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public String getSellerCode() {
			return sellerCode;
		}

		public void setSellerCode(String sellerCode) {
			this.sellerCode = sellerCode;
		}
	}
	
	/**
	 * Per-item result. The dcCode here sits at item level, whereas the request sends it on the
	 * header.
	 */
	public static class PriceDetail {
		/**
		 * 商品代码
		 */
		private String itemCode;

		/**
		 * 申请状态
		 */
		private String status;
		
		/**
		 * 审批日期
		 */
		private String approveDate;
		
		/**
		 * 仓库代码
		 */
		private String dcCode;

		public String getItemCode() {
			return itemCode;
		}

		public void setItemCode(String itemCode) {
			this.itemCode = itemCode;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getApproveDate() {
			return approveDate;
		}

		public void setApproveDate(String approveDate) {
			this.approveDate = approveDate;
		}

		public String getDcCode() {
			return dcCode;
		}

		public void setDcCode(String dcCode) {
			this.dcCode = dcCode;
		}
		
	}

	/**
	 * Same shape as PriceAddResponse.SnError, but it is a separate class.
	 */
	public static class SnError {
		/**
		 * 错误码
		 */
		@ApiField(alias = "error_code")
		private String errorcode;

		public String getErrorcode() {
			return errorcode;
		}

		public void setErrorcode(String errorcode) {
			this.errorcode = errorcode;
		}
	}
}
