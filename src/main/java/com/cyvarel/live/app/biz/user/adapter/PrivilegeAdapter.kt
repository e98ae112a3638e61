/*
 * Shows a member's privilege items in a HeaderAdapter list using two row layouts. Items whose
 * sendType is 1 get a shop/send button row, and all others get a privilege row with an image and
 * the time left. getViewType picks the layout, onCreateAdapterViewHolder inflates the matching
 * holder, and onBindAdapterViewHolder passes the item to that holder's bind. Both holders read the
 * outer memberJson, so it should be set before rows bind. Their isSelf check on that id decides
 * between shop and send wording and actions.
 */
package com.cyvarel.live.app.biz.user.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.PreviewPropSheet
import com.cyvarel.live.roomsdk.room.biz.room.LiveShopActivity

class PrivilegeAdapter(context: Context) : HeaderAdapter<PrivilegeJson?>(context) {

    /**
     * The profile owner whose items are listed. Its id is compared with the signed-in account on
     * every bind and click, and a null member passes a null id to isSelf.
     */
    var memberJson: MemberJson? = null

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PrivilegeJson?> {
        // View type 1 from getViewType maps to the send/shop row, and any other value gets the
        // privilege row.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dress_send, parent, false)
            SendHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dress_privilege, parent, false)
            Holder(view)
        }
    }

    /**
     * A null item or null sendType yields 0, and only sendType 1 yields 1. For example, sendType 2
     * is shown as a normal privilege row.
     */
    override fun getViewType(position: Int): Int {
        val item = data[position]
        return item?.sendType?.let { type ->
            if (type == 1) 1 else 0
        } ?: 0
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<PrivilegeJson?>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    inner class Holder(itemView: View) : BaseViewHolder<PrivilegeJson?>(itemView), View.OnClickListener {

        /**
         * Last bound item, read by onClick to find the tapped privilege. A null item leaves the
         * previous value in place.
         */
        var mItem: PrivilegeJson? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: PrivilegeJson?, position: Int) {
            // The let assigns mItem and evaluates to Unit, so the check is null only when item is
            // null. A null item returns before any view changes, keeping the old content.
            if (item?.let { mItem = it; } == null) return
            val view = itemView
            view.findViewById<WebImageView>(R.id.img).apply {
                builder.setActualImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                        .setImageUrl(item.equip_url).build()
            }
            // Seconds left, measured against current epoch seconds. For example, et 1000 at time
            // 400 leaves 600. A missing vfx or et counts as 0, which makes the result negative.
            val et = (item.vfx?.et ?: 0L) - System.currentTimeMillis() / 1000
            // Zero or negative time left, including a missing end time, hides the clock icon and
            // shows the never-expires text.
            if (et <= 0) {
                view.findViewById<ImageView>(R.id.icon_time).visibility = View.GONE
                view.findViewById<FakeBoldTextView>(R.id.tv_interval).setText(R.string.yomi_dress_never_expired)
            } else {
                view.findViewById<ImageView>(R.id.icon_time).visibility = View.VISIBLE
                view.findViewById<FakeBoldTextView>(R.id.tv_interval).text =
                        TimeFactory.getTimeDesOnlyDay(view.context, et, " ")
            }
        }

        /**
         * The preview opens only when there is a current activity and the tapped item has a vfx
         * id. That Long id is narrowed with toInt before it is passed along with 601.
         */
        override fun onClick(v: View) {
            ActivityInstanceUtils.getCurrentActivity()?.let {
                mItem?.vfx?.id?.toInt()?.let{ id->
                    PreviewPropSheet(it).show(601, id)
                }
            }
        }
    }

    inner class SendHolder(itemView: View) : BaseViewHolder<PrivilegeJson?>(itemView), View.OnClickListener {

        var mItem: PrivilegeJson? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: PrivilegeJson?, position: Int) {
            if (item?.let { mItem = it; } == null) return
            // Viewing your own profile shows shop wording and icon, and another member's profile
            // shows send wording and icon.
            if (AccountManager.getInstance().isSelf(memberJson?.id)) {
                itemView.apply {
                    findViewById<FilletTextView>(R.id.fillet_tv_shop).setText(R.string.txt_shop)
                    findViewById<RatioImageView>(R.id.imgv_close).setImageResource(R.drawable.fillet_oval_shop)
                }
            } else {
                itemView.apply {
                    findViewById<FilletTextView>(R.id.fillet_tv_shop).setText(R.string.send)
                    findViewById<RatioImageView>(R.id.imgv_close).setImageResource(R.drawable.fillet_oval_send)
                }
            }
        }

        override fun onClick(v: View) {
            // Taps that FastClickUtils rejects do nothing at all, including no analytics event.
            if (FastClickUtils.isNotFastClick()) {
                if (AccountManager.getInstance().isSelf(memberJson?.id)) {
                    // In both branches, a non-empty configured mall URL takes precedence over the
                    // native shop screen.
                    if (ConfigManager.webUrlConfigContentJson?.mall?.isNotEmpty() == true) {
                        SchemeUtils.openActivityByUrl(
                            mContext,
                            ConfigManager.webUrlConfigContentJson?.mall
                        )
                    } else {
                        // remaining parameters keep their defaults
                        LiveShopActivity.open(mContext, "profile", 0)
                    }
                } else {
                    if (ConfigManager.webUrlConfigContentJson?.mall?.isNotEmpty() == true) {
                        SchemeUtils.openActivityByUrl(
                            mContext,
                            ConfigManager.webUrlConfigContentJson?.mall
                        )
                    } else {
                        // This branch runs only after isSelf returned false, so the repeated check
                        // normally passes 2, along with the viewed member.
                        LiveShopActivity.open(
                            mContext, "profile", 0, if (
                                AccountManager.getInstance().isSelf(memberJson?.id)
                            )
                                1 else 2, memberJson
                        )
                    }
                }
                // Logged once per accepted tap, whichever screen was opened.
                liveEvent(mContext, "equip_show", "dress_page", hashMapOf("from" to "profile"))
            }
        }
    }
}
