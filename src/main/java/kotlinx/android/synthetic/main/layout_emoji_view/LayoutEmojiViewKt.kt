/*
 * Activity and Fragment properties for the emoji panel's pager, index row and delete button. Each
 * view goes through one private inline extension on AndroidExtensionsBase that calls
 * findViewByIdCached with its id and class. The public properties cast their host to
 * AndroidExtensionsBase and reuse that extension.
 */
package kotlinx.android.synthetic.main.layout_emoji_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Returned as the androidx ViewPager class, so its adapter and page-change API are available
 * without casting.
 */
private inline val AndroidExtensionsBase.emoji_pager: ViewPager
    get() = findViewByIdCached(this, R.id.emoji_pager, ViewPager::class.java)

public val Activity.emoji_pager: ViewPager
    get() = (this as AndroidExtensionsBase).emoji_pager

public val Fragment.emoji_pager: ViewPager
    get() = (this as AndroidExtensionsBase).emoji_pager

private inline val AndroidExtensionsBase.ll_index: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_index, LinearLayout::class.java)

public val Activity.ll_index: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_index

public val Fragment.ll_index: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_index

private inline val AndroidExtensionsBase.iv_delete: ImageView
    get() = findViewByIdCached(this, R.id.iv_delete, ImageView::class.java)

/**
 * Like every property here, this throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.iv_delete: ImageView
    get() = (this as AndroidExtensionsBase).iv_delete

public val Fragment.iv_delete: ImageView
    get() = (this as AndroidExtensionsBase).iv_delete
