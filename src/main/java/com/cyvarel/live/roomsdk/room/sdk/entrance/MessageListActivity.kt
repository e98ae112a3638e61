/*
 * Hosts the chat list fragment, either as a lite (half-screen) page or as a full one. open only
 * launches the page for a logged-in user; openReal builds the intent with the "from" and
 * "enable_list_style" extras. Both record VolcReport first-frame steps: begin, then launch before
 * startActivity, init in initView, and release on destroy or when login blocks the launch.
 * EventBus events on the main thread hide, restore or close the lite page, and any
 * AlreadyInRoomEvent closes it.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvarel.live.base.biz.baseactivity.BaseLiteActivity
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.im.biz.conversation.BottomTabChatFragment
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.push.event.AlreadyInRoomEvent
import com.cyvarel.live.roomsdk.chat.push.event.LiteActivityStatusEvent
import com.cyvarel.live.roomsdk.room.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageListActivity : BaseLiteActivity() {
    /**
     * Read from the "from" extra in initView; null when the extra is absent, and passed to the
     * fragment as "".
     */
    private var mFrom: String? = null

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_hy_activity_message_list_layout
    }

    override fun initView() {
        super.initView()
        mFrom = intent.getStringExtra("from")
        VolcReport.recordRoomImListFirstFrameActivityInit(mFrom, mEnableLiteScreen)
        // 创建 Fragment 实例
        val fragment = BottomTabChatFragment.newInstance(
            false,
            mFrom ?: "",
            !mEnableLiteScreen
        )

        // commitNowAllowingStateLoss adds the fragment at once, so it exists when initView
        // returns, and it does not throw if state has already been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment, "message_list")
            .commitNowAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liteEvent(event: LiteActivityStatusEvent) {
        // Events are ignored outside lite mode. op 1 hides the page, op 3 requests it again, op 2
        // closes it only when the source is FROM_ROOM, and any other op does nothing.
        if (mEnableLiteScreen) {
            if (event.op == 1) {
                hideLiteActivity()
            } else if (event.op == 2 && mFrom == FROM_ROOM) {
                finish()
            } else if (event.op == 3) {
                requestLiteActivity()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlreadyInRoomEvent(alreadyInRoomEvent: AlreadyInRoomEvent?) {
        finish()
    }

    override fun onDestroy() {
        // The first-frame record is released with a fixed reason before the base class tears down.
        VolcReport.releaseRoomImListFirstFrameEvent("MessageListActivity_Destroy")
        super.onDestroy()
    }

    companion object {
        const val FROM_MESSAGE_LIST = "message_list" //消息列表
        const val FROM_ROOM = "room"

        fun open(
            context: Context,
            from: String? = "other",
            halfScreen: Boolean = true
        ) {
            // When the user is not logged in, no activity starts and the pending first-frame
            // record is released with the reason "login_blocked".
            val check = AccountManager.getInstance().isLogin(context)
            if (check) {
                VolcReport.recordRoomImListFirstFrameBegin(from, halfScreen)
                openReal(context, from, halfScreen)
            } else {
                VolcReport.releaseRoomImListFirstFrameEvent("login_blocked")
            }
        }

        /**
         * Skips the login check, so a caller that uses this directly must have checked login
         * itself.
         */
        fun openReal(
            context: Context,
            from: String? = "other",
            halfScreen: Boolean = true
        ) {
            // Runs the begin step here as well, for callers that come straight to openReal without
            // open.
            VolcReport.ensureRoomImListFirstFrameBegin(from, halfScreen)
            val intent = Intent(context, MessageListActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("enable_list_style", halfScreen)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The launch is recorded just before startActivity, between the begin step above and
            // the init recorded in initView.
            VolcReport.recordRoomImListFirstFrameLaunch(from, halfScreen)
            context.startActivity(intent)
        }
    }

}
