/*
 * Contract for turning a Java object into JSON text.
 */
package com.mivaro.api.util.json;

/**
 * @Description 对象转为JSON文本
 */
public interface JSONWriter {

    String write(Object object);
}
