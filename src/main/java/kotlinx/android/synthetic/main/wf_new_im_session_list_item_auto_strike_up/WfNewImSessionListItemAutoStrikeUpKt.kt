/*
 * Exposes the views of the auto strike-up session list item layout as properties on Activity and
 * Fragment. For each id, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached. Two public getters then cast their receiver to AndroidExtensionsBase and
 * delegate to it, so the lookup is written once per id.
 */
package kotlinx.android.synthetic.main.wf_new_im_session_list_item_auto_strike_up

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Because this getter is private and inline, it is copied into the two public getters below and
 * can't be reached from outside this file.
 */
private inline val AndroidExtensionsBase.wiv_avatar: ImageView
  get() {
    return findViewByIdCached(this, R_2.id.wiv_avatar, ImageView::class.java)
  }

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, so
 * only such activities can use these properties.
 */
public val Activity.wiv_avatar: ImageView
  get() {
    return (this as AndroidExtensionsBase).wiv_avatar
  }

/**
 * The same rule holds for fragments: the cast fails unless the Fragment implements
 * AndroidExtensionsBase.
 */
public val Fragment.wiv_avatar: ImageView
  get() {
    return (this as AndroidExtensionsBase).wiv_avatar
  }

private inline val AndroidExtensionsBase.tv_text: TextView
  get() {
    return findViewByIdCached(this, R_2.id.tv_text, TextView::class.java)
  }

public val Activity.tv_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_text
  }

public val Fragment.tv_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_text
  }

private inline val AndroidExtensionsBase.tvMemberName: TextView
  get() {
    return findViewByIdCached(this, R_2.id.tvMemberName, TextView::class.java)
  }

public val Activity.tvMemberName: TextView
  get() {
    return (this as AndroidExtensionsBase).tvMemberName
  }

public val Fragment.tvMemberName: TextView
  get() {
    return (this as AndroidExtensionsBase).tvMemberName
  }

private inline val AndroidExtensionsBase.tv_message: TextView
  get() {
    return findViewByIdCached(this, R_2.id.tv_message, TextView::class.java)
  }

public val Activity.tv_message: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_message
  }

public val Fragment.tv_message: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_message
  }

/**
 * tv_count is typed as FilletTextView, so callers get that widget's own members without a cast.
 */
private inline val AndroidExtensionsBase.tv_count: FilletTextView
  get() {
    return findViewByIdCached(this, R_2.id.tv_count, FilletTextView::class.java)
  }

public val Activity.tv_count: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_count
  }

public val Fragment.tv_count: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_count
  }
