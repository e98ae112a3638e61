/*
 * String keys passed to PushProcessor.trace. Push.post uses the first four, one for each
 * PushAction code.
 */
package com.cyvarel.live.base.push.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Push trace.
 */

@Retention(RetentionPolicy.SOURCE)
public @interface PushTrace {
    String Arrived = "arrived";
    String Clicked = "clicked";
    String SysArrived = "sys-arrived";
    String Deleted = "Delete";
    String INSERT_POST = "insert-post";
    String DELAY_POST = "delay-post";
    String AB_OPEN = "IndexAB";
}
