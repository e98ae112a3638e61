/*
 * Adds one emptyView accessor for Activity and Fragment: each casts its receiver to
 * AndroidExtensionsBase and calls the @PublishedApi internal getter, which passes R_2.id.emptyView
 * and the EmptyView class to findViewByIdCached.
 */
@file:Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package kotlinx.android.synthetic.main.wf_home_page_follow_empty_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.EmptyView

@PublishedApi internal val AndroidExtensionsBase.emptyView: EmptyView
    inline get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.emptyView,
            com.cyvarel.live.base.biz.widget.EmptyView::class.java)

public val Activity.emptyView: EmptyView
    inline get() = (this as AndroidExtensionsBase).emptyView

public val Fragment.emptyView: EmptyView
    inline get() = (this as AndroidExtensionsBase).emptyView
