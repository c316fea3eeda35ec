/*
 * Recursive-descent JSON parser. read resets a character cursor over the text, and readValue
 * dispatches on the next non-space character to the object, array, string, number or literal
 * readers. Each reader advances the shared pos past what it consumed. Syntax problems go through
 * error, which appends the cursor position and hands the message to the listener. The base
 * listener throws IllegalArgumentException, so a bad document stops at its first problem.
 */
package com.mivaro.api.util.json;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 严格按JSON语法读取：对象为保持键顺序的Map，数组为List，整数为Long(过大时为BigInteger)，
 * 小数为BigDecimal。不合语法之处交给监听器报告。
 */
public class JSONValidatingReader implements JSONReader {

    private final ExceptionErrorListener listener;

    /**
     * Cursor state for the current read call; read resets both at its start.
     */
    private String text;

    private int pos;

    public JSONValidatingReader(ExceptionErrorListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized because text and pos live on the instance, so two concurrent reads would
     * otherwise move a single cursor.
     */
    public synchronized Object read(String text) {
        if (text == null) {
            listener.error("JSON text is null");
            return null;
        }
        this.text = text;
        this.pos = 0;
        Object value = readValue();
        skipWhitespace();
        // Non-space text after a complete value is rejected, so "1 2" fails at position 2.
        if (pos < text.length()) {
            error("unexpected text after the value");
        }
        return value;
    }

    private Object readValue() {
        skipWhitespace();
        if (pos >= text.length()) {
            error("unexpected end of text");
            return null;
        }
        char c = text.charAt(pos);
        if (c == '{') {
            return readObject();
        } else if (c == '[') {
            return readArray();
        } else if (c == '"') {
            return readString();
        } else if (c == '-' || (c >= '0' && c <= '9')) {
            return readNumber();
        } else if (text.startsWith("true", pos)) {
            pos += 4;
            return Boolean.TRUE;
        } else if (text.startsWith("false", pos)) {
            pos += 5;
            return Boolean.FALSE;
        } else if (text.startsWith("null", pos)) {
            pos += 4;
            return null;
        }
        error("unexpected character '" + c + "'");
        return null;
    }

    private Map<String, Object> readObject() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        pos++;
        skipWhitespace();
        if (peek() == '}') {
            pos++;
            return map;
        }
        while (true) {
            skipWhitespace();
            if (peek() != '"') {
                error("expected a string key");
                return map;
            }
            String key = readString();
            skipWhitespace();
            expect(':');
            // A repeated key overwrites the earlier value but keeps the key's first position in
            // the LinkedHashMap.
            map.put(key, readValue());
            skipWhitespace();
            char c = peek();
            // The separator is consumed before it is checked. Past the end of text peek returns 0,
            // which is neither separator and so is reported.
            pos++;
            if (c == '}') {
                return map;
            } else if (c != ',') {
                error("expected ',' or '}'");
                return map;
            }
        }
    }

    private List<Object> readArray() {
        List<Object> list = new ArrayList<Object>();
        pos++;
        skipWhitespace();
        if (peek() == ']') {
            pos++;
            return list;
        }
        while (true) {
            list.add(readValue());
            skipWhitespace();
            char c = peek();
            pos++;
            if (c == ']') {
                return list;
            } else if (c != ',') {
                error("expected ',' or ']'");
                return list;
            }
        }
    }

    private String readString() {
        StringBuilder builder = new StringBuilder();
        pos++;
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return builder.toString();
            } else if (c < 0x20) {
                error("control character in string");
            } else if (c != '\\') {
                builder.append(c);
            } else if (pos >= text.length()) {
                break;
            } else {
                char e = text.charAt(pos++);
                switch (e) {
                case '"':
                case '\\':
                case '/':
                    builder.append(e);
                    break;
                case 'b':
                    builder.append('\b');
                    break;
                case 'f':
                    builder.append('\f');
                    break;
                case 'n':
                    builder.append('\n');
                    break;
                case 'r':
                    builder.append('\r');
                    break;
                case 't':
                    builder.append('\t');
                    break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        error("bad unicode escape");
                        return builder.toString();
                    }
                    try {
                        builder.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        error("bad unicode escape");
                    }
                    pos += 4;
                    break;
                default:
                    error("bad escape '\\" + e + "'");
                }
            }
        }
        error("unterminated string");
        return builder.toString();
    }

    /**
     * The loop takes the widest run of digits, signs, dots and exponent letters. The regular
     * expression then checks that run against JSON number grammar, so "1-2" is consumed whole and
     * rejected, and "01" fails because of its leading zero.
     */
    private Number readNumber() {
        int start = pos;
        boolean decimal = false;
        if (peek() == '-') {
            pos++;
        }
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '.' || c == 'e' || c == 'E' || c == '+' || c == '-') {
                decimal = true;
            } else if (c < '0' || c > '9') {
                break;
            }
            pos++;
        }
        String number = text.substring(start, pos);
        if (!number.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?")) {
            error("bad number '" + number + "'");
            return null;
        }
        // A '.', 'e', 'E' or sign after the first character makes the value a BigDecimal, so 1e2
        // stays BigDecimal rather than becoming Long.
        if (decimal) {
            return new BigDecimal(number);
        }
        BigInteger value = new BigInteger(number);
        // An integer becomes a Long when it fits in 63 bits plus a sign. 9223372036854775807 has
        // bitLength 63 and becomes a Long, 9223372036854775808 has 64 and stays a BigInteger, and
        // -9223372036854775808 has 63 and becomes a Long.
        return value.bitLength() < 64 ? (Number) Long.valueOf(value.longValue()) : value;
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private void expect(char c) {
        if (peek() != c) {
            error("expected '" + c + "'");
        }
        pos++;
    }

    private void skipWhitespace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private void error(String message) {
        listener.error(message + " at position " + pos);
    }
}
