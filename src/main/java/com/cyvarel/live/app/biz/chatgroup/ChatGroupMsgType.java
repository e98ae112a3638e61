/*
 * Chat group message view types, with each value being the layout resource id for that kind of
 * row; the source-retained IntDef limits annotated ints to these three.
 */
package com.cyvarel.live.app.biz.chatgroup;

import androidx.annotation.IntDef;

import com.cyvarel.live.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
        ChatGroupMsgType.TYPE_TIME,
        ChatGroupMsgType.TYPE_SUPPORT,
        ChatGroupMsgType.TYPE_SYS_NOTICE
})
public @interface ChatGroupMsgType {
    int TYPE_TIME = R.layout.item_time;
    int TYPE_SUPPORT = R.layout.item_chat;
    int TYPE_SYS_NOTICE = R.layout.item_notice;
}
