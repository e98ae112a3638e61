/*
 * Makes the widgets of the sign-up sheet reachable from an Activity or Fragment. Each child gets a
 * private AndroidExtensionsBase getter that passes its RoomResources id and expected class to
 * findViewByIdCached. Each child also gets public Activity and Fragment getters that cast the
 * receiver to AndroidExtensionsBase and delegate to that private getter. The private getters are
 * inline, so their lookup call is copied into the public wrappers. Being private, they are visible
 * only in this file, so outside code reaches every lookup through the cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_sign_up

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2 as RoomResources
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpItemView
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpSuperGiftsItemView

/**
 * This rootView is an extension on Activity and Fragment that resolves RoomResources.id.rootView.
 * It is unrelated to View.getRootView, whose receiver is a View.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout get() = findViewByIdCached(this, RoomResources.id.rootView, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase still compiles. It fails with ClassCastException only when this getter
 * runs, before any lookup happens.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Resolves the same RoomResources.id.dim_view constant as the View getter of the send-all
 * confirmation sheet. Here the lookup goes through the AndroidExtensionsBase receiver instead of a
 * View.
 */
private inline val AndroidExtensionsBase.dim_view: View get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Shares its RoomResources id with the send-all confirmation sheet's layout_sheet_dialog getter.
 * This one passes ConstraintLayout where that one passes FrameLayout, so the type a caller gets
 * depends on which package's getter it imports.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.clTopTitle: ConstraintLayout get() = findViewByIdCached(this, RoomResources.id.clTopTitle, ConstraintLayout::class.java)

public val Activity.clTopTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTopTitle

public val Fragment.clTopTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTopTitle

private inline val AndroidExtensionsBase.tvTitleSub: TextView get() = findViewByIdCached(this, RoomResources.id.tvTitleSub, TextView::class.java)

public val Activity.tvTitleSub: TextView
    get() = (this as AndroidExtensionsBase).tvTitleSub

public val Fragment.tvTitleSub: TextView
    get() = (this as AndroidExtensionsBase).tvTitleSub

/**
 * Declared as FilletConstraintLayout from the base widget package rather than as a plain
 * ConstraintLayout, and callers receive it under that type.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog_content: FilletConstraintLayout get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog_content, FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog_content: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog_content

public val Fragment.layout_sheet_dialog_content: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog_content

/**
 * itemViewDay1 to itemViewDay6 follow one pattern, differ only in id, and are all typed
 * SignUpItemView. Adding a day means a new private getter plus its Activity and Fragment wrappers.
 */
private inline val AndroidExtensionsBase.itemViewDay1: SignUpItemView get() = findViewByIdCached(this, RoomResources.id.itemViewDay1, SignUpItemView::class.java)

public val Activity.itemViewDay1: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay1

public val Fragment.itemViewDay1: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay1

private inline val AndroidExtensionsBase.itemViewDay2: SignUpItemView get() = findViewByIdCached(this, RoomResources.id.itemViewDay2, SignUpItemView::class.java)

public val Activity.itemViewDay2: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay2

public val Fragment.itemViewDay2: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay2

private inline val AndroidExtensionsBase.itemViewDay3: SignUpItemView get() = findViewByIdCached(this, RoomResources.id.itemViewDay3, SignUpItemView::class.java)

public val Activity.itemViewDay3: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay3

public val Fragment.itemViewDay3: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay3

private inline val AndroidExtensionsBase.itemViewDay4: SignUpItemView get() = findViewByIdCached(this, RoomResources.id.itemViewDay4, SignUpItemView::class.java)

public val Activity.itemViewDay4: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay4

public val Fragment.itemViewDay4: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay4

private inline val AndroidExtensionsBase.itemViewDay5: SignUpItemView get() = findViewByIdCached(this, RoomResources.id.itemViewDay5, SignUpItemView::class.java)

public val Activity.itemViewDay5: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay5

public val Fragment.itemViewDay5: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay5

private inline val AndroidExtensionsBase.itemViewDay6: SignUpItemView get() = findViewByIdCached(this, RoomResources.id.itemViewDay6, SignUpItemView::class.java)

public val Activity.itemViewDay6: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay6

public val Fragment.itemViewDay6: SignUpItemView
    get() = (this as AndroidExtensionsBase).itemViewDay6

/**
 * The seventh day is declared as SignUpSuperGiftsItemView, not SignUpItemView. A list built from
 * all seven day getters therefore has an element type no narrower than what the two classes share.
 */
private inline val AndroidExtensionsBase.itemViewDay7: SignUpSuperGiftsItemView get() = findViewByIdCached(this, RoomResources.id.itemViewDay7, SignUpSuperGiftsItemView::class.java)

public val Activity.itemViewDay7: SignUpSuperGiftsItemView
    get() = (this as AndroidExtensionsBase).itemViewDay7

public val Fragment.itemViewDay7: SignUpSuperGiftsItemView
    get() = (this as AndroidExtensionsBase).itemViewDay7

private inline val AndroidExtensionsBase.tvNotifyNextDay: TextView get() = findViewByIdCached(this, RoomResources.id.tvNotifyNextDay, TextView::class.java)

public val Activity.tvNotifyNextDay: TextView
    get() = (this as AndroidExtensionsBase).tvNotifyNextDay

public val Fragment.tvNotifyNextDay: TextView
    get() = (this as AndroidExtensionsBase).tvNotifyNextDay

private inline val AndroidExtensionsBase.ivNotifyNextDaySwitcher: ImageView get() = findViewByIdCached(this, RoomResources.id.ivNotifyNextDaySwitcher, ImageView::class.java)

public val Activity.ivNotifyNextDaySwitcher: ImageView
    get() = (this as AndroidExtensionsBase).ivNotifyNextDaySwitcher

public val Fragment.ivNotifyNextDaySwitcher: ImageView
    get() = (this as AndroidExtensionsBase).ivNotifyNextDaySwitcher

private inline val AndroidExtensionsBase.tvSignUp: TextView get() = findViewByIdCached(this, RoomResources.id.tvSignUp, TextView::class.java)

public val Activity.tvSignUp: TextView
    get() = (this as AndroidExtensionsBase).tvSignUp

public val Fragment.tvSignUp: TextView
    get() = (this as AndroidExtensionsBase).tvSignUp

/**
 * Like every getter in this file, iv_close has no backing field, so each access runs
 * findViewByIdCached again with the same receiver, id and class.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView get() = findViewByIdCached(this, RoomResources.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

public val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close
