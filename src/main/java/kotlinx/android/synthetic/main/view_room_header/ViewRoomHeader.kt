/*
 * Exposes three header views, ll_header_room, fl_container and ll_header_join, as typed properties
 * on Activity and Fragment. Each view has a private AndroidExtensionsBase getter plus public
 * getters that cast the receiver and call findViewByIdCached, so the host must implement
 * AndroidExtensionsBase. Ids here are integer literals rather than R_2 constants.
 */
package kotlinx.android.synthetic.main.view_room_header

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The same integer literal appears in all three getters of a view; changing one without the others
 * makes them look up different views.
 */
private val AndroidExtensionsBase.ll_header_room: LinearLayout
    get() = findViewByIdCached(this, 2131364967, LinearLayout::class.java)

public val Activity.ll_header_room: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364967, LinearLayout::class.java)
    }

public val Fragment.ll_header_room: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364967, LinearLayout::class.java)
    }

/**
 * fl_container is the only FrameLayout here, and its class argument must stay in step with that
 * type.
 */
private val AndroidExtensionsBase.fl_container: FrameLayout
    get() = findViewByIdCached(this, 2131363204, FrameLayout::class.java)

public val Activity.fl_container: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363204, FrameLayout::class.java)
    }

public val Fragment.fl_container: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131363204, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.ll_header_join: LinearLayout
    get() = findViewByIdCached(this, 2131364966, LinearLayout::class.java)

public val Activity.ll_header_join: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364966, LinearLayout::class.java)
    }

public val Fragment.ll_header_join: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131364966, LinearLayout::class.java)
    }
