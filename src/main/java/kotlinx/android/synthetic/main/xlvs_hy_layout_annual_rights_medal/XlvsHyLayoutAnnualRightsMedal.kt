/*
 * Exposes two StretchedImageViews, named back and front, from the annual rights medal layout on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads
 * a private inline getter that calls findViewByIdCached with the matching id and class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_annual_rights_medal

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * These ids resolve against com.cyvarel.live.roomsdk.base.R_2, not the roomsdk.room R_2 used by the
 * other layouts.
 */
private inline val AndroidExtensionsBase.iv_annual_rights_back: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.iv_annual_rights_back, StretchedImageView::class.java)

public val Activity.iv_annual_rights_back: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_annual_rights_back

public val Fragment.iv_annual_rights_back: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_annual_rights_back

/**
 * Same lookup as the back image; only the id differs.
 */
private inline val AndroidExtensionsBase.iv_annual_rights_front: StretchedImageView
    get() = findViewByIdCached(this, R_2.id.iv_annual_rights_front, StretchedImageView::class.java)

public val Activity.iv_annual_rights_front: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_annual_rights_front

public val Fragment.iv_annual_rights_front: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_annual_rights_front
