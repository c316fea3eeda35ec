/*
 * Base for paged query responses. Its SnHead keeps the current page number and the total page
 * count as text, and paged responses such as OrderQueryResponse use it for their sn_head field.
 */
package com.mivaro.api;

/**
 * 分页查询响应基类
 */
public abstract class SelectSuningResponse extends SuningResponse {

    private static final long serialVersionUID = 2205409217963040451L;

    /**
     * 分页查询的sn_head节点
     */
    public static class SnHead {
        /** 当前页 */
        private String pageNo;

        /** 总页数 */
        private String pageTotal;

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
    }
}
