/*
 * Gives Activity and Fragment receivers typed access to the three tab text views and the pager of
 * the mic guard apply list layout. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls that base's findViewByIdCached with an id from RoomResources.id and the expected view
 * class. The receiver must therefore implement AndroidExtensionsBase. The Activity and Fragment
 * variants of a name pass the same id and class and differ only in receiver type, and a private
 * variant declared directly on AndroidExtensionsBase passes the same arguments without a cast.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_mic_guard_apply_list

import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver is already AndroidExtensionsBase, so the call resolves on this with no cast; being
 * private, it is visible only inside this file.
 */
private val AndroidExtensionsBase.tv_tab_silver: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_silver, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val android.app.Activity.tv_tab_silver: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        // This is a hard cast: an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException here instead of yielding null.
        val base = this as AndroidExtensionsBase
        // The base is passed both as the call's receiver and as its first argument, so the lookup
        // runs against the same object that was cast.
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_silver, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }

public val androidx.fragment.app.Fragment.tv_tab_silver: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        // For fragments the Fragment subclass itself must implement AndroidExtensionsBase; it
        // fails the cast just as an Activity would.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_silver, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }

private val AndroidExtensionsBase.tv_tab_golden: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_golden, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val android.app.Activity.tv_tab_golden: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_golden, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }

public val androidx.fragment.app.Fragment.tv_tab_golden: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_golden, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }

private val AndroidExtensionsBase.tv_tab_bronz: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_bronz, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val android.app.Activity.tv_tab_bronz: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_bronz, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }

public val androidx.fragment.app.Fragment.tv_tab_bronz: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_bronz, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }

/**
 * The pager is typed as NoScrollViewPager from the room SDK, so the class argument must match the
 * view the layout declares under viewpager_container.
 */
private val AndroidExtensionsBase.viewpager_container: com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.viewpager_container, com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager::class.java)

public val android.app.Activity.viewpager_container: com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.viewpager_container, com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager::class.java)
    }

public val androidx.fragment.app.Fragment.viewpager_container: com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.viewpager_container, com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager::class.java)
    }
