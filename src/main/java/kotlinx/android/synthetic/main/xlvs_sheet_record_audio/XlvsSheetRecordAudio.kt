/*
 * Binds the record-audio sheet's views for Activity and Fragment receivers. Each property casts
 * the receiver to AndroidExtensionsBase and calls its findViewByIdCached with the id and the class
 * it expects. Each id appears three times: as a file-private AndroidExtensionsBase getter, and as
 * public Activity and Fragment getters that inline the same lookup.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_record_audio

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Visible only inside this file. It calls findViewByIdCached as a member and also passes the
 * receiver itself as the first argument.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.dim_view: android.view.View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)


/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so implementing it is a precondition of every Activity property here.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val Activity.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.dim_view, View::class.java) }


/**
 * The same precondition holds for the Fragment, and the cast only fails when the getter is first
 * read.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val Fragment.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.dim_view, View::class.java) }


/**
 * Typed as ConstraintLayout for this sheet, unlike the LinearLayout typing of the same id in the
 * PK result bindings.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val Activity.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java) }


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val Fragment.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java) }


/**
 * Typed as ChatRecordLayout, so callers reach its members without a cast, and this id must inflate
 * that class.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.recordStatusLayout: com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout
    get() = findViewByIdCached(this, R_2.id.recordStatusLayout, ChatRecordLayout::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val Activity.recordStatusLayout: com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.recordStatusLayout, ChatRecordLayout::class.java) }


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val Fragment.recordStatusLayout: com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.recordStatusLayout, ChatRecordLayout::class.java) }


/**
 * Typed only as View, so callers that need a more specific API must cast it themselves.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.recordActionLayout: android.view.View
    get() = findViewByIdCached(this, R_2.id.recordActionLayout, View::class.java)


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val Activity.recordActionLayout: android.view.View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.recordActionLayout, View::class.java) }


@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
inline val Fragment.recordActionLayout: android.view.View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.recordActionLayout, View::class.java) }
