/*
 * Gives Activity and Fragment two ImageView properties, ivQuickGiftBg and ivQuickGiftIcon. Each
 * public getter casts to AndroidExtensionsBase and reuses one private lookup through
 * findViewByIdCached, taking its ids from the base module's R_2.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_quick_gift

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.ivQuickGiftBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivQuickGiftBg, ImageView::class.java)

public val Activity.ivQuickGiftBg: ImageView
  get() = (this as AndroidExtensionsBase).ivQuickGiftBg

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException when
 * the property is read, not when the code compiles.
 */
public val Fragment.ivQuickGiftBg: ImageView
  get() = (this as AndroidExtensionsBase).ivQuickGiftBg

private val AndroidExtensionsBase.ivQuickGiftIcon: ImageView
  get() = findViewByIdCached(this, R_2.id.ivQuickGiftIcon, ImageView::class.java)

public val Activity.ivQuickGiftIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivQuickGiftIcon

public val Fragment.ivQuickGiftIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivQuickGiftIcon
