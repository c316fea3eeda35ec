/*
 * Turns XML text into response or request objects in two ways. parse walks the DOM from the root
 * element, binding child elements by name through a Reader given to Converters and recursing for
 * nested types. parseToResponse and parseToRequest instead convert the text to a map with XmlUtil
 * and reuse the shared map parser. As a result, XML and JSON input reach the same map binding in
 * that second path.
 */
package com.mivaro.api.parse;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.util.Constants;
import com.mivaro.api.util.XmlUtil;
import com.mivaro.api.util.json.mapping.Converters;
import com.mivaro.api.util.json.mapping.Reader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class XmlParse implements Parse {
   
    /**
     * 根据xml文档转换为T类型对象
     * @param <T>
     * @param content
     * @param clazz
     * @return
     * @throws SuningApiException 
     */
    public <T extends SuningResponse> T parse(String content, Class<T> clazz) throws SuningApiException {

        // The root element itself is bound, so its children supply the fields of clazz.
        Element root = XmlUtil.getRootElementFromString(content);
        return getModelFromXML(root, clazz);
    }

    /**
     * 根据XML元素转换为普通对象
     * @param <T>
     * @param element
     * @param clazz
     * @return
     * @throws SuningApiException
     */
    private <T> T getModelFromXML(final Element element, Class<T> clazz) throws SuningApiException {

        // A missing child element ends the recursion with null.
        if (element == null) {
            return null;
        }

        return Converters.convert(clazz, new Reader() {
            public boolean hasReturnField(Object name) {
                // A field counts as present whenever a child element with that name exists,
                // whatever its content.
                Element childE = XmlUtil.getChildElement(element, (String)name);
                if (childE != null) {
                    return true;
                }
                return false;
            }

            public Object getPrimitiveObject(Object name) {
                return XmlUtil.getElementValue(element, (String)name);
            }

            public Object getObject(Object name, Class<?> type) throws SuningApiException {
                Element childE = XmlUtil.getChildElement(element, (String)name);
                if (childE != null) {
                    return getModelFromXML(childE, type);
                }
                return null;
            }

            public List<?> getListObjects(Object itemName, Class<?> subType) throws SuningApiException {
                List<Object> list = null;
                
                // The list element and its items share one name, so
                // <tags><tags>a</tags><tags>b</tags></tags> read as a String list gives [a, b].
                Element listE = XmlUtil.getChildElement(element, (String)itemName);
                if (listE != null) {
                    list = new ArrayList<Object>();
                    List<Element> itemEs = XmlUtil.getChildElements(listE, (String)itemName);
                    for (Element itemE : itemEs) {
                        Object obj = null;
                        String value = XmlUtil.getElementValue(itemE);
                        
                        // Items of String, Long, Integer, Boolean or Date type are parsed from
                        // their text. Any other subType is bound as a nested object from the item
                        // element.
                        if (String.class.isAssignableFrom(subType)) {
                            obj = value;
                        } else if (Long.class.isAssignableFrom(subType)) {
                            // Non-numeric text makes Long.valueOf or Integer.valueOf throw
                            // NumberFormatException, which is not wrapped in SuningApiException.
                            obj = Long.valueOf(value);
                        } else if (Integer.class.isAssignableFrom(subType)) {
                            obj = Integer.valueOf(value);
                        } else if (Boolean.class.isAssignableFrom(subType)) {
                            obj = Boolean.valueOf(value);
                        } else if (Date.class.isAssignableFrom(subType)) {
                            // A new formatter is made for each item, so no SimpleDateFormat
                            // instance is shared between calls. Text that does not match
                            // Constants.DATE_TIME_FORMAT is rethrown as SuningApiException.
                            DateFormat format = new SimpleDateFormat(Constants.DATE_TIME_FORMAT);
                            try {
                                obj = format.parse(value);
                            } catch (ParseException e) {
                                throw new SuningApiException(e);
                            }
                        } else {
                            obj = getModelFromXML(itemE, subType);
                        }

                        // Null items are left out, so the list can be shorter than the number of
                        // item elements.
                        if (obj != null) {
                            list.add(obj);
                        }
                    }
                    return list;
                }
                // With no list element, list is still null here, so the field gets null rather
                // than an empty list.
                return list;
            }

        });
    }

    public <T extends SuningResponse> T parseToResponse(String content, Class<T> clazz) throws SuningApiException {
        
        Map<String, Object> rspMap = XmlUtil.parseXmlToMap(content);
     // 遍历Map中的值
        Collection<?> values = rspMap.values();
        // As on the JSON path, only the first map-valued top-level entry is bound, and the whole
        // parsed map is kept on the response.
        for (Object rspObj : values) {
            if (!(rspObj instanceof Map)) { // 目前只取出第一级Map
                continue;
            }
            Map<?, ?> rspJson = (Map) rspObj;
            T t = ParseFactory.getMapParse(Constants.MAP_FORMAT).fromMapToObject(rspJson, clazz);
            t.setRspMap(rspMap);
            return t;
        }
        return null;
    }
    

    public <T extends SuningRequest<? extends SuningResponse>> T parseToRequest(String content, Class<T> clazz) throws SuningApiException {
        
        // The whole map goes to parseMapToRequest, which locates the nested request map itself.
        Map<String, Object> rspMap = XmlUtil.parseXmlToMap(content);
        // 转换
        return ParseFactory.getMapParse(Constants.MAP_FORMAT).parseMapToRequest(rspMap, clazz);
    }
    

}
