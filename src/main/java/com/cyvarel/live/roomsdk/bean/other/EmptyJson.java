package com.cyvarel.live.roomsdk.bean.other;

/**
 * 没有data/result字段的bean
 */
public class EmptyJson {
}
