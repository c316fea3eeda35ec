/*
 * Parses XML text with the JDK DOM parser and reads it by the names of direct child elements. The
 * single-child, all-children and child-text lookups all build on getChildElements. parseXmlToMap
 * turns the whole tree into nested LinkedHashMaps, Lists and strings. Only element nodes are
 * considered, so attributes, comments and text that sits beside child elements are left out. Parse
 * and configuration failures surface as SuningApiException.
 */
package com.mivaro.api.util;

import com.mivaro.api.exception.SuningApiException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * @Description xml工具
 */
public class XmlUtil {

    /**
     * 解析xml文本，返回根元素
     * @param content
     * @return
     * @throws SuningApiException
     */
    public static Element getRootElementFromString(String content) throws SuningApiException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(content))).getDocumentElement();
        } catch (Exception e) {
            // Any exception is wrapped in SuningApiException, including a parse error on malformed
            // text or a failure on null content.
            throw new SuningApiException(e);
        }
    }

    /**
     * 第一个名为name的直接子元素，没有时为null
     */
    public static Element getChildElement(Element parent, String name) {
        List<Element> children = getChildElements(parent, name);
        return children.isEmpty() ? null : children.get(0);
    }

    /**
     * 所有名为name的直接子元素
     */
    public static List<Element> getChildElements(Element parent, String name) {
        List<Element> children = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Only direct children are scanned, matched by exact node name and kept in document
            // order.
            if (node instanceof Element && name.equals(node.getNodeName())) {
                children.add((Element) node);
            }
        }
        return children;
    }

    /**
     * 名为name的直接子元素的文本，没有该元素时为null
     */
    public static String getElementValue(Element parent, String name) {
        Element child = getChildElement(parent, name);
        return child == null ? null : getElementValue(child);
    }

    /**
     * 元素的文本
     */
    public static String getElementValue(Element element) {
        // getTextContent joins the text of all descendants, so an element with children yields
        // their concatenated text and an empty element yields an empty string.
        return element.getTextContent();
    }

    /**
     * xml文本转为Map：根元素名为唯一的键；有子元素的元素转为Map，同名的兄弟元素合为List，
     * 其余元素取其文本。
     * @param content
     * @return
     * @throws SuningApiException
     */
    public static Map<String, Object> parseXmlToMap(String content) throws SuningApiException {
        Element root = getRootElementFromString(content);
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // For <a><b>1</b><b>2</b><c/></a> the result is {a={b=[1, 2], c=}}, with c mapped to an
        // empty string.
        map.put(root.getNodeName(), toValue(root));
        return map;
    }

    /**
     * 元素转为Map或文本，从不返回List，所以值为List的键即是已合并的同名元素
     */
    @SuppressWarnings("unchecked")
    private static Object toValue(Element element) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (!(node instanceof Element)) {
                continue;
            }
            String name = node.getNodeName();
            Object value = toValue((Element) node);
            Object old = map.get(name);
            // The first occurrence of a name stores its value directly. A second occurrence
            // replaces it with a two-item List, and later ones append to that List, keeping
            // document order.
            if (!map.containsKey(name)) {
                map.put(name, value);
            } else if (old instanceof List) {
                ((List<Object>) old).add(value);
            } else {
                List<Object> list = new ArrayList<Object>();
                list.add(old);
                list.add(value);
                map.put(name, list);
            }
        }
        // An element with no element children is a leaf, and its value is its text.
        if (map.isEmpty()) {
            return getElementValue(element);
        }
        return map;
    }
}
