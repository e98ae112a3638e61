/*
 * Shows a two-step beginner guide in a centered sheet for the hot tab. Construction sets the top
 * margin of both guide images from the scaled pixel density and picks their pictures from the
 * recorded quick-enter-room count. The first button swaps the step-one container for step two. The
 * second dismisses the sheet and sends isVerNewUser(1), showing a toast only if that request
 * fails.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomePageRecordHelper
import com.cyvarel.live.util.log.HyLog

class HotTabBeginnerGuideSheet(val activity: Activity) : BaseCenterSheet(activity) {
  override fun getLayoutResId(): Int? =
    R.layout.wf_home_page_hot_tab_beginner_guide_dialog

  init {
    val clp1 = findViewById<ImageView>(R.id.ivGuide1).layoutParams as? ConstraintLayout.LayoutParams
    val clp2 = findViewById<ImageView>(R.id.ivGuide2).layoutParams as? ConstraintLayout.LayoutParams
    // A density at or below 3 gets 118dp and a higher one gets 132dp; for example, 2.75 gives
    // 118dp and 3.5 gives 132dp. The safe casts leave the margin unchanged when a parent is not a
    // ConstraintLayout.
    if (UIUtil.sScaledPixelDensity <= 3) {
      clp1?.topMargin = 118.getDp()
      clp2?.topMargin = 118.getDp()
    } else {
      clp1?.topMargin = 132.getDp()
      clp2?.topMargin = 132.getDp()
    }
    HyLog.d("HotTabBeginnerGuideSheet",
        "${UIUtil.sScaledPixelDensity},${UIUtil.getScreenHeight()}," +
            "${UIUtil.getActivityHeight(activity)}")
    // Counts 5 and 6 have matching picture sets. Any other count, including 0, falls back to the
    // default pair.
    when (HomePageRecordHelper.getRecordQuickEnterRoomSize()) {
      5 -> {
        findViewById<ImageView>(R.id.ivGuide1)
            .setImageResource(R.drawable.wf_home_page_recommend_step1_pic_bg_qr5)
        findViewById<ImageView>(R.id.ivGuide2)
            .setImageResource(R.drawable.wf_home_page_recommend_step2_pic_bg_qr5)
      }
      6 -> {
        findViewById<ImageView>(R.id.ivGuide1)
            .setImageResource(R.drawable.wf_home_page_recommend_step1_pic_bg_qr6)
        findViewById<ImageView>(R.id.ivGuide2)
            .setImageResource(R.drawable.wf_home_page_recommend_step2_pic_bg_qr6)
      }
      else -> {
        findViewById<ImageView>(R.id.ivGuide1)
            .setImageResource(R.drawable.wf_home_page_recommend_step1_pic_bg)
        findViewById<ImageView>(R.id.ivGuide2)
            .setImageResource(R.drawable.wf_home_page_recommend_step2_pic_bg)
      }
    }
    findViewById<TextView>(R.id.tvAction1).setOnClickListener {
      findViewById<View>(R.id.clStep1).visibility = View.GONE
      findViewById<View>(R.id.clStep2).visibility = View.VISIBLE
    }
    findViewById<TextView>(R.id.tvAction2).setOnClickListener {
      dismiss()
      // Starts after dismiss(). The success handler does nothing, and an error shows a toast with
      // the endpoint path and the error message.
      yourLaunch2(
          observable = ApiServiceUtil.gHomePageApi.isVerNewUser(1),
          onSuccess = {

          },
          onError = {
            ToastUtil.showShort("[/recommend_app/app/v1/is_ver_newuser] [" + it?.message + "]")
          }
      )
    }
  }
}
