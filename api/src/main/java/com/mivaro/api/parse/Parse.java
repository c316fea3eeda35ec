package com.mivaro.api.parse;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.exception.SuningApiException;

/**
 * @Description 报文解析
 */
public interface Parse {

    <T extends SuningResponse> T parseToResponse(String content, Class<T> clazz) throws SuningApiException;

    <T extends SuningRequest<? extends SuningResponse>> T parseToRequest(String content, Class<T> clazz) throws SuningApiException;
}
