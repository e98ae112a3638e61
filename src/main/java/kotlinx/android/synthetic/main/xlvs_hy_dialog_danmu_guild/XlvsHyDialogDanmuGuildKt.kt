/*
 * Exposes the guild dialog's image, title, message and confirm views on Activity and Fragment
 * receivers. Each name has an internal getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an R_2 id and the expected class. Public Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and delegate to that getter. The
 * suppression lets these public inline getters reach non-public code, and @PublishedApi makes the
 * internal getters callable from inlined bodies.
 */
@file:Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package kotlinx.android.synthetic.main.xlvs_hy_dialog_danmu_guild

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

@PublishedApi internal inline val AndroidExtensionsBase.img_guild: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.img_guild, ShapeableImageView::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
public inline val Activity.img_guild: ShapeableImageView
    get() = (this as AndroidExtensionsBase).img_guild

public inline val Fragment.img_guild: ShapeableImageView
    get() = (this as AndroidExtensionsBase).img_guild

@PublishedApi internal inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

public inline val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public inline val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

@PublishedApi internal inline val AndroidExtensionsBase.dialog_msg: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_msg, TextView::class.java)

public inline val Activity.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

public inline val Fragment.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

@PublishedApi internal inline val AndroidExtensionsBase.dialog_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)

public inline val Activity.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

public inline val Fragment.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm
