package com.cyvarel.live.roomsdk.chat.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SystemFaceType系统表情类型标识
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SystemFaceType {
    //不支持的系统表情
    int INVALIDATE = -1;
    //png资源类型
    int png = 1;
    //webp资源类型
    int webp = 0;
}
