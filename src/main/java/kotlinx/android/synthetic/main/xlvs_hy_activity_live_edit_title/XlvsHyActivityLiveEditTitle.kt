/*
 * Exposes the title bar, text input and count label of the live edit title layout as typed
 * properties on Activity and Fragment, each bound to one R_2.id. Every public getter casts its
 * receiver to AndroidExtensionsBase and passes that receiver, the id and the expected class to
 * findViewByIdCached. It then asserts the result non-null and casts it again. Nothing is stored
 * here, and the lookup runs again on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_edit_title

import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The suppressed diagnostics are Kotlin's visibility checks, so this private getter can call
 * findViewByIdCached directly on an AndroidExtensionsBase receiver.
 */
@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)!! as CommonTitleView
/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase, and
 * NullPointerException if the lookup returns null.
 */
public val android.app.Activity.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.titleView, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)!! as com.cyvarel.live.base.biz.widget.CommonTitleView

}

/**
 * The Fragment itself is passed as the lookup owner, so the same two failures apply to it.
 */
public val Fragment.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.titleView, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)!! as com.cyvarel.live.base.biz.widget.CommonTitleView

}


@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.et_data: CleanableEditText
    get() = findViewByIdCached(this, R_2.id.et_data, CleanableEditText::class.java)!! as CleanableEditText
public val android.app.Activity.et_data: com.cyvarel.live.base.biz.widget.CleanableEditText
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.et_data, com.cyvarel.live.base.biz.widget.CleanableEditText::class.java)!! as com.cyvarel.live.base.biz.widget.CleanableEditText

}

public val Fragment.et_data: com.cyvarel.live.base.biz.widget.CleanableEditText
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.et_data, com.cyvarel.live.base.biz.widget.CleanableEditText::class.java)!! as com.cyvarel.live.base.biz.widget.CleanableEditText

}


@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.tv_count: TextView
    get() = findViewByIdCached(this, R_2.id.tv_count, TextView::class.java)!! as TextView
/**
 * The final cast throws ClassCastException if the returned object is not a TextView.
 */
public val android.app.Activity.tv_count: android.widget.TextView
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_count, android.widget.TextView::class.java)!! as android.widget.TextView

}

public val Fragment.tv_count: android.widget.TextView
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_count, android.widget.TextView::class.java)!! as android.widget.TextView

}
