package com.mivaro.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description API业务参数校验规则。无参数时为必填校验
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface APIParamsCheck {

    /**
     * 校验器类型：required、regex，按顺序执行
     */
    String[] vilidatorType() default {"required"};

    /**
     * 各校验器的参数，按位置对应，如 "regex=^[0-9]*$"
     */
    String[] params() default {""};

    /**
     * 各校验器失败时的错误代码，按位置对应
     */
    String[] errorCode() default {};
}
