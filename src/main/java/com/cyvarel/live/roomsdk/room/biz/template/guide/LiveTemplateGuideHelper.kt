/*
 * Shows a one-time overlay that points at the room tag view, and keeps flags in private shared
 * preferences recording which template guides have been shown. tryShowLiveTemplateEntryGuide adds
 * a full-screen guide view over the activity's content and places its highlight at the tag's
 * window position. The guide is dismissed by a tap or after five seconds. Both paths remove the
 * view, post ClickLiveTemplateGuideEvent, call GuideHelper.nextStep() and clear
 * LiveUserGuide.isGuideShowing. The sheet-guide flag has only a getter and a setter here.
 */
package com.cyvarel.live.roomsdk.room.biz.template.guide

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.guide.LiveUserGuide
import com.cyvarel.live.roomsdk.room.biz.room.GuideHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickLiveTemplateGuideEvent
import com.xl.basic.coreutils.application.XLApplicationBase

import org.greenrobot.eventbus.EventBus

object LiveTemplateGuideHelper {

    private const val KEY_IS_LIVE_TEMPLATE_ENTRY_GUIDE_SHOW =
        "is_live_template_entry_guide_show"
    private const val KEY_IS_LIVE_TEMPLATE_SHEET_GUIDE_SHOW =
        "is_live_template_sheet_guide_show"

    private val SP_NAME = BuildEnv.makeSdkPrefName("live_template_guide")
    /**
     * Opened once, when the object is first used, through the application context rather than any
     * activity.
     */
    private val mPref = XLApplicationBase.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * 显示直播间模版入口的引导
     */
    fun tryShowLiveTemplateEntryGuide(activity: Activity): Boolean {
        // Returns false without touching any view when the guide was already shown; true means the
        // overlay was added.
        if (isLiveTemplateEntryGuideShow()) return false
        // The activity must contain a view with this id, because its position and text are read
        // below.
        val roomTagTv = activity.findViewById<TextView>(R.id.tv_room_tag)
        val guideView = LiveTemplateGuideView(activity)
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        parent.addView(
            guideView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val handler = Handler(Looper.getMainLooper())
        val tvPos = IntArray(2)
        // The tag's window coordinates are copied into the overlay so the highlight covers it, and
        // the copy shows the same tag text.
        roomTagTv.getLocationInWindow(tvPos)
        guideView.setPos(tvPos[0].toFloat(), tvPos[1].toFloat())
        guideView.binding.tvRoomTagCopy.text = roomTagTv.text
        // A tap clears the pending timeout so the dismissal steps do not run a second time.
        guideView.setOnClickListener {
            parent.removeView(guideView)
            EventBus.getDefault().post(ClickLiveTemplateGuideEvent())
            GuideHelper.nextStep()
            LiveUserGuide.isGuideShowing = false
            handler.removeCallbacksAndMessages(null)
        }

        //5S后自动移除指引View
        handler.postDelayed({
            if (LiveUserGuide.isGuideShowing) {
                parent.removeView(guideView)
                EventBus.getDefault().post(ClickLiveTemplateGuideEvent())
                GuideHelper.nextStep()
                LiveUserGuide.isGuideShowing = false
            }
        }, 5000)
        // Saved as soon as the guide appears, so it is not shown again even if the room closes
        // before dismissal; apply() writes asynchronously.
        setLiveTemplateEntryGuideShowed()
        // The timeout reads this flag five seconds later, so it must already be true by then.
        LiveUserGuide.isGuideShowing = true
        return true
    }

    fun isLiveTemplateEntryGuideShow(): Boolean {
        return mPref.getBoolean(KEY_IS_LIVE_TEMPLATE_ENTRY_GUIDE_SHOW, false)
    }

    private fun setLiveTemplateEntryGuideShowed() {
        mPref.edit().putBoolean(KEY_IS_LIVE_TEMPLATE_ENTRY_GUIDE_SHOW, true).apply()
    }

    fun isLiveTemplateSheetGuideShow(): Boolean {
        return mPref.getBoolean(KEY_IS_LIVE_TEMPLATE_SHEET_GUIDE_SHOW, false)
    }

    fun setLiveTemplateSheetGuideShowed() {
        mPref.edit().putBoolean(KEY_IS_LIVE_TEMPLATE_SHEET_GUIDE_SHOW, true).apply()
    }

}
