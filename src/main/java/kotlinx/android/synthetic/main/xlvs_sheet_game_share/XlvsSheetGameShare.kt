/*
 * Gives Activity and Fragment receivers typed access to six views of the share sheet layout:
 * dim_view, layout_sheet_dialog, tv_title, iv_invite, iv_match and iv_standalone. Each id has
 * three getters: a private one on AndroidExtensionsBase, and public ones on Activity and Fragment.
 * The public getters cast their receiver to AndroidExtensionsBase and call findViewByIdCached with
 * that receiver as owner, the R_2 id and the expected class. A caller must therefore be an
 * Activity or Fragment that implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_game_share

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private getters pass the AndroidExtensionsBase receiver itself as the owner argument, in the
 * same way the public getters pass base.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() {
        // An unchecked cast: an Activity that does not implement AndroidExtensionsBase makes this
        // throw ClassCastException before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

public val Fragment.dim_view: View
    get() {
        // The Fragment itself, not its host Activity, is cast and passed as the owner, so the
        // fragment class must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * This package requests layout_sheet_dialog as FilletConstraintLayout, while the
 * xlvs_sheet_game_tab_web package requests the same id as FilletLayout.
 */
public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
    }

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.tv_title: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_title, FilletTextView::class.java)

public val Activity.tv_title: FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, FilletTextView::class.java)
    }

public val Fragment.tv_title: FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, FilletTextView::class.java)
    }

/**
 * iv_invite, iv_match and iv_standalone all pass WfImageView as the expected class.
 */
private val AndroidExtensionsBase.iv_invite: WfImageView
    get() = findViewByIdCached(this, R_2.id.iv_invite, WfImageView::class.java)

public val Activity.iv_invite: WfImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_invite, WfImageView::class.java)
    }

public val Fragment.iv_invite: WfImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_invite, WfImageView::class.java)
    }

private val AndroidExtensionsBase.iv_match: WfImageView
    get() = findViewByIdCached(this, R_2.id.iv_match, WfImageView::class.java)

public val Activity.iv_match: WfImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_match, WfImageView::class.java)
    }

public val Fragment.iv_match: WfImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_match, WfImageView::class.java)
    }

private val AndroidExtensionsBase.iv_standalone: WfImageView
    get() = findViewByIdCached(this, R_2.id.iv_standalone, WfImageView::class.java)

public val Activity.iv_standalone: WfImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_standalone, WfImageView::class.java)
    }

public val Fragment.iv_standalone: WfImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_standalone, WfImageView::class.java)
    }
