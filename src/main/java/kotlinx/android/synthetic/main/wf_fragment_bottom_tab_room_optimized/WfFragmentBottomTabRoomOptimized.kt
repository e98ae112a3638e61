/*
 * Exposes five views of the bottom room tab layout as extension properties on Activity and
 * Fragment, each read through findViewByIdCached on AndroidExtensionsBase. For every view there
 * are three properties: a private one on AndroidExtensionsBase and public Activity and Fragment
 * versions that cast their receiver to AndroidExtensionsBase and make the same call. Each view's
 * numeric id literal appears in all three of its properties, so an id change must be made in all
 * three. The public getters require the Activity or Fragment to implement AndroidExtensionsBase;
 * otherwise the cast throws ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.wf_fragment_bottom_tab_room_optimized

import android.app.Activity
import android.view.ViewStub
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2

/**
 * ViewStub removes itself from its parent when inflated, so a stub returned here can be inflated
 * only once.
 */
private val AndroidExtensionsBase.wf_room_top_background_stub: ViewStub get() = findViewByIdCached(this, 2131367893, ViewStub::class.java)

val Activity.wf_room_top_background_stub: ViewStub
    get() {
        // The cast is checked at each read, not at compile time, so any Activity using this
        // property must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // The base object is passed both as the call target and as the first argument, naming
        // itself as the owner whose views are searched.
        return base.findViewByIdCached(base, 2131367893, ViewStub::class.java)
    }

/**
 * Same id as the Activity version, resolved against the Fragment's own AndroidExtensionsBase, so
 * each host looks the view up separately.
 */
val Fragment.wf_room_top_background_stub: ViewStub
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367893, ViewStub::class.java)
    }

private val AndroidExtensionsBase.wf_room_content_stub: ViewStub get() = findViewByIdCached(this, 2131367890, ViewStub::class.java)

val Activity.wf_room_content_stub: ViewStub
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367890, ViewStub::class.java)
    }

val Fragment.wf_room_content_stub: ViewStub
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367890, ViewStub::class.java)
    }

private val AndroidExtensionsBase.wf_room_chrome_stub: ViewStub get() = findViewByIdCached(this, 2131367888, ViewStub::class.java)

val Activity.wf_room_chrome_stub: ViewStub
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367888, ViewStub::class.java)
    }

val Fragment.wf_room_chrome_stub: ViewStub
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367888, ViewStub::class.java)
    }

/**
 * Unlike the stubs, this EmptyView is returned as the loading view itself, with no inflate step
 * needed first.
 */
private val AndroidExtensionsBase.wf_room_content_loading: EmptyView get() = findViewByIdCached(this, 2131367889, EmptyView::class.java)

val Activity.wf_room_content_loading: EmptyView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367889, EmptyView::class.java)
    }

val Fragment.wf_room_content_loading: EmptyView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367889, EmptyView::class.java)
    }

/**
 * Typed as HomeSubTabLayout2, so the class literal must track that widget if the layout changes
 * it.
 */
private val AndroidExtensionsBase.wf_room_top_tab_layout: HomeSubTabLayout2 get() = findViewByIdCached(this, 2131367894, HomeSubTabLayout2::class.java)

val Activity.wf_room_top_tab_layout: HomeSubTabLayout2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367894, HomeSubTabLayout2::class.java)
    }

val Fragment.wf_room_top_tab_layout: HomeSubTabLayout2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367894, HomeSubTabLayout2::class.java)
    }
