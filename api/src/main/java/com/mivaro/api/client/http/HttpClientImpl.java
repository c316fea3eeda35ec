package com.mivaro.api.client.http;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.config.Configuration;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.util.CheckUtil;
import com.mivaro.api.util.Constants;
import com.mivaro.api.util.HttpUtil;
import com.mivaro.api.util.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Checks a request, writes it as JSON and posts it to the Configuration's connectUrl, with the
 * request's system parameters as HTTP headers on top of the Configuration's own headers. The
 * caller reads the returned text with ParseFactory.getParse("json").parseToResponse.
 */
public class HttpClientImpl implements HttpClient {

    public String execute(Configuration config, SuningRequest<? extends SuningResponse> request) throws SuningApiException {
        CheckUtil.checkApiParam(request, Constants.JSON_FORMAT);
        String json = JsonUtil.objectToJson(request.getBizName(), request);
        try {
            return HttpUtil.doPost(withHeaders(config, request.getSysParams()),
                    new ByteArrayInputStream(json.getBytes(Constants.CHARSET_UTF8)), null, null);
        } catch (UnsupportedEncodingException e) {
            throw new SuningApiException(e);
        }
    }

    /**
     * A copy of config whose headers are its own plus the given ones, so the caller's
     * Configuration is left as it was.
     */
    static Configuration withHeaders(Configuration config, Map<String, String> headers) {
        Configuration copy = new Configuration();
        copy.setConnectUrl(config.getConnectUrl());
        copy.setHttpConnectionTimeout(config.getHttpConnectionTimeout());
        copy.setHttpReadTimeout(config.getHttpReadTimeout());
        copy.setProxyHost(config.getProxyHost());
        copy.setProxyPort(config.getProxyPort());
        Map<String, String> all = new HashMap<String, String>();
        if (config.getReqHeaders() != null) {
            all.putAll(config.getReqHeaders());
        }
        all.putAll(headers);
        copy.setReqHeaders(all);
        return copy;
    }
}
