/*
 * Backs the mic-apply list and chooses one of two row layouts when each row view is created. Host
 * lists, and non-host lists with an empty type, use the ordinary apply row, which has agree and
 * reject buttons for the host. Non-host lists with a non-empty type use the guard row, which shows
 * a renew button and a remaining-time label on the current user's row. Both rows keep the last
 * bound ApplyList. Their click listeners read it at click time and hand agree, refuse and renew to
 * itemAction or post a ClickUserEvent.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.bean.room.ApplyList
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.tagDecorator.NormalUserGenderAndVipDecorator
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.resources
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

/**
 * isHost and type are read only when a view holder is built. Changing them later does not alter
 * rows that already exist.
 */
class MicApplyListAdapter(context: Context, var isHost: Boolean = true, var type: String? = null, var itemAction: OnApplyItemAction? = null) : HeaderAdapter<ApplyList>(context) {

    override fun onBindAdapterViewHolder(viewHolder: BaseViewHolder<ApplyList>?, position: Int) {
        viewHolder?.bind(mDataList[position], position)
    }

    /**
     * viewType is ignored. The layout depends only on isHost and type, so every row in one list
     * uses the same holder class.
     */
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ApplyList> {
        if (isHost) {
            return MicOrderHolder(LayoutInflater.from(mContext).inflate(RoomResources.layout.xlvs_item_mic_apply_list, parent, false))
        } else {
            if (!type.isNullOrEmpty()) {
                return MicGuardUserHolder(LayoutInflater.from(mContext).inflate(RoomResources.layout.xlvs_item_guard_mic_apply_list, parent, false))
            } else {
                return MicOrderHolder(LayoutInflater.from(mContext).inflate(RoomResources.layout.xlvs_item_mic_apply_list, parent, false))
            }
        }
    }

    /**
     * Row for an ordinary mic application, showing its 1-based queue number, the member's name and
     * avatar, and host-only agree and reject buttons.
     */
    inner class MicOrderHolder(var view: View) : BaseViewHolder<ApplyList>(view) {

        private var tvName: FakeBoldTextView? = null
        private var ivHeader: UserAvatarView? = null
        private var tvNum: TextView? = null
        private var userInfo: LabelView? = null
        private var tvAgree: FilletTextView? = null
        private var tvReject: FilletTextView? = null

        private var ugavDeprecated: NormalUserGenderAndVipDecorator? = null
        /**
         * Set on every bind. The listeners created in init read it when clicked, so they always
         * act on the item that is currently shown.
         */
        private var data: ApplyList? = null

        init {
            tvName = view.findViewById(RoomResources.id.tv_name)
            ivHeader = view.findViewById(RoomResources.id.iv_header)
            tvNum = view.findViewById(RoomResources.id.tv_num)
            userInfo = view.findViewById(RoomResources.id.user_gender_and_vip)
            tvAgree = view.findViewById(RoomResources.id.tv_agree)
            tvReject = view.findViewById(RoomResources.id.tv_reject)

            // Rejecting asks for confirmation first, and refuse is sent only from the confirm
            // button. Agreeing calls itemAction straight away.
            tvReject?.setOnClickListener {
                NormalAlertDialog.Builder(context)
                        .setMessageText(context.getString(RoomResources.string.xlvs_hint_refuse_up_mic_apply_start) + "\"" + data?.member?.name + "\"" + context.getString(RoomResources.string.xlvs_hint_refuse_up_mic_apply_end))
                        .setConfirm(context.getString(RoomResources.string.xlvs_hy_Refuse)) {
                            itemAction?.refuse(data?.pos, data)
                        }.setCancel(RoomResources.string.xlvs_hy_cancel) {

                        }.build()?.show()
            }
            tvAgree?.setOnClickListener {
                itemAction?.agree(data?.pos, data)
            }

            // Tapping anywhere on the row posts a ClickUserEvent for the applicant's mid, tagged
            // with the source "room_apply".
            view.setOnClickListener { EventBus.getDefault().post(data?.let { ClickUserEvent(it.mid, "room_apply") }) }

            // Visibility is set once here and not in bind, so the buttons follow the isHost value
            // at the time the row was created.
            if (isHost) {
                tvAgree?.visibility = View.VISIBLE
                tvReject?.visibility = View.VISIBLE
            } else {
                tvAgree?.visibility = View.GONE
                tvReject?.visibility = View.GONE
            }
        }

        override fun bind(data: ApplyList?, position: Int) {

            this.data = data
            // Shows the position as a 1-based rank, so position 0 displays "1".
            tvNum?.text = (position + 1).toString()

            data?.member?.let { member ->
                tvName?.text = member.name
                // The avatar is the first URL of the low-aspect avatar set.
                ivHeader?.setAvatar(member.avatar_urls?.aspect_low?.urls?.get(0))
            }

            ugavDeprecated?.setGender(data?.member)
            ugavDeprecated?.setTag(data?.member, needCommonly = true, needRole = false, needFeatureTag = 1)

            // The current user's own row gets a tinted background. Every other row is reset to
            // white so recycled views don't keep the tint.
            if (RoomData.isSelf(this.data?.mid)) {
                view.setBackgroundResource(RoomResources.color.xlvs_background_2)

            } else {
                view.setBackgroundResource(android.R.color.white)
            }
        }

    }

