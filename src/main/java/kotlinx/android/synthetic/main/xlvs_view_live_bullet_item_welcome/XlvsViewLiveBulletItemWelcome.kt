/*
 * Lets an Activity or Fragment read the welcome bullet item's container, LiveMsgView and text view
 * as properties. Every public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with itself as the first argument, along with an R_2 id and the expected
 * class. The private AndroidExtensionsBase getters make the identical call without the cast.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_welcome

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView

private val AndroidExtensionsBase.ll_content: FilletLinearLayout
        get() = findViewByIdCached(this, R_2.id.ll_content, FilletLinearLayout::class.java)
/**
 * For a given id, the Activity and Fragment variants make the same base call, so each returns
 * whatever findViewByIdCached yields for that id on its receiver.
 */
val Activity.ll_content: FilletLinearLayout
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.ll_content, FilletLinearLayout::class.java) }
val Fragment.ll_content: FilletLinearLayout
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.ll_content, FilletLinearLayout::class.java) }
private val AndroidExtensionsBase.live_msg_view: LiveMsgView
        get() = findViewByIdCached(this, R_2.id.live_msg_view, LiveMsgView::class.java)
/**
 * On a Fragment, the lookup base is the fragment itself, so a fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
val Activity.live_msg_view: LiveMsgView
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.live_msg_view, LiveMsgView::class.java) }
val Fragment.live_msg_view: LiveMsgView
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.live_msg_view, LiveMsgView::class.java) }
private val AndroidExtensionsBase.tv_ok: TextView
        get() = findViewByIdCached(this, R_2.id.tv_ok, TextView::class.java)
val Activity.tv_ok: TextView
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.tv_ok, TextView::class.java) }
val Fragment.tv_ok: TextView
        get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R_2.id.tv_ok, TextView::class.java) }
