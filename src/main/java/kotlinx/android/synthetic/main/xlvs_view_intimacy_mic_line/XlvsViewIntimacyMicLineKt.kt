/*
 * Gives Activity and Fragment receivers named, nullable access to the four views of the intimacy
 * mic-line layout. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with that receiver, an R_2 id and the expected class. The private
 * AndroidExtensionsBase getters make the same call without the cast. Because of the cast, a
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException on its first
 * read instead of returning null.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_mic_line

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * This private variant is visible only inside this file. It needs no cast, since its receiver
 * already has the base type.
 */
private val AndroidExtensionsBase.iv_line_left: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_line_left, ImageView::class.java)

public val Activity.iv_line_left: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_line_left, ImageView::class.java)

/**
 * The same cast applies here, so the Fragment subclass itself must implement
 * AndroidExtensionsBase.
 */
public val Fragment.iv_line_left: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_line_left, ImageView::class.java)

private val AndroidExtensionsBase.iv_line_right: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_line_right, ImageView::class.java)

public val Activity.iv_line_right: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_line_right, ImageView::class.java)

public val Fragment.iv_line_right: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_line_right, ImageView::class.java)

private val AndroidExtensionsBase.iv_content: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_content, ImageView::class.java)

public val Activity.iv_content: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_content, ImageView::class.java)

public val Fragment.iv_content: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_content, ImageView::class.java)

private val AndroidExtensionsBase.tvIntimacyName: StrokeTextView?
    get() = findViewByIdCached(this, R_2.id.tvIntimacyName, StrokeTextView::class.java)

public val Activity.tvIntimacyName: StrokeTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvIntimacyName, StrokeTextView::class.java)

public val Fragment.tvIntimacyName: StrokeTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvIntimacyName, StrokeTextView::class.java)
