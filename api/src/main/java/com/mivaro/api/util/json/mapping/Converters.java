/*
 * Maps reader nodes onto a class by reflection. convert needs a declared no-argument constructor
 * of any visibility and skips static, final and synthetic fields. A field keeps its constructed
 * default when its node is absent. List fields take their element type from the generic signature.
 * Simple values, including simple list items, are coerced by toSimple from their text when they
 * are not already of the target type. Construction, access and conversion failures all surface as
 * SuningApiException.
 */
package com.mivaro.api.util.json.mapping;

import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.exception.SuningApiException;
import com.mivaro.api.util.Constants;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * @Description 新建clazz的实例，逐个填充其类自身声明的字段。节点名称取@ApiField的alias，否则取字段名；
 * 简单类型经getPrimitiveObject读取并转换为字段类型，列表经getListObjects按元素类型读取，其他对象经getObject读取。
 */
public final class Converters {

    private Converters() {
    }

    public static <T> T convert(Class<T> clazz, Reader reader) throws SuningApiException {
        T target;
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            target = constructor.newInstance();
        } catch (Exception e) {
            throw new SuningApiException(e);
        }

        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.isSynthetic()) {
                continue;
            }
            ApiField apiField = field.getAnnotation(ApiField.class);
            String name = apiField != null ? apiField.alias() : field.getName();
            if (!reader.hasReturnField(name)) {
                continue;
            }

            Class<?> type = field.getType();
            Object value;
            if (isSimple(type)) {
                value = toSimple(reader.getPrimitiveObject(name), type);
            } else if (List.class.isAssignableFrom(type)) {
                value = toList(reader, name, elementType(field));
            } else {
                value = reader.getObject(name, type);
            }
            // A primitive field cannot take null, so a missing or blank simple value leaves its
            // default, such as 0 or false.
            if (value == null && type.isPrimitive()) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(target, value);
            } catch (IllegalAccessException e) {
                throw new SuningApiException(e);
            }
        }
        return target;
    }

    private static List<?> toList(Reader reader, String name, Class<?> subType) throws SuningApiException {
        // Items of a non-simple element type, such as nested beans or the Object fallback, are
        // returned as the reader built them. Simple items are coerced one by one.
        List<?> items = reader.getListObjects(name, subType);
        if (items == null || !isSimple(subType)) {
            return items;
        }
        List<Object> list = new ArrayList<Object>();
        for (Object item : items) {
            list.add(toSimple(item, subType));
        }
        return list;
    }

    private static Class<?> elementType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            // Only List<X> with a concrete class X yields X. A raw List, a wildcard or a type
            // variable falls back to Object.class, and those items stay unconverted.
            if (args.length == 1 && args[0] instanceof Class) {
                return (Class<?>) args[0];
            }
        }
        return Object.class;
    }

    private static boolean isSimple(Class<?> type) {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || type == Character.class || Date.class.isAssignableFrom(type)
                || type.isEnum();
    }

    /**
     * Class.isInstance is false for primitive types, so an Integer bound for an int field still
     * goes through the text path below.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object toSimple(Object value, Class<?> type) throws SuningApiException {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        String str = value.toString();
        // String targets keep the untrimmed text. All other targets are trimmed, and a blank value
        // becomes null.
        if (type == String.class) {
            return str;
        }
        str = str.trim();
        if (str.length() == 0) {
            return null;
        }
        try {
            // Boolean.valueOf gives true only for "true" in any case, so "1" or "yes" become
            // false. A char target takes only the first character.
            if (type == Boolean.class || type == boolean.class) {
                return Boolean.valueOf(str);
            } else if (type == Character.class || type == char.class) {
                return Character.valueOf(str.charAt(0));
            } else if (Date.class.isAssignableFrom(type)) {
                SimpleDateFormat format = new SimpleDateFormat(Constants.DATE_TIME_FORMAT);
                format.setTimeZone(TimeZone.getTimeZone(Constants.DATE_TIMEZONE));
                return format.parse(str);
            } else if (type.isEnum()) {
                return Enum.valueOf((Class<Enum>) type, str);
            }
            // Numbers go through BigDecimal so the exact conversions can reject any loss. For an
            // int field "12.0" gives 12, while "12.5" or "3000000000" throw ArithmeticException
            // and are reported as unconvertible.
            BigDecimal number = new BigDecimal(str);
            if (type == Integer.class || type == int.class) {
                return Integer.valueOf(number.intValueExact());
            } else if (type == Long.class || type == long.class) {
                return Long.valueOf(number.longValueExact());
            } else if (type == Short.class || type == short.class) {
                return Short.valueOf(number.shortValueExact());
            } else if (type == Byte.class || type == byte.class) {
                return Byte.valueOf(number.byteValueExact());
            } else if (type == Double.class || type == double.class) {
                return Double.valueOf(number.doubleValue());
            } else if (type == Float.class || type == float.class) {
                return Float.valueOf(number.floatValue());
            } else if (type == BigInteger.class) {
                return number.toBigIntegerExact();
            }
            // BigDecimal and Number fields receive the parsed BigDecimal here.
            return number;
        } catch (ParseException e) {
            throw new SuningApiException(e);
        } catch (RuntimeException e) {
            throw new SuningApiException("can not convert '" + str + "' to " + type.getName());
        }
    }
}
