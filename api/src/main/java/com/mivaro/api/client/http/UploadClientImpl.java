package com.mivaro.api.client.http;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.config.Configuration;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.parse.ParseFactory;
import com.mivaro.api.util.CheckUtil;
import com.mivaro.api.util.Constants;
import com.mivaro.api.util.HttpUtil;

/**
 * Uploads a zip, given as a file path or as bytes, to the Configuration's connectUrl (for
 * instance Constants.UPLOAD_FILE_URL). The body is the file name, '|' and the file's bytes.
 * Failures of the post or of reading the reply are thrown as IllegalStateException, since
 * UploadClient's methods declare no checked exception.
 */
public class UploadClientImpl extends HttpClientImpl implements UploadClient {

    private final Configuration config;

    private final String path;

    private final byte[] zipData;

    private String reply;

    public UploadClientImpl(Configuration config, String path) {
        this(config, path, null);
    }

    public UploadClientImpl(Configuration config, byte[] zipData) {
        this(config, null, zipData);
    }

    private UploadClientImpl(Configuration config, String path, byte[] zipData) {
        this.config = config;
        this.path = path;
        this.zipData = zipData;
    }

    /**
     * A request refused by CheckUtil gets CheckUtil's error response with the check's message, and
     * nothing is sent.
     */
    public SuningResponse execute(SuningRequest<? extends SuningResponse> request) {
        try {
            String refusal = checkMessage(request);
            if (refusal != null) {
                return CheckUtil.constructErrorResponse(request, refusal, Constants.JSON_FORMAT);
            }
            doHandler();
            return ParseFactory.getParse(Constants.JSON_FORMAT).parseToResponse(reply, request.getResponseClass());
        } catch (SuningApiException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public boolean check(SuningRequest<? extends SuningResponse> request) {
        return checkMessage(request) == null;
    }

    public void doHandler() {
        try {
            reply = HttpUtil.doPost(config, null, path, zipData);
        } catch (SuningApiException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * The reply text of the last doHandler().
     */
    public String getReply() {
        return reply;
    }

    private static String checkMessage(SuningRequest<? extends SuningResponse> request) {
        try {
            CheckUtil.checkApiParam(request, Constants.JSON_FORMAT);
            return null;
        } catch (SuningApiException e) {
            return e.getMessage();
        }
    }
}
