/*
 * Supplies the progress HUD lookups on any View, searching that view through
 * KaceViewUtils.findViewById with the same four ids and classes that the Activity and Fragment
 * getters use.
 */
package kotlinx.android.synthetic.main.layout_sd_progress_hud.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Unlike the Activity variant, no cast happens here, so any View receiver is accepted.
 */
val View.viewProgressHub: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131367686, FrameLayout::class.java)

val View.fl_progress: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131363249, FilletLinearLayout::class.java)

val View.imageProgress: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, 2131363501, AppCompatImageView::class.java)

val View.textProgress: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131366054, FakeBoldTextView::class.java)
