/*
 * Draws a danmaku bubble: message text over a background downloaded from back_andr, plus up to
 * four corner images. setData fetches the background asynchronously with WeDownloadUtil and turns
 * the file into a nine-patch drawable through DanmakuBitmapManager. A bundled drawable is used
 * whenever that step fails. Corner visibility and top/bottom text padding are set synchronously in
 * the same call. The bindSeq counter makes download callbacks from earlier setData calls do
 * nothing, so a reused view never shows an old background.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.img.BitmapUtil

class PropsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  var onSuccess: (() -> Unit)? = null
  var onError: (() -> Unit)? = null
  var onProgress: ((progress: Int) -> Unit)? = null
  /**
   * Vertical text padding, applied on the top or bottom side when a corner image is shown on that
   * side.
   */
  val dp6_7 by lazyFast { UIUtil.dpToPx(6.7f) }
  /**
   * Incremented by every setData call; each download callback compares its captured value against
   * it.
   */
  private var bindSeq = 0

  init {
    inflate(context, R_2.layout.xlvs_layout_props, this)
    // In RTL layouts each corner image is mirrored horizontally by a 180° turn about its vertical
    // axis.
    if (RtlUtils.isRtl()) {
      findViewById<WebImageView>(R_2.id.win_left_up).run {
        this.rotationY = 180f
      }
      findViewById<WebImageView>(R_2.id.win_right_up).run {
        this.rotationY = 180f
      }
      findViewById<WebImageView>(R_2.id.win_right_down).run {
        this.rotationY = 180f
      }
      findViewById<WebImageView>(R_2.id.win_left_down).run {
        this.rotationY = 180f
      }
    }
  }

  fun setData(dmkBubble: DmkBubbleJson?) {
    // Example: call A gets seq 1, then call B gets seq 2. When A's download completes it sees 1 !=
    // 2 and returns, so only B's result is shown.
    val seq = ++bindSeq
    if (dmkBubble != null && !dmkBubble.back_andr.isNullOrEmpty()) {
      WeDownloadUtil.startDownload(
        context,
        dmkBubble.back_andr,
        callback = object : WeDownloadUtil.OnCompleteCallback {
          override fun onComplete(zipPath: String) {
            if (seq != bindSeq) return
            // If no nine-patch drawable comes back, the view falls back to the bundled bullet
            // background.
            val d9BitmapMy = BitmapUtil.loadImage(zipPath, 0)
            DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(context, d9BitmapMy)
              ?.let { drawable ->
                findViewById<RtlImageView>(R_2.id.iv_live_bullet)
                  .setImageDrawable(drawable)
              } ?: run {
              findViewById<RtlImageView>(R_2.id.iv_live_bullet)
                .setImageResource(R_2.drawable.xlvs_hy_bg_live_bullet)
            }
          }

          override fun onError(errorCode: String?) {
            // The same staleness check applies here, so an old failure cannot overwrite a newer
            // background.
            if (seq != bindSeq) return
            findViewById<RtlImageView>(R_2.id.iv_live_bullet)
              .setImageResource(R_2.drawable.xlvs_hy_bg_live_bullet)
          }
        }
      )
      // Top padding is 0 when both top corners are empty; otherwise it is dp6_7. For example,
      // left_up set and right_up empty gives 6.7dp.
      val dp =
        if (!(dmkBubble.left_up.isNullOrEmpty().not() || dmkBubble.right_up.isNullOrEmpty().not())) {
          0
        } else {
          dp6_7
        }

      // The same rule applies to the bottom, using left_down and right_down.
      val dp1 =
        if (!(dmkBubble.left_down.isNullOrEmpty()
            .not() || dmkBubble.right_down.isNullOrEmpty().not())
        ) {
          0
        } else {
          dp6_7
        }
      // Keeps the existing start and end padding and changes only top and bottom. The relative
      // form keeps RTL layouts correct.
      findViewById<FakeBoldTextView>(R_2.id.tv_msg_view)
        .setPaddingRelative(
          findViewById<FakeBoldTextView>(R_2.id.tv_msg_view)
            .paddingStart,
          dp,
          findViewById<FakeBoldTextView>(R_2.id.tv_msg_view)
            .paddingEnd,
          dp1
        )
      // Each corner is either shown with its URI or set to GONE, so a reused view never keeps an
      // earlier bubble's corner.
      if (dmkBubble.left_up.isNullOrEmpty().not()) {
        findViewById<WebImageView>(R_2.id.win_left_up).visibility =
          View.VISIBLE
        findViewById<WebImageView>(R_2.id.win_left_up).setImageURI(dmkBubble.left_up)
      } else {
        findViewById<WebImageView>(R_2.id.win_left_up).visibility =
          View.GONE
      }
      if (dmkBubble.right_up.isNullOrEmpty().not()) {
        findViewById<WebImageView>(R_2.id.win_right_up).visibility =
          View.VISIBLE
        findViewById<WebImageView>(R_2.id.win_right_up).setImageURI(dmkBubble.right_up)
      } else {
        findViewById<WebImageView>(R_2.id.win_right_up).visibility =
          View.GONE
      }
      if (dmkBubble.right_down.isNullOrEmpty().not()) {
        findViewById<WebImageView>(R_2.id.win_right_down).visibility =
          View.VISIBLE
        findViewById<WebImageView>(R_2.id.win_right_down).setImageURI(dmkBubble.right_down)
      } else {
        findViewById<WebImageView>(R_2.id.win_right_down).visibility =
          View.GONE
      }
      if (dmkBubble.left_down.isNullOrEmpty().not()) {
        findViewById<WebImageView>(R_2.id.win_left_down).visibility =
          View.VISIBLE
        findViewById<WebImageView>(R_2.id.win_left_down).setImageURI(dmkBubble.left_down)
      } else {
        findViewById<WebImageView>(R_2.id.win_left_down).visibility =
          View.GONE
      }
    } else {
      // With no bubble or no background URL, nothing is downloaded and all corners are hidden even
      // if corner URLs exist. Because bindSeq was still incremented, any download still running
      // for an earlier call is ignored.
      findViewById<WebImageView>(R_2.id.win_left_up).visibility = View.GONE
      findViewById<WebImageView>(R_2.id.win_right_up).visibility = View.GONE
      findViewById<WebImageView>(R_2.id.win_right_down).visibility = View.GONE
      findViewById<WebImageView>(R_2.id.win_left_down).visibility = View.GONE
      findViewById<FakeBoldTextView>(R_2.id.tv_msg_view)
        .setPaddingRelative(
          findViewById<FakeBoldTextView>(R_2.id.tv_msg_view)
            .paddingStart,
          0,
          findViewById<FakeBoldTextView>(R_2.id.tv_msg_view)
            .paddingEnd,
          0
        )
      findViewById<RtlImageView>(R_2.id.iv_live_bullet)
        .setImageResource(R_2.drawable.xlvs_hy_bg_live_bullet)
    }

    // The text is set in every case; a null bubble or null content gives empty text.
    findViewById<FakeBoldTextView>(R_2.id.tv_msg_view).text = dmkBubble?.content ?: ""
  }
}
