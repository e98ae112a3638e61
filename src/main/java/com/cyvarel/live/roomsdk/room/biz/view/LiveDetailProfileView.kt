/*
 * Shows a live room's profile panel (cover, title, country, template tag, ticket count,
 * announcement, room level progress and a favor button), filled from a RoomDetailJson through
 * setData or updateDetail. The constructor uses RoomInstance.isFangzhu to choose the controls:
 * isFangzhu users get the settings icon, and everyone else gets the report icon and the favor
 * button. A favor tap goes to the WfLiveRoomPresenter singleton, and the result comes back through
 * the FavorListener callbacks, which redraw the button. The view listens only between attach and
 * detach, and only while the favor button is visible.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.presenter.WfLiveRoomPresenter
import com.cyvarel.live.roomsdk.room.biz.room_setting.LiveSetActivity
import com.cyvarel.live.roomsdk.room.infra.report.LiveRoomReporter
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil

/**
 * The view is the click listener for every tappable child, so onClick tells them apart by
 * comparing the clicked view with findViewById results.
 */
class LiveDetailProfileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, WfLiveRoomPresenter.FavorListener {

    init {
        View.inflate(context, R.layout.xlvs_layout_live_detail_profile, this)
        // Both branches hide the red settings badge, and only one of the settings and report icons
        // is made visible and clickable.
        if (RoomInstance.getInstance().isFangzhu()) {
            findViewById<ImageView>(R.id.iv_detail_profile_report).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_detail_profile_setings).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.iv_detail_profile_setings).setOnClickListener(this)
            findViewById<FilletTextView>(R.id.tv_detail_profile_setings_red).visibility =
                View.GONE
        } else {
            findViewById<FilletTextView>(R.id.tv_detail_profile_setings_red).visibility =
                View.GONE
            findViewById<ImageView>(R.id.iv_detail_profile_setings).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_detail_profile_report).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_detail_profile_report).setOnClickListener(this)
        }
        // onAttachedToWindow reads the favor button visibility set here, so it must be settled
        // before the view is attached.
        if (RoomInstance.getInstance().isFangzhu()) {
            findViewById<FilletLinearLayout>(R.id.fll_detail_profile_favor).visibility = View.GONE
        } else {
            findViewById<FilletLinearLayout>(R.id.fll_detail_profile_favor).visibility =
                View.VISIBLE
            findViewById<FilletLinearLayout>(R.id.fll_detail_profile_favor).setOnClickListener(
                this
            )
            // Only non-isFangzhu viewers register for favor results (on attach), because only they
            // can see and tap the favor button.
        }

        findViewById<ImageView>(R.id.iv_profile_level_question).setOnClickListener(this)
    }

    /**
     * RoomInstance must already hold the room detail, because the non-null assertion throws while
     * it is null.
     */
    fun setData() {
        updateDetail(RoomInstance.getInstance().roomDetailJson!!)
    }

    fun updateDetail(newsDetailJson: RoomDetailJson) {
        // If the cover is null or empty, the member's low-resolution avatar is shown instead; null
        // is passed when member or avatar_urls is missing.
        if (!newsDetailJson.room_info.cover.isNullOrEmpty()) {

            findViewById<FilletWebImageView>(R.id.iv_detail_profile).setImageURI(newsDetailJson.room_info.cover)
        } else {

            findViewById<FilletWebImageView>(R.id.iv_detail_profile).setImageURI(newsDetailJson.room_info.member?.avatar_urls?.getLowResolution())
        }
        StringUtil.setText(findViewById(R.id.tv_detail_name), newsDetailJson.room_info.title)
        StringUtil.setText(findViewById(R.id.tv_detail_profile_country), newsDetailJson.room_info.flag?.country)
        // Shows the template name alone, or the name and tag joined by a dash when a tag exists:
        // name "A" with tag "B" gives "A-B".
        findViewById<FakeBoldTextView>(R.id.tv_detail_profile_tag).text =
            RoomData.getRoomTemplateName() + if (TextUtils.isEmpty(RoomData.getRoomTemplateTag())) "" else "-" + RoomData.getRoomTemplateTag()
        findViewById<FakeBoldTextView>(R.id.tv_detail_profile_ticket).text = (newsDetailJson.room_info.ticket ?: 0L).toString()
        // A missing is_collected counts as not favored.
        updateRoomFavorView(newsDetailJson.is_collected ?: false)

        // When anchor_announcements is null, both title and content are null when passed to
        // StringUtil.setText.
        val title = newsDetailJson.anchor_announcements?.optString("title")
        val content = newsDetailJson.anchor_announcements?.optString("content")
        StringUtil.setText(findViewById<FakeBoldTextView>(R.id.tv_detail_profile_instruction_title), title)
        StringUtil.setText(findViewById<FakeBoldTextView>(R.id.tv_detail_profile_instruction_content), content)
        findViewById<TextView>(R.id.tv_profile_level_current).text = "LV.${newsDetailJson.room_info.room_exp?.level ?: 0}"
        // The next level is always the current level plus one, so without room_exp the labels read
        // "LV.0" and "LV.1".
        findViewById<TextView>(R.id.tv_profile_level_upgrade).text = "LV.${(newsDetailJson.room_info.room_exp?.level ?: 0) + 1}"
        findViewById<ProgressBar>(R.id.progressBar_profile_level).progress = newsDetailJson.room_info.room_exp?.cur_rate ?: 0
        // The target is the total experience for the next level, cur_exp plus the remaining
        // upgrade_exp: cur_exp 200 and upgrade_exp 300 give "200/500" before formatting by
        // getTwoStepStr.
        val nextExp = NumberUtils.getTwoStepStr((newsDetailJson.room_info.room_exp?.upgrade_exp
            ?: 0L) + (newsDetailJson.room_info.room_exp?.cur_exp ?: 0L))
        val curExp = NumberUtils.getTwoStepStr(newsDetailJson.room_info.room_exp?.cur_exp ?: 0L)
        // RTL layouts reverse the order, which gives "500/200" in the same example.
        if (RtlUtils.isRtl()){
            findViewById<FakeBoldTextView>(R.id.tv_profile_level_progress).text = "$nextExp/$curExp"
        }else{
            findViewById<FakeBoldTextView>(R.id.tv_profile_level_progress).text = "$curExp/$nextExp"
        }
    }

    /**
     * Sets both the initial state from updateDetail and the state after presenter results; favored
     * dims the whole button to half opacity.
     */
    private fun updateRoomFavorView(favored: Boolean) {
        if (favored) {
            findViewById<FilletLinearLayout>(R.id.fll_detail_profile_favor).alpha = (0.5f)
            findViewById<FakeBoldTextView>(R.id.tv_detail_profile_favor).setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.xlvs_hy_ic_uncollect_white,
                0,
                0,
                0
            )
            findViewById<FakeBoldTextView>(R.id.tv_detail_profile_favor).text =
                context.getString(R.string.xlvs_hy_collected)
        } else {
            findViewById<FilletLinearLayout>(R.id.fll_detail_profile_favor).alpha = (1f)
            findViewById<FakeBoldTextView>(R.id.tv_detail_profile_favor).setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.xlvs_hy_ic_collect_white,
                0,
                0,
                0
            )
            findViewById<FakeBoldTextView>(R.id.tv_detail_profile_favor).text =
                context.getString(R.string.xlvs_hy_collect)
        }
    }

    override fun onClick(v: View?) {
        // Taps that FastClickUtils rejects as too quick are dropped before any branch runs.
        if (!FastClickUtils.isNotFastClick()) {
            return
        }

        when {
            v === findViewById<ImageView>(R.id.iv_detail_profile_setings) -> {
                //仅房主有权限，表示自己当前是房主，进入系统设置
                findViewById<FilletTextView>(R.id.tv_detail_profile_setings_red).visibility =
                    View.GONE
                LiveSetActivity.open(context, 2)
            }

            v === findViewById<ImageView>(R.id.iv_detail_profile_report) -> {
                ReportUtils.report(
                    context,
                    "room",
                    RoomInstance.getInstance().roomJson?.mid,
                    RoomData.getRoomIdV3()
                )
            }

            else -> {

                when (v) {
                    findViewById<FilletLinearLayout>(R.id.fll_detail_profile_favor) -> {
                        // The current state comes from RoomData, not this view. The report
                        // receives the target state (!isFavor), favorRoom receives the current
                        // one, and the button only changes when onFavorSuccess or onFavorFailed
                        // arrives.
                        val isFavor = RoomData.isFavored()
                        LiveRoomReporter.reportClickFavRoom(
                            context, !isFavor, "room_profile"
                        )
                        WfLiveRoomPresenter.getInstance().favorRoom(RoomData.getRoomIdV3(), isFavor)
                    }

                    findViewById<ImageView>(R.id.iv_profile_level_question) -> {
                        SchemeUtilsProxy.getInstance().openActivityByUrl(
                            context,
                            LiveConfig.getLiveConfig().web_url_config?.room_level_url
                        )
                    }
                }
            }
        }
    }


    /**
     * Results for other rooms are ignored. On success the button shows the new state, so isCancel
     * true redraws it as not favored.
     */
    override fun onFavorSuccess(roomId: Long, isCancel: Boolean, kindId: Int?) {
        if (RoomData.getRoomIdV3() == roomId) {
            updateRoomFavorView(!isCancel)
        }
    }

    /**
     * On failure the button shows the state from before the attempt: a failed cancel (isCancel
     * true) stays favored, and a failed favor stays unfavored.
     */
    override fun onFavorFailed(roomId: Long, isCancel: Boolean) {
        if (RoomData.getRoomIdV3() == roomId) {
            updateRoomFavorView(isCancel)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This depends on the visibility set in the constructor, so isFangzhu users, whose favor
        // button is gone, never receive favor callbacks.
        if (findViewById<FilletLinearLayout>(R.id.fll_detail_profile_favor).visibility == View.VISIBLE) {
            WfLiveRoomPresenter.getInstance().registerFavorListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering runs even when nothing was registered on attach.
        WfLiveRoomPresenter.getInstance().unregisterFavorListener(this)
    }
}
