/*
 * Gives Activity and Fragment receivers typed access to the profile top bar's title, back and more
 * views. Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property built on findViewByIdCached. If the receiver does not implement that base, the cast
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.view_heart_match_profile_top_bar

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * 匹配资料页顶部栏 View
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, 2131366615, TextView::class.java)

/**
 * This id is the same one the collapsed layout's tvTitle uses. Each accessor searches only within
 * its own receiver.
 */
val Activity.tvTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle
    }

val Fragment.tvTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle
    }

private inline val AndroidExtensionsBase.ivBack: ImageView
    get() = findViewByIdCached(this, 2131363635, ImageView::class.java)

val Activity.ivBack: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivBack
    }

val Fragment.ivBack: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivBack
    }

/**
 * Because the private properties are inline, each findViewByIdCached call is copied into both its
 * Activity getter and its Fragment getter.
 */
private inline val AndroidExtensionsBase.ivMore: ImageView
    get() = findViewByIdCached(this, 2131363819, ImageView::class.java)

val Activity.ivMore: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivMore
    }

val Fragment.ivMore: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivMore
    }
