/*
 * Exposes five views of this item layout on Activity and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline property. That property calls
 * findViewByIdCached with a numeric literal id and the expected view class. Unlike the guild
 * invite files, which use R_2.id constants, the ids here are literals, and the view package
 * counterpart repeats the same literals for the same names.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_home_chat_group

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * Being private and inline, this accessor is copied into the Activity and Fragment getters rather
 * than called from outside.
 */
private inline val AndroidExtensionsBase.cl_root_comment
    get() = findViewByIdCached(this, 2131362534, FilletConstraintLayout::class.java)

/**
 * Throws ClassCastException when the Activity is not an AndroidExtensionsBase, and each Activity
 * and Fragment getter in this file works the same way.
 */
public val Activity.cl_root_comment
    get() = (this as AndroidExtensionsBase).cl_root_comment

public val Fragment.cl_root_comment
    get() = (this as AndroidExtensionsBase).cl_root_comment

private inline val AndroidExtensionsBase.wivIcon
    get() = findViewByIdCached(this, 2131367927, WebImageView::class.java)

public val Activity.wivIcon
    get() = (this as AndroidExtensionsBase).wivIcon

public val Fragment.wivIcon
    get() = (this as AndroidExtensionsBase).wivIcon

private inline val AndroidExtensionsBase.tvMsg
    get() = findViewByIdCached(this, 2131366371, TextView::class.java)

public val Activity.tvMsg
    get() = (this as AndroidExtensionsBase).tvMsg

public val Fragment.tvMsg
    get() = (this as AndroidExtensionsBase).tvMsg

/**
 * Both gap properties pass plain View::class.java, so no subclass is named for them.
 */
private inline val AndroidExtensionsBase.view_gap_right
    get() = findViewByIdCached(this, 2131367723, View::class.java)

public val Activity.view_gap_right
    get() = (this as AndroidExtensionsBase).view_gap_right

public val Fragment.view_gap_right
    get() = (this as AndroidExtensionsBase).view_gap_right

private inline val AndroidExtensionsBase.view_gap_bottom
    get() = findViewByIdCached(this, 2131367722, View::class.java)

public val Activity.view_gap_bottom
    get() = (this as AndroidExtensionsBase).view_gap_bottom

public val Fragment.view_gap_bottom
    get() = (this as AndroidExtensionsBase).view_gap_bottom
