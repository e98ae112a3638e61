/*
 * Exposes the pager navigator's horizontal scroll view and its two LinearLayout containers, one
 * for titles and one for indicators, as properties on Activity and Fragment. Each view has a
 * private inline getter on AndroidExtensionsBase that calls findViewByIdCached. Its public
 * Activity and Fragment twins cast their receiver to that type and delegate to it.
 */
package kotlinx.android.synthetic.main.xlvs_pager_navigator_layout

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument must match the declared return type, HorizontalScrollView here, because the
 * result is returned as that type.
 */
private inline val AndroidExtensionsBase.scroll_view: android.widget.HorizontalScrollView
    get() = findViewByIdCached(this, R_2.id.scroll_view, HorizontalScrollView::class.java)

public val Activity.scroll_view: android.widget.HorizontalScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

public val Fragment.scroll_view: android.widget.HorizontalScrollView
    get() = (this as AndroidExtensionsBase).scroll_view

/**
 * The title and indicator containers differ only in their id, and both are typed as LinearLayout.
 */
private inline val AndroidExtensionsBase.title_container: android.widget.LinearLayout
    get() = findViewByIdCached(this, R_2.id.title_container, LinearLayout::class.java)

public val Activity.title_container: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).title_container

public val Fragment.title_container: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).title_container

private inline val AndroidExtensionsBase.indicator_container: android.widget.LinearLayout
    get() = findViewByIdCached(this, R_2.id.indicator_container, LinearLayout::class.java)

public val Activity.indicator_container: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).indicator_container

public val Fragment.indicator_container: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).indicator_container
