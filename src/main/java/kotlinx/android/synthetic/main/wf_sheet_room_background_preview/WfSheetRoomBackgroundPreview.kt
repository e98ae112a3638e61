/*
 * Exposes the views of one layout as Kotlin extension properties, so callers can write
 * activity.mic_area instead of looking each view up by ID. Each view gets three properties. A
 * private inline one on AndroidExtensionsBase passes the receiver, an R_2 id and a view class to
 * findViewByIdCached. Public Activity and Fragment ones cast their receiver to
 * AndroidExtensionsBase and delegate to that private property. No state is held here, and reading
 * the properties needs no set order.
 */
package kotlinx.android.synthetic.main.wf_sheet_room_background_preview

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder

/**
 * Being private and inline, this getter's body is copied into the two public getters below, so
 * each read makes the findViewByIdCached call directly.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * The plain as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and there is no null fallback.
 */
val Activity.layout_sheet_dialog
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * This compiles for any Fragment, but it only succeeds at runtime when the fragment also
 * implements AndroidExtensionsBase, for the same cast reason as the Activity version.
 */
val Fragment.layout_sheet_dialog
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * Requested as ImageView, so callers get image-specific members without casting, unlike the
 * View-typed entries further down.
 */
private inline val AndroidExtensionsBase.background_image
    get() = findViewByIdCached(this, R_2.id.background_image, ImageView::class.java)

val Activity.background_image
    get() = (this as AndroidExtensionsBase).background_image

val Fragment.background_image
    get() = (this as AndroidExtensionsBase).background_image

/**
 * The project's own StatusBarHeightPlaceholder class is passed here instead of View, so the lookup
 * asks for that type.
 */
private inline val AndroidExtensionsBase.preview_status_bar_placeholder
    get() = findViewByIdCached(this, R_2.id.preview_status_bar_placeholder, StatusBarHeightPlaceholder::class.java)

val Activity.preview_status_bar_placeholder
    get() = (this as AndroidExtensionsBase).preview_status_bar_placeholder

val Fragment.preview_status_bar_placeholder
    get() = (this as AndroidExtensionsBase).preview_status_bar_placeholder

/**
 * The foreground and mic areas are requested as ConstraintLayout. Changing these widgets in the
 * layout means changing the class argument here too.
 */
private inline val AndroidExtensionsBase.foreground_area
    get() = findViewByIdCached(this, R_2.id.foreground_area, ConstraintLayout::class.java)

val Activity.foreground_area
    get() = (this as AndroidExtensionsBase).foreground_area

val Fragment.foreground_area
    get() = (this as AndroidExtensionsBase).foreground_area

private inline val AndroidExtensionsBase.mic_area
    get() = findViewByIdCached(this, R_2.id.mic_area, ConstraintLayout::class.java)

val Activity.mic_area
    get() = (this as AndroidExtensionsBase).mic_area

val Fragment.mic_area
    get() = (this as AndroidExtensionsBase).mic_area

/**
 * Entries requested as View only give callers View members. Using a narrower type would mean
 * changing the class passed here.
 */
private inline val AndroidExtensionsBase.preview_host_mic
    get() = findViewByIdCached(this, R_2.id.preview_host_mic, View::class.java)

val Activity.preview_host_mic
    get() = (this as AndroidExtensionsBase).preview_host_mic

val Fragment.preview_host_mic
    get() = (this as AndroidExtensionsBase).preview_host_mic

/**
 * A row and the mic slots that follow it are separate lookups. Reading preview_mic_1 never goes
 * through preview_mic_row_1, so each ID is resolved on its own against the same receiver.
 */
private inline val AndroidExtensionsBase.preview_mic_row_1
    get() = findViewByIdCached(this, R_2.id.preview_mic_row_1, LinearLayout::class.java)

val Activity.preview_mic_row_1
    get() = (this as AndroidExtensionsBase).preview_mic_row_1

val Fragment.preview_mic_row_1
    get() = (this as AndroidExtensionsBase).preview_mic_row_1

/**
 * Mic slots 1 through 4 follow row 1 in this file, and slots 5 through 8 follow row 2. Each slot
 * has its own R_2 id, so a slot count is not derived from anything.
 */
private inline val AndroidExtensionsBase.preview_mic_1
    get() = findViewByIdCached(this, R_2.id.preview_mic_1, View::class.java)

val Activity.preview_mic_1
    get() = (this as AndroidExtensionsBase).preview_mic_1

val Fragment.preview_mic_1
    get() = (this as AndroidExtensionsBase).preview_mic_1

private inline val AndroidExtensionsBase.preview_mic_2
    get() = findViewByIdCached(this, R_2.id.preview_mic_2, View::class.java)

