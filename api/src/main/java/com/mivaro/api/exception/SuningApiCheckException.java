/*
 * Subclass of SuningApiException for failed business-parameter checks, so a catch of
 * SuningApiException also catches it.
 */
package com.mivaro.api.exception;

/**
 * @Description API业务参数校验异常，消息为错误代码或校验生成的错误信息
 */
public class SuningApiCheckException extends SuningApiException {

    private static final long serialVersionUID = -1728311046419312297L;

    public SuningApiCheckException(String message) {
        super(message);
    }
}
