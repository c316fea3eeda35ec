package com.mivaro.api.entity.sale;

/**
 * 运费模板的运费列表
 */
public class FreightList {
}
