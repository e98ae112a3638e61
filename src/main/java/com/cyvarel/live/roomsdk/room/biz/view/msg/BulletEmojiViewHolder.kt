/*
 * Binds one emoji bullet message. After the base binding, the emoji image is loaded from the
 * message's url, and the bubble is styled from the sender's dmk_bubble privilege. A non-empty
 * back_andr selects a decorated bubble, whose nine-patch background, corner images and paddings
 * all come from that DmkBubbleJson; otherwise a plain drawable background with no corners is used.
 * Both branches set every corner's visibility and both paddings, so a rebound view keeps nothing
 * from an earlier message.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BulletBaseInfoViewHolder
import com.cyvarel.live.util.log.HyLog

open class BulletEmojiViewHolder(view: View) : BulletBaseInfoViewHolder(view) {

    companion object {

        /**
         * Inflates the emoji item layout without attaching it to parent, leaving attachment to the
         * caller.
         */
        fun create(parent: ViewGroup): BulletEmojiViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.xlvs_view_live_bullet_item_emoji, parent, false)
            return BulletEmojiViewHolder(view)
        }
    }

    /**
     * Corner decoration views: each is shown only for a decorated bubble whose matching corner URL
     * is set.
     */
    private var winLeftUp = view.findViewById<WebImageView>(R.id.win_left_up)
    private var winRightUp = view.findViewById<WebImageView>(R.id.win_right_up)
    private var winRightDown = view.findViewById<WebImageView>(R.id.win_right_down)
    private var winLeftDown = view.findViewById<WebImageView>(R.id.win_left_down)
    /**
     * ivLiveBullet draws the bubble background, and flEmoji is the frame whose padding keeps the
     * emoji clear of the bubble edges.
     */
    private var ivLiveBullet = view.findViewById<ImageView>(R.id.iv_live_bullet)
    private var ivBulletEmojiView: ImageView = view.findViewById(R.id.iv_bullet_emoji_view)
    private var flEmoji: FrameLayout = view.findViewById(R.id.flEmoji)

    override fun bind(msgJson: MsgJson) {
        super.bind(msgJson)
        WfGlide.load(ivBulletEmojiView, url = msgJson.url)
        // Bubble styling reads only the sender, so a message with no member gets the plain bubble.
        setBulletBubble(msgJson.member)
    }

    private fun setBulletBubble(user: MemberJson?) {
        val dmkBubble = user?.live_privilege?.dmk_bubble
        // A false result proves both dmkBubble and back_andr non-null, which lets the else branch
        // pass dmkBubble as non-null. A null member, privilege or bubble, or an empty back_andr,
        // all pick the plain bubble.
        if (dmkBubble?.back_andr.isNullOrEmpty()) {
            //普通气泡
            setNormalBubble()
        } else {
            //美化气泡
            setBulletBubbleBg(dmkBubble)
            setBeautyBubblePadding(dmkBubble)
            loadBulletBubbleCornerDecor(dmkBubble)
        }
    }

    private fun setNormalBubble() {
        winLeftUp.visibility = View.GONE
        winRightUp.visibility = View.GONE
        winLeftDown.visibility = View.GONE
        winRightDown.visibility = View.GONE

        // Resets the background inset to zero and gives the frame a uniform 8dp, clearing any
        // corner insets left by a decorated bind.
        ivLiveBullet.setPaddingRelative(0, 0, 0, 0)
        ivLiveBullet.setImageResource(R.drawable.xlvs_hy_bg_live_bullet)
        flEmoji.setPaddingRelative(8.getDp(), 8.getDp(), 8.getDp(), 8.getDp())
    }

    private fun setBeautyBubblePadding(dmkBubble: DmkBubbleJson? = null) {
        // Each set corner adds a 4dp inset on its two sides, and a side shared by two set corners
        // still gets only 4dp. For example, with only left_up set the background gets start 4 and
        // top 4, end and bottom 0, and the frame gets 12, 12, 8, 8 dp.
        var padding_start = 0.getDp()
        var padding_end = 0.getDp()
        var padding_top = 0.getDp()
        var padding_bottom = 0.getDp()
        if (!dmkBubble?.left_up.isNullOrEmpty()) {
            padding_start = 4.getDp()
            padding_top = 4.getDp()
        }
        if (!dmkBubble?.left_down.isNullOrEmpty()) {
            padding_start = 4.getDp()
            padding_bottom = 4.getDp()
        }
        if (!dmkBubble?.right_up.isNullOrEmpty()) {
            padding_end = 4.getDp()
            padding_top = 4.getDp()
        }
        if (!dmkBubble?.right_down.isNullOrEmpty()) {
            padding_end = 4.getDp()
            padding_bottom = 4.getDp()
        }
        // The frame takes the same corner inset plus the 8dp margin used by the plain bubble.
        ivLiveBullet.setPaddingRelative(padding_start, padding_top, padding_end, padding_bottom)
        flEmoji.setPaddingRelative(
            padding_start + 8.getDp(),
            padding_top + 8.getDp(),
            padding_end + 8.getDp(),
            padding_bottom + 8.getDp()
        )
    }

    /**
     * 加载气泡背景
     */
    private fun setBulletBubbleBg(dmkBubble: DmkBubbleJson) {
        // When no drawable is returned for back_andr, the plain background is shown instead, while
        // padding and corners still follow the decorated settings.
        val loadDrawable = DanmakuBitmapManager.getInstance()
            .getOrDownloadNineDrawable(context, dmkBubble.back_andr, null)
        if (loadDrawable == null) {
            ivLiveBullet.setImageResource(R.drawable.xlvs_hy_bg_live_bullet)
            return
        }
        ivLiveBullet.setImageDrawable(loadDrawable)
    }

    /**
     * 加载四个装饰角
     */
    private fun loadBulletBubbleCornerDecor(dmkBubble: DmkBubbleJson) {
        // The two lists share one order, so index i pairs each view with its URL. A null or blank
        // URL hides that corner, so a corner from an earlier bind does not linger.
        val decorViews = listOf(winLeftUp, winRightUp, winLeftDown, winRightDown)
        val decorUrls = listOf(
            dmkBubble.left_up,
            dmkBubble.right_up,
            dmkBubble.left_down,
            dmkBubble.right_down
        )
        decorViews.forEachIndexed { index, webImageView ->
            if (decorUrls[index].isNullOrBlank()) {
                webImageView.visibility = View.GONE
            } else {
                HyLog.d("BulletEmojiViewHolder", "[$index]-[${decorUrls[index]}]")
                webImageView.visibility = View.VISIBLE
                WfGlide.load(webImageView!!, url = decorUrls[index])
            }
        }
    }
}
