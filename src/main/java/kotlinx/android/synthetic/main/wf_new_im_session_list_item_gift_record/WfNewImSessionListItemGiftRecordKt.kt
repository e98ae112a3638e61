/*
 * Exposes the avatar and text views of the gift record list item layout on Activity and Fragment.
 * It follows the same pattern: a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached, and the public getters cast their receiver and delegate to it.
 */
package kotlinx.android.synthetic.main.wf_new_im_session_list_item_gift_record

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.wiv_avatar: ImageView
  get() {
    return findViewByIdCached(this, R_2.id.wiv_avatar, ImageView::class.java)
  }

public val Activity.wiv_avatar: ImageView
  get() {
    return (this as AndroidExtensionsBase).wiv_avatar
  }

public val Fragment.wiv_avatar: ImageView
  get() {
    return (this as AndroidExtensionsBase).wiv_avatar
  }

private inline val AndroidExtensionsBase.tv_text: TextView
  get() {
    return findViewByIdCached(this, R_2.id.tv_text, TextView::class.java)
  }

/**
 * These names match those in the auto strike-up package, so which property a call site gets
 * depends on the package it imports.
 */
public val Activity.tv_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_text
  }

public val Fragment.tv_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_text
  }
