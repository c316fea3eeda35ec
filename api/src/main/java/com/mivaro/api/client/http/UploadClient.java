/*
 * Extends HttpClient with a config-free execute that returns a response object, plus check and
 * doHandler.
 */
package com.mivaro.api.client.http;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;

public interface UploadClient extends HttpClient {

    SuningResponse execute(SuningRequest<? extends SuningResponse> request);

    boolean check(SuningRequest<? extends SuningResponse> request);

    void doHandler();

}
