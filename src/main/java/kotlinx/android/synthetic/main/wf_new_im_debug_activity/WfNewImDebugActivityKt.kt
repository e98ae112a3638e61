/*
 * Exposes the six views of the debug activity layout as properties on Activity and Fragment. For
 * each view, a private inline getter on AndroidExtensionsBase passes the R_2 id and expected class
 * to findViewByIdCached. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to that getter. The receiver must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.wf_new_im_debug_activity

import android.app.Activity
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Kept private so callers reach the lookup only through the Activity and Fragment getters below,
 * and the id and view class are written once for both.
 */
private inline val AndroidExtensionsBase.clRootView: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clRootView, ConstraintLayout::class.java)

public val Activity.clRootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clRootView

/**
 * The fragment itself is cast, not its host activity, so the fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.clRootView: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clRootView

private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvSessionList: TextView
  get() = findViewByIdCached(this, R_2.id.tvSessionList, TextView::class.java)

public val Activity.tvSessionList: TextView
  get() = (this as AndroidExtensionsBase).tvSessionList

public val Fragment.tvSessionList: TextView
  get() = (this as AndroidExtensionsBase).tvSessionList

private inline val AndroidExtensionsBase.go_chat_uid: EditText
  get() = findViewByIdCached(this, R_2.id.go_chat_uid, EditText::class.java)

public val Activity.go_chat_uid: EditText
  get() = (this as AndroidExtensionsBase).go_chat_uid

public val Fragment.go_chat_uid: EditText
  get() = (this as AndroidExtensionsBase).go_chat_uid

private inline val AndroidExtensionsBase.go_chat: TextView
  get() = findViewByIdCached(this, R_2.id.go_chat, TextView::class.java)

public val Activity.go_chat: TextView
  get() = (this as AndroidExtensionsBase).go_chat

public val Fragment.go_chat: TextView
  get() = (this as AndroidExtensionsBase).go_chat

private inline val AndroidExtensionsBase.go_session_list: TextView
  get() = findViewByIdCached(this, R_2.id.go_session_list, TextView::class.java)

public val Activity.go_session_list: TextView
  get() = (this as AndroidExtensionsBase).go_session_list

/**
 * Each view follows the same three-getter pattern, so adding a view means adding all three with a
 * matching R_2 id and class.
 */
public val Fragment.go_session_list: TextView
  get() = (this as AndroidExtensionsBase).go_session_list
