/*
 * Gives activities and fragments typed access to the quick-message bar's container, add button,
 * add icon and list. Each id is looked up in one private inline getter on AndroidExtensionsBase,
 * and the public Activity and Fragment properties cast their receiver to that type and delegate to
 * it.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_quick_message

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.widget.LeftFadingRecyclerView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Because it is private and inline, this getter's body is copied into the Activity and Fragment
 * getters below rather than called, and it is not visible outside the file.
 */
private inline val AndroidExtensionsBase.ll_quick_message: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_quick_message, LinearLayout::class.java)

/**
 * The cast throws ClassCastException at read time if the activity does not implement
 * AndroidExtensionsBase; the same holds for every Activity and Fragment property here.
 */
val Activity.ll_quick_message: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_quick_message

val Fragment.ll_quick_message: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_quick_message

private inline val AndroidExtensionsBase.tvAddQuickMessage: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tvAddQuickMessage, FilletTextView::class.java)

val Activity.tvAddQuickMessage: FilletTextView
    get() = (this as AndroidExtensionsBase).tvAddQuickMessage

val Fragment.tvAddQuickMessage: FilletTextView
    get() = (this as AndroidExtensionsBase).tvAddQuickMessage

private inline val AndroidExtensionsBase.ivAddQuickMessageIc: ImageView
    get() = findViewByIdCached(this, R_2.id.ivAddQuickMessageIc, ImageView::class.java)

val Activity.ivAddQuickMessageIc: ImageView
    get() = (this as AndroidExtensionsBase).ivAddQuickMessageIc

val Fragment.ivAddQuickMessageIc: ImageView
    get() = (this as AndroidExtensionsBase).ivAddQuickMessageIc

private inline val AndroidExtensionsBase.rv_quick_message: LeftFadingRecyclerView
    get() = findViewByIdCached(this, R_2.id.rv_quick_message, LeftFadingRecyclerView::class.java)

val Activity.rv_quick_message: LeftFadingRecyclerView
    get() = (this as AndroidExtensionsBase).rv_quick_message

val Fragment.rv_quick_message: LeftFadingRecyclerView
    get() = (this as AndroidExtensionsBase).rv_quick_message
