/*
 * Full-page list of one member's skills, started through `open` with the config and a host model
 * built by `ProfileSkillPresenter` as intent extras. `initView` checks the extras, styles the page
 * background and navigation title from the config, and binds a list whose taps show an order sheet
 * for the tapped `serviceId`. The sheet coordinator is lazy and is dismissed in `onDestroy`.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillConfig
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillStyle
import com.cyvarel.live.roomsdk.room.R

internal class ProfileSkillsActivity: BaseActivity() {
    companion object {
        private const val EXTRA_CONFIG = "profile_skill_config"
        private const val EXTRA_HOST = "profile_skill_host"

        fun open(context: Context, member: MemberJson, config: ProfileSkillConfig) {
            context.startActivity(Intent(context, ProfileSkillsActivity::class.java)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_HOST, ProfileSkillPresenter.host(context, member, config)))
        }
    }

    /**
     * This is nullable because the presenter may return no coordinator; in that case item taps do
     * nothing.
     */
    private val coordinator: EntertainmentOrderSheetCoordinator? by lazy { ProfileSkillPresenter.coordinator(this, "profile_skill_page") }
    override fun getLayoutResId(): Int = R.layout.wf_activity_profile_skills
    override fun isFullScreen(): Boolean = false

    override fun initView() {
        val config = intent.getSerializableExtra(EXTRA_CONFIG) as? ProfileSkillConfig
        val host = intent.getParcelableExtra<EntertainmentOrderHostUiModel>(EXTRA_HOST)
        // The page closes immediately if either extra is missing, if the config and host belong to
        // different users, or if there are no items to list.
        if (config == null || host == null || config.userId != host.userId || config.items.isEmpty()) { finish(); return }
        ProfileSkillStyle.background(findViewById(R.id.skill_page), config.pageBackgroundStart, config.pageBackgroundEnd, config.pageBackgroundAlpha, 0)
        val navigation = findViewById<CommonTitleView>(R.id.skill_navigation)
        navigation.setTitleMsg(config.title)
        // The title's current color is passed as the fallback for when the config's `textColor`
        // gives no usable color.
        navigation.findViewById<TextView>(R.id.tv_title).let { it.setTextColor(ProfileSkillStyle.color(config.textColor, it.currentTextColor)) }
        val list = ProfileSkillListView(this)
        findViewById<FrameLayout>(R.id.skill_list_container).addView(list)
        // Unlike the section view, this list is bound with default options and does not check
        // whether the member is the current user.
        list.bind(config) { coordinator?.show(host, it.serviceId) }
    }

    override fun onDestroy() {
        coordinator?.dismiss()
        super.onDestroy()
    }
}