val Activity.preview_mic_2
    get() = (this as AndroidExtensionsBase).preview_mic_2

val Fragment.preview_mic_2
    get() = (this as AndroidExtensionsBase).preview_mic_2

private inline val AndroidExtensionsBase.preview_mic_3
    get() = findViewByIdCached(this, R_2.id.preview_mic_3, View::class.java)

val Activity.preview_mic_3
    get() = (this as AndroidExtensionsBase).preview_mic_3

val Fragment.preview_mic_3
    get() = (this as AndroidExtensionsBase).preview_mic_3

private inline val AndroidExtensionsBase.preview_mic_4
    get() = findViewByIdCached(this, R_2.id.preview_mic_4, View::class.java)

val Activity.preview_mic_4
    get() = (this as AndroidExtensionsBase).preview_mic_4

val Fragment.preview_mic_4
    get() = (this as AndroidExtensionsBase).preview_mic_4

/**
 * Row 2 has the same LinearLayout pattern as row 1. Adding a ninth slot means adding a new id and
 * a new trio of properties.
 */
private inline val AndroidExtensionsBase.preview_mic_row_2
    get() = findViewByIdCached(this, R_2.id.preview_mic_row_2, LinearLayout::class.java)

val Activity.preview_mic_row_2
    get() = (this as AndroidExtensionsBase).preview_mic_row_2

val Fragment.preview_mic_row_2
    get() = (this as AndroidExtensionsBase).preview_mic_row_2

private inline val AndroidExtensionsBase.preview_mic_5
    get() = findViewByIdCached(this, R_2.id.preview_mic_5, View::class.java)

val Activity.preview_mic_5
    get() = (this as AndroidExtensionsBase).preview_mic_5

val Fragment.preview_mic_5
    get() = (this as AndroidExtensionsBase).preview_mic_5

private inline val AndroidExtensionsBase.preview_mic_6
    get() = findViewByIdCached(this, R_2.id.preview_mic_6, View::class.java)

val Activity.preview_mic_6
    get() = (this as AndroidExtensionsBase).preview_mic_6

val Fragment.preview_mic_6
    get() = (this as AndroidExtensionsBase).preview_mic_6

private inline val AndroidExtensionsBase.preview_mic_7
    get() = findViewByIdCached(this, R_2.id.preview_mic_7, View::class.java)

val Activity.preview_mic_7
    get() = (this as AndroidExtensionsBase).preview_mic_7

val Fragment.preview_mic_7
    get() = (this as AndroidExtensionsBase).preview_mic_7

private inline val AndroidExtensionsBase.preview_mic_8
    get() = findViewByIdCached(this, R_2.id.preview_mic_8, View::class.java)

val Activity.preview_mic_8
    get() = (this as AndroidExtensionsBase).preview_mic_8

val Fragment.preview_mic_8
    get() = (this as AndroidExtensionsBase).preview_mic_8

/**
 * The top and bottom bars are requested as plain View, so the typed result gives only View
 * members.
 */
private inline val AndroidExtensionsBase.preview_top_bar
    get() = findViewByIdCached(this, R_2.id.preview_top_bar, View::class.java)

val Activity.preview_top_bar
    get() = (this as AndroidExtensionsBase).preview_top_bar

val Fragment.preview_top_bar
    get() = (this as AndroidExtensionsBase).preview_top_bar

private inline val AndroidExtensionsBase.preview_bottom_bar
    get() = findViewByIdCached(this, R_2.id.preview_bottom_bar, View::class.java)

val Activity.preview_bottom_bar
    get() = (this as AndroidExtensionsBase).preview_bottom_bar

val Fragment.preview_bottom_bar
    get() = (this as AndroidExtensionsBase).preview_bottom_bar

/**
 * The public screen area is requested as ConstraintLayout, like the other container entries.
 */
private inline val AndroidExtensionsBase.preview_public_screen
    get() = findViewByIdCached(this, R_2.id.preview_public_screen, ConstraintLayout::class.java)

val Activity.preview_public_screen
    get() = (this as AndroidExtensionsBase).preview_public_screen

val Fragment.preview_public_screen
    get() = (this as AndroidExtensionsBase).preview_public_screen

/**
 * This is the last view exposed here. A new view from the layout needs all three properties, as
 * here, to be reachable from both an Activity and a Fragment.
 */
private inline val AndroidExtensionsBase.preview_pendants
    get() = findViewByIdCached(this, R_2.id.preview_pendants, LinearLayout::class.java)

val Activity.preview_pendants
    get() = (this as AndroidExtensionsBase).preview_pendants

val Fragment.preview_pendants
    get() = (this as AndroidExtensionsBase).preview_pendants
