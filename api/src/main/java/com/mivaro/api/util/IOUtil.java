/*
 * Closes readers, writers and byte streams through four overloads that share one pattern: a null
 * argument is ignored, and an IOException raised by close is caught and rethrown as
 * SuningApiException. Callers therefore handle a single exception type for every kind of stream,
 * and a close failure is reported, not swallowed.
 */
package com.mivaro.api.util;

import com.mivaro.api.exception.SuningApiException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * @Description io流工具
 */
public class IOUtil {
    /**
     * 关闭流
     * @param input
     * @throws SuningApiException
     * @namespace com.mivaro.api.util.IOUtil.closeQuietly
     */
    public static void closeQuietly(Reader input) throws SuningApiException {
        try {
            // The null check lets callers pass a stream that was never opened, such as one
            // declared before a try block whose constructor failed.
            if (input != null) {
                input.close();
            }
        } catch (IOException ioe) {
            // Wrapping turns the checked IOException into the API's own exception type, so callers
            // of every overload declare only SuningApiException.
            throw new SuningApiException(ioe);
        }
    }
    /**
     * 关闭流
     * @param input
     * @throws SuningApiException
     * @namespace com.mivaro.api.util.IOUtil.closeQuietly
     */
    public static void closeQuietly(Writer input) throws SuningApiException {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ioe) {
            throw new SuningApiException(ioe);
        }
    }
    /**
     * 关闭流
     * @param input
     * @throws SuningApiException
     * @namespace com.mivaro.api.util.IOUtil.closeQuietly
     */
    public static void closeQuietly(InputStream input) throws SuningApiException {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ioe) {
            throw new SuningApiException(ioe);
        }
    }
    /**
     * 关闭流
     * @param input
     * @throws SuningApiException
     * @namespace com.mivaro.api.util.IOUtil.closeQuietly
     */
    public static void closeQuietly(OutputStream input) throws SuningApiException {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ioe) {
            throw new SuningApiException(ioe);
        }
    } 
}
