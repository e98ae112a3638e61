/*
 * Exposes the views of the invite user item layout as typed properties on Activity and Fragment.
 * For each view, a private inline getter on AndroidExtensionsBase passes an id and a class to
 * findViewByIdCached. Two public getters cast the receiver to AndroidExtensionsBase and reuse that
 * getter. Ids are read from R_2.id constants rather than written as integer literals.
 */
package kotlinx.android.synthetic.main.xlvs_hy_niudan_invite_user_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This property is typed only as View, so callers need a further cast to use any widget-specific
 * methods.
 */
private inline val AndroidExtensionsBase.view_selected: View
        get() = findViewByIdCached(this, R_2.id.view_selected, View::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase throws ClassCastException here; the
 * same applies to a Fragment below.
 */
public val Activity.view_selected: View
        get() = (this as AndroidExtensionsBase).view_selected

public val Fragment.view_selected: View
        get() = (this as AndroidExtensionsBase).view_selected

private inline val AndroidExtensionsBase.iv_avatar: ImageView
        get() = findViewByIdCached(this, R_2.id.iv_avatar, ImageView::class.java)

public val Activity.iv_avatar: ImageView
        get() = (this as AndroidExtensionsBase).iv_avatar

public val Fragment.iv_avatar: ImageView
        get() = (this as AndroidExtensionsBase).iv_avatar

/**
 * Despite its name, this is a FilletTextView, so the class argument and the property type must
 * change together.
 */
private inline val AndroidExtensionsBase.view_online: FilletTextView
        get() = findViewByIdCached(this, R_2.id.view_online, FilletTextView::class.java)

public val Activity.view_online: FilletTextView
        get() = (this as AndroidExtensionsBase).view_online

public val Fragment.view_online: FilletTextView
        get() = (this as AndroidExtensionsBase).view_online

private inline val AndroidExtensionsBase.tv_has_invited: TextView
        get() = findViewByIdCached(this, R_2.id.tv_has_invited, TextView::class.java)

public val Activity.tv_has_invited: TextView
        get() = (this as AndroidExtensionsBase).tv_has_invited

public val Fragment.tv_has_invited: TextView
        get() = (this as AndroidExtensionsBase).tv_has_invited

/**
 * These names are top-level in this package. Wildcard-importing this package together with another
 * package that declares the same names makes uses such as tv_name ambiguous in Kotlin.
 */
private inline val AndroidExtensionsBase.tv_name: TextView
        get() = findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
        get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
        get() = (this as AndroidExtensionsBase).tv_name
