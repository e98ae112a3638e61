/*
 * Exposes the views of the message-notify layout as typed properties on Activity and Fragment. For
 * each ID, one file-private getter on AndroidExtensionsBase passes the R_2 ID and the expected
 * view class to findViewByIdCached. The public Activity and Fragment getters only cast their
 * receiver and delegate to it, so each view's lookup is written once.
 */
package kotlinx.android.synthetic.main.wf_chat_list_message_notify

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Being private, this getter is visible only in this file, so callers reach it through the
 * Activity and Fragment properties below.
 */
private val AndroidExtensionsBase.wiv_avatar: ImageView
    get() = findViewByIdCached(this, R_2.id.wiv_avatar, ImageView::class.java)

/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase, and
 * every Fragment getter here has the same requirement.
 */
val Activity.wiv_avatar: ImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar

val Fragment.wiv_avatar: ImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar

private val AndroidExtensionsBase.tv_text: TextView
    get() = findViewByIdCached(this, R_2.id.tv_text, TextView::class.java)

val Activity.tv_text: TextView
    get() = (this as AndroidExtensionsBase).tv_text

val Fragment.tv_text: TextView
    get() = (this as AndroidExtensionsBase).tv_text

private val AndroidExtensionsBase.tvMemberName: TextView
    get() = findViewByIdCached(this, R_2.id.tvMemberName, TextView::class.java)

val Activity.tvMemberName: TextView
    get() = (this as AndroidExtensionsBase).tvMemberName

val Fragment.tvMemberName: TextView
    get() = (this as AndroidExtensionsBase).tvMemberName

private val AndroidExtensionsBase.tv_message: TextView
    get() = findViewByIdCached(this, R_2.id.tv_message, TextView::class.java)

val Activity.tv_message: TextView
    get() = (this as AndroidExtensionsBase).tv_message

val Fragment.tv_message: TextView
    get() = (this as AndroidExtensionsBase).tv_message

private val AndroidExtensionsBase.tv_count: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_count, FilletTextView::class.java)

val Activity.tv_count: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_count

val Fragment.tv_count: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_count
