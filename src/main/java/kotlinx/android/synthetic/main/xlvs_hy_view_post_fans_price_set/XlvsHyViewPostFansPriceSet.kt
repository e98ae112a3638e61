/*
 * Gives an Activity or Fragment typed access to the price-setting title and the price row. It
 * casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with an integer id
 * written in place.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_post_fans_price_set

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tvTitleSetPrice: TextView
    get() = findViewByIdCached(this, 2131366631, TextView::class.java)

/**
 * The same literal id appears in the private and Fragment getters and in the View-based file for
 * this layout, so a change must be made in every copy.
 */
public inline val Activity.tvTitleSetPrice: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366631, TextView::class.java)
    }

public inline val Fragment.tvTitleSetPrice: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366631, TextView::class.java)
    }

private inline val AndroidExtensionsBase.llPrice: LinearLayout
    get() = findViewByIdCached(this, 2131364877, LinearLayout::class.java)

public inline val Activity.llPrice: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364877, LinearLayout::class.java)
    }

public inline val Fragment.llPrice: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364877, LinearLayout::class.java)
    }
