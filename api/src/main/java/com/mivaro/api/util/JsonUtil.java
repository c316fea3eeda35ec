/*
 * Converts between objects and JSON text with the validating writer and reader from the json
 * package, each built with an ExceptionErrorListener. objectToJson serializes an object and wraps
 * it in a fixed sn_request and sn_body envelope. mapToJson returns the bare serialization with no
 * envelope, and jsonToMap parses text and returns the result only when its root is a map.
 */
package com.mivaro.api.util;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.util.json.ExceptionErrorListener;
import com.mivaro.api.util.json.JSONReader;
import com.mivaro.api.util.json.JSONValidatingReader;
import com.mivaro.api.util.json.JSONValidatingWriter;
import com.mivaro.api.util.json.JSONWriter;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * @Description json序列化工具
 */
public class JsonUtil {
    /**
     * 将Object对象序列化为可传输的json字符串
     * @param appNodeName
     * @param object
     * @return
     * @namespace com.mivaro.api.util.JsonUtil.objectToJson
     */
    public static String objectToJson(String appNodeName,Object object) throws SuningApiException{
        // A null object yields null, not an empty envelope, so callers must handle a missing body
        // themselves.
        if(object == null){
            return null;
        }

        JSONWriter jsonWriter = new JSONValidatingWriter(new ExceptionErrorListener());

        //"请求"对象转换成json字符串
        String resParam = jsonWriter.write(object);
        //将预定义的json数据结构与实际拼接json数据结构整合。
        StringBuilder builder = new StringBuilder();
        // The envelope opened here is closed by the two braces appended at the end, so each branch
        // below must append exactly one complete JSON value between them.
        builder.append("{\"sn_request\":{\"sn_body\":");
        if(object instanceof SuningRequest) {
            // Only fields declared by the concrete class are counted, not inherited ones. Exactly
            // one such field selects the layout by its name, or by its ApiField alias when it is
            // annotated.
            Field[] fields = object.getClass().getDeclaredFields();
            if (fields != null && fields.length == 1) {
                Field field = fields[0];
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                ApiField apiField = field.getAnnotation(ApiField.class);
                String name = field.getName();
                if (apiField != null) {
                    name = apiField.alias();
                }
                Class fieldType = field.getType();
                // appNodeName must not be null here because equals is called on it. With
                // appNodeName "items" and a List field aliased "items", the serialized request
                // becomes sn_body itself. Any other name or type nests it, giving
                // {"sn_request":{"sn_body":{"items":...}}}.
                if ("java.util.List".equals(fieldType.getName()) && appNodeName.equals(name)) {
                    //列表直接拼入sn_body
                    builder.append(resParam);
                } else {
                    //处理字段为json格式的变量
                    builder.append("{\"");
                    builder.append(appNodeName);
                    builder.append("\":");
                    builder.append(resParam);//当前的json格式
                    builder.append("}");

                }
            } else {
                // Requests with zero or several declared fields always use the nested layout under
                // appNodeName.
                builder.append("{\"");
                builder.append(appNodeName);
                builder.append("\":");
                builder.append(resParam);
                builder.append("}");
            }
        } else{
            builder.append("{\"");
            builder.append(appNodeName);
            builder.append("\":");
            builder.append(resParam);
            builder.append("}");
        }
        builder.append("}}");
        return  builder.toString();
    }
    /**
     * 将map对象序列化为可传输的json字符串
     * @param object
     * @return
     * @namespace com.mivaro.api.util.JsonUtil.mapToJson
     */
    public static String mapToJson(Object object) throws SuningApiException{
        if(object == null){
            return null;
        }
        JSONWriter jsonWriter = new JSONValidatingWriter(new ExceptionErrorListener());
        return jsonWriter.write(object);
    }
    /**
     * 将json字符串反序列化为map对象
     * @param jsonStr
     * @return
     * @namespace com.mivaro.api.util.JsonUtil.jsonToMap
     */
    public static Map<?, ?> jsonToMap(String jsonStr){
        JSONReader reader = new JSONValidatingReader(new ExceptionErrorListener());
        // Errors met while reading are passed to the ExceptionErrorListener given above.
        Object rootObj = reader.read(jsonStr);
        if(rootObj instanceof Map){
            return (Map<?, ?>) rootObj;
        }
        // A root that is not a Map, such as a top-level JSON array, also yields null.
        return null;
    }
}
