/*
 * Gives any View typed access to child views by id, as extension properties. Each getter passes
 * three things to KaceViewUtils.findViewById and returns its result: the receiver as the view to
 * search from, an id from com.cyvarel.live.roomsdk.room.R_2, and the expected class. No property
 * stores the result, so the lookup call runs again on every read. Holding a returned view in a
 * local avoids repeating that call in tight code.
 */
package kotlinx.android.synthetic.main.xlvs_hy_blind_date_lovers_micro_phone_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.NoPaddingTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.DatePublishMicrophoneView

/**
 * vIntimacyLine is typed as plain View and looked up with View::class.java, so callers get only
 * View methods from it.
 */
val View.vIntimacyLine: android.view.View
  get() = KaceViewUtils.findViewById(this, R_2.id.vIntimacyLine, View::class.java)

val View.ivLoveLight: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivLoveLight, ImageView::class.java)

/**
 * microphoneLeft and microphoneRight share the DatePublishMicrophoneView type and class argument
 * and differ only in the R_2 id passed.
 */
val View.microphoneLeft: com.cyvarel.live.roomsdk.room.biz.mic.DatePublishMicrophoneView
  get() = KaceViewUtils.findViewById(this, R_2.id.microphoneLeft, DatePublishMicrophoneView::class.java)

val View.spaceLeft: android.widget.Space
  get() = KaceViewUtils.findViewById(this, R_2.id.spaceLeft, Space::class.java)

val View.spaceRight: android.widget.Space
  get() = KaceViewUtils.findViewById(this, R_2.id.spaceRight, Space::class.java)

/**
 * Guideline is the androidx.constraintlayout widget. Its class argument mirrors the property type,
 * like every other getter here.
 */
val View.guideLine: androidx.constraintlayout.widget.Guideline
  get() = KaceViewUtils.findViewById(this, R_2.id.guideLine, Guideline::class.java)

val View.microphoneRight: com.cyvarel.live.roomsdk.room.biz.mic.DatePublishMicrophoneView
  get() = KaceViewUtils.findViewById(this, R_2.id.microphoneRight,
      DatePublishMicrophoneView::class.java)

val View.flIntimacyView: android.widget.FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flIntimacyView, FrameLayout::class.java)

val View.ivIntimacyBg: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivIntimacyBg, ImageView::class.java)

/**
 * tvIntimacyTitle and tvIntimacyValue use NoPaddingTextView, while tvIntimacyDes below is a plain
 * TextView. In each getter the class argument mirrors the declared property type.
 */
val View.tvIntimacyTitle: com.cyvarel.live.base.biz.widget.NoPaddingTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvIntimacyTitle, NoPaddingTextView::class.java)

val View.tvIntimacyValue: com.cyvarel.live.base.biz.widget.NoPaddingTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvIntimacyValue, NoPaddingTextView::class.java)

val View.tvIntimacyDes: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvIntimacyDes, TextView::class.java)

val View.ivTriangle: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivTriangle, ImageView::class.java)
