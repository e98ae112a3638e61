/*
 * Binds one image bullet message. After the base binding, the bubble is styled from the sender's
 * dmk_bubble privilege, and the picture view is sized from img_w and img_h before img is loaded
 * into it. The bubble follows two paths. A non-empty back_andr picks a nine-patch background with
 * corner images and matching paddings. Otherwise a plain background with no corners is used, and
 * flImage takes the padding that frames the picture. Tapping the picture opens MediaBrowseActivity
 * with a one-item list built from item's img and the view's visible screen rectangle.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BulletBaseInfoViewHolder
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity

class BulletImgViewHolder(view: View) : BulletBaseInfoViewHolder(view) {

    companion object {

        /**
         * Inflates the image item layout without attaching it to parent, leaving attachment to the
         * caller.
         */
        fun create(parent: ViewGroup): BulletImgViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.xlvs_view_live_bullet_item_img, parent, false)
            return BulletImgViewHolder(view)
        }
    }

    /**
     * ivLiveBullet draws the bubble background, the four WebImageViews are corner decorations, and
     * flImage's padding frames the picture inside the bubble.
     */
    private var ivLiveBullet = view.findViewById<ImageView>(R.id.iv_live_bullet)
    private var winLeftUp = view.findViewById<WebImageView>(R.id.win_left_up)
    private var winRightUp = view.findViewById<WebImageView>(R.id.win_right_up)
    private var winRightDown = view.findViewById<WebImageView>(R.id.win_right_down)
    private var winLeftDown = view.findViewById<WebImageView>(R.id.win_left_down)

    private var flImage: FrameLayout = view.findViewById(R.id.flImage)

    /**
     * The listener runs only on a tap, after construction, so the webImageView property it reads
     * is assigned by then. It records the view's on-screen visible rect into a single ImageJson.
     * That item has type 0 and item's img as both raw and download URL.
     */
    var webImageView: FilletImageView = view.findViewById<FilletImageView>(R.id.webImageView).apply {

        setOnClickListener {
            ArrayList<ImageJson>().apply {
                val rect = Rect()
                val picture = ImageJson().apply {
                    webImageView.getGlobalVisibleRect(rect)
                    type = 0
                    raw_url = item?.img
                    down_url = item?.img
                    this.rect = rect
                }
                add(picture)
                // Inside apply, this is the ArrayList being passed, while the qualified this
                // supplies the holder's context.
                MediaBrowseActivity.open(this@BulletImgViewHolder.context, this)
            }
        }
    }

    // 最大尺寸限制16:9
    private val maxWH = UIUtil.dpToPx(80f) * 16f / 9f


    override fun bind(msgJson: MsgJson) {
        super.bind(msgJson)
        setBulletBubble(msgJson.member)
        // The shorter side is fixed at 120dp and the longer side scales by the aspect ratio,
        // capped at maxWH (80dp × 16/9, about 142dp). For example, 1600×900 gives height 120dp and
        // width 213dp, capped to about 142dp; 1000×900 gives width about 133dp, under the cap.
        val size = UIUtil.dpToPx(120f)
        val lp: FrameLayout.LayoutParams =
            webImageView.layoutParams as FrameLayout.LayoutParams
        // If either dimension is missing, zero or negative, the layout params are left untouched,
        // so the view keeps whatever size it last had.
        if ((msgJson.img_w ?: 0) > 0 && (msgJson.img_h ?: 0) > 0) {
            if (msgJson.img_w!!.toFloat() > msgJson.img_h!!) {
                lp.height = size
                val width = msgJson.img_w!!.toFloat() / msgJson.img_h!! * lp.height
                if (width > maxWH) {
                    lp.width = maxWH.toInt()
                } else {
                    lp.width = width.toInt()
                }
            } else if (msgJson.img_w!!.toFloat() < msgJson.img_h!!) {
                lp.width = size
                val height = msgJson.img_h!!.toFloat() / msgJson.img_w!! * lp.width
                if (height > maxWH) {
                    lp.height = maxWH.toInt()
                } else {
                    lp.height = height.toInt()
                }
            } else {
                // Square images take 120dp on both sides.
                lp.width = size
                lp.height = lp.width
            }
        }
        // Reassigning the params makes the view lay out again with the new size.
        webImageView.layoutParams = lp

        WfGlide.load(webImageView, url = msgJson.img)
    }

    private fun setBulletBubble(user: MemberJson?) {
        val dmkBubble = user?.live_privilege?.dmk_bubble
        // A false result proves both dmkBubble and back_andr non-null, so the else branch may pass
        // dmkBubble as non-null. A missing member or privilege, or an empty back_andr, picks the
        // plain bubble.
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

        // Resets the background inset to zero and gives the picture frame a uniform 8dp, undoing
        // corner insets left by a decorated bind.
        ivLiveBullet.setPaddingRelative(0, 0, 0, 0)
        ivLiveBullet.setImageResource(R.drawable.xlvs_hy_bg_live_bullet)
        flImage.setPaddingRelative(8.getDp(), 8.getDp(), 8.getDp(), 8.getDp())
    }

    /**
     * 加载四个装饰角
     */
    private fun loadBulletBubbleCornerDecor(dmkBubble: DmkBubbleJson) {
        // Views and URLs share one order, so index i pairs each view with its URL. A null or blank
        // URL hides that corner so nothing lingers from a previous bind.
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
                webImageView.visibility = View.VISIBLE
                WfGlide.load(webImageView!!, url = decorUrls[index])
            }
        }
    }

    /**
     * 加载气泡背景
     */
    private fun setBulletBubbleBg(dmkBubble: DmkBubbleJson) {
        val loadDrawable = DanmakuBitmapManager.getInstance()
            .getOrDownloadNineDrawable(context, dmkBubble.back_andr, null)
        // Without a drawable for back_andr, the plain background is shown, while padding and
        // corners still follow the decorated settings.
        if (loadDrawable == null) {
            ivLiveBullet.setImageResource(R.drawable.xlvs_hy_bg_live_bullet)
            return
        }
        ivLiveBullet.setImageDrawable(loadDrawable)
    }

    private fun setBeautyBubblePadding(dmkBubble: DmkBubbleJson? = null) {
        // Each set corner puts 4dp on its two sides, never more than 4dp per side. For example,
        // with left_down and right_down set, start, end and bottom get 4dp and top gets 0. The
        // frame then gets 12, 8, 12, 12 dp as start, top, end, bottom.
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
        ivLiveBullet.setPaddingRelative(padding_start, padding_top, padding_end, padding_bottom)
        flImage.setPaddingRelative(
            padding_start + 8.getDp(),
            padding_top + 8.getDp(),
            padding_end + 8.getDp(),
            padding_bottom + 8.getDp()
        )
    }

}
