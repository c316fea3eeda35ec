/*
 * Binds nested maps and lists, as produced from JSON or XML, onto typed objects. It does this by
 * giving Converters a Reader whose callbacks look names up in one map. A nested map is bound by
 * recursing through fromMapToObject with a fresh Reader for that level. parseMapToRequest first
 * walks down through up to three levels of map nesting to find the map that holds the request's
 * own fields, and then binds it the same way.
 */
package com.mivaro.api.parse;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.util.Constants;
import com.mivaro.api.util.json.mapping.Converters;
import com.mivaro.api.util.json.mapping.Reader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MapParse {

    /**
     * 普通对象转换
     * 
     * @param json
     * @param clazz
     * @return
     * @throws SuningApiException 
     */
    protected <T> T fromMapToObject(final Map<?, ?> json, Class<T> clazz) throws SuningApiException {

        // Every callback reads from the same captured map, so one Reader serves exactly one
        // nesting level.
        return Converters.convert(clazz, new Reader() {
            
            public boolean hasReturnField(Object name) {
                // Presence is decided by key alone, so a key mapped to null still counts as
                // present.
                return json.containsKey(name);
            }

            public Object getPrimitiveObject(Object name) {
                return json.get(name);
            }

            public Object getObject(Object name, Class<?> type) throws SuningApiException{
                Object tmp = json.get(name);
                // A value that is not a map, such as a string, yields null rather than an object.
                if (tmp instanceof Map) {
                    Map<?,?> map = (Map)tmp;
                    return fromMapToObject(map, type);
                }
                return null;
            }

            public List<?> getListObjects(Object itemName, Class<?> subType) throws SuningApiException{
                List<Object> listObjs = null;
                Object listTmp = json.get(itemName);
                // For an array, map elements are bound to subType and null results are dropped,
                // while scalars are kept as they are; any inner array makes the whole field null.
                // For example, [{"a":1},"x"] gives [bound object, "x"].
                if (listTmp instanceof List) {
                    listObjs = new ArrayList<Object>();
                    List<?> tmpList = (List<?>)listTmp;
                    for (Object subTmp : tmpList) {
                        if (subTmp instanceof Map) {
                            Map<?,?> subMap = (Map)subTmp;
                            Object subObj = fromMapToObject(subMap, subType);
                            if (subObj != null) {
                                listObjs.add(subObj);
                            }
                        } else if (subTmp instanceof List) {
                            // nested lists are not supported
                            return null;
                        } else {
                            listObjs.add(subTmp);
                        }
                    }
                    return listObjs;
                }
                
                // A lone value becomes a one-element list, so {"item":{...}} and {"item":[{...}]}
                // bind alike. A missing key adds null and gives [null].
                listObjs = new ArrayList<Object>();
                if (listTmp instanceof Map) {
                    Map<?,?> subMap = (Map)listTmp;
                    Object subObj = fromMapToObject(subMap, subType);
                    if (subObj != null) {
                        listObjs.add(subObj);
                    }
                } else if (listTmp instanceof List) {
                    return null;
                } else {
                    listObjs.add(listTmp);
                }
                return listObjs;
            }
        });

    }

    /**
     * Map转Request
     * 
     * @param map
     * @param clazz
     * @return
     * @throws SuningApiException 
     */
    public <T extends SuningRequest<? extends SuningResponse>> T parseMapToRequest(final Map<?, ?> map, Class<T> clazz) throws SuningApiException {
        // Non-map values are skipped at the first and second level.
        Collection<?> values = map.values();
        for (Object rspObj : values) {
            if (!(rspObj instanceof Map)) { // 目前只取出第一级Map
                continue;
            }
            Map<?, ?> rspJson = (Map) rspObj;

            // Map参数
            Collection<?> sndValues = rspJson.values();
            for (Object sndObj : sndValues) {
                if (!(sndObj instanceof Map)) { // 目前只取出第二级Map
                    continue;
                }
                Map<?, ?> sndJson = (Map) sndObj;

                Collection<?> trdValues = sndJson.values();
                // Only the first value of the second-level map is examined. If it is a map, that
                // map is bound; otherwise the second-level map itself is bound. For
                // {"r":{"b":{"o":{...}}}} the object under o is bound, and for
                // {"r":{"b":{"f":"1"}}} the map under b is bound.
                for (Object trdObj : trdValues) {
                    if (trdObj instanceof Map) { // 目前只取出第三级Map
                        Map<?, ?> trdJson = (Map) trdObj;

                        return ParseFactory.getMapParse(Constants.MAP_FORMAT).fromMapToObject(trdJson, clazz);
                    } else {
                        return ParseFactory.getMapParse(Constants.MAP_FORMAT).fromMapToObject(sndJson, clazz);
                    }
                }
            }
        }
        // Reached when no first-level value leads to a non-empty map at the second level.
        return null;
    }

}
