/*
 * Gives Activity and Fragment typed access to the header image, the action, title and tips text of
 * the email reminder card. Each view has one private AndroidExtensionsBase property that holds its
 * id and type, inlined into two public getters that only cast their receiver and delegate.
 */
package kotlinx.android.synthetic.main.view_bind_email_reminder_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private inline val AndroidExtensionsBase.iv_header: ImageView
    get() = findViewByIdCached(this, 2131364254, ImageView::class.java)

internal val Activity.iv_header: ImageView
    get() = (this as AndroidExtensionsBase).iv_header

/**
 * Requires the Fragment to implement AndroidExtensionsBase, or the cast throws ClassCastException
 * before any lookup happens.
 */
internal val Fragment.iv_header: ImageView
    get() = (this as AndroidExtensionsBase).iv_header

/**
 * tv_action and tv_title are typed FilletTextView while tv_tips is a plain TextView, so only the
 * first two give callers FilletTextView members.
 */
private inline val AndroidExtensionsBase.tv_action: FilletTextView
    get() = findViewByIdCached(this, 2131366679, FilletTextView::class.java)

internal val Activity.tv_action: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_action

internal val Fragment.tv_action: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_action

private inline val AndroidExtensionsBase.tv_title: FilletTextView
    get() = findViewByIdCached(this, 2131367412, FilletTextView::class.java)

internal val Activity.tv_title: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_title

internal val Fragment.tv_title: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_tips: TextView
    get() = findViewByIdCached(this, 2131367410, TextView::class.java)

internal val Activity.tv_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_tips

internal val Fragment.tv_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_tips
