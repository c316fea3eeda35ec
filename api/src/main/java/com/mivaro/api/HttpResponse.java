/*
 * Wraps an HttpURLConnection so that its response stream is opened once, on first use, and then
 * reused. close() releases the stream and the connection together, and disconnects even when the
 * stream was never opened.
 */
package com.mivaro.api;

import com.mivaro.api.exception.SuningApiException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * HTTP响应，持有连接
 */
public class HttpResponse {

    private HttpURLConnection con;

    private InputStream in;

    public HttpResponse(HttpURLConnection con) {
        this.con = con;
    }

    public HttpURLConnection getCon() {
        return con;
    }

    /**
     * 响应数据流
     */
    public InputStream getIn() throws SuningApiException {
        // Only the first call opens the stream, and later calls return that same stream. An
        // IOException while opening is wrapped as SuningApiException.
        if (in == null) {
            try {
                in = con.getInputStream();
            } catch (IOException e) {
                throw new SuningApiException(e);
            }
        }
        return in;
    }

    /**
     * 关闭数据流并断开连接
     */
    public void close() {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                // 已读完的流，关闭失败可忽略
            }
        }
        con.disconnect();
    }
}
