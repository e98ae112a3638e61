/*
 * Gives Activity and Fragment receivers typed access to four header views. Each public property
 * routes through a private AndroidExtensionsBase property, which calls findViewByIdCached with an
 * id from the room module's R_2. The public getters only cast and delegate, so each view's lookup
 * is written once and shared by both receiver types.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_quick_room_header

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.fll_reviews: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fll_reviews, FrameLayout::class.java)

/**
 * Cast rule: the Activity must implement AndroidExtensionsBase, or reading this throws
 * ClassCastException before any lookup runs.
 */
public val Activity.fll_reviews: FrameLayout
    get() = (this as AndroidExtensionsBase).fll_reviews

/**
 * Same cast rule for Fragment. Ids come from com.cyvarel.live.roomsdk.room.R_2, not the base module's
 * R_2.
 */
public val Fragment.fll_reviews: FrameLayout
    get() = (this as AndroidExtensionsBase).fll_reviews

private val AndroidExtensionsBase.wivBgImage: WebImageView
    get() = findViewByIdCached(this, R_2.id.wivBgImage, WebImageView::class.java)

public val Activity.wivBgImage: WebImageView
    get() = (this as AndroidExtensionsBase).wivBgImage

public val Fragment.wivBgImage: WebImageView
    get() = (this as AndroidExtensionsBase).wivBgImage

private val AndroidExtensionsBase.vNightMask: View
    get() = findViewByIdCached(this, R_2.id.vNightMask, View::class.java)

public val Activity.vNightMask: View
    get() = (this as AndroidExtensionsBase).vNightMask

public val Fragment.vNightMask: View
    get() = (this as AndroidExtensionsBase).vNightMask

private val AndroidExtensionsBase.tvTitle: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

/**
 * These extension properties have no backing field, so each read repeats the cast and the
 * delegation.
 */
public val Activity.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvTitle
