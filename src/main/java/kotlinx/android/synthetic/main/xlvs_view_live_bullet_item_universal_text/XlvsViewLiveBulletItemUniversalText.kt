/*
 * Gives Activity and Fragment receivers the three views of the universal text bullet item. Each
 * getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with that same
 * object, an R_2 id and the expected class. Each id also has a private AndroidExtensionsBase
 * getter that makes the same call directly.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_universal_text

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.tv_msg: TextView
        get() = findViewByIdCached(this, R_2.id.tv_msg, TextView::class.java)
/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.tv_msg: TextView
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.tv_msg, TextView::class.java) }
/**
 * The cast is applied to the Fragment itself, not to its host Activity, so the fragment must
 * implement AndroidExtensionsBase.
 */
val Fragment.tv_msg: TextView
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.tv_msg, TextView::class.java) }
private val AndroidExtensionsBase.tv_tag: TextView
        get() = findViewByIdCached(this, R_2.id.tv_tag, TextView::class.java)
val Activity.tv_tag: TextView
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.tv_tag, TextView::class.java) }
val Fragment.tv_tag: TextView
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.tv_tag, TextView::class.java) }
private val AndroidExtensionsBase.flow: FlowLayout
        get() = findViewByIdCached(this, R_2.id.flow, FlowLayout::class.java)
val Activity.flow: FlowLayout
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.flow, FlowLayout::class.java) }
val Fragment.flow: FlowLayout
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.flow, FlowLayout::class.java) }
