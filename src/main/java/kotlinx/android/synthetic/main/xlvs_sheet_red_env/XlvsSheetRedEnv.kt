/*
 * Gives Activity and Fragment receivers typed access to six views by id from the room module's
 * R_2. Each view is defined three times. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the id and the expected class. Internal Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and delegate to that getter, so both receiver kinds
 * share one lookup path per id.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_red_env

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvBannerView
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvItemView
import android.view.View
import android.widget.ImageView

/**
 * Private and inline, so this call is copied into the Activity and Fragment getters below. An
 * extension property has no backing field, so every read goes back through findViewByIdCached.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, otherwise this cast throws
 * ClassCastException on the first read.
 */
internal val Activity.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * The same rule holds for Fragment: the cast fails unless the Fragment implements
 * AndroidExtensionsBase.
 */
internal val Fragment.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

internal val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

internal val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

internal val Activity.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

internal val Fragment.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.re_banner: RedEnvBannerView
    get() = findViewByIdCached(this, R_2.id.re_banner, RedEnvBannerView::class.java)

internal val Activity.re_banner: RedEnvBannerView
    get() = (this as AndroidExtensionsBase).re_banner

internal val Fragment.re_banner: RedEnvBannerView
    get() = (this as AndroidExtensionsBase).re_banner

private inline val AndroidExtensionsBase.single_view: RedEnvItemView
    get() = findViewByIdCached(this, R_2.id.single_view, RedEnvItemView::class.java)

internal val Activity.single_view: RedEnvItemView
    get() = (this as AndroidExtensionsBase).single_view

internal val Fragment.single_view: RedEnvItemView
    get() = (this as AndroidExtensionsBase).single_view

private inline val AndroidExtensionsBase.single_close: ImageView
    get() = findViewByIdCached(this, R_2.id.single_close, ImageView::class.java)

internal val Activity.single_close: ImageView
    get() = (this as AndroidExtensionsBase).single_close

internal val Fragment.single_close: ImageView
    get() = (this as AndroidExtensionsBase).single_close
