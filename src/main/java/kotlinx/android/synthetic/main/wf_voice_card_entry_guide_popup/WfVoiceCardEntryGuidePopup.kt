/*
 * Exposes the guide popup's root layout, guide text and arrow image as typed properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * forwards to one private getter, which looks the view up by integer ID through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_voice_card_entry_guide_popup

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * These are getters with no backing field, so findViewByIdCached is called on every read. The
 * public casts throw ClassCastException for any Activity or Fragment that does not implement
 * AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.cl_root: ConstraintLayout get() = findViewByIdCached(this, 2131362532, ConstraintLayout::class.java)

val Activity.cl_root: ConstraintLayout get() = (this as AndroidExtensionsBase).cl_root

val Fragment.cl_root: ConstraintLayout get() = (this as AndroidExtensionsBase).cl_root

private val AndroidExtensionsBase.tv_voice_card_guide: TextView get() = findViewByIdCached(this, 2131367495, TextView::class.java)

val Activity.tv_voice_card_guide: TextView get() = (this as AndroidExtensionsBase).tv_voice_card_guide

val Fragment.tv_voice_card_guide: TextView get() = (this as AndroidExtensionsBase).tv_voice_card_guide

private val AndroidExtensionsBase.iv_arrow: ImageView get() = findViewByIdCached(this, 2131364058, ImageView::class.java)

val Activity.iv_arrow: ImageView get() = (this as AndroidExtensionsBase).iv_arrow

val Fragment.iv_arrow: ImageView get() = (this as AndroidExtensionsBase).iv_arrow
