/*
 * Exposes two banner views, wiv_banner and tvLeftTime, to Activities and Fragments. Each view has
 * one private getter on AndroidExtensionsBase that calls findViewByIdCached with an R_2 id and the
 * expected class. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_chat_item_banner

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.wiv_banner: android.widget.ImageView
  get() = findViewByIdCached(this, R_2.id.wiv_banner, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such Activities may read this property.
 */
val Activity.wiv_banner: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).wiv_banner

val Fragment.wiv_banner: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).wiv_banner

private val AndroidExtensionsBase.tvLeftTime: com.cyvarel.live.base.biz.widget.StrokeTextView
  get() = findViewByIdCached(this, R_2.id.tvLeftTime, StrokeTextView::class.java)

val Activity.tvLeftTime: com.cyvarel.live.base.biz.widget.StrokeTextView
  get() = (this as AndroidExtensionsBase).tvLeftTime

val Fragment.tvLeftTime: com.cyvarel.live.base.biz.widget.StrokeTextView
  get() = (this as AndroidExtensionsBase).tvLeftTime
