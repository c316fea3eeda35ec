package com.mivaro.api.push;

import com.mivaro.api.message.Message;

/**
 * Receives pushed messages on the client's worker pool. Throwing RetransmissionException leaves
 * the message unacknowledged.
 */
public interface MessageListener {

	void onMessage(Message message);
}
