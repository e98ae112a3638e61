/*
 * Gives Activity and Fragment typed getters for the tag label and its selection icon, casting the
 * receiver to AndroidExtensionsBase and reading through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_live_tag

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Shared by the Activity and Fragment tv_tag getters, so any change to the lookup applies to both.
 */
private inline val AndroidExtensionsBase.tv_tag: TextView
    get() = findViewByIdCached(this, R.id.tv_tag, TextView::class.java)

public val Activity.tv_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_tag

/**
 * The cast requires the Fragment to implement AndroidExtensionsBase; otherwise the read throws
 * ClassCastException.
 */
public val Fragment.tv_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_tag

/**
 * Works like tv_tag but with R.id.iv_tag_select and ImageView as the expected class.
 */
private inline val AndroidExtensionsBase.iv_tag_select: ImageView
    get() = findViewByIdCached(this, R.id.iv_tag_select, ImageView::class.java)

public val Activity.iv_tag_select: ImageView
    get() = (this as AndroidExtensionsBase).iv_tag_select

public val Fragment.iv_tag_select: ImageView
    get() = (this as AndroidExtensionsBase).iv_tag_select
