package com.mivaro.api.util.json.mapping;

import com.mivaro.api.exception.SuningApiException;

import java.util.List;

/**
 * @Description 按节点名称读取数据，供Converters填充对象
 */
public interface Reader {

    /**
     * 是否存在该节点
     */
    boolean hasReturnField(Object name);

    /**
     * 读取简单值(字符串、数字、布尔等)
     */
    Object getPrimitiveObject(Object name);

    /**
     * 读取嵌套对象，并转换为type类型
     */
    Object getObject(Object name, Class<?> type) throws SuningApiException;

    /**
     * 读取列表，元素为对象时转换为subType类型
     */
    List<?> getListObjects(Object itemName, Class<?> subType) throws SuningApiException;
}
