/*
 * Exposes refresh_layout to Activities and Fragments through one private AndroidExtensionsBase
 * getter. Its id comes from the chat module's R_2, not the room module's.
 */
package kotlinx.android.synthetic.main.xlvs_hy_chat_notify_fragment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The id resolves through com.cyvarel.live.roomsdk.chat.R_2, so it must exist in that module's
 * resources.
 */
private val AndroidExtensionsBase.refresh_layout: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, R_2.id.refresh_layout, BaseSmartRefreshLoadLayout::class.java)

/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase.
 */
val Activity.refresh_layout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refresh_layout

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
val Fragment.refresh_layout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refresh_layout
