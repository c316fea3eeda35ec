package com.mivaro.api;

/**
 * 分页查询请求基类
 */
public abstract class SelectSuningRequest<T extends SelectSuningResponse> extends SuningRequest<T> {
}
