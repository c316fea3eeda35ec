/*
 * Empty interface with no methods, so implementing it adds no contract.
 */
package com.mivaro.api.client.async;

public interface AsyncClient {
}
