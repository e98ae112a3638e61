/*
 * Binds one row of a relationship list that pairs the profile member held in curMemberJson with
 * one related member, showing level, relation name, both avatars and day counts. create inflates
 * the row and passes curMemberJson in. bind stores the row's RelationUserInfoJson, and the click
 * listener set in init reads that stored value, so a tap acts on whichever row data was bound
 * last. The day text is built from string resources, with spans that recolor the day number and
 * the streak line.
 */
package com.cyvarel.live.app.biz.user.adapter.holder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.bumptech.glide.Glide
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.adapter.RelationshipListViewData
import com.cyvarel.live.app.databinding.ItemRelationsipViewClockInBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.event.OpenUserDetailEvent
import com.cyvarel.live.base.biz.widget.image.CircleCropStroke
import com.cyvarel.live.base.biz.widget.span.TextColorSizeSpan
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.chat.ui.chat.cp.CpH5Helper
import com.xl.basic.coreutils.android.DimensionUtil
import org.greenrobot.eventbus.EventBus

typealias Data = RelationshipListViewData

/**
 * curMemberJson is fixed for the holder's lifetime and feeds both the left-hand name and avatar
 * and the click routing.
 */
class RelationshipClockInItemHolder(view: View, var curMemberJson: MemberJson?): BaseViewHolder<Data>(view) {

    private val mContext = view.context

    private var binding: ItemRelationsipViewClockInBinding? = ItemRelationsipViewClockInBinding.bind(view)
    /**
     * Null until the first bind; a tap before then opens nothing unless curMemberJson is the
     * current account.
     */
    private var relationUserInfoJson: RelationUserInfoJson? = null

    init {
        // Relations involving the current account open the CP space page; others open the user detail.
        binding?.viewBg?.setOnClickListener {
            if (isMyRelation(relationUserInfoJson)){
                // The target is always the member who is not the current account: the related
                // member when curMemberJson is self, otherwise curMemberJson.
                CpH5Helper.jumpCpSpacePage(
                    view.context,
                    if (AccountManager.getInstance().isSelf(curMemberJson?.id)) relationUserInfoJson?.member?.id else curMemberJson?.id
                )
            } else {
                // A missing or non-positive id posts no event.
                val memberId = relationUserInfoJson?.member?.id ?: 0L
                if (memberId > 0){
                    EventBus.getDefault().post(OpenUserDetailEvent(relationUserInfoJson?.member?.id, "user_detail_relation", UserDetailExtras(tabId = 3)))
                }
            }
        }
    }

    override fun bind(item: Data?, position: Int) {
        // bind requires item.data to be a RelationUserInfoJson; a null item or other type makes
        // this cast throw.
        relationUserInfoJson = item?.data as RelationUserInfoJson

        // One 2dp white-stroked circle crop, shared by both avatars.
        val borderTransform = CircleCropStroke(DimensionUtil.dip2px(2f), Color.parseColor("#FFFFFF"))
        binding?.run {
            (viewBg.layoutParams as MarginLayoutParams).topMargin = 0
            relationUserInfoJson?.let {
                tvRelationName.text = "Lv.${it.level} ${it.relation_name}"
                tvName2.text = it.member?.name
                // This uses let rather than ?.let, so Glide is called even with a null URL, unlike
                // the first avatar below, which is skipped when its URL is missing.
                it.member?.avatar_urls?.lowResolution.let { url ->
                    Glide.with(itemView.context)
                        .load(url?.let { u -> HostCdnHelper.tryAdjustUrlIfNeed(u) })
                        .transform(borderTransform)
                        .into(ivAvatar2)
                }

                // A null streak counts as 0 and takes the single-line branch.
                if ((it.clock_in_consecutive_days ?: 0) > 0){
                    tvRelationDesc1.visibility = View.VISIBLE
                    tvRelationDesc2.visibility = View.GONE
                    val str2 = mContext.getString(R.string.relationship_clock_in_3, it.clock_in_consecutive_days)
                    // Both lines go into one TextView: the days line, a newline, then the streak
                    // line.
                    val str1 = mContext.getString(R.string.relationship_clock_in_2, it.days) + "\n$str2"
                    val span2 = object : TextColorSizeSpan() {
                        override fun getTextColor(): Int = Color.parseColor("#882FA7")
                        override fun getTextSize(): Float = UIUtil.spToPx(14f)
                    }
                    val s = SpannableString(str1)
                    // The span starts at fixed index 3 and covers the digits of days, e.g. days 12
                    // gives range 3 to 5.
                    s.setSpan(span2, 3, 3 + it.days.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The faded color covers the last str2.length characters, which is exactly the
                    // streak line; e.g. str1 of length 30 and str2 of length 12 gives 18 to 30.
                    s.setSpan(ForegroundColorSpan(Color.parseColor("#44882FA7")), str1.length - str2.length, str1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvRelationDesc1.text = s
                } else {
                    // With no streak, only the days line is shown, in the second TextView.
                    tvRelationDesc2.visibility = View.VISIBLE
                    tvRelationDesc1.visibility = View.GONE
                    val str2 = mContext.getString(R.string.relationship_clock_in_2, it.days)
                    val span2 = object : TextColorSizeSpan() {
                        override fun getTextColor(): Int = Color.parseColor("#882FA7")
                        override fun getTextSize(): Float = UIUtil.spToPx(14f)
                    }
                    val s = SpannableString(str2)
                    s.setSpan(span2, 3, 3 + it.days.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tvRelationDesc2.text = s
                }
            }
            tvName1.text = curMemberJson?.name
            curMemberJson?.avatar_urls?.lowResolution?.let {
                Glide.with(itemView.context)
                    .load(HostCdnHelper.tryAdjustUrlIfNeed(it))
                    .transform(borderTransform)
                    .into(ivAvatar1)
            }
        }
    }

    /**
     * True when either side of the relation is the logged-in account.
     */
    private fun isMyRelation(item: RelationUserInfoJson?): Boolean {
        return AccountManager.getInstance().isSelf(curMemberJson?.id) || AccountManager.getInstance().isSelf(item?.member?.id)
    }

    companion object {
        /**
         * Inflated with attachToRoot false, so the list itself adds the row to parent.
         */
        fun create(parent: ViewGroup, curMemberJson: MemberJson?) = RelationshipClockInItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_relationsip_view_clock_in, parent, false),
            curMemberJson
        )
    }

}
