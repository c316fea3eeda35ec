package com.mivaro.api.message;

/**
 * TO: a message sent to a topic, or pushed to a client. ACK: an acknowledgement, and the server's
 * answer to the credentials.
 */
public enum MessageType {
	TO, ACK
}
