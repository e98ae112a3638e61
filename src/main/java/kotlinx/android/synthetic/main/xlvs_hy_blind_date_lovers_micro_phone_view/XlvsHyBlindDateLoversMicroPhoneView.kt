/*
 * Exposes the views of the paired microphone and intimacy layout as inline extension properties,
 * with ids from com.cyvarel.live.roomsdk.room.R_2. Each view has three getters: a private one on
 * AndroidExtensionsBase, and public ones on Activity and Fragment. The public getters cast their
 * receiver to AndroidExtensionsBase. They then call findViewByIdCached on it, passing that same
 * instance as the first argument, along with the id and the expected class. No getter holds state
 * of its own, so each read makes a new call to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_blind_date_lovers_micro_phone_view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.NoPaddingTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.DatePublishMicrophoneView

/**
 * Passes this both as the receiver of the call and as its first argument. The public getters below
 * build the same call instead of reading this property, because a public inline getter cannot
 * reference a private declaration.
 */
private val AndroidExtensionsBase.vIntimacyLine: View
inline get() {
return findViewByIdCached<View>(
this,
R_2.id.vIntimacyLine,
View::class.java,
)
}

public val Activity.vIntimacyLine: View
inline get() {
// This cast is unchecked. If the Activity does not implement AndroidExtensionsBase, every read of
// the property throws ClassCastException here, before any lookup runs.
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<View>(
receiver,
R_2.id.vIntimacyLine,
View::class.java,
)
}

public val Fragment.vIntimacyLine: View
inline get() {
// A Fragment has the same precondition as an Activity: it must implement AndroidExtensionsBase.
// The lookup then runs through the cast instance, not through the Fragment's own view.
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<View>(
receiver,
R_2.id.vIntimacyLine,
View::class.java,
)
}

/**
 * The return type is non-null ImageView. If the layout's element type changes, the type argument,
 * the declared property type and ImageView::class.java must change together in all three getters.
 */
private val AndroidExtensionsBase.ivLoveLight: ImageView
inline get() {
return findViewByIdCached<ImageView>(
this,
R_2.id.ivLoveLight,
ImageView::class.java,
)
}

public val Activity.ivLoveLight: ImageView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<ImageView>(
receiver,
R_2.id.ivLoveLight,
ImageView::class.java,
)
}

public val Fragment.ivLoveLight: ImageView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<ImageView>(
receiver,
R_2.id.ivLoveLight,
ImageView::class.java,
)
}

/**
 * microphoneLeft and microphoneRight share the class DatePublishMicrophoneView, and only their ids
 * tell them apart.
 */
private val AndroidExtensionsBase.microphoneLeft:
DatePublishMicrophoneView
inline get() {
return findViewByIdCached<DatePublishMicrophoneView>(
this,
R_2.id.microphoneLeft,
DatePublishMicrophoneView::class.java,
)
}

public val Activity.microphoneLeft: DatePublishMicrophoneView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<DatePublishMicrophoneView>(
receiver,
R_2.id.microphoneLeft,
DatePublishMicrophoneView::class.java,
)
}

public val Fragment.microphoneLeft: DatePublishMicrophoneView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<DatePublishMicrophoneView>(
receiver,
R_2.id.microphoneLeft,
DatePublishMicrophoneView::class.java,
)
}

/**
 * Reading this property does nothing beyond the lookup call; it changes no visibility, size or
 * text.
 */
private val AndroidExtensionsBase.spaceLeft: Space
inline get() {
return findViewByIdCached<Space>(
this,
R_2.id.spaceLeft,
Space::class.java,
)
}

public val Activity.spaceLeft: Space
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<Space>(
receiver,
R_2.id.spaceLeft,
Space::class.java,
)
}

public val Fragment.spaceLeft: Space
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<Space>(
receiver,
R_2.id.spaceLeft,
Space::class.java,
)
}

/**
 * Each id comes from com.cyvarel.live.roomsdk.room.R_2. The animation view accessors import another
 * class also named R_2, so changing the import switches which id table is read without any compile
 * error.
 */
private val AndroidExtensionsBase.spaceRight: Space
inline get() {
return findViewByIdCached<Space>(
this,
R_2.id.spaceRight,
Space::class.java,
)
}

public val Activity.spaceRight: Space
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<Space>(
receiver,
R_2.id.spaceRight,
Space::class.java,
)
}

public val Fragment.spaceRight: Space
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<Space>(
receiver,
R_2.id.spaceRight,
Space::class.java,
)
}

/**
 * The id must belong to a Guideline element for the declared return type to hold.
 */
private val AndroidExtensionsBase.guideLine: Guideline
inline get() {
return findViewByIdCached<Guideline>(
this,
R_2.id.guideLine,
Guideline::class.java,
)
}

public val Activity.guideLine: Guideline
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<Guideline>(
receiver,
R_2.id.guideLine,
Guideline::class.java,
)
}

public val Fragment.guideLine: Guideline
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<Guideline>(
receiver,
R_2.id.guideLine,
Guideline::class.java,
)
}

