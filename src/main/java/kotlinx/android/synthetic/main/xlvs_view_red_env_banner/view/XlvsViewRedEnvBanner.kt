/*
 * Exposes the child views of a red-envelope banner layout as extension properties on any View.
 * Each getter passes a RoomResources id and the expected class to KaceViewUtils.findViewById. None
 * of them stores the result in a field, so every read runs the lookup again; callers that use a
 * view repeatedly can hold it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_view_red_env_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvReplyTemplateView

/**
 * The class argument always matches the declared property type, so changing a view's type means
 * changing both.
 */
val View.vp: ViewPager2
	get() = KaceViewUtils.findViewById(this, RoomResources.id.vp, ViewPager2::class.java)

val View.iv_close: ImageView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_close, ImageView::class.java)

val View.ll_ext: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_ext, ConstraintLayout::class.java)

val View.tv_see_records: TextView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_see_records, TextView::class.java)

/**
 * ll_send1, ll_send2 and ll_send3 share one view type and differ only in the id they look up.
 */
val View.ll_send1: RedEnvReplyTemplateView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_send1, RedEnvReplyTemplateView::class.java)

val View.ll_send2: RedEnvReplyTemplateView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_send2, RedEnvReplyTemplateView::class.java)

val View.ll_send3: RedEnvReplyTemplateView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_send3, RedEnvReplyTemplateView::class.java)
