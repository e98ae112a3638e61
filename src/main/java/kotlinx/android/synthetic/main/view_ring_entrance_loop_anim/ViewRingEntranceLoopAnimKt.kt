/*
 * Typed Activity and Fragment access to the two image views of the ring entrance loop animation
 * layout, with IDs taken from R_2 rather than a module R class. Each public getter casts its
 * receiver to AndroidExtensionsBase and passes the ID and the AppCompatImageView class to
 * findViewByIdCached; the private getters do the same on an AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.view_ring_entrance_loop_anim

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.ivRingEntrance: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.ivRingEntrance, AppCompatImageView::class.java)

val Activity.ivRingEntrance: AppCompatImageView
    get() {
        // Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivRingEntrance, AppCompatImageView::class.java)
    }

val Fragment.ivRingEntrance: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivRingEntrance, AppCompatImageView::class.java)
    }

private val AndroidExtensionsBase.ivRingLoop: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.ivRingLoop, AppCompatImageView::class.java)

val Activity.ivRingLoop: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivRingLoop, AppCompatImageView::class.java)
    }

val Fragment.ivRingLoop: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivRingLoop, AppCompatImageView::class.java)
    }
