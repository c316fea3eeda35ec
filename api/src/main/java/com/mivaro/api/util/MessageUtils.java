/*
 * Converts push messages to and from JSON text. toMsg serializes a Message through
 * JSONValidatingWriter, which leaves out null fields and throws on numbers it cannot write.
 * toMessage rebuilds a Message from the map that JsonUtil produces. buildAckMsg builds an
 * acknowledgement and serializes it through toMsg.
 */
package com.mivaro.api.util;

import com.mivaro.api.message.Message;
import com.mivaro.api.message.MessageType;
import com.mivaro.api.util.json.ExceptionErrorListener;
import com.mivaro.api.util.json.JSONValidatingWriter;

import java.util.Map;

/**
 * 推送消息与JSON文本的转换
 * 
 */
public class MessageUtils
{
    /**
     * 消息转为JSON文本，值为null的字段不写
     * 
     * @param message 消息
     * @return String
     */
    public static String toMsg(Message message)
    {
        return new JSONValidatingWriter(new ExceptionErrorListener()).write(message);
    }
    
    /**
     * JSON文本转为消息
     * 
     * @param msg JSON文本
     * @return Message
     */
    public static Message toMessage(String msg)
    {
        Map<?, ?> map = JsonUtil.jsonToMap(msg);
        // When JsonUtil returns no map, the whole text is rejected with IllegalArgumentException
        // instead of yielding an empty Message.
        if (null == map)
        {
            throw new IllegalArgumentException("not a message: " + msg);
        }
        Message message = new Message();
        String type = text(map.get("type"));
        if (null != type)
        {
            // An absent type leaves the type unset, while an unknown name makes
            // MessageType.valueOf throw IllegalArgumentException.
            message.setType(MessageType.valueOf(type));
        }
        message.setId(text(map.get("id")));
        message.setAppKey(text(map.get("appKey")));
        message.setTopic(text(map.get("topic")));
        message.setMsg(text(map.get("msg")));
        return message;
    }
    
    /**
     * 消息的确认：类型ACK，带被确认消息的id与主题
     * 
     * @param message 收到的消息
     * @return String
     */
    public static String buildAckMsg(Message message)
    {
        Message ack = new Message(MessageType.ACK);
        ack.setId(message.getId());
        ack.setTopic(message.getTopic());
        return toMsg(ack);
    }
    
    /**
     * A non-string JSON value is kept as its toString form, so a numeric id still becomes text.
     */
    private static String text(Object value)
    {
        return null == value ? null : value.toString();
    }
}
