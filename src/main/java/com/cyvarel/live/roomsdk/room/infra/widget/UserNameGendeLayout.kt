/*
 * Binds one member's name row: official badge, nickname styled by privilege profile, gender and
 * age chip, role badge, host badge and gift-pack icon. onFinishInflate looks up the child views
 * once, tolerates the optional ones being absent, and sets right-to-left direction on them when
 * the app runs RTL. The setters then touch only the views that were found, using safe calls, so a
 * layout without a given child simply ignores that part. The setters do nothing useful until
 * inflation has finished and filled the fields.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.cyvarel.live.base.biz.widget.RearFirstLinearlayout
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.acct.isOfficial
import com.cyvarel.live.roomsdk.room.RoomResources

class UserNameGendeLayout @JvmOverloads constructor(context: Context?,  attrs: AttributeSet? = null,
                                                    defStyle: Int = 0) : RearFirstLinearlayout(context!!, attrs, defStyle) {

    /**
     * Each of these stays null until onFinishInflate finds the matching child, and stays null if
     * the layout lacks it.
     */
    var genderLinearLayout: GenderLinearLayout? = null
    var tv_username: UserGradeTextLayout? = null
    var iv_official: ImageView? = null
    var iv_gift_pack: WebImageView? = null
    var iv_fangzhu: ImageView? = null
    var iv_host: ImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Optional child: the nullable lookup lets layouts without it inflate normally.
        if (findViewById<View?>(RoomResources.id.genderLinearLayout)!=null) {
            genderLinearLayout = findViewById<GenderLinearLayout>(RoomResources.id.genderLinearLayout)
            if (RtlUtils.isRtl()) {
                genderLinearLayout?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            }
        }
        // Looked up without a presence check, so a missing child leaves the field null and setData
        // skips the nickname.
        tv_username = findViewById<UserGradeTextLayout>(RoomResources.id.tv_username)
        if (RtlUtils.isRtl()) {
            tv_username?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        }
        iv_official = findViewById<ImageView>(RoomResources.id.iv_official)
        if (findViewById<View?>(RoomResources.id.iv_gift_pack)!=null) {
            iv_gift_pack = findViewById<WebImageView>(RoomResources.id.iv_gift_pack)
            if (RtlUtils.isRtl()) {
                iv_gift_pack?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            }
        }
        if (findViewById<View?>(RoomResources.id.iv_fangzhu)!=null) {
            iv_fangzhu = findViewById<ImageView>(RoomResources.id.iv_fangzhu)
            if (RtlUtils.isRtl()) {
                iv_fangzhu?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            }
        }

        if (findViewById<View?>(RoomResources.id.iv_host)!=null) {
            iv_host = findViewById<ImageView>(RoomResources.id.iv_host)
            if (RtlUtils.isRtl()) {
                iv_host?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            }
        }
    }

    fun setData(memberJson: MemberJson?, defaultColorId: Int) {

        if (memberJson != null && memberJson.isOfficial) {
            iv_official?.setVisibility(View.VISIBLE)
            // Values other than 1, 2 or 3 leave the badge visible with whatever image it already
            // had.
            when (memberJson.privileged_white_type) {
                1 -> iv_official?.setImageResource(RoomResources.drawable.xlvs_hy_office)
                2 -> iv_official?.setImageResource(RoomResources.drawable.xlvs_hy_supper_manager)
                3 -> iv_official?.setImageResource(RoomResources.drawable.xlvs_hy_customer_service)
            }

        } else {
            iv_official?.setVisibility(View.GONE)
        }
        if (tv_username != null) {
            // A cached nickname for this member id wins over memberJson.name; if both are null,
            // null is passed to setNick.
            var nick: String? = NicknameCache.getNickName(memberJson?.id)
            if (nick == null) {
                nick = memberJson?.name
            }
            val profile = memberJson?.live_privilege?.profile
            tv_username?.setNick(nick, profile, defaultColorId)
        }

        val birth = memberJson?.birth
        // birth is treated as seconds and scaled to milliseconds, e.g. 1000 becomes 1000000; the
        // Long literal makes the product Long so large values do not overflow Int.
        val age = if (birth != null) DateUtils.getAgeFromBirthTime(birth * 1000L) else null
        val gender = memberJson?.gender
        // The chip is updated only when both gender and age are known; otherwise it is left as it
        // was.
        if (gender != null && age != null) {
            genderLinearLayout?.setGenderNew(gender, age)
        }
    }

    fun setHost(isHost: Boolean) {
        if (isHost) {
            iv_host?.setVisibility(View.VISIBLE)
        } else {
            iv_host?.setVisibility(View.GONE)
        }
    }

    fun setIvFangzhuImg(group_role: Int?) {
        // Shown first, then hidden again for any role other than 1 or 2, including null.
        iv_fangzhu?.setVisibility(View.VISIBLE)
        // 1=房主、2=管理员
        when (group_role) {
            1 -> iv_fangzhu?.setImageResource(RoomResources.drawable.ic_live_host)
            2 -> iv_fangzhu?.setImageResource(RoomResources.drawable.ic_live_manager)
            else -> iv_fangzhu?.setVisibility(View.GONE)
        }
    }

    fun setGiftPack(memberJson: MemberJson?) {
        if (memberJson == null) return;
        // This method never hides the icon; it is only shown for tag_type 6 with a non-empty URL,
        // and if several tags match, the last one's URL is the one displayed.
        if (memberJson!!.feature_tags != null) {
            for (item in memberJson!!.feature_tags!!) {
                if (item.tag_type == 6 && !TextUtils.isEmpty(item.tag_url)) {
                    iv_gift_pack?.setVisibility(View.VISIBLE)
                    iv_gift_pack?.setImagePath(item.tag_url)
                }
            }
        }
    }
}
