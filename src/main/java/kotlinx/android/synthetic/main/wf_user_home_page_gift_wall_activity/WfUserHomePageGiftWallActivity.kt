/*
 * Activity and Fragment get the gift wall screen's title view and fragment container. Each public
 * getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached through a
 * private inline helper. Receivers that do not implement that type throw ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_user_home_page_gift_wall_activity

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.titleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

val Activity.titleView
    get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * This is looked up as a FrameLayout by the flFragmentContainer id, in the same way as the title
 * view.
 */
private inline val AndroidExtensionsBase.flFragmentContainer
    get() = findViewByIdCached(this, R_2.id.flFragmentContainer, FrameLayout::class.java)

val Activity.flFragmentContainer
    get() = (this as AndroidExtensionsBase).flFragmentContainer

val Fragment.flFragmentContainer
    get() = (this as AndroidExtensionsBase).flFragmentContainer
