/*
 * Extends Client with one method. The method sends a request using the given Configuration and
 * returns the raw reply as a String, or throws SuningApiException.
 */
package com.mivaro.api.client.http;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.client.Client;
import com.mivaro.api.config.Configuration;
import com.mivaro.api.exception.SuningApiException;

public interface HttpClient extends Client {

    String execute(Configuration config, SuningRequest<? extends SuningResponse> request) throws SuningApiException;

}
