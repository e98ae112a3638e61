/*
 * Lets an Activity or Fragment reach the three views of the sign-up gift item layout by name. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads the private inline property
 * of the same name. That property hands the base, an R_2.id and the expected class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sign_up_gift_item

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.EllipsisTextView

/**
 * Because this getter is inline, its body is copied into both public getters below and is never
 * called on its own.
 */
private inline val AndroidExtensionsBase.llGiftIcon: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llGiftIcon, LinearLayout::class.java)

/**
 * The receiver must implement AndroidExtensionsBase; otherwise the unchecked cast throws
 * ClassCastException before any lookup happens.
 */
public val Activity.llGiftIcon: LinearLayout
    get() = (this as AndroidExtensionsBase).llGiftIcon

public val Fragment.llGiftIcon: LinearLayout
    get() = (this as AndroidExtensionsBase).llGiftIcon

private inline val AndroidExtensionsBase.wivGiftIcon: WebImageView
    get() = findViewByIdCached(this, R_2.id.wivGiftIcon, WebImageView::class.java)

public val Activity.wivGiftIcon: WebImageView
    get() = (this as AndroidExtensionsBase).wivGiftIcon

public val Fragment.wivGiftIcon: WebImageView
    get() = (this as AndroidExtensionsBase).wivGiftIcon

private inline val AndroidExtensionsBase.tvGiftName: EllipsisTextView
    get() = findViewByIdCached(this, R_2.id.tvGiftName, EllipsisTextView::class.java)

public val Activity.tvGiftName: EllipsisTextView
    get() = (this as AndroidExtensionsBase).tvGiftName

public val Fragment.tvGiftName: EllipsisTextView
    get() = (this as AndroidExtensionsBase).tvGiftName
