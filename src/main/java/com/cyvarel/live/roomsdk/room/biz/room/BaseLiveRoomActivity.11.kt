package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event.HandlerFloatMsgEvent
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.BindPhoneUtils
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event.BindPhoneSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickAssociateYouEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickBigEmojiEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.ShowInputBulletViewEvent
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView
import com.cyvarel.live.roomsdk.room.infra.widget.InputEmojiView
import com.cyvarel.live.util.android.ActivityUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import rx.schedulers.Schedulers

/**
 * 直播房间
 */
abstract class BaseLiveRoomActivity : BaseActivity(), LiveConnection.OnNewMsgListener {
    private var roomId: Long = 0

    private var isRoomReplacementDestroy = false
    private var isExit = false

    private var inputBulletView: InputBulletView? = null
    private var inputEmojiView: InputEmojiView? = null

    // Pending input kept while the user binds a phone number
    internal var mContent: String? = null
    internal var mAtMid: Long? = null

    /**
     * Type 0 always sends plain text. Types 3 to 6 first check whether a phone must be bound; if
     * so, the input is kept in mContent/mAtMid and bindPhone is called with a request code instead
     * of sending.
     */
    private val inputOnActionListener = object : InputBulletView.OnActionListener {
        override fun onInputResult(type: Int, content: String, atMid: Long?) {
            when (type) {
                0 -> sendTextMsg(content, atMid)
                3 -> {
                    if (AccountManager.getInstance().needBindPhone()) {
                        mContent = content
                        mAtMid = atMid
                        // Request code 3 is resumed by onBindPhoneEvent as a plain text send.
                        BindPhoneUtils.bindPhone(this@BaseLiveRoomActivity, getString(R.string.xlvs_hy_bind_phone), 3)
                    } else sendTextMsg(content, atMid)
                }
                4 -> if (AccountManager.getInstance().needBindPhone()) {
                    mContent = content
                    mAtMid = atMid
                    // Request code 6 is resumed by onBindPhoneEvent as a flying danmaku send.
                    BindPhoneUtils.bindPhone(this@BaseLiveRoomActivity, getString(R.string.xlvs_hy_bind_phone), 6)
                } else sendFlyDmk(content, atMid)
                5 -> if (AccountManager.getInstance().needBindPhone()) {
                    mContent = content
                    mAtMid = atMid
                    BindPhoneUtils.bindPhone(this@BaseLiveRoomActivity, getString(R.string.xlvs_hy_bind_phone), 1)
                } else sendGlobalDanmu(content, atMid)
                6 -> if (AccountManager.getInstance().needBindPhone()) {
                    mContent = content
                    mAtMid = atMid
                    BindPhoneUtils.bindPhone(this@BaseLiveRoomActivity, getString(R.string.xlvs_hy_bind_phone), 4)
                } else sendDominatingScreenDmkApi(content)
            }
        }

        override fun onAtAnchorListener() {
            val intent = AtFriendsActivity.instance(
                this@BaseLiveRoomActivity,
                RoomData.myLiveFollowList,
                AtFriendsActivity.LIVE_ROOM,
                null,
                if (RoomData.isOpenSuperChatPermission) 1 else 0,
                RoomData.isSkillAnchor(),
                RoomData.isSuperChatStatus(),
                RoomData.isOpenFlyCommentPermission,
                RoomData.isOpenGlobalDanmuPermission
            )
            startActivity(intent)
        }
    }

