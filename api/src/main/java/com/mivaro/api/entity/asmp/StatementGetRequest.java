/*
 * Holds the request data for one external reconciliation-statement call: a header with
 * identifiers, an amount, a supplier code and an optional note, plus a list of detail lines. The
 * class is a mutable bean, so callers fill it through setters and then pass it on as a request. It
 * extends the generic request base typed to StatementGetResponse. Three overrides at the end give
 * that base the fixed API method name, the response class and a business name. Five header fields
 * carry a "required" check, each with an error code ending in its own alias; noteHeader is marked
 * optional, and detail has neither marker.
 */
package com.mivaro.api.entity.asmp;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;

import java.util.List;

/**
 * 外部对账查询单条调用
 */
public final class StatementGetRequest extends SuningRequest<StatementGetResponse> {
	
	/**
	 * 第三方在此要求的唯一guid，用于明细表去重处理，同一个主账单的此guid不变
	 */
    @ApiField(alias = "guid")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.asmp.getstatement.missing-parameter:guid")
    private String guid;
    
    /**
     * 第三方账单标识。与factory_bp组合用于主表唯一（但非数据库主键，可重复，按不同账单年月检索）
     * 账单三期对账那里，tb_zcjdzdfyb表的zcjsqdm
     */
    @ApiField(alias = "zcjsqdm")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.asmp.getstatement.missing-parameter:zcjsqdm")
    private String zcjsqdm;
    
    /**
     * 按账期：账单生成时间工具生成的时间标记。与factory_bp一起用于区分该对账单属于哪个账期
     *按结算周期，现在用的还是这个标记，但是可以启用另一个账期
     */
    @ApiField(alias = "zawbs")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.asmp.getstatement.missing-parameter:zawbs")
    private String zawbs;
    
    /**
     * 账单上的第三方应付苏宁服务费差额(可正可负)，有限正向控制，若不能正向控制，可改为ABS绝对值
     */
    @ApiField(alias = "zkpje")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.asmp.getstatement.missing-parameter:zkpje")
    private String zkpje;
    
    /**
     * 该对账单备注行，默认都填空传空
     */
    @ApiField(alias = "noteHeader", optional = true)
    private String  noteHeader;
    
    /**
     * 对方供应商BP
     */
    @ApiField(alias = "factoryBp")
    @APIParamsCheck(vilidatorType = "required", params = "", errorCode = "biz.asmp.getstatement.missing-parameter:factoryBp")
    private String factoryBp;
    
    /**
     * The line items have no optional flag and no required check, unlike the header fields, so the
     * request may carry a null or empty list as far as this class goes.
     */
    @ApiField(alias = "detail")
    private List<Detail> detail;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getZcjsqdm() {
		return zcjsqdm;
	}

	public void setZcjsqdm(String zcjsqdm) {
		this.zcjsqdm = zcjsqdm;
	}

	public String getZawbs() {
		return zawbs;
	}

	public void setZawbs(String zawbs) {
		this.zawbs = zawbs;
	}

	/**
	 * The amount is kept and returned as an unparsed string, so a negative difference keeps its
	 * sign text. Any numeric scale or format is up to whoever builds the request.
	 */
	public String getZkpje() {
		return zkpje;
	}

	public void setZkpje(String zkpje) {
		this.zkpje = zkpje;
	}

	public String getNoteHeader() {
		return noteHeader;
	}

	public void setNoteHeader(String noteHeader) {
		this.noteHeader = noteHeader;
	}

	public String getFactoryBp() {
		return factoryBp;
	}

	public void setFactoryBp(String factoryBp) {
		this.factoryBp = factoryBp;
	}

	public List<Detail> getDetail() {
		return detail;
	}

	/**
	 * Only the reference is stored, so later changes the caller makes to the same list show up in
	 * this request.
	 */
	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

    
    public static class Detail{
    	
    	/**
    	 * 第三方在此要求的唯一guid，用于明细表去重处理，同一个明细的此guid不变,现在用户系统订单号与SKU码的组合
    	 */
    	private String detailGuid;
    	
    	/**
    	 * 订单号
    	 */
    	private String zno;
    	
    	/**
    	 * 单据类型: 1=销售，3=销售退货
    	 */
    	private String jctype;
    	
    	/**
    	 * 平台交易时的序列号,有的交易不存在则此字段为无
    	 */
    	private String serviceOrder;
    	
    	/**
    	 * 苏宁结算价,订单实际成交金额
    	 */
    	private String zcjyjje;
    	
    	/**
    	 * 第三方应付苏宁费用,向第三方收取的货款
    	 */
    	private String zawf;
    	
    	/**
    	 * 第三方应向苏宁支付的采购费用概念同上，与零收相反
    	 */
    	private String zpjf;
    	
    	/**
    	 * 保理类费用(无)
    	 */
    	private String zblpf;
    	
    	/**
    	 * A3服务费, 第三方应付苏宁费用(无)
    	 */
    	private String zqtf;
    	
    	/**
    	 * 运费补偿(无)
    	 */
    	private String zbtje;
    	
