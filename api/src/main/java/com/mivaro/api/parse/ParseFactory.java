/*
 * Hands out shared parser instances by format name, compared without regard to case. JSON and XML
 * are served by getParse, and the map form only by getMapParse. The instances are static and
 * shared by all callers.
 */
package com.mivaro.api.parse;

import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.util.Constants;

/**
 * @Description 解析器工厂，格式名不区分大小写
 */
public final class ParseFactory {

    private static final Parse JSON_PARSE = new JsonParse();

    private static final Parse XML_PARSE = new XmlParse();

    private static final MapParse MAP_PARSE = new MapParse();

    private ParseFactory() {
    }

    public static Parse getParse(String format) throws SuningApiException {
        if (Constants.JSON_FORMAT.equalsIgnoreCase(format)) {
            return JSON_PARSE;
        } else if (Constants.XML_FORMAT.equalsIgnoreCase(format)) {
            return XML_PARSE;
        }
        // A null format also ends here, because equalsIgnoreCase returns false for null.
        throw new SuningApiException("Unknown format: " + format);
    }

    public static MapParse getMapParse(String format) throws SuningApiException {
        if (Constants.MAP_FORMAT.equalsIgnoreCase(format)) {
            return MAP_PARSE;
        }
        throw new SuningApiException("Unknown format: " + format);
    }
}