    /**
     * Remaining time in seconds, shared by the whole adapter. Only the guard row that belongs to
     * the current user shows it, and only when it is non-null.
     */
    var userExpired: Long? = null
    /**
     * Row for a guard-template application. It has no agree or reject buttons. Instead, the
     * current user's own row gets a renew button and a remaining-time label.
     */
    inner class MicGuardUserHolder(var view: View) : BaseViewHolder<ApplyList>(view) {

        private var tvName: FakeBoldTextView? = null
        private var ivHeader: UserAvatarView? = null
        private var tvNum: TextView? = null
        private var userInfo: LabelView? = null
        private var tvRenew: FilletTextView? = null
        private var tvExpired: FilletTextView? = null

        private var ugavDeprecated: NormalUserGenderAndVipDecorator? = null
        private var data: ApplyList? = null

        init {
            tvName = view.findViewById(RoomResources.id.tv_name)
            ivHeader = view.findViewById(RoomResources.id.iv_header)
            tvNum = view.findViewById(RoomResources.id.tv_num)
            userInfo = view.findViewById(RoomResources.id.user_gender_and_vip)
            tvRenew = view.findViewById(RoomResources.id.tv_renew)
            tvExpired = view.findViewById(RoomResources.id.tv_expired)

            tvRenew?.setOnClickListener {
                itemAction?.renew()
            }

            view.setOnClickListener { EventBus.getDefault().post(data?.let { ClickUserEvent(it.mid, "room_apply") }) }

        }

        override fun bind(data: ApplyList?, position: Int) {

            // Both extras are hidden on every bind before the self check. Without this, a recycled
            // view that last showed the current user would keep showing renew on another user's
            // row.
            tvRenew?.visibility = View.GONE
            tvExpired?.visibility = View.GONE

            if (RoomData.isSelf(data?.mid)) {
                userExpired?.also {
                    tvRenew?.visibility = View.VISIBLE
                    tvExpired?.visibility = View.VISIBLE
                    val expire = resources.getString(RoomResources.string.xlvs_remaining) + getEndTime(it)
                    val builder = SpannableStringBuilder()
                    builder.append(expire)
                    // Colours the text from index 2 to the end in the auxiliary red, leaving the
                    // first two characters in the default colour.
                    builder.setSpan(ForegroundColorSpan(resources.getColor(RoomResources.color.xlvs_auxiliary_red)), 2, expire.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvExpired?.text = builder
                }
            }

            // Stored after the expiry block, which reads the data parameter directly, so the order
            // of these two steps doesn't matter.
            this.data = data
            tvNum?.text = (position + 1).toString()

            data?.member?.let { member ->
                tvName?.text = member.name
                ivHeader?.setAvatar(member.avatar_urls?.aspect_low?.urls?.get(0))
            }

            ugavDeprecated?.setGender(data?.member)
            ugavDeprecated?.setTag(data?.member, needCommonly = true, needRole = false, needFeatureTag = 1)

            if (RoomData.isSelf(this.data?.mid)) {
                view.setBackgroundResource(RoomResources.color.xlvs_background_2)
            } else {
                view.setBackgroundResource(android.R.color.white)
            }
        }

        // Formats the remaining seconds as whole days, hours plus minutes, or at least one minute
        private fun getEndTime(endTime: Long): String {

            // A day or more is rounded up to whole days, so 90000 gives ceil(1.04) = 2 days and
            // exactly 86400 gives 1 day.
            if (endTime >= 86400) {
                val tmp = ceil(endTime / 86400.0).toInt()
                return tmp.toString() + context.getString(RoomResources.string.xlvs_time_unit_day)
            }
            // From one hour up to a day, the value is shown as whole hours plus the leftover
            // minutes, both rounded down. For example, 3700 gives 1 hour and (3700 - 3600) / 60 =
            // 1 minute.
            if (endTime >= 3600) {
                val hour = endTime / 3600
                val min = (endTime - (3600 * hour)) / 60
                return hour.toString() + context.getString(RoomResources.string.xlvs_time_unit_hour) + min.toString() + context.getString(RoomResources.string.xlvs_time_unit_min)
            }
            // Under an hour, minutes are rounded up, so 59 seconds gives 1. A value of zero or
            // less gives 0 and falls through to the one-minute floor.
            val mins = ceil(endTime / 60.0).toInt()
            if (mins < 1) {
                return "1" + context.getString(RoomResources.string.xlvs_time_unit_min)
            } else {
                return mins.toString() + context.getString(RoomResources.string.xlvs_time_unit_min)
            }
        }

    }

}
