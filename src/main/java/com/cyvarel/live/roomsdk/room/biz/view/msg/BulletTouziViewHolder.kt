/*
 * Renders a dice-roll message as a bubble that first shows a rolling animation and then the rolled
 * face, with an optional custom background and corner images. bind lets the base holder set item
 * and looks up the face in LiveConstants.numberList by item.number. It then uses item.extra to
 * choose between playing the roll and scheduling runnable, or showing the face at once. runnable
 * sets item.extra to 0, so a later bind of the same message skips the roll. setBulletBubble then
 * applies either the default bubble or the member's dmk_bubble.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BulletBaseInfoViewHolder
import com.cyvarel.live.roomsdk.room.infra.widget.GlideImageView

class BulletTouziViewHolder(view: View) : BulletBaseInfoViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): BulletTouziViewHolder {
            return BulletTouziViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R_2.layout.xlvs_view_live_bullet_item_touzi,parent,false)
            )
        }

    }

    private val ivLiveBullet = view.findViewById<ImageView>(R_2.id.iv_live_bullet)
    private val winLeftUp = view.findViewById<WebImageView>(R_2.id.win_left_up)
    private val winRightUp = view.findViewById<WebImageView>(R_2.id.win_right_up)
    private val winRightDown = view.findViewById<WebImageView>(R_2.id.win_right_down)
    private val winLeftDown = view.findViewById<WebImageView>(R_2.id.win_left_down)
    private val flZhiTouZi: FrameLayout = view.findViewById(R_2.id.flZhiTouZi)

    /**
     * Holds the rolling image while the roll plays; afterwards it is hidden, and the face image is
     * loaded into it as well.
     */
    private val touziView = view.findViewById<GlideImageView>(R_2.id.touzi_view)
    private val touziViewResult = view.findViewById<ImageView>(R_2.id.touzi_view_result)

     // Shows the final dice face once the rolling animation has played
     var runnable: Runnable = Runnable {
                // A null or 0 number fails the 1..6 check, so nothing changes; number 4 selects
                // numberList[3]. Setting extra to 0 marks the roll as already played.
                if ((item?.number ?: 0) in 1..6){
                    touziViewResult.visibility = View.VISIBLE
                    touziView.visibility = View.INVISIBLE
                    WfGlide.load(touziView, LiveConstants.numberList[item?.number!! - 1])
                    item?.extra = 0
                }
            }

    override fun bind(msgJson: MsgJson) {
        super.bind(msgJson)
        if ((item?.number ?: 0) in 1..6) {
            // The result view gets its face on every bind with a valid number, even while the roll
            // is showing, so revealing it only needs a visibility change.
            touziViewResult.setImageResource(LiveConstants.numberList[item?.number!! - 1])
        }
        // A recycled holder may still have a reveal pending; removing it means only the 1950 ms
        // delay started by this bind can fire.
        itemView.removeCallbacks(runnable)
        // Any extra other than 0, including null, means the roll has not been shown yet.
        if (item?.extra != 0) {
            touziViewResult.visibility = View.INVISIBLE
            touziView.visibility = View.VISIBLE
            WfGlide.load(touziView, R_2.drawable.xlvs_hy_ic_touzi)
            itemView.postDelayed(runnable, 1950L)

        } else {
            if ((item?.number ?: 0) in 1..6){
                touziViewResult.visibility = View.VISIBLE
                touziView.visibility = View.INVISIBLE
                WfGlide.load(touziView, LiveConstants.numberList[item?.number!! - 1])
            }
        }
        // If the rolling view detaches before the delay ends, the reveal is posted at once, so
        // extra is still cleared and the roll does not replay on a later bind.
        touziView.onDetachedListener = {
            itemView.post(runnable)
        }
        setBulletBubble(msgJson.member)
    }

    private fun setBulletBubble(member: MemberJson?) {
        val bubbleJson = member?.live_privilege?.dmk_bubble
        // A missing bubble or an empty back_andr falls back to the default bubble, which also
        // hides any corner images left from an earlier bind.
        if (bubbleJson == null || bubbleJson.back_andr.isNullOrEmpty()) {
            setNormalBubble()
        } else {
            //设置气泡背景
            setBulletBubbleBg(bubbleJson)
            //设置气泡padding
            setBeautyBubblePadding(bubbleJson)
            //设置气泡边框挂件
            loadBulletBubbleCornerDecor(bubbleJson)
        }
    }

    private fun setNormalBubble() {
        //清空四角
        winLeftUp.isVisible = false
        winRightUp.isVisible = false
        winLeftDown.isVisible = false
        winRightDown.isVisible = false
        //设置背景
        ivLiveBullet.setPaddingRelative(0, 0, 0, 0)
        ivLiveBullet.setImageResource(R_2.drawable.xlvs_hy_bg_live_bullet)
        // With no corner padding, the dice frame keeps a plain 8 dp inset on every side.
        flZhiTouZi.setPaddingRelative(8.dp, 8.dp, 8.dp, 8.dp)

    }

    private fun setBulletBubbleBg(bubbleJson: DmkBubbleJson) {
        //设置气泡背景-九图
        val nineDrawable: Drawable? =
            DanmakuBitmapManager.getInstance()
                .getOrDownloadNineDrawable(getContext(), bubbleJson.back_andr, null)
        // When no nine-patch drawable is returned, the default bubble image is used instead.
        if (nineDrawable == null) {
            ivLiveBullet.setImageResource(R_2.drawable.xlvs_hy_bg_live_bullet)
        } else {
            ivLiveBullet.setImageDrawable(nineDrawable)
        }
    }

    /**
     * 设置气泡padding
     */
    private fun setBeautyBubblePadding(bubbleJson: DmkBubbleJson? = null) {
        var paddingLeft = 0.dp
        var paddingRight = 0.dp
        var paddingTop = 0.dp
        var paddingBottom = 0.dp
        // Each corner decoration adds 4 dp on its two sides. For example, if only left_up is set,
        // ivLiveBullet gets start and top padding of 4 dp, and the dice frame gets 12, 12, 8, 8
        // dp.
        if (bubbleJson != null) {
            if (!bubbleJson.left_up.isNullOrEmpty()) {
                paddingLeft = 4.dp
                paddingTop = 4.dp
            }
            if (!bubbleJson.left_down.isNullOrEmpty()) {
                paddingLeft = 4.dp
                paddingBottom = 4.dp
            }
            if (!bubbleJson.right_up.isNullOrEmpty()) {
                paddingRight = 4.dp
                paddingTop = 4.dp
            }
            if (!bubbleJson.right_down.isNullOrEmpty()) {
                paddingRight = 4.dp
                paddingBottom = 4.dp
            }
        }
        ivLiveBullet.setPaddingRelative(paddingLeft, paddingTop, paddingRight, paddingBottom)
        flZhiTouZi.setPaddingRelative(paddingLeft + 8.dp, paddingTop + 8.dp, paddingRight + 8.dp, paddingBottom + 8.dp)
    }

    private fun loadBulletBubbleCornerDecor(bubbleJson: DmkBubbleJson) {
        val url = listOf(bubbleJson.left_up, bubbleJson.right_up, bubbleJson.left_down, bubbleJson.right_down)
        // url and the view list share one order, so index 0 pairs left_up with winLeftUp; a blank
        // url hides its corner.
        listOf(winLeftUp, winRightUp, winLeftDown, winRightDown).forEachIndexed { index, view ->
            if (url[index].isNullOrBlank()) {
                view.isVisible = false
            } else {
                view.isVisible = true
                WfGlide.load(view, url = url[index])
            }
        }
    }

}
