/*
 * Adds two typed properties, a RatioImageView and a FilletTextView, to Activity and Fragment
 * receivers, with ids taken from RoomResources.id. Each public getter casts its receiver to
 * AndroidExtensionsBase and hands off to a private getter. The private getter passes the base, the
 * id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_user_privilege_send

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView
import com.cyvarel.live.roomsdk.room.RoomResources

private val AndroidExtensionsBase.iv_privilege_send: RatioImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_privilege_send, RatioImageView::class.java)

public val Activity.iv_privilege_send: RatioImageView
  get() {
    // Every caller must therefore implement AndroidExtensionsBase, or this read fails the cast
    // with ClassCastException.
    return (this as AndroidExtensionsBase).iv_privilege_send
  }

public val Fragment.iv_privilege_send: RatioImageView
  get() {
    return (this as AndroidExtensionsBase).iv_privilege_send
  }

private val AndroidExtensionsBase.tv_user_privilege_send: FilletTextView
  get() = findViewByIdCached(this, RoomResources.id.tv_user_privilege_send, FilletTextView::class.java)

public val Activity.tv_user_privilege_send: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_user_privilege_send
  }

public val Fragment.tv_user_privilege_send: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_user_privilege_send
  }
