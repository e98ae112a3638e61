/*
 * Gives the entertainment order landing views as inline nullable extension properties on any View,
 * resolving each R_2.id constant with KaceViewUtils.findViewById on the receiver. Unlike the
 * Activity and Fragment variants, these need no AndroidExtensionsBase cast, so any View receiver
 * compiles. Every read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.wf_activity_entertainment_order_landing.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2

@get:JvmName("getEntertainment_order_landing_root")
inline val View.`entertainment_order_landing_root`: ConstraintLayout? get() = KaceViewUtils.findViewById(this, R_2.id.entertainment_order_landing_root, ConstraintLayout::class.java)

@get:JvmName("getIv_entertainment_order_gender_background")
inline val View.`iv_entertainment_order_gender_background`: ImageView? get() = KaceViewUtils.findViewById(this, R_2.id.iv_entertainment_order_gender_background, ImageView::class.java)

@get:JvmName("getIv_entertainment_order_background")
inline val View.`iv_entertainment_order_background`: ImageView? get() = KaceViewUtils.findViewById(this, R_2.id.iv_entertainment_order_background, ImageView::class.java)

@get:JvmName("getEntertainment_order_fragment_container")
inline val View.`entertainment_order_fragment_container`: FragmentContainerView? get() = KaceViewUtils.findViewById(this, R_2.id.entertainment_order_fragment_container, FragmentContainerView::class.java)

/**
 * These getters share JvmNames with the Activity and Fragment getters but live in a separate
 * package, so the caller's imports decide which one a call resolves to.
 */
@get:JvmName("getIv_back")
inline val View.`iv_back`: RtlImageView? get() = KaceViewUtils.findViewById(this, R_2.id.iv_back, RtlImageView::class.java)

@get:JvmName("getIv_entertainment_order_guide")
inline val View.`iv_entertainment_order_guide`: ImageView? get() = KaceViewUtils.findViewById(this, R_2.id.iv_entertainment_order_guide, ImageView::class.java)
