/*
 * Serializes an object graph to compact JSON text by recursion. value picks a form by runtime type
 * in a fixed order. Map entries, Collection and array items, and bean fields are each written back
 * through value, and every string and key is escaped by string. A single builder is passed down
 * the recursion and turned into text once, at the end of write. Non-finite floating-point numbers
 * are reported to the listener, whose base version throws IllegalArgumentException.
 */
package com.mivaro.api.util.json;

import com.mivaro.api.annotation.ApiField;
import com.mivaro.api.util.Constants;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

/**
 * @Description 写出JSON文本：Map、集合与数组、字符串、数字、布尔、日期(Constants.DATE_TIME_FORMAT)，
 * 其他对象按其类自身声明的字段写出，字段名取@ApiField的alias，否则取字段名，值为null的字段不写。
 * 无法表示的数字(NaN、无穷)交给监听器报告。
 */
public class JSONValidatingWriter implements JSONWriter {

    private final ExceptionErrorListener listener;

    public JSONValidatingWriter(ExceptionErrorListener listener) {
        this.listener = listener;
    }

    public String write(Object object) {
        StringBuilder builder = new StringBuilder();
        value(object, builder);
        return builder.toString();
    }

    private void value(Object object, StringBuilder builder) {
        if (object == null) {
            builder.append("null");
        } else if (object instanceof String || object instanceof Character || object instanceof Enum) {
            string(object.toString(), builder);
        } else if (object instanceof Number) {
            // Only Double and Float can be non-finite; BigDecimal and the integer types are
            // appended through toString as they are.
            if ((object instanceof Double && (((Double) object).isNaN() || ((Double) object).isInfinite()))
                    || (object instanceof Float && (((Float) object).isNaN() || ((Float) object).isInfinite()))) {
                listener.error("number " + object + " can not be written as JSON");
            }
            builder.append(object);
        } else if (object instanceof Boolean) {
            builder.append(object);
        } else if (object instanceof Date) {
            // A new formatter is made for each date and set to Constants.DATE_TIMEZONE, so the
            // output does not follow the JVM's default time zone.
            SimpleDateFormat format = new SimpleDateFormat(Constants.DATE_TIME_FORMAT);
            format.setTimeZone(TimeZone.getTimeZone(Constants.DATE_TIMEZONE));
            string(format.format((Date) object), builder);
        } else if (object instanceof Map) {
            builder.append('{');
            Iterator<?> it = ((Map<?, ?>) object).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
                // Keys are written as strings from String.valueOf, so a null key becomes "null"
                // and a numeric key 1 becomes "1". Entries follow the map's own iteration order.
                string(String.valueOf(entry.getKey()), builder);
                builder.append(':');
                value(entry.getValue(), builder);
                if (it.hasNext()) {
                    builder.append(',');
                }
            }
            builder.append('}');
        } else if (object instanceof Collection) {
            array(((Collection<?>) object).toArray(), builder);
        } else if (object.getClass().isArray()) {
            int length = Array.getLength(object);
            Object[] items = new Object[length];
            for (int i = 0; i < length; i++) {
                items[i] = Array.get(object, i);
            }
            array(items, builder);
        } else {
            bean(object, builder);
        }
    }

    private void array(Object[] items, StringBuilder builder) {
        builder.append('[');
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            value(items[i], builder);
        }
        builder.append(']');
    }

    /**
     * Only fields declared by the object's own class are written, not inherited ones, and static
     * and synthetic fields are skipped. Because null fields are left out, first tracks whether a
     * comma is needed before the next written field.
     */
    private void bean(Object object, StringBuilder builder) {
        builder.append('{');
        boolean first = true;
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            Object fieldValue;
            try {
                fieldValue = field.get(object);
            } catch (IllegalAccessException e) {
                listener.error("field " + field.getName() + " can not be read: " + e.getMessage());
                continue;
            }
            if (fieldValue == null) {
                continue;
            }
            ApiField apiField = field.getAnnotation(ApiField.class);
            if (!first) {
                builder.append(',');
            }
            first = false;
            // The alias replaces the field name whenever the annotation is present.
            string(apiField != null ? apiField.alias() : field.getName(), builder);
            builder.append(':');
            value(fieldValue, builder);
        }
        builder.append('}');
    }

    private void string(String str, StringBuilder builder) {
        builder.append('"');
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            switch (c) {
            case '"':
                builder.append("\\\"");
                break;
            case '\\':
                builder.append("\\\\");
                break;
            case '\n':
                builder.append("\\n");
                break;
            case '\r':
                builder.append("\\r");
                break;
            case '\t':
                builder.append("\\t");
                break;
            case '\b':
                builder.append("\\b");
                break;
            case '\f':
                builder.append("\\f");
                break;
            default:
                if (c < 0x20) {
                    builder.append(String.format("\\u%04x", (int) c));
                } else {
                    builder.append(c);
                }
            }
        }
        builder.append('"');
    }
}
