/*
 * Wraps PushApi calls for a push token. Registration is skipped when MyPushSp already holds the
 * same token and mid with its flag set. On success the flag is saved; on failure the stored record
 * is cleared so the next call retries. Flush and unregister ignore their results.
 */
package com.cyvarel.live.app.infra.push.mgr

import android.text.TextUtils
import com.cyvarel.live.app.infra.push.net.PushApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread

class MyPushServiceHelper {

    //    flush message count
    fun flushOfflineMsgCount() {
        // A missing device type or token becomes "", so the flush is skipped unless both are set.
        val deviceType = MyPushUtil.getDeviceType() ?: ""
        val token = MyPushSp.token ?: ""
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(token)) {
            return
        }
        PushApi().flushMsgCount(deviceType, token)
            .mainThread()
            .subscribe({

            }, {

            })
    }

    /**
     * 向自己的服务端注册当前的token,使得uid or mid与token对应，以便发送消息
     *
     * @param mid 当前用户的mid,为区别于uid，前面加了个字母m，表示mid
     */
    fun regChannelToken(mid: String, deviceType: String, deviceToken: String) {
        // Example: the stored token and mid match and regFlag is true, so the call returns. If
        // either value differs or the flag is false, registration is sent again.
        if (deviceToken == MyPushSp.token && mid == MyPushSp.mid && MyPushSp.regFlag) {
            return
        }
        PushApi().regChannel(mid, deviceType, deviceToken)
            .mainThread()
            .subscribe({
                // saveRegFlag only writes when a record is already stored, so this has no effect
                // if nothing was saved earlier.
                MyPushSp.saveRegFlag(true)
            }, {
                // Wipes the token, mid and flag, which forces re-registration next time.
                MyPushSp.clear()
            })
    }

    /**
     *  mid解绑设备token
     *
     * @param mid 当前用户的mid,为区别于uid，前面加了个字母m，表示mid
     */
    fun antiRegChannelToken(mid: String, deviceType: String, deviceToken: String) {
        PushApi().antiRegChannel(mid, deviceType, deviceToken)
            .mainThread()
            .subscribe({
            }, {
            })
    }
}
