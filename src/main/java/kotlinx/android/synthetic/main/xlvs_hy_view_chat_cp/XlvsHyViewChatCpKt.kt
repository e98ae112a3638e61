/*
 * Looks up the chat CP layout's views from an Activity or a Fragment using ChatResources IDs. Each
 * view gets three properties. A private one on AndroidExtensionsBase calls findViewByIdCached with
 * the receiver, the ID and the class. Public Activity and Fragment ones cast their receiver to
 * AndroidExtensionsBase and forward to it. The host must therefore implement
 * AndroidExtensionsBase, or the first read fails with ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_cp

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.ChatResources

/**
 * This is the only place that makes the tvCpAdd lookup, and both public getters below reach it, so
 * a change of ID or type here applies to activities and fragments alike.
 */
private val AndroidExtensionsBase.tvCpAdd: FilletTextView
    get() {
        return findViewByIdCached(this, ChatResources.id.tvCpAdd, FilletTextView::class.java)
    }

val Activity.tvCpAdd: FilletTextView
    get() {
        return (this as AndroidExtensionsBase).tvCpAdd
    }

/**
 * The fragment itself is cast, not its host activity, so the Fragment subclass must implement
 * AndroidExtensionsBase.
 */
val Fragment.tvCpAdd: FilletTextView
    get() {
        return (this as AndroidExtensionsBase).tvCpAdd
    }

private val AndroidExtensionsBase.clCpInfo: FilletConstraintLayout
    get() {
        return findViewByIdCached(this, ChatResources.id.clCpInfo, FilletConstraintLayout::class.java)
    }

val Activity.clCpInfo: FilletConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).clCpInfo
    }

val Fragment.clCpInfo: FilletConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).clCpInfo
    }

/**
 * flAvatar and clCpInfo expect the same FilletConstraintLayout class but read different IDs.
 */
private val AndroidExtensionsBase.flAvatar: FilletConstraintLayout
    get() {
        return findViewByIdCached(this, ChatResources.id.flAvatar, FilletConstraintLayout::class.java)
    }

val Activity.flAvatar: FilletConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).flAvatar
    }

val Fragment.flAvatar: FilletConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).flAvatar
    }

private val AndroidExtensionsBase.wivAvatar: WebImageView
    get() {
        return findViewByIdCached(this, ChatResources.id.wivAvatar, WebImageView::class.java)
    }

val Activity.wivAvatar: WebImageView
    get() {
        return (this as AndroidExtensionsBase).wivAvatar
    }

val Fragment.wivAvatar: WebImageView
    get() {
        return (this as AndroidExtensionsBase).wivAvatar
    }

/**
 * Only tvDays asks for a plain TextView among these chat CP views.
 */
private val AndroidExtensionsBase.tvDays: TextView
    get() {
        return findViewByIdCached(this, ChatResources.id.tvDays, TextView::class.java)
    }

val Activity.tvDays: TextView
    get() {
        return (this as AndroidExtensionsBase).tvDays
    }

val Fragment.tvDays: TextView
    get() {
        return (this as AndroidExtensionsBase).tvDays
    }
