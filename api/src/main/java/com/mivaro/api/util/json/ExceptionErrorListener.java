package com.mivaro.api.util.json;

/**
 * @Description JSON读写出错时抛出IllegalArgumentException
 */
public class ExceptionErrorListener {

    /**
     * 报告错误
     * @param message 错误信息
     */
    public void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
