/*
 * Exposes four child views by id on an Activity or Fragment. For each id, a file-private extension
 * on AndroidExtensionsBase calls findViewByIdCached, and the public Activity and Fragment
 * properties only cast their receiver and delegate to it, so each lookup is written once per id. A
 * receiver that does not implement AndroidExtensionsBase fails the cast with ClassCastException on
 * first access.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_invite_union_comment

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

private val AndroidExtensionsBase.ll_union_invite_up: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_union_invite_up, LinearLayout::class.java)

/**
 * The cast changes the static receiver type, so the name resolves to the private
 * AndroidExtensionsBase property instead of recursing into this getter.
 */
public val Activity.ll_union_invite_up: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_union_invite_up

public val Fragment.ll_union_invite_up: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_union_invite_up

private val AndroidExtensionsBase.tv_union_invite_content: TextView
    get() = findViewByIdCached(this, R_2.id.tv_union_invite_content, TextView::class.java)

public val Activity.tv_union_invite_content: TextView
    get() = (this as AndroidExtensionsBase).tv_union_invite_content

public val Fragment.tv_union_invite_content: TextView
    get() = (this as AndroidExtensionsBase).tv_union_invite_content

private val AndroidExtensionsBase.union_msg_line: View
    get() = findViewByIdCached(this, R_2.id.union_msg_line, View::class.java)

public val Activity.union_msg_line: View
    get() = (this as AndroidExtensionsBase).union_msg_line

public val Fragment.union_msg_line: View
    get() = (this as AndroidExtensionsBase).union_msg_line

private val AndroidExtensionsBase.tv_details: TextView
    get() = findViewByIdCached(this, R_2.id.tv_details, TextView::class.java)

public val Activity.tv_details: TextView
    get() = (this as AndroidExtensionsBase).tv_details

public val Fragment.tv_details: TextView
    get() = (this as AndroidExtensionsBase).tv_details
