/*
 * Gives Activities and Fragments typed properties for the views of the room recommend dialog
 * layout, each getter resolving a RoomResources id through findViewByIdCached on
 * AndroidExtensionsBase. Every view name comes in three variants: a private one declared on
 * AndroidExtensionsBase itself, and public ones on Activity and Fragment that cast the receiver to
 * AndroidExtensionsBase first. The compiler does not check that cast, so the public properties
 * work only on Activity or Fragment classes that also implement AndroidExtensionsBase; any other
 * receiver throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_room_recommend

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

//region View extensions for 'xlvs_hy_dialog_room_recommend'

private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, RoomResources.id.dim_view, android.view.View::class.java)

/**
 * The same Activity is both the cast receiver and the first argument, so it acts as lookup owner
 * and search source at once.
 */
public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.dim_view,
        android.view.View::class.java)

/**
 * For a Fragment, the Fragment object itself is cast and passed, so the Fragment, not its host
 * Activity, must implement AndroidExtensionsBase.
 */
public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.dim_view,
        android.view.View::class.java)

/**
 * Private helpers like this are visible only inside this file and extend AndroidExtensionsBase
 * directly, so they need no cast.
 */
private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog,
        com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

/**
 * layout_sheet_dialog resolves as FilletConstraintLayout; the fully qualified class literal names
 * the same type as the imported property type.
 */
public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.layout_sheet_dialog,
        com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.layout_sheet_dialog,
        com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

/**
 * iv_bg is typed as WebImageView, letting callers use that widget's own API without casting.
 */
private val AndroidExtensionsBase.iv_bg: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_bg, com.cyvarel.live.base.biz.widget.WebImageView::class.java)

public val Activity.iv_bg: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_bg,
        com.cyvarel.live.base.biz.widget.WebImageView::class.java)

public val Fragment.iv_bg: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_bg,
        com.cyvarel.live.base.biz.widget.WebImageView::class.java)

/**
 * iv_close is a plain ImageView lookup; no listener or other behaviour is attached in this file.
 */
private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_close, android.widget.ImageView::class.java)

public val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_close,
        android.widget.ImageView::class.java)

public val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_close,
        android.widget.ImageView::class.java)

/**
 * room_card_view uses ShapeableImageView from the Material components library.
 */
private val AndroidExtensionsBase.room_card_view: ShapeableImageView
    get() = findViewByIdCached(this, RoomResources.id.room_card_view,
        com.google.android.material.imageview.ShapeableImageView::class.java)

public val Activity.room_card_view: ShapeableImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.room_card_view,
        com.google.android.material.imageview.ShapeableImageView::class.java)

/**
 * A Fragment that does not also implement AndroidExtensionsBase fails here at the cast, before any
 * lookup runs.
 */
public val Fragment.room_card_view: ShapeableImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.room_card_view,
        com.google.android.material.imageview.ShapeableImageView::class.java)

/**
 * clTitle is declared as ConstraintLayout, and the Class argument passed must stay the same type.
 */
private val AndroidExtensionsBase.clTitle: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.clTitle, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.clTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.clTitle,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Fragment.clTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.clTitle,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * tv_title is a FakeBoldTextView under a snake_case id, unlike the camelCase tvTitle used by the
 * reward hint layout's View extensions, so the two are separate ids.
 */
private val AndroidExtensionsBase.tv_title: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_title,
        com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val Activity.tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_title,
        com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val Fragment.tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_title,
        com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

/**
 * ugLayout is typed as LabelView from the room SDK label package.
 */
private val AndroidExtensionsBase.ugLayout: LabelView
    get() = findViewByIdCached(this, RoomResources.id.ugLayout,
        com.cyvarel.live.roomsdk.common.biz.label.LabelView::class.java)

public val Activity.ugLayout: LabelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.ugLayout,
        com.cyvarel.live.roomsdk.common.biz.label.LabelView::class.java)

public val Fragment.ugLayout: LabelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.ugLayout,
        com.cyvarel.live.roomsdk.common.biz.label.LabelView::class.java)

/**
 * tv_hint uses the base TextView type, so only standard TextView methods are available without a
 * cast.
 */
private val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_hint, android.widget.TextView::class.java)

public val Activity.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_hint,
        android.widget.TextView::class.java)

public val Fragment.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_hint,
        android.widget.TextView::class.java)

/**
 * ll_finish is typed as LinearLayout; reading it as another layout class means changing both the
 * property type and the Class argument together.
 */
private val AndroidExtensionsBase.ll_finish: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_finish, android.widget.LinearLayout::class.java)

public val Activity.ll_finish: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.ll_finish,
        android.widget.LinearLayout::class.java)

public val Fragment.ll_finish: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.ll_finish,
        android.widget.LinearLayout::class.java)

/**
 * tv_no and tv_yes share the FilletTextView type and differ only in their RoomResources id.
 */
private val AndroidExtensionsBase.tv_no: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_no,
        com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val Activity.tv_no: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_no,
        com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val Fragment.tv_no: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_no,
        com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

/**
 * tv_yes follows the same three-variant pattern: a private base helper, then the Activity and
 * Fragment casts.
 */
private val AndroidExtensionsBase.tv_yes: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_yes,
        com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val Activity.tv_yes: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_yes,
        com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

/**
 * The Fragment variant of tv_yes completes the set; adding a view to this layout means adding all
 * three variants with a matching id and class.
 */
public val Fragment.tv_yes: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.tv_yes,
        com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

//endregion
