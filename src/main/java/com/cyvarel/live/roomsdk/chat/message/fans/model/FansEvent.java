/*
 * Immutable change event: an Operator flag, a list position and an optional payload.
 */
package com.cyvarel.live.roomsdk.chat.message.fans.model;

public final class FansEvent {
	public final int operator;
	public final int position;
	public final Object data;

	public FansEvent(int operator, int position, Object data) {
		this.operator = operator;
		this.position = position;
		this.data = data;
	}
}