    	/**
    	 * 运费扣减,商品不退货情况下运费向第三方收费
    	 */
    	private String zkfje;
    	
    	/**
    	 * 商品零售,苏宁自采订单实际销售价
    	 */
    	private String zjlje;
    	
    	/**
    	 * 运费补偿原因
    	 */
    	private String zbtyy;
    	
    	/**
    	 * 运费补偿原因描述
    	 */
    	private String zbtyyDesc;
    	
    	/**
    	 * 商品零售原因
    	 */
    	private String zjlyy;
    	
    	/**
    	 * 商品零售原因描述
    	 */
    	private String zjlyyDesc;
    	
    	/**
    	 * 运费扣减原因
    	 */
    	private String zkfyy;
    	
    	/**
    	 * 运费扣减原因描述
    	 */
    	private String zkfyyDesc;
    	
    	/**
    	 * 支撑抽检调整错赔
    	 */
    	private String zcjtzkpje;
    	
    	/**
    	 * 该对账单备注行，默认都填空传空
    	 */
    	private String noteItem;

		public String getDetailGuid() {
			return detailGuid;
		}

		/**
		 * The guid is stored as given. Nothing here builds it from the order number and SKU, so
		 * the caller must form that combination.
		 */
		public void setDetailGuid(String detailGuid) {
			this.detailGuid = detailGuid;
		}

		public String getZno() {
			return zno;
		}

		public void setZno(String zno) {
			this.zno = zno;
		}

		public String getJctype() {
			return jctype;
		}

		/**
		 * The value is stored as given without checking it against the documented codes 1 and 3,
		 * so any string passes through.
		 */
		public void setJctype(String jctype) {
			this.jctype = jctype;
		}

		public String getServiceOrder() {
			return serviceOrder;
		}

		public void setServiceOrder(String serviceOrder) {
			this.serviceOrder = serviceOrder;
		}

		public String getZcjyjje() {
			return zcjyjje;
		}

		public void setZcjyjje(String zcjyjje) {
			this.zcjyjje = zcjyjje;
		}

		public String getZawf() {
			return zawf;
		}

		public void setZawf(String zawf) {
			this.zawf = zawf;
		}

		public String getZpjf() {
			return zpjf;
		}

		public void setZpjf(String zpjf) {
			this.zpjf = zpjf;
		}

		public String getZblpf() {
			return zblpf;
		}

		public void setZblpf(String zblpf) {
			this.zblpf = zblpf;
		}

		public String getZqtf() {
			return zqtf;
		}

		public void setZqtf(String zqtf) {
			this.zqtf = zqtf;
		}

		public String getZbtje() {
			return zbtje;
		}

		public void setZbtje(String zbtje) {
			this.zbtje = zbtje;
		}

		public String getZkfje() {
			return zkfje;
		}

		public void setZkfje(String zkfje) {
			this.zkfje = zkfje;
		}

		public String getZjlje() {
			return zjlje;
		}

		public void setZjlje(String zjlje) {
			this.zjlje = zjlje;
		}

		public String getZbtyy() {
			return zbtyy;
		}

		public void setZbtyy(String zbtyy) {
			this.zbtyy = zbtyy;
		}

		public String getZbtyyDesc() {
			return zbtyyDesc;
		}

		public void setZbtyyDesc(String zbtyyDesc) {
			this.zbtyyDesc = zbtyyDesc;
		}

		public String getZjlyy() {
			return zjlyy;
		}

		public void setZjlyy(String zjlyy) {
			this.zjlyy = zjlyy;
		}

		public String getZjlyyDesc() {
			return zjlyyDesc;
		}

		public void setZjlyyDesc(String zjlyyDesc) {
			this.zjlyyDesc = zjlyyDesc;
		}

		public String getZkfyy() {
			return zkfyy;
		}

		public void setZkfyy(String zkfyy) {
			this.zkfyy = zkfyy;
		}

		public String getZkfyyDesc() {
			return zkfyyDesc;
		}

		public void setZkfyyDesc(String zkfyyDesc) {
			this.zkfyyDesc = zkfyyDesc;
		}

		public String getZcjtzkpje() {
			return zcjtzkpje;
		}

		public void setZcjtzkpje(String zcjtzkpje) {
			this.zcjtzkpje = zcjtzkpje;
		}

		public String getNoteItem() {
			return noteItem;
		}

		public void setNoteItem(String noteItem) {
			this.noteItem = noteItem;
		}
    	
    	
    }

	/**
	 * Overrides the base-class method under its spelling as declared there. It returns a fixed
	 * dotted method identifier that is the same for every instance.
	 */
	@Override
	public String getApiMethdeName() {
		return "suning.asmp.statement.get";
	}

	/**
	 * Returns the same type used as the generic argument of the superclass, which keeps the
	 * declared response type and the class token consistent.
	 */
	@Override
	public Class<StatementGetResponse> getResponseClass() {
		return StatementGetResponse.class;
	}

	/**
	 * The returned name matches, lowercased, the "getstatement" segment in every errorCode of the
	 * required checks above, so changing one without the other makes them disagree.
	 */
	@Override
	public String getBizName() {
		return "getStatement";
	}
}
