/*
 * Gives an Activity or Fragment typed access to the store gift item's name, icon and value views.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * getter, which calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sign_up_store_gift_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This uses the same R_2.id.tvGiftName as the sign-up gift item properties but asks for a
 * FilletTextView, so the class a caller gets depends on which package's extension it imports.
 */
private inline val AndroidExtensionsBase.tvGiftName: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tvGiftName, FilletTextView::class.java)

public val Activity.tvGiftName: FilletTextView
    get() = (this as AndroidExtensionsBase).tvGiftName

public val Fragment.tvGiftName: FilletTextView
    get() = (this as AndroidExtensionsBase).tvGiftName

private inline val AndroidExtensionsBase.wivGiftIcon: WebImageView
    get() = findViewByIdCached(this, R_2.id.wivGiftIcon, WebImageView::class.java)

public val Activity.wivGiftIcon: WebImageView
    get() = (this as AndroidExtensionsBase).wivGiftIcon

public val Fragment.wivGiftIcon: WebImageView
    get() = (this as AndroidExtensionsBase).wivGiftIcon

private inline val AndroidExtensionsBase.tvGiftValue: TextView
    get() = findViewByIdCached(this, R_2.id.tvGiftValue, TextView::class.java)

public val Activity.tvGiftValue: TextView
    get() = (this as AndroidExtensionsBase).tvGiftValue

public val Fragment.tvGiftValue: TextView
    get() = (this as AndroidExtensionsBase).tvGiftValue
