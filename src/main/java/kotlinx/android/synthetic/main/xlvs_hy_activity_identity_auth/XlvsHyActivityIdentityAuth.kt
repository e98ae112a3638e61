/*
 * Gives the identity-auth screen's title bar, name and ID-card inputs and next-step label as
 * properties on Activity and Fragment. Each name has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached, and two public getters that cast their
 * receiver and delegate to it.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_identity_auth

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this lookup is copied into both public getters below and cannot be
 * called from elsewhere.
 */
private inline val AndroidExtensionsBase.titleView get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

/**
 * The cast is unchecked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first access.
 */
val Activity.titleView get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.et_name get() = findViewByIdCached(this, R_2.id.et_name, CleanableEditText::class.java)

val Activity.et_name get() = (this as AndroidExtensionsBase).et_name

val Fragment.et_name get() = (this as AndroidExtensionsBase).et_name

private inline val AndroidExtensionsBase.et_id_card get() = findViewByIdCached(this, R_2.id.et_id_card, CleanableEditText::class.java)

val Activity.et_id_card get() = (this as AndroidExtensionsBase).et_id_card

val Fragment.et_id_card get() = (this as AndroidExtensionsBase).et_id_card

private inline val AndroidExtensionsBase.tv_next_step get() = findViewByIdCached(this, R_2.id.tv_next_step, FilletLabelTextView::class.java)

val Activity.tv_next_step get() = (this as AndroidExtensionsBase).tv_next_step

val Fragment.tv_next_step get() = (this as AndroidExtensionsBase).tv_next_step
