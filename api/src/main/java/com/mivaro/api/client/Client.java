package com.mivaro.api.client;

/**
 * @Description 客户端
 */
public interface Client {
}
