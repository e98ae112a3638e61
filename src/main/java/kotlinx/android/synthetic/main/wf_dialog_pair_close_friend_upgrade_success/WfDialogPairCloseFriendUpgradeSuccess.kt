/*
 * Gives Activity and Fragment code named access to the views of one dialog layout. Each view has a
 * private extension on AndroidExtensionsBase that calls findViewByIdCached with the receiver, an
 * R_2 id and the expected class. Two public extensions per view cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that private getter. The cast compiles for any Activity or
 * Fragment but is checked at run time. Reading any property from an object that does not implement
 * AndroidExtensionsBase therefore throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_dialog_pair_close_friend_upgrade_success

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so outside code reaches it only through the Activity and Fragment forms below. Those
 * forms fix the receiver as AndroidExtensionsBase before the lookup runs.
 */
private val AndroidExtensionsBase.upgrade_success_root:androidx.constraintlayout.widget.ConstraintLayout get() = findViewByIdCached(this, R_2.id.upgrade_success_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)
val Activity.upgrade_success_root: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).upgrade_success_root
val Fragment.upgrade_success_root: androidx.constraintlayout.widget.ConstraintLayout get() = (this as AndroidExtensionsBase).upgrade_success_root
/**
 * Shares its name with the View-receiver dim_view declared in the popup layout's package. Because
 * the two live in separate packages, the chosen import decides which lookup runs.
 */
private val AndroidExtensionsBase.dim_view:android.view.View get() = findViewByIdCached(this, R_2.id.dim_view, android.view.View::class.java)
val Activity.dim_view: android.view.View get() = (this as AndroidExtensionsBase).dim_view
val Fragment.dim_view: android.view.View get() = (this as AndroidExtensionsBase).dim_view
/**
 * The class argument must match the declared FrameLayout type. A change of view type in the layout
 * means editing all three declarations for this id.
 */
private val AndroidExtensionsBase.layout_sheet_dialog:android.widget.FrameLayout get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, android.widget.FrameLayout::class.java)
val Activity.layout_sheet_dialog: android.widget.FrameLayout get() = (this as AndroidExtensionsBase).layout_sheet_dialog
val Fragment.layout_sheet_dialog: android.widget.FrameLayout get() = (this as AndroidExtensionsBase).layout_sheet_dialog
private val AndroidExtensionsBase.upgrade_success_card:android.widget.FrameLayout get() = findViewByIdCached(this, R_2.id.upgrade_success_card, android.widget.FrameLayout::class.java)
val Activity.upgrade_success_card: android.widget.FrameLayout get() = (this as AndroidExtensionsBase).upgrade_success_card
val Fragment.upgrade_success_card: android.widget.FrameLayout get() = (this as AndroidExtensionsBase).upgrade_success_card
/**
 * Activity and Fragment callers both end in this one private getter, so the two receiver types
 * always run the same lookup code for a given id.
 */
private val AndroidExtensionsBase.upgrade_success_title:android.widget.TextView get() = findViewByIdCached(this, R_2.id.upgrade_success_title, android.widget.TextView::class.java)
val Activity.upgrade_success_title: android.widget.TextView get() = (this as AndroidExtensionsBase).upgrade_success_title
val Fragment.upgrade_success_title: android.widget.TextView get() = (this as AndroidExtensionsBase).upgrade_success_title
private val AndroidExtensionsBase.upgrade_success_keepsake:android.widget.ImageView get() = findViewByIdCached(this, R_2.id.upgrade_success_keepsake, android.widget.ImageView::class.java)
val Activity.upgrade_success_keepsake: android.widget.ImageView get() = (this as AndroidExtensionsBase).upgrade_success_keepsake
val Fragment.upgrade_success_keepsake: android.widget.ImageView get() = (this as AndroidExtensionsBase).upgrade_success_keepsake
/**
 * Adding a view follows the same three-line pattern: a private AndroidExtensionsBase getter, then
 * Activity and Fragment properties that cast and delegate to it.
 */
private val AndroidExtensionsBase.upgrade_success_action:android.widget.TextView get() = findViewByIdCached(this, R_2.id.upgrade_success_action, android.widget.TextView::class.java)
val Activity.upgrade_success_action: android.widget.TextView get() = (this as AndroidExtensionsBase).upgrade_success_action
val Fragment.upgrade_success_action: android.widget.TextView get() = (this as AndroidExtensionsBase).upgrade_success_action
