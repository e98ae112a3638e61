/*
 * Exposes five views of a sheet layout as properties on Activity and Fragment. Each view has one
 * private getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver as host,
 * an R_2 id and the expected class. The Activity and Fragment getters only cast the receiver to
 * AndroidExtensionsBase and delegate to that getter. A host that does not implement that interface
 * therefore compiles but throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_room_host_tab

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.user.TextTabLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private getter is the only place where the id and the class are paired for this view.
 * Changing the view's type here also means changing the return types of both wrappers below.
 */
private val AndroidExtensionsBase.rtContent: FrameLayout
    inline get() = findViewByIdCached(this, R_2.id.rtContent, FrameLayout::class.java)
internal val Activity.rtContent: FrameLayout
    inline get() = (this as AndroidExtensionsBase).rtContent
internal val Fragment.rtContent: FrameLayout
    inline get() = (this as AndroidExtensionsBase).rtContent
private val AndroidExtensionsBase.dim_view: View
    inline get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)
internal val Activity.dim_view: View
    inline get() = (this as AndroidExtensionsBase).dim_view
internal val Fragment.dim_view: View
    inline get() = (this as AndroidExtensionsBase).dim_view
private val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    inline get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)
internal val Activity.layout_sheet_dialog: FilletLinearLayout
    inline get() = (this as AndroidExtensionsBase).layout_sheet_dialog
internal val Fragment.layout_sheet_dialog: FilletLinearLayout
    inline get() = (this as AndroidExtensionsBase).layout_sheet_dialog
private val AndroidExtensionsBase.tab_layout: TextTabLayout
    inline get() = findViewByIdCached(this, R_2.id.tab_layout, TextTabLayout::class.java)
internal val Activity.tab_layout: TextTabLayout
    inline get() = (this as AndroidExtensionsBase).tab_layout
internal val Fragment.tab_layout: TextTabLayout
    inline get() = (this as AndroidExtensionsBase).tab_layout
private val AndroidExtensionsBase.viewPager: ViewPager2
    inline get() = findViewByIdCached(this, R_2.id.viewPager, ViewPager2::class.java)
internal val Activity.viewPager: ViewPager2
    inline get() = (this as AndroidExtensionsBase).viewPager
internal val Fragment.viewPager: ViewPager2
    inline get() = (this as AndroidExtensionsBase).viewPager
