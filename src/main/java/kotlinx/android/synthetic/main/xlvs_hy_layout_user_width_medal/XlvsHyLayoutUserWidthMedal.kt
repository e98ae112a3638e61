/*
 * Gives Activity and Fragment receivers typed access to the medal icon and the level text view.
 * Each public property casts its receiver to AndroidExtensionsBase and reads a private extension
 * that calls findViewByIdCached with the matching R_2 id. This way both receiver kinds share one
 * lookup path for each id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_width_medal

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.iv_medal_icon: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_medal_icon, WebImageView::class.java)
/**
 * The Activity must implement AndroidExtensionsBase, or this cast throws ClassCastException on the
 * first read.
 */
val Activity.iv_medal_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_medal_icon
val Fragment.iv_medal_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_medal_icon

private val AndroidExtensionsBase.tv_level: StrokeTextView
    get() = findViewByIdCached(this, R_2.id.tv_level, StrokeTextView::class.java)
val Activity.tv_level: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_level
val Fragment.tv_level: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_level
