/*
 * Gives Activity and Fragment typed properties for five views whose ids come from the room R_2
 * class. Each view has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, the id and the class matching the property type. Each view
 * also has public Activity and Fragment properties that cast their receiver to
 * AndroidExtensionsBase and return that getter's result. A host that does not implement
 * AndroidExtensionsBase gets a ClassCastException from any of these properties before any lookup
 * runs.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_custom_send_gift_num

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.CursorTextView
import com.cyvarel.live.roomsdk.room.infra.widget.NumberKeyboardView

/**
 * Private and inline, so this body is copied into the two public dim_view accessors below, and the
 * id and class are written only once for both.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.layout_sheet_dialog: LinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.layout_sheet_dialog: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * The property type CursorTextView is also the class handed to the lookup, so the two must be
 * changed together.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.input_gift_num: CursorTextView
    get() = findViewByIdCached(this, R_2.id.input_gift_num, CursorTextView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.input_gift_num: CursorTextView
    get() = (this as AndroidExtensionsBase).input_gift_num

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.input_gift_num: CursorTextView
    get() = (this as AndroidExtensionsBase).input_gift_num

/**
 * NumberKeyboardView appears both as the declared type and as the class argument, and the id
 * argument must name that same widget.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
private inline val AndroidExtensionsBase.keyboard_view: NumberKeyboardView
    get() = findViewByIdCached(this, R_2.id.keyboard_view, NumberKeyboardView::class.java)

@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Activity.keyboard_view: NumberKeyboardView
    get() = (this as AndroidExtensionsBase).keyboard_view

/**
 * Both the Fragment form and the Activity form run the same inlined lookup against whichever
 * receiver implements AndroidExtensionsBase.
 */
@Suppress("NOTHING_TO_INLINE","UNCHECKED_CAST")
public val Fragment.keyboard_view: NumberKeyboardView
    get() = (this as AndroidExtensionsBase).keyboard_view
