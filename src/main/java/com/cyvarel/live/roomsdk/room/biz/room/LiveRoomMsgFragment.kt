/*
 * Shows the live room's message list and a favorite toggle for the room's group chat. onCreateView
 * inflates the binding and registers the message view with LiveMsgManager. onViewCreated loads the
 * saved favorite state from the server, wires the comment and favorite taps, and registers a room
 * listener that keeps the favorite icon's visibility in sync. onDestroyView undoes both
 * registrations and drops the binding. The host calls onHeightChange to lift the list above the
 * soft keyboard.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowInputBulletViewEvent
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentLiveRoomMsgBinding
import com.xl.basic.coreutils.android.DimensionUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LiveRoomMsgFragment : BaseFragment() {

    companion object {
        const val TAG = "LiveRoomMsgFragment"

        fun newInstance(): LiveRoomMsgFragment {
            return LiveRoomMsgFragment()
        }
    }

    /**
     * Null before onCreateView and after onDestroyView, so async callbacks reach views only
     * through binding?.
     */
    private var binding: XlvsHyFragmentLiveRoomMsgBinding? = null
    /**
     * Mirrors the server's favorite state; it is set by the initial query and flipped only after a
     * toggle request succeeds.
     */
    private var isCollect: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsHyFragmentLiveRoomMsgBinding.inflate(inflater, container, false)
        binding?.liveBulletView?.run {
            // The manager keeps this view until onDestroyView removes it, so it must not outlive
            // the fragment's view.
            LiveMsgManager.addLiveBulletView(this)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvComment.setOnClickListener {
                // The input box is not opened here; the event is left to whatever subscriber
                // handles it.
                EventBus.getDefault().post(ShowInputBulletViewEvent())
            }
            val roomId = RoomData.getRoomIdV3()
            val liveUserId = AccountManager.getInstance().currentUserId
            // mainThread() is applied so the callbacks below can touch views directly.
            val observable = ApiServiceUtil.gChatRoomChatApi.isCollect(roomId, liveUserId).mainThread()
            // The error callback is empty, so on failure isCollect stays false and the icon stays
            // unselected.
            observable.subscribe({ obj ->
                val obj = obj as JSONObject
                isCollect = obj.optBoolean("is_collect", false)
                ivFavorite.isSelected = isCollect
            }, {
            })
            // Shown only when the group_chat status is exactly 1; a null anywhere in the chain
            // hides it. updateDetail applies the same rule from room detail updates.
            ivFavorite.visibility = if (AccountManager.getInstance().userInfo.live_privilege?.noble_info?.permission_v2?.group_chat?.status == 1) View.VISIBLE else View.GONE
            ivFavorite.setOnClickListener {
                // Removing a favorite asks for confirmation first, while adding one goes straight
                // to the request.
                if (isCollect) {
                    NormalAlertDialog.Builder(view.context)
                        .setMessage(RoomResources.string.xlvs_hy_room_chat_remove_msg)
                        .setCancel(RoomResources.string.xlvs_hy_dialog_cancel)
                        .setCancelable(false)
                        .setConfirm(RoomResources.string.xlvs_hy_dialog_confirm) {
                            toggleCollect()
                        }
                        .build()?.show()
                } else {
                    toggleCollect()
                }
            }
            // Unregistered in onDestroyView, so detail updates only reach a live view.
            RoomInstance.getInstance().registerOnChangedListener(onRoomChangedListener)
        }
    }

    private fun toggleCollect() {
        val roomId = RoomData.getRoomIdV3()
        val liveUserId = AccountManager.getInstance().currentUserId
        // Sends the desired state (!isCollect) and flips the local flag only on success; a failed
        // request leaves the state unchanged and shows the error message.
        ApiServiceUtil.gChatRoomChatApi.toggleCollect(roomId, liveUserId, !isCollect).mainThread().subscribe({
            isCollect = !isCollect
            binding?.ivFavorite?.isSelected = isCollect
            if (isCollect) {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_room_chat_add_success_toast_msg)
            } else {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_room_chat_remove_success_toast_msg)
            }
        }, {
            ToastUtil.showShort(it.message)
        })
    }

    /**
     * With the keyboard shown at 800 px, the list moves up by 800 (translationY -800) and gains
     * 12dp of bottom padding. The scroll is posted so it runs after layout, and only when the
     * adapter has items. Hiding the keyboard restores offset and padding.
     */
    fun onHeightChange(visible: Boolean, softInputHeight: Int) {
        binding?.liveBulletView?.run {
            if (visible) {
                translationY = -softInputHeight.toFloat()
                setPadding(0, 0, 0, DimensionUtil.dip2px(12f))
                recyclerView.post {
                    if (recyclerView.adapter != null && recyclerView.adapter!!.itemCount > 0) {
                        scrollToBottom()
                    }
                }
            } else {
                translationY = 0f
                setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.liveBulletView?.run {
            LiveMsgManager.removeLiveBulletView(this)
        }
        RoomInstance.getInstance().unregisterOnChangedListener(onRoomChangedListener)
        // Cleared after unregistering so late network callbacks skip the destroyed views.
        binding = null
    }

    /**
     * Only updateDetail reacts; the other callbacks are intentionally empty.
     */
    private val onRoomChangedListener: BaseRoomInstance.OnRoomChangedListener = object : BaseRoomInstance.OnRoomChangedListener {
        @Override
        override fun updateMic(micJson: MicJson) {
        }

        @Override
        override fun updateDetail(newsDetailJson: RoomDetailJson) {
            binding?.ivFavorite?.visibility = if (newsDetailJson.self_member?.live_privilege?.noble_info?.permission_v2?.group_chat?.status == 1) View.VISIBLE else View.GONE
        }

        override fun voiceChange(micJson: MicJson) {
        }

        override fun onFinish(roomId: Long) {
        }

    }
}