/**
 * If R_2.id.microphoneLeft and R_2.id.microphoneRight are swapped in these getters, callers drive
 * the other view with no compile error.
 */
private val AndroidExtensionsBase.microphoneRight:
DatePublishMicrophoneView
inline get() {
return findViewByIdCached<DatePublishMicrophoneView>(
this,
R_2.id.microphoneRight,
DatePublishMicrophoneView::class.java,
)
}

public val Activity.microphoneRight: DatePublishMicrophoneView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<DatePublishMicrophoneView>(
receiver,
R_2.id.microphoneRight,
DatePublishMicrophoneView::class.java,
)
}

public val Fragment.microphoneRight: DatePublishMicrophoneView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<DatePublishMicrophoneView>(
receiver,
R_2.id.microphoneRight,
DatePublishMicrophoneView::class.java,
)
}

/**
 * Each intimacy getter below searches from the same cast base instance, not from inside this
 * FrameLayout.
 */
private val AndroidExtensionsBase.flIntimacyView: FrameLayout
inline get() {
return findViewByIdCached<FrameLayout>(
this,
R_2.id.flIntimacyView,
FrameLayout::class.java,
)
}

public val Activity.flIntimacyView: FrameLayout
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<FrameLayout>(
receiver,
R_2.id.flIntimacyView,
FrameLayout::class.java,
)
}

public val Fragment.flIntimacyView: FrameLayout
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<FrameLayout>(
receiver,
R_2.id.flIntimacyView,
FrameLayout::class.java,
)
}

private val AndroidExtensionsBase.ivIntimacyBg: ImageView
inline get() {
return findViewByIdCached<ImageView>(
this,
R_2.id.ivIntimacyBg,
ImageView::class.java,
)
}

public val Activity.ivIntimacyBg: ImageView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<ImageView>(
receiver,
R_2.id.ivIntimacyBg,
ImageView::class.java,
)
}

public val Fragment.ivIntimacyBg: ImageView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<ImageView>(
receiver,
R_2.id.ivIntimacyBg,
ImageView::class.java,
)
}

/**
 * Declared as NoPaddingTextView, so callers get that class's members without casting. The
 * tvIntimacyDes getters below return a plain TextView instead.
 */
private val AndroidExtensionsBase.tvIntimacyTitle:
NoPaddingTextView
inline get() {
return findViewByIdCached<NoPaddingTextView>(
this,
R_2.id.tvIntimacyTitle,
NoPaddingTextView::class.java,
)
}

public val Activity.tvIntimacyTitle: NoPaddingTextView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<NoPaddingTextView>(
receiver,
R_2.id.tvIntimacyTitle,
NoPaddingTextView::class.java,
)
}

public val Fragment.tvIntimacyTitle: NoPaddingTextView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<NoPaddingTextView>(
receiver,
R_2.id.tvIntimacyTitle,
NoPaddingTextView::class.java,
)
}

private val AndroidExtensionsBase.tvIntimacyValue:
NoPaddingTextView
inline get() {
return findViewByIdCached<NoPaddingTextView>(
this,
R_2.id.tvIntimacyValue,
NoPaddingTextView::class.java,
)
}

public val Activity.tvIntimacyValue: NoPaddingTextView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<NoPaddingTextView>(
receiver,
R_2.id.tvIntimacyValue,
NoPaddingTextView::class.java,
)
}

public val Fragment.tvIntimacyValue: NoPaddingTextView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<NoPaddingTextView>(
receiver,
R_2.id.tvIntimacyValue,
NoPaddingTextView::class.java,
)
}

/**
 * Changing this view to NoPaddingTextView means updating the type argument, the declared type and
 * the Class argument in the private, Activity and Fragment getters alike.
 */
private val AndroidExtensionsBase.tvIntimacyDes: TextView
inline get() {
return findViewByIdCached<TextView>(
this,
R_2.id.tvIntimacyDes,
TextView::class.java,
)
}

public val Activity.tvIntimacyDes: TextView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<TextView>(
receiver,
R_2.id.tvIntimacyDes,
TextView::class.java,
)
}

public val Fragment.tvIntimacyDes: TextView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<TextView>(
receiver,
R_2.id.tvIntimacyDes,
TextView::class.java,
)
}

/**
 * Adding a view to this set takes all three getters, each with the same id and the same class, and
 * the public ones repeat the cast.
 */
private val AndroidExtensionsBase.ivTriangle: ImageView
inline get() {
return findViewByIdCached<ImageView>(
this,
R_2.id.ivTriangle,
ImageView::class.java,
)
}

public val Activity.ivTriangle: ImageView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<ImageView>(
receiver,
R_2.id.ivTriangle,
ImageView::class.java,
)
}

public val Fragment.ivTriangle: ImageView
inline get() {
val receiver = this as AndroidExtensionsBase
return receiver.findViewByIdCached<ImageView>(
receiver,
R_2.id.ivTriangle,
ImageView::class.java,
)
}
