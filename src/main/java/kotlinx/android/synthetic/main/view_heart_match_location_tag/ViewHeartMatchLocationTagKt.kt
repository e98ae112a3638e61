/*
 * Gives Activity and Fragment receivers typed access to the location tag's icon and text. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * property, which calls findViewByIdCached with a fixed id and class.
 */
package kotlinx.android.synthetic.main.view_heart_match_location_tag

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * 匹配位置标签 View
 */
private inline val AndroidExtensionsBase.ivLocationIcon: ImageView
    get() = findViewByIdCached(this, 2131363803, ImageView::class.java)

val Activity.ivLocationIcon: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivLocationIcon
    }

/**
 * Precondition: the Fragment must implement AndroidExtensionsBase, or this cast throws
 * ClassCastException.
 */
val Fragment.ivLocationIcon: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivLocationIcon
    }

private inline val AndroidExtensionsBase.tvLocation: TextView
    get() = findViewByIdCached(this, 2131366350, TextView::class.java)

val Activity.tvLocation: TextView
    get() {
        return (this as AndroidExtensionsBase).tvLocation
    }

val Fragment.tvLocation: TextView
    get() {
        return (this as AndroidExtensionsBase).tvLocation
    }
