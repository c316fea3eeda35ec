/*
 * Turns JSON text into response or request objects. Each method reads the text with a
 * JSONValidatingReader and hands the resulting maps to the shared map parser from ParseFactory.
 * Response parsing binds the first object-valued entry of the root and keeps the whole root map on
 * the result, while request parsing passes the root map on unchanged. Both return null when the
 * root is not a JSON object.
 */
package com.mivaro.api.parse;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.util.Constants;
import com.mivaro.api.util.json.ExceptionErrorListener;
import com.mivaro.api.util.json.JSONReader;
import com.mivaro.api.util.json.JSONValidatingReader;

import java.util.Collection;
import java.util.Map;

public class JsonParse implements Parse {

    public <T extends SuningResponse> T parseToResponse(String content, Class<T> clazz) throws SuningApiException {
        // create a reader
        JSONReader reader = new JSONValidatingReader(new ExceptionErrorListener());
        // do the parse
        Object rootObj = reader.read(content);
        // A top-level array or scalar is not a map, so the method falls through and returns null.
        if (rootObj instanceof Map) {
            Map<?, ?> rootJson = (Map) rootObj;
            Collection<?> values = rootJson.values();
            // Only the first entry whose value is itself an object is bound, in the map's
            // iteration order. For {"sn_responseContent":{...}} that is the inner object, and
            // scalar entries before it are skipped.
            for (Object rspObj : values) {
                if (!(rspObj instanceof Map)) {
                    continue;
                }
                Map<?, ?> rspJson = (Map) rspObj;
                T t = ParseFactory.getMapParse(Constants.MAP_FORMAT).fromMapToObject(rspJson, clazz);
                // The result keeps the full root map, not just the inner object it was bound from.
                t.setRspMap(rootJson);
                return t;
            }
        }
        return null;
    }

    public <T extends SuningRequest<? extends SuningResponse>> T parseToRequest(String content, Class<T> clazz) throws SuningApiException {
        // create a reader
        JSONReader reader = new JSONValidatingReader(new ExceptionErrorListener());

        // do the parse
        Object rootObj = reader.read(content);
        if (rootObj instanceof Map) {
            Map<?, ?> rootJson = (Map) rootObj;
            // The levels of nesting are resolved by parseMapToRequest, not here.
            return ParseFactory.getMapParse(Constants.MAP_FORMAT).parseMapToRequest(rootJson, clazz);
        }
        return null;
    }

}
