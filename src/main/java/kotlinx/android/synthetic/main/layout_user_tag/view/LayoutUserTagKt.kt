/*
 * Extension functions on View that look up child views of a user-tag layout by resource id. Each
 * one passes the receiver, the id and the expected class to KaceViewUtils.findViewById and returns
 * the result as a non-null type.
 */
package kotlinx.android.synthetic.main.layout_user_tag.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvPersonalLabel(): TextView = KaceViewUtils.findViewById(this, R.id.tv_personal_label, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvGoAdd(): TextView = KaceViewUtils.findViewById(this, R.id.tv_go_add, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTagContent(): LinearLayout = KaceViewUtils.findViewById(this, R.id.tag_content, LinearLayout::class.java)

/**
 * Returns the tag_empty view typed as the app's own FilletConstraintLayout rather than a platform
 * widget.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getTagEmpty(): FilletConstraintLayout = KaceViewUtils.findViewById(this, R.id.tag_empty, FilletConstraintLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvEmptyTitle(): TextView = KaceViewUtils.findViewById(this, R.id.tv_empty_title, TextView::class.java)
