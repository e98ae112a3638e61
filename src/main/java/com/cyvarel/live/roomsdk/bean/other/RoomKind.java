/*
 * Annotation type holding two int room-kind constants, valued 0 and 1.
 */
package com.cyvarel.live.roomsdk.bean.other;

/**
 * 房间的类型
 */
public @interface RoomKind {
	int 普通房间 = 0;
	int 私密个人房间 = 1;
}
