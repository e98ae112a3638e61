/*
 * Gives Activities and Fragments direct property access to the views of the song up-to-top gift
 * sheet layout. Each view has three properties: a private one on AndroidExtensionsBase that
 * fetches the widget through findViewByIdCached with its R.id constant and class, plus public
 * Activity and Fragment wrappers that cast the receiver to AndroidExtensionsBase and delegate to
 * it. The Activity or Fragment must therefore implement AndroidExtensionsBase; if it does not, the
 * `as` cast throws ClassCastException on the first property read, and because the check happens at
 * run time the compiler gives no warning.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_song_up_to_top_gift

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R

/**
 * This getter is private, so callers reach it only through the Activity and Fragment wrappers
 * below. The receiver is passed explicitly as the first argument, along with the id and the
 * expected ConstraintLayout class.
 */
private val AndroidExtensionsBase.`rootView`: ConstraintLayout
        get() =
            findViewByIdCached(this, R.id.`rootView`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.`rootView`: ConstraintLayout
        get() {
            // After the cast the static receiver type is AndroidExtensionsBase, so this resolves
            // to the private getter above rather than recursing into this Activity property.
            return (this as AndroidExtensionsBase).rootView
        }
public val Fragment.`rootView`: ConstraintLayout
        get() {
            // This is the same delegation for Fragment; a Fragment that does not implement
            // AndroidExtensionsBase fails here at the cast, before any lookup runs.
            return (this as AndroidExtensionsBase).rootView
        }
private val AndroidExtensionsBase.`dim_view`: View
        get() =
            findViewByIdCached(this, R.id.`dim_view`, android.view.View::class.java)

public val Activity.`dim_view`: View
        get() {
            return (this as AndroidExtensionsBase).dim_view
        }
public val Fragment.`dim_view`: View
        get() {
            return (this as AndroidExtensionsBase).dim_view
        }
private val AndroidExtensionsBase.`layout_sheet_dialog`: FilletConstraintLayout
        get() =
            findViewByIdCached(this, R.id.`layout_sheet_dialog`, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val Activity.`layout_sheet_dialog`: FilletConstraintLayout
        get() {
            return (this as AndroidExtensionsBase).layout_sheet_dialog
        }
public val Fragment.`layout_sheet_dialog`: FilletConstraintLayout
        get() {
            return (this as AndroidExtensionsBase).layout_sheet_dialog
        }
private val AndroidExtensionsBase.`tvTitleLeft`: TextView
        get() =
            findViewByIdCached(this, R.id.`tvTitleLeft`, android.widget.TextView::class.java)

public val Activity.`tvTitleLeft`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvTitleLeft
        }
public val Fragment.`tvTitleLeft`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvTitleLeft
        }
/**
 * The avatar and the gift icon both use WebImageView. The class passed matches the declared
 * property type, so no cast is needed at the call site.
 */
private val AndroidExtensionsBase.`wivHostAvatar`: WebImageView
        get() =
            findViewByIdCached(this, R.id.`wivHostAvatar`, com.cyvarel.live.base.biz.widget.WebImageView::class.java)

public val Activity.`wivHostAvatar`: WebImageView
        get() {
            return (this as AndroidExtensionsBase).wivHostAvatar
        }
public val Fragment.`wivHostAvatar`: WebImageView
        get() {
            return (this as AndroidExtensionsBase).wivHostAvatar
        }
private val AndroidExtensionsBase.`tvHostName`: TextView
        get() =
            findViewByIdCached(this, R.id.`tvHostName`, android.widget.TextView::class.java)

public val Activity.`tvHostName`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvHostName
        }
public val Fragment.`tvHostName`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvHostName
        }
/**
 * The getter does no lifecycle check of its own, so through the Fragment wrapper it should be read
 * only once the Fragment's views exist.
 */
private val AndroidExtensionsBase.`tvTitleBottom`: TextView
        get() =
            findViewByIdCached(this, R.id.`tvTitleBottom`, android.widget.TextView::class.java)

public val Activity.`tvTitleBottom`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvTitleBottom
        }
public val Fragment.`tvTitleBottom`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvTitleBottom
        }
private val AndroidExtensionsBase.`wivGiftIcon`: WebImageView
        get() =
            findViewByIdCached(this, R.id.`wivGiftIcon`, com.cyvarel.live.base.biz.widget.WebImageView::class.java)

public val Activity.`wivGiftIcon`: WebImageView
        get() {
            return (this as AndroidExtensionsBase).wivGiftIcon
        }
public val Fragment.`wivGiftIcon`: WebImageView
        get() {
            return (this as AndroidExtensionsBase).wivGiftIcon
        }
private val AndroidExtensionsBase.`tvGiftName`: TextView
        get() =
            findViewByIdCached(this, R.id.`tvGiftName`, android.widget.TextView::class.java)

public val Activity.`tvGiftName`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvGiftName
        }
public val Fragment.`tvGiftName`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvGiftName
        }
/**
 * Each property here is a val with a custom getter and no backing field, so every read re-runs the
 * cast and the findViewByIdCached call; any reuse of a found view is left to that function.
 */
private val AndroidExtensionsBase.`tvGiftCoins`: TextView
        get() =
            findViewByIdCached(this, R.id.`tvGiftCoins`, android.widget.TextView::class.java)

public val Activity.`tvGiftCoins`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvGiftCoins
        }
public val Fragment.`tvGiftCoins`: TextView
        get() {
            return (this as AndroidExtensionsBase).tvGiftCoins
        }
/**
 * dialog_cancel and dialog_confirm are both typed as TextView and differ only in their name and
 * R.id constant.
 */
private val AndroidExtensionsBase.`dialog_cancel`: TextView
        get() =
            findViewByIdCached(this, R.id.`dialog_cancel`, android.widget.TextView::class.java)

public val Activity.`dialog_cancel`: TextView
        get() {
            return (this as AndroidExtensionsBase).dialog_cancel
        }
public val Fragment.`dialog_cancel`: TextView
        get() {
            return (this as AndroidExtensionsBase).dialog_cancel
        }
private val AndroidExtensionsBase.`dialog_confirm`: TextView
        get() =
            findViewByIdCached(this, R.id.`dialog_confirm`, android.widget.TextView::class.java)

public val Activity.`dialog_confirm`: TextView
        get() {
            return (this as AndroidExtensionsBase).dialog_confirm
        }
public val Fragment.`dialog_confirm`: TextView
        get() {
            return (this as AndroidExtensionsBase).dialog_confirm
        }
