/*
 * Exposes five views of one layout as typed properties on any Activity or Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline getter, which
 * passes that receiver, the R_2.id constant of the same name and the expected class to
 * findViewByIdCached. A host must therefore implement AndroidExtensionsBase and have this layout's
 * views in place before any property is read.
 */
package kotlinx.android.synthetic.main.wf_activity_room_data_overview

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2

/**
 * Being private and inline, this body is copied into the Activity and Fragment getters below, so
 * both share one lookup; the class argument fixes the returned type as ConstraintLayout with no
 * cast at the call site.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase throws ClassCastException here, on
 * every read of the property.
 */
val Activity.rootView: ConstraintLayout get() = (this as AndroidExtensionsBase).rootView

val Fragment.rootView: ConstraintLayout get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.titleView: CommonTitleView get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.menuMoneyFlow: MenuItemView2 get() = findViewByIdCached(this, R_2.id.menuMoneyFlow, MenuItemView2::class.java)

val Activity.menuMoneyFlow: MenuItemView2 get() = (this as AndroidExtensionsBase).menuMoneyFlow

val Fragment.menuMoneyFlow: MenuItemView2 get() = (this as AndroidExtensionsBase).menuMoneyFlow

private inline val AndroidExtensionsBase.menuGiftRecord: MenuItemView2 get() = findViewByIdCached(this, R_2.id.menuGiftRecord, MenuItemView2::class.java)

val Activity.menuGiftRecord: MenuItemView2 get() = (this as AndroidExtensionsBase).menuGiftRecord

val Fragment.menuGiftRecord: MenuItemView2 get() = (this as AndroidExtensionsBase).menuGiftRecord

private inline val AndroidExtensionsBase.menuPrivateChatData: MenuItemView2 get() = findViewByIdCached(this, R_2.id.menuPrivateChatData, MenuItemView2::class.java)

val Activity.menuPrivateChatData: MenuItemView2 get() = (this as AndroidExtensionsBase).menuPrivateChatData

val Fragment.menuPrivateChatData: MenuItemView2 get() = (this as AndroidExtensionsBase).menuPrivateChatData
