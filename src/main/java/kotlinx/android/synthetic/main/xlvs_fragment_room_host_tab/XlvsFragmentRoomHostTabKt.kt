/*
 * Gives Activities and Fragments typed access to three views, each looked up by a RoomResources
 * id. Each public property casts its receiver to AndroidExtensionsBase and reads a private inline
 * getter. That getter calls findViewByIdCached with the id and the expected class, so the Activity
 * and Fragment variants share a single lookup definition per view.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_room_host_tab

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.RoomResources

// Cached lookups shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.rootView: FilletLinearLayout
    get() = findViewByIdCached(this, RoomResources.id.rootView, FilletLinearLayout::class.java)

private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLayout
    get() = findViewByIdCached(this, RoomResources.id.refreshLayout, BaseSmartRefreshLayout::class.java)

private inline val AndroidExtensionsBase.bottom_button: Button
    get() = findViewByIdCached(this, RoomResources.id.bottom_button, Button::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only Activities that implement it can read these properties; the
 * Fragment variants below follow the same rule.
 */
public val Activity.rootView: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Activity.refreshLayout: BaseSmartRefreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Activity.bottom_button: Button
    get() = (this as AndroidExtensionsBase).bottom_button

public val Fragment.rootView: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.refreshLayout: BaseSmartRefreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.bottom_button: Button
    get() = (this as AndroidExtensionsBase).bottom_button
