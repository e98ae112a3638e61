/*
 * Bit flags for list operations, each a distinct power of two (1, 2, 4, 8), kept in source only.
 */
package com.cyvarel.live.roomsdk.chat.message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Operator {
	int ADD = 1 << 0;
	int DELETE = 1 << 1;
	int UPDATE = 1 << 2;
	int RELOAD = 1 << 3;
}
