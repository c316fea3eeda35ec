/*
 * Validates request objects against their APIParamsCheck annotations and builds error responses
 * for rejected requests. When checking is enabled, checkApiParam first rebuilds the request from
 * its raw parameters, given as a map or as text, and copies the request data onto the rebuilt
 * object. checkObject then walks its fields by reflection and runs each annotated field's
 * validators through doValidCheck. Arrays, collections and nested objects are descended into via
 * checkArray and doCheck, and the first failing validator stops the walk with
 * SuningApiCheckException. constructErrorResponse writes a fixed error document in XML or JSON and
 * parses it back into the request's response type.
 */
package com.mivaro.api.util;

import com.mivaro.api.SuningRequest;
import com.mivaro.api.SuningResponse;
import com.mivaro.api.annotation.APIParamsCheck;
import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.exception.SuningApiCheckException;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.parse.MapParse;
import com.mivaro.api.parse.Parse;
import com.mivaro.api.parse.ParseFactory;
import com.mivaro.api.util.vilidator.IFieldValidator;
import com.mivaro.api.util.vilidator.ValidatorFactory;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class CheckUtil {

    /**
     * API业务参数验证
     *
     * @param requestObj
     * @param format
     * @throws SuningApiException
     */
    public static <T extends SuningRequest<? extends SuningResponse>> void checkApiParam(T requestObj, String format) throws SuningApiException {

        // Nothing is validated unless the request has checking switched on.
        if (requestObj.isCheckParam()) {
            T newReqObj = null;
            // A parameter map takes priority over the raw parameter text. With neither, newReqObj
            // stays null and the original object is checked as it is.
            if (requestObj.getResParamsMap() != null) {
                MapParse parse = ParseFactory.getMapParse(Constants.MAP_FORMAT);
                try {
                    // Validation runs on an object bound freshly from the submitted parameters
                    // rather than on requestObj's current field values. The setters after the
                    // parse carry the method, request time, check flag, raw text, map and
                    // signature over from the original.
                    newReqObj = parse.parseMapToRequest(requestObj.getResParamsMap(), (Class<T>)requestObj.getClass());
                    newReqObj.setAppMethod(requestObj.getAppMethod());
                    newReqObj.setAppRequestTime(requestObj.getAppRequestTime());
                    newReqObj.setCheckParam(requestObj.isCheckParam());
                    newReqObj.setResparams(requestObj.getResParams());
                    newReqObj.setResParamsMap(requestObj.getResParamsMap());
                    newReqObj.setSignInfo(requestObj.getSignInfo());
                } catch (SuningApiException e) {
                    // Wrapping turns any parse failure into a plain SuningApiException before any
                    // validation has run.
                    throw new SuningApiException(e);
                }
            } else if (!StringUtil.isEmpty(requestObj.getResParams())) {
                // The text is parsed with the parser for the request's own format, and the rebuilt
                // object is completed exactly as in the map branch.
                Parse parse = ParseFactory.getParse(requestObj.getReqFormat());
                try {
                    newReqObj = parse.parseToRequest(requestObj.getResParams(), (Class<T>)requestObj.getClass());
                    newReqObj.setAppMethod(requestObj.getAppMethod());
                    newReqObj.setAppRequestTime(requestObj.getAppRequestTime());
                    newReqObj.setCheckParam(requestObj.isCheckParam());
                    newReqObj.setResparams(requestObj.getResParams());
                    newReqObj.setResParamsMap(requestObj.getResParamsMap());
                    newReqObj.setSignInfo(requestObj.getSignInfo());
                } catch (SuningApiException e) {
                    throw new SuningApiException(e);
                }
            }
            
            try {
                // newReqObj is null only when neither parameter map nor text was present, and then
                // the original request is validated instead.
                if (newReqObj == null) {
                    checkObject(requestObj);
                } else {
                    checkObject(newReqObj);
                }
            } catch (SuningApiCheckException e) {
                // Rewrapping keeps only the message, which is either a declared error code or the
                // biz.* text built in doValidCheck.
                throw new SuningApiCheckException(e.getMessage());
            }
        }
        
        
    }

    /**
     * 检查对象
     *
     * @param requestObj
     * @throws SuningApiException
     */
    private static <T extends SuningRequest<? extends SuningResponse>> void checkObject(T requestObj) throws SuningApiException {
        if (requestObj == null) {
            return;
        }

        // Only fields declared on the request class itself are read, so fields inherited from a
        // superclass are not validated.
        Field[] fields = requestObj.getClass().getDeclaredFields();
        if (fields != null) {
            for (Field field : fields) {
                // A static field belongs to the class, not to this value, so it is not walked.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    if (!field.isAccessible()) {
                        // Access is opened so that private fields can be read.
                        field.setAccessible(true);
                    }

                    try {

                        Object fieldValue = field.get(requestObj);

                        // 验证
                        doValidCheck(fieldValue, field, requestObj.getBizName());

                        // Scalars and enum constants end the descent. Arrays and collections have
                        // each element checked, and any other value, including null, goes to
                        // doCheck, which ignores null.
                        if (fieldValue instanceof Boolean || fieldValue instanceof Number || fieldValue instanceof String
                                || fieldValue instanceof Character || fieldValue instanceof Date || fieldValue instanceof Enum) {
                            continue;
                        } else if (fieldValue != null && fieldValue.getClass().isArray()) {
                            // Arrays go through the index-based overload and collections through
                            // the iterator overload, both ending in doCheck per element.
                            checkArray(fieldValue, requestObj.getBizName());
                        } else if (fieldValue instanceof Collection) {
                            checkArray(((Collection<?>)fieldValue).iterator(), requestObj.getBizName());
                        } else {
                            doCheck(fieldValue, requestObj.getBizName());
                        }

                    } catch (IllegalAccessException e) {
                        // Access failures are rethrown as SuningApiException and abort the whole
                        // check.
                        throw new SuningApiException(e);
                    }
                } catch (IllegalArgumentException e) {
                    throw new SuningApiException(e);
                }
            }
        }
    }

    /**
     * 检查迭代器对象
     *
     * @param it
     * @param apiBizName
     * @throws SuningApiException
     */
    private static void checkArray(Iterator<?> it, String apiBizName) throws SuningApiException {
        // Each element is handed to doCheck, which skips null elements.
        while (it.hasNext()) {
            doCheck(it.next(), apiBizName);
        }
    }

    /**
     * 检查数组
     *
     * @param object
     * @param apiBizName
     * @throws SuningApiException
     */
    private static void checkArray(Object object, String apiBizName) throws SuningApiException {
        // Array.getLength and Array.get work for object and primitive arrays alike, boxing
        // primitive elements.
        int length = Array.getLength(object);
        for (int i = 0; i < length; i++) {
            try {
                doCheck(Array.get(object, i), apiBizName);
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new SuningApiException(e);
            } catch (IllegalArgumentException e) {
                throw new SuningApiException(e);
            }
        }
    }

    /**
     * 验证
     *
     * @param obj
     * @param apiBizName
     * @throws SuningApiException
     */
    private static void doCheck(Object obj, String apiBizName) throws SuningApiException {

        // Null ends a branch of the walk without error.
        if (obj == null) {
            return;
        }

        // This is the same walk as checkObject, applied to any nested object. It reports errors
        // under the biz name passed down from the top-level request.
        Field[] fields = obj.getClass().getDeclaredFields();
        if (fields != null) {
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }

                    try {
                        Object fieldValue = field.get(obj);

                        // 验证
                        doValidCheck(fieldValue, field, apiBizName);

                        // Scalars and enum constants stop the descent here, as they do in
                        // checkObject.
                        if (fieldValue instanceof Boolean || fieldValue instanceof Number || fieldValue instanceof String
                                || fieldValue instanceof Character || fieldValue instanceof Date || fieldValue instanceof Enum) {
                            continue;
                        } else if (fieldValue != null && fieldValue.getClass().isArray()) {
                            checkArray(fieldValue, apiBizName);
                        } else if (fieldValue instanceof Collection) {
                            checkArray(((Collection<?>)fieldValue).iterator(), apiBizName);
                        } else {
                            doCheck(fieldValue, apiBizName);
                        }
                    } catch (IllegalAccessException e) {
                        throw new SuningApiException(e);
                    }
                } catch (IllegalArgumentException e) {
                    throw new SuningApiException(e);
                }
            }
        }

    }

    /**
     * 验证校验
     *
     * @param object
     * @param field
     * @param apiBizName
     * @throws SuningApiException
     */
    private static void doValidCheck(Object object, Field field, String apiBizName) throws SuningApiException {

        // 验证
        APIParamsCheck apiParamsCheck = field.getAnnotation(APIParamsCheck.class);
        // A field without APIParamsCheck is not validated itself, though the walk still descends
        // into its value.
        if (apiParamsCheck == null) {
            return;
        }

        IFieldValidator validator;
        // vilidatorType and params are parallel arrays, and the validator at position i gets
        // params[i], or an empty string when params is shorter. For example, with types
        // {"required","regex"} and params {"x"}, required gets "x" and regex gets "".
        String[] vilidatorType = apiParamsCheck.vilidatorType();
        int index = 0;
        for (String vilidator : vilidatorType) {
            String param = "";
            if (apiParamsCheck.params() != null && apiParamsCheck.params().length > index) {
                param = apiParamsCheck.params()[index];
            }
            validator = ValidatorFactory.getValidator(vilidator, param);

            // 验证
            if (!validator.validate(object, field)) {

                // 检查是否存在错误代码
                String[] errorCodes = apiParamsCheck.errorCode();
                // When error codes are declared, the code at the failing validator's position
                // becomes the whole exception message.
                if (errorCodes != null && errorCodes.length > 0) {
                    throw new SuningApiCheckException(errorCodes[index]);
                }

                String fieldName = field.getName();
                ApiField jsonField = field.getAnnotation(ApiField.class);
                if (jsonField != null) {
                    // The ApiField alias, when present, replaces the Java field name in the
                    // message.
                    fieldName = jsonField.alias();
                }

                StringBuilder validBuilder = new StringBuilder();
                validBuilder.append("biz.");
                validBuilder.append(apiBizName);

                // A required failure on alias orderNo under biz name order.get gives
                // biz.order.get.missing-parameter:orderNo. Validators other than required and
                // regex add nothing between the biz name and the field name.
                if ("required".equals(vilidator)) {
                    validBuilder.append(".missing-parameter:");
                } else if ("regex".equals(vilidator)) {
                    validBuilder.append(".invalid_parameter:");
                }

                validBuilder.append(fieldName);
                throw new SuningApiCheckException(validBuilder.toString());
            }

            // index advances only after a validator passes, keeping it aligned with params and
            // errorCode.
            index++;
        }
    }

    /**
     * 构造请求返回客户端，请求非法的错误信息。
     *
     * @param request
     * @param errorMessage
     * @param format
     * @throws SuningApiException
     */
    public static <T extends SuningResponse> T constructErrorResponse(SuningRequest<T> request, String errorMessage, String format) throws SuningApiException {
        // The response class comes from the request, so the error is returned in the type the
        // caller expects.
        Class<T> clazz = request.getResponseClass();
        try {
            T rspObj = clazz.newInstance();
            // 将错误信息填充到rspObj中。
            StringBuilder builder = new StringBuilder();
            // The format match ignores case. For JSON and message E1, the text is
            // {"sn_responseContent":{"sn_body":{"sn_error":{"error_code":"E1"}}}}.
            if (Constants.XML_FORMAT.equalsIgnoreCase(format)) {
                builder.append("<sn_responseContent><sn_body><sn_error>");
                builder.append("<error_code>");
                builder.append(errorMessage);
                builder.append("</error_code>");
                builder.append("</sn_error></sn_body></sn_responseContent>");
            } else if (Constants.JSON_FORMAT.equalsIgnoreCase(format)) {
                builder.append("{\"sn_responseContent\":{\"sn_body\":{");
                builder.append("\"sn_error\":{\"error_code\":");
                builder.append("\"");
                builder.append(errorMessage);
                builder.append("\"");
                builder.append("}}}}");
            }
            String errorResponseData = builder.toString();
            Parse parse = ParseFactory.getParse(format);
            // The document goes through the same parser as a real response. For JSON, the object
            // under sn_responseContent is bound to the response class.
            rspObj = parse.parseToResponse(errorResponseData, request.getResponseClass());
            // 重置错误信息
            rspObj.setBody(errorResponseData);
            rspObj.setReqParam(request.getResParams());
            return rspObj;
        } catch (InstantiationException e) {
            throw new SuningApiException(e);
        } catch (IllegalAccessException e) {
            throw new SuningApiException(e);
        }
    }
}
