/*
 * Binds the rank-1 row of the contribution list, showing the avatar, name and contribution of that
 * member together with the total passed in by LiveContributionAdapter. A tap on the row posts a
 * ClickUserEvent with the member id. The fl_total area shares the same listener but is filtered
 * out in onClick.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import org.greenrobot.eventbus.EventBus

class LiveContributionOneHolder(
    parent: ViewGroup,
    @LayoutRes res: Int,
    var total: Int? = null
) : BaseViewHolder<MemberDataJson>(parent, res), View.OnClickListener {
    private var onlineMemberJson: MemberDataJson? = null

    override fun bind(item: MemberDataJson?, position: Int) {
        onlineMemberJson = item
        itemView.apply {
            findViewById<LiveAvatarView>(R.id.anim_avatar).apply {
                setAvatar(item?.member)
            }
            // A null total shows as the formatted value of 0.
            findViewById<FakeBoldTextView>(R.id.tv_total).text =
                NumberUtils.getTwoStepStr(total ?: 0)
            findViewById<FakeBoldTextView>(R.id.tv_nick).text = item?.member?.name
            // The same rule as the plain rows applies: only a positive contribution is formatted,
            // and zero, negative or null shows "0".
            item?.contribution?.let {
                if (it > 0) {
                    findViewById<FakeBoldTextView>(R.id.tv_gold).text =
                        NumberUtils.getTwoStepStr(it)
                } else {
                    findViewById<FakeBoldTextView>(R.id.tv_gold).text =
                        "0"
                }
            } ?: let {
                findViewById<FakeBoldTextView>(R.id.tv_gold).text =
                    "0"
            }

            // Giving fl_total its own click listener makes it consume taps there, so they do not
            // fire the row's click.
            findViewById<FrameLayout>(R.id.fl_total).setOnClickListener(this@LiveContributionOneHolder)
            setOnClickListener(this@LiveContributionOneHolder)
        }
    }

    override fun onClick(v: View?) {
        // Compares against the view looked up by id, so a tap on fl_total posts nothing and any
        // other source posts the member event.
        if (v != itemView.findViewById<FrameLayout>(R.id.fl_total)) {
            onlineMemberJson?.member?.run {
                val coolNumber = id
                onlineMemberJson?.member?.run {
                    EventBus.getDefault().post(ClickUserEvent(id, "contribution"))
                }
            }
        }
    }
}
