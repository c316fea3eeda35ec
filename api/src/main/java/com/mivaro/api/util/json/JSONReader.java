/*
 * Contract for turning JSON text into plain Java values.
 */
package com.mivaro.api.util.json;

/**
 * @Description JSON文本转为Map、List、String、Number、Boolean或null
 */
public interface JSONReader {

    Object read(String text);
}
