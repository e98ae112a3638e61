/*
 * Exposes six views of the live music layout as typed properties on Activity and Fragment, among
 * them a refresh layout and a bottom bar with its action label. Each public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with that receiver, an R_2.id and
 * the expected class. It then applies !! and a cast to the result. The getters share no state and
 * may be read in any order, and each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_music

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Kotlin's visibility checks are suppressed so this private getter can call findViewByIdCached as
 * a member of its AndroidExtensionsBase receiver; the same pattern repeats for every id below.
 */
@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, R_2.id.rootView, LinearLayout::class.java)!! as LinearLayout
/**
 * A receiver that is not an AndroidExtensionsBase fails the cast with ClassCastException, and a
 * null lookup result fails !! with NullPointerException.
 */
public val android.app.Activity.rootView: android.widget.LinearLayout
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rootView, android.widget.LinearLayout::class.java)!! as android.widget.LinearLayout

}

/**
 * Passes the Fragment itself as the lookup owner, so the Fragment must also be an
 * AndroidExtensionsBase.
 */
public val Fragment.rootView: android.widget.LinearLayout
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rootView, android.widget.LinearLayout::class.java)!! as android.widget.LinearLayout

}


@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.music_status_bar_space: View
    get() = findViewByIdCached(this, R_2.id.music_status_bar_space, View::class.java)!! as View
/**
 * Typed as plain View, so the final cast accepts any view found under
 * R_2.id.music_status_bar_space; only a null result fails.
 */
public val android.app.Activity.music_status_bar_space: android.view.View
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.music_status_bar_space, android.view.View::class.java)!! as android.view.View

}

public val Fragment.music_status_bar_space: android.view.View
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.music_status_bar_space, android.view.View::class.java)!! as android.view.View

}


@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)!! as CommonTitleView
/**
 * Same name, id and type as the titleView getter in the edit title package. Which one a call site
 * gets depends on the package it imports, and both run the same lookup.
 */
public val android.app.Activity.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.titleView, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)!! as com.cyvarel.live.base.biz.widget.CommonTitleView

}

public val Fragment.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.titleView, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)!! as com.cyvarel.live.base.biz.widget.CommonTitleView

}


@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)!! as BaseSmartRefreshLoadLayout
/**
 * The final cast throws ClassCastException if the object found is not a
 * BaseSmartRefreshLoadLayout.
 */
public val android.app.Activity.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)!! as com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

}

public val Fragment.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)!! as com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

}


@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.music_bottom_bar: LinearLayout
    get() = findViewByIdCached(this, R_2.id.music_bottom_bar, LinearLayout::class.java)!! as LinearLayout
/**
 * music_bottom_bar and music_bottom_action are separate ids, each resolved by its own lookup
 * rather than through the bar.
 */
public val android.app.Activity.music_bottom_bar: android.widget.LinearLayout
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.music_bottom_bar, android.widget.LinearLayout::class.java)!! as android.widget.LinearLayout

}

public val Fragment.music_bottom_bar: android.widget.LinearLayout
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.music_bottom_bar, android.widget.LinearLayout::class.java)!! as android.widget.LinearLayout

}


@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val AndroidExtensionsBase.music_bottom_action: TextView
    get() = findViewByIdCached(this, R_2.id.music_bottom_action, TextView::class.java)!! as TextView
/**
 * Like the other getters, this one fails with NullPointerException when the lookup yields nothing
 * for R_2.id.music_bottom_action.
 */
public val android.app.Activity.music_bottom_action: android.widget.TextView
get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.music_bottom_action, android.widget.TextView::class.java)!! as android.widget.TextView

}

public val Fragment.music_bottom_action: android.widget.TextView
    get() { return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.music_bottom_action, android.widget.TextView::class.java)!! as android.widget.TextView

}
