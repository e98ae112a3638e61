/*
 * Provides an Activity or Fragment with typed access to three views of a like widget: a
 * FilletLinearLayout, an ImageView and a TextView. The lookup works exactly as in the web layout
 * accessors, through findViewByIdCached on a host cast to AndroidExtensionsBase. Here, however,
 * the ids are literal integers rather than R_2 fields, so they must equal the ids the inflated
 * layout actually carries.
 */
package kotlinx.android.synthetic.main.xlvs_hy_album_like

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

private val AndroidExtensionsBase.flLike: FilletLinearLayout
    get() = findViewByIdCached(this, 2131363151, FilletLinearLayout::class.java)

/**
 * As in the other accessor files, a host that does not implement AndroidExtensionsBase makes this
 * cast fail at read time.
 */
inline val Activity.flLike: FilletLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363151, FilletLinearLayout::class.java)
    }

inline val Fragment.flLike: FilletLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363151, FilletLinearLayout::class.java)
    }

/**
 * Each literal id appears in every copy of its accessor, in this file and in the View variant.
 * Changing one means changing all of them.
 */
private val AndroidExtensionsBase.ivLike: ImageView
    get() = findViewByIdCached(this, 2131363794, ImageView::class.java)

inline val Activity.ivLike: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363794, ImageView::class.java)
    }

inline val Fragment.ivLike: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363794, ImageView::class.java)
    }

private val AndroidExtensionsBase.tvLikeCount: TextView
    get() = findViewByIdCached(this, 2131366346, TextView::class.java)

inline val Activity.tvLikeCount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366346, TextView::class.java)
    }

inline val Fragment.tvLikeCount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366346, TextView::class.java)
    }
