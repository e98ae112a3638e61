/*
 * View-receiver counterparts of the stable layout's Activity and Fragment accessors, for code that
 * holds an inflated view rather than a host. Each property calls KaceViewUtils.findViewById on the
 * receiver with the R_2 id and the expected class. There is no AndroidExtensionsBase cast, so any
 * View can be the receiver.
 */
package kotlinx.android.synthetic.main.wf_private_room_duratin_gift_stable_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.durationGiftRootView: FilletConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R_2.id.durationGiftRootView, FilletConstraintLayout::class.java)

val View.ivBg: ShapeableImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBg, ShapeableImageView::class.java)

val View.clContent: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)

val View.ivFlower: ImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.ivFlower, ImageView::class.java)

val View.tvTitle: TextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

/**
 * Same WfTextView type as the Activity and Fragment tvCountdown, so both access paths yield the
 * same static type.
 */
val View.tvCountdown: WfTextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCountdown, WfTextView::class.java)

val View.tvFlowerCount: TextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tvFlowerCount, TextView::class.java)
