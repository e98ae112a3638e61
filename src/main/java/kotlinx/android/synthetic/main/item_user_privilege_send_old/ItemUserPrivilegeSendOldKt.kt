/*
 * Gives Activity and Fragment the same two properties as the item_user_privilege_send package,
 * using int literal ids instead of RoomResources.id fields. Each public getter casts its receiver
 * to AndroidExtensionsBase and hands off to a private getter, which calls findViewByIdCached with
 * the literal and the widget class.
 */
package kotlinx.android.synthetic.main.item_user_privilege_send_old

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView

private val AndroidExtensionsBase.iv_privilege_send: RatioImageView
  get() = findViewByIdCached(this, 2131364435, RatioImageView::class.java)

public val Activity.iv_privilege_send: RatioImageView
  get() {
    return (this as AndroidExtensionsBase).iv_privilege_send
  }

public val Fragment.iv_privilege_send: RatioImageView
  get() {
    return (this as AndroidExtensionsBase).iv_privilege_send
  }

/**
 * As with the image view, a receiver that does not implement AndroidExtensionsBase fails the cast
 * in either public getter below.
 */
private val AndroidExtensionsBase.tv_user_privilege_send: FilletTextView
  get() = findViewByIdCached(this, 2131367473, FilletTextView::class.java)

public val Activity.tv_user_privilege_send: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_user_privilege_send
  }

public val Fragment.tv_user_privilege_send: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_user_privilege_send
  }
