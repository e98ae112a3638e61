/*
 * Handles one welcome bullet. It sets the constructor type on the message and drops the message if
 * its member is the current user; otherwise it adds the message to LiveMsgManager. When RoomData
 * reports a manager, a second message follows two seconds later, parsed from data with type -2 and
 * tied to the view context through bindLifecycle.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.rxjava.bindLifecycle
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.util.json.JsonUtil
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class BulletWelcomeHandler(private val type: Int, private val view: BaseLiveContentView, private val data: String) :
    (MsgJson) -> Unit {
    override fun invoke(msgJson: MsgJson) {
        // The type is set before the self check, so a dropped message still leaves with this type.
        msgJson.type = type
        // Skip welcome bullets about the current user
        if (msgJson.member?.id == AccountManager.getInstance().currentUserId) {
            return
        }
        LiveMsgManager.addMsg(msgJson)
        if (RoomData.isManager()) {
            Observable.timer(2, TimeUnit.SECONDS)
                .bindLifecycle(view.context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // data is parsed again on each timer fire, so each welcome gets its own
                    // MsgJson.
                    val msg = JsonUtil.parseObject(data, MsgJson::class.java)
                    msg.type = -2
                    LiveMsgManager.addMsg(msg)
                }, {})
        }
    }
}