    private fun sendDominatingScreenDmkApi(content: String?) {
        // A null content is sent as an empty string.
        ApiServiceUtil.gLiveApi.superChatSend(RoomData.roomIdV3, content ?: "")
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // An empty msg shows no toast, but the input is still cleared and dismissed.
                if (!TextUtils.isEmpty(it?.msg)) {
                    ToastUtil.showShort(it?.msg)
                }
                getInputBulletView(false)?.clearEtInput()
                getInputBulletView(false)?.dismiss()
            }, {
                if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(it)
                }
            })
    }


    private fun sendFlyDmk(content: String?, atMid: Long?) {
        ApiServiceUtil.gLiveApi.liveFlyDmkV2(
            AccountManager.getInstance().currentUserId, RoomData.roomIdV3, content, atMid
        ).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // No toast when err_code is 1024. The input is still cleared and dismissed on
                // every response, error code or not.
                if (it?.err_code != 1024) {
                    it?.err_msg?.let { msg ->
                        showToast(msg)
                    }
                }
                getInputBulletView(false)?.clearEtInput()
                getInputBulletView(false)?.dismiss()
            }, {
                if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(it)
                }
            })
    }

    /**
     * 发送全房间弹幕
     */
    internal fun sendGlobalDanmu(content: String?, atMid: Long?) {
        ApiServiceUtil.gLiveApi.liveGlobalDanmu(
            AccountManager.getInstance().currentUserId, RoomData.roomIdV3, content, atMid
        ).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // Same rule as sendFlyDmk: err_code 1024 suppresses the toast, but the input is
                // always cleared.
                if (it?.err_code != 1024) {
                    it?.err_msg?.let { msg ->
                        showToast(msg)
                    }
                }
                getInputBulletView(false)?.clearEtInput()
                getInputBulletView(false)?.dismiss()
            }, {
                if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(it)
                }
            })
    }

    // 发送文本消息
    private fun sendTextMsg(content: String?, atMid: Long?) {
        // Cleared before the request, so a failed send does not restore the typed text.
        getInputBulletView(false)?.clearEtInput()
        ApiServiceUtil.gLiveApi.liveSendText(
            content, RoomData.roomIdV3, atMid
        ).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ }, {
                if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(it.message)
                }
            })
    }

    fun showEmoji() {
        // With no emoji list, this call only starts the fetch and does not open the panel.
        if (LiveConfig.emojiList == null) {
            if (!ActivityUtil.isDestroy(this)) {
                ToastUtil.showShort(R.string.xlvs_hy_loading)
            }

            initEmoji()
        } else getInputEmojiView()?.show()
    }

    private fun initEmoji() {
        ApiServiceUtil.gLiveApi.emojiList
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ }, {})
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickAssociateYouEvent(event: ClickAssociateYouEvent) {
        LiveRoomReporter.reportUserAtClick(this, event.memberJson?.id)
        // The listener is attached before the input view is shown. eventShowInputBulletEvent does
        // not attach it.
        getInputBulletView()?.listener = inputOnActionListener
        showComment(event.memberJson)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowInputBulletEvent(event: ShowInputBulletViewEvent) {
        showComment(event.memberJson)
    }

    private fun showComment(memberJson: MemberJson? = null) {
        getInputBulletView()?.let {
            // The soft input monitor is started before show so it tracks the keyboard for this
            // view.
            SoftInputMonitor.from(this).startMonitor(it)
            it.show(memberJson)
            // Fetches the emoji list early so it may be ready when the panel is opened.
            if (LiveConfig.emojiList == null) initEmoji()
        }
    }

    private var mEmojiEvent: ClickBigEmojiEvent? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun eventClickBigEmoji(event: ClickBigEmojiEvent) {
        // Stored before the phone check so that a successful bind (code 5) can resend this emoji.
        mEmojiEvent = event
        if (AccountManager.getInstance().needBindPhone()) {
            BindPhoneUtils.bindPhone(this, getString(R.string.xlvs_hy_bind_phone), 5)
            // The emoji panel is hidden while the bind flow runs.
            getInputEmojiView(false)?.visibility = View.GONE
        } else if (event.json?.is_local() == true) {
            if (event.json?.name == getString(R.string.xlvs_hy_Number)) {
                LiveRoomReporter.reportPlayNumber(this)
                ApiServiceUtil.gLiveRoomApi.liveDmkGame(roomId, 0)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({ }, {
                        if (!ActivityUtil.isDestroy(this)) {
                            ToastUtil.showShort(it)
                        }
                    })
            } else if (event.json?.name == getString(R.string.xlvs_hy_Dice)) {
                // Dice needs the user to be on mic; otherwise only a toast is shown.
                if (RoomData.isInMic()) {
                    LiveRoomReporter.reportPlayDice(this)
                    ApiServiceUtil.gLiveRoomApi.liveDmkGame(roomId, 1)
                        .subscribeOn(Schedulers.io())
                        .mainThread()
                        .subscribe({ }, {
                            if (!ActivityUtil.isDestroy(this)) {
                                ToastUtil.showShort(it)
                            }
                        })
                } else if (!ActivityUtil.isDestroy(this)) {
                    ToastUtil.showShort(R.string.xlvs_hy_You_need_mic)
                }
            }
        } else {
            mEmojiEvent?.let { sendEmojis(it) }
        }
    }

    @Throws(JSONException::class)
    private fun sendEmojis(event: ClickBigEmojiEvent) {
        ApiServiceUtil.gLiveApi.liveSendEmojis(
            event.tab_id,
            event.json?.show_url,
            event.json?.type,
            RoomData.roomIdV3
        )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                // Status 2 offers to create one: the mall URL is opened if configured, otherwise
                // LiveShopActivity. Status 3 only shows err_msg, and other statuses do nothing.
                if (it?.status == 2) {
                    NormalAlertDialog.Builder(this)
                        .setMessage(resources.getString(R.string.xlvs_hy_Please_create_special))
                        .setCancel(R.string.xlvs_hy_cancel, null)
                        .setCancelable(false)
                        .setConfirm(R.string.xlvs_hy_Create) {
                            if (!ConfigManager.getWebUrlConfigContentJson()?.mall.isNullOrEmpty()) {
                                SchemeUtilsProxy.getInstance().openActivityByUrl(this, ConfigManager.getWebUrlConfigContentJson()?.mall)
                            } else LiveShopActivity.open(this, "room", 3)
                        }.build()?.show()
                } else if (it?.status == 3) {
                    if (!it?.err_msg.isNullOrEmpty() && !ActivityUtil.isDestroy(this)) {
                        ToastUtil.showShort(it?.err_msg)
                    }
                }
            }, { if (!ActivityUtil.isDestroy(this)) ToastUtil.showShort(it) })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    open fun onBindPhoneEvent(event: BindPhoneSuccessEvent?) {
        // Each code matches the request code passed to BindPhoneUtils.bindPhone. The text is
        // resent from mContent/mAtMid, and the emoji from mEmojiEvent.
        when (event?.what) {
            3 -> sendTextMsg(mContent, mAtMid)
            5 -> mEmojiEvent?.let { sendEmojis(it) }
            6 -> sendFlyDmk(mContent, mAtMid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandlerFloatMsg(event: HandlerFloatMsgEvent) {
        // && binds tighter than ||, so non-ordinary floats are always shown. Ordinary ones are
        // shown only while this room is not exiting, not being replaced or finishing, and
        // RoomData.roomIdV3 still equals this activity's roomId.
        if (!ReqFloat.isOrdinaryFloat(event.req.type) || !isExit && !isRoomReplacementDestroy && !ActivityUtil.isActivityFinishingOrDestroyed(this) && RoomData.roomIdV3 == roomId) {
            binding.floatContainerView.tryShow(event.req)
        }
    }

    companion object {
        /**
         * Held by the companion object, so the list is shared by every instance and outlives each
         * activity.
         */
        val roomReadyCallbacks = mutableListOf<(Context) -> Unit>()
    }
}
