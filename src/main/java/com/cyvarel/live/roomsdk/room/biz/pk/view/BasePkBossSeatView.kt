/*
 * Base view for one PK contributor seat. Subclasses supply the layout, and construction inflates
 * it and caches four child views. setData redraws the avatar, MVP badge and rank visibility only
 * when the contributor really changes. A click posts a ClickUserEvent for the stored contributor.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.bean.room.PkContributorInfoJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent

import org.greenrobot.eventbus.EventBus

abstract class BasePkBossSeatView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var mvpView: ImageView? = null
    private var avatarView: AvatarView? = null
    private var ivBossSeat: ImageView? = null
    private var tvSeatRank: TextView? = null
    var pkContributorInfo: PkContributorInfoJson? = null

    /**
     * Read during the base-class init, before subclass property initializers run, so an override
     * must return its id without relying on subclass state.
     */
    abstract val layoutResId: Int

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, layoutResId, this)
        mvpView = findViewById(RoomResources.id.iv_boss_seat_mvp)
        avatarView = findViewById(RoomResources.id.anim_avatar)
        ivBossSeat = findViewById(RoomResources.id.iv_boss_seat)
        tvSeatRank = findViewById(RoomResources.id.tvSeatRank)
        // A null mid maps to 0L, so taps on an empty seat or one with a non-positive id post
        // nothing.
        this.setOnClickListener {
            val userId = pkContributorInfo?.mid ?: 0L
            if (userId > 0) {
                EventBus.getDefault().post(ClickUserEvent(userId, "room_cross_pk"))
            }
        }
    }

    fun setImageResource(resId: Int) {
        ivBossSeat?.setImageResource(resId)
    }

    open fun setData(data: PkContributorInfoJson?) {
        // When mvp, avatar and mid all match, only the reference is swapped and no view is
        // touched; changes to other fields do not trigger a redraw.
        if (isSameContributorInfo(pkContributorInfo, data)) {
            pkContributorInfo = data
            return
        }
        pkContributorInfo = data
        // With an avatar, exactly one of the MVP badge or the rank text shows. With null data or
        // an empty avatar, all three are hidden. INVISIBLE keeps their layout space.
        if (data != null && !data.avatar.isNullOrEmpty()) {
            avatarView?.visibility = View.VISIBLE
            avatarView?.setAvatar(pkContributorInfo?.avatar)
            if (pkContributorInfo?.mvp == true) {
                mvpView?.visibility = View.VISIBLE
                tvSeatRank?.visibility = View.INVISIBLE
            } else {
                mvpView?.visibility = View.INVISIBLE
                tvSeatRank?.visibility = View.VISIBLE
            }
        } else {
            avatarView?.visibility = View.INVISIBLE
            mvpView?.visibility = View.INVISIBLE
            tvSeatRank?.visibility = View.INVISIBLE
        }
    }

    /**
     * Changes only the text; whether the rank is visible is decided by setData.
     */
    fun setRank(rank: Int) {
        tvSeatRank?.text = rank.toString()
    }

    fun setRankBg(resId: Int) {
        tvSeatRank?.background = resources.getDrawable(resId)
    }

    private fun isSameContributorInfo(oriData: PkContributorInfoJson?, newData: PkContributorInfoJson?): Boolean {
        // Uses equals, so two nulls, or two objects that equals treats as equal, count as the
        // same.
        if (oriData == newData) {
            return true
        }
        if (oriData == null || newData == null) {
            return false
        }
        return oriData.mvp == newData.mvp &&
                oriData.avatar == newData.avatar &&
                oriData.mid == newData.mid
    }

}
