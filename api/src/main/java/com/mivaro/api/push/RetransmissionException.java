package com.mivaro.api.push;

/**
 * Thrown by a MessageListener to leave the message unacknowledged, so the server may send it
 * again.
 */
public class RetransmissionException extends RuntimeException {

	private static final long serialVersionUID = -2306342716414896314L;

	public RetransmissionException(String message) {
		super(message);
	}
}
