/*
 * A process-wide singleton that adds a room to, or removes it from, the user's favourites.
 * favorRoom checks an in-flight flag and login before calling favorRoomReal. favorRoomReal sends
 * the request on an IO thread and handles the result on the main thread. On success it updates
 * RoomData and notifies every registered FavorListener. isFavoring is shared by both calls and is
 * reset in both result branches.
 */
package com.cyvarel.live.roomsdk.room.biz.room.presenter

import android.content.Context
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import kotlin.Lazy
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WfLiveRoomPresenter : Any() {

    companion object {
        fun getInstance(): WfLiveRoomPresenter = lazyInstance.value

        /**
         * A single instance is created on first getInstance call and reused afterwards.
         */
        private val lazyInstance: Lazy<WfLiveRoomPresenter> = lazyFast { WfLiveRoomPresenter() }
    }

    /**
     * This is set before each request and cleared in both result lambdas. While it is true,
     * favorRoom ignores new requests.
     */
    var isFavoring = false
    var context : Context = AppBasicController.getAppContext()
    /**
     * Listeners stay here until unregistered. Each result is sent to all of them in the order they
     * were added.
     */
    var favorListenerList = arrayListOf<FavorListener>()

    interface FavorListener {
        fun onFavorSuccess(roomId: Long, isCancel: Boolean, kindId: Int? = null)
        fun onFavorFailed(roomId: Long, isCancel: Boolean)
    }

    fun registerFavorListener(listener: FavorListener) {
        favorListenerList.add(listener)
    }

    fun unregisterFavorListener(listener: FavorListener) {
        favorListenerList.remove(listener)
    }
    fun favorRoomReal(roomId: Long, isCancel: Boolean, kindId: Int? = null) {
        isFavoring = true
        ApiServiceUtil.gLiveApi.liveRoomFavor(roomId,isCancel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .progressSubscribe({
                isFavoring = false
                if (isCancel) ToastUtil.showShort(R_2.string.xlvs_hy_uncollect_room_success)
                else ToastUtil.showShort(R_2.string.xlvs_hy_collect_room_success)
                // The cached favour state changes before the listeners run, so a listener that
                // reads RoomData sees the new value.
                RoomData.updateFavorState(roomId, !isCancel)
                favorListenerList.forEach{
                    it.onFavorSuccess(roomId, isCancel, kindId)
                }

                // Only adding a favourite is logged as an analytics event, with the room id under
                // room_id.
                if (!isCancel) {
                    liveEvent(context,"collect", "rooms", hashMapOf<String, Any>().apply {
                        put("room_id", roomId)
                    })
                }
            }, context, true, false, {
                isFavoring = false
                if (isCancel) ToastUtil.showShort(R_2.string.xlvs_hy_uncollect_room_fail)
                else ToastUtil.showShort(R_2.string.xlvs_hy_collect_room_fail)
                favorListenerList.forEach{
                    it.onFavorFailed(roomId, isCancel)
                }
            })
    }

    fun favorRoom(roomId: Long, isCancel: Boolean, kindId: Int? = null) {
        // If isFavoring is true, short-circuiting skips the login check and nothing happens. If
        // the check returns true, the request is sent at once. Otherwise the callback's onSuccess
        // sends it later, and that path does not recheck isFavoring.
        if (!isFavoring && AccountManager.getInstance().checkLoginForNeeds(context,object :
                IAccountManager.AccountCallback {
                override fun onSuccess(msg: String) {
                    favorRoomReal(roomId, isCancel, kindId)
                }

                override fun onError(msg: String?) {
                    msg?.showToast()
                }
            })) {
            favorRoomReal(roomId, isCancel, kindId)
        }
    }
}
