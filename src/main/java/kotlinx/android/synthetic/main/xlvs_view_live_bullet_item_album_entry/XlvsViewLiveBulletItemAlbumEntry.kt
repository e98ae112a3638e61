/*
 * Gives Activity and Fragment code typed access to six views of the album-entry bullet item
 * layout, each looked up by its RoomResources id. Every public getter casts its receiver to
 * AndroidExtensionsBase, so the host must implement that interface or the cast throws
 * ClassCastException. The getter then hands that same object to findViewByIdCached, together with
 * the id and the expected view class. The Activity getters are inline, so the cast and lookup are
 * written into each call site, while the Fragment getters are ordinary accessors. The private
 * AndroidExtensionsBase variants do the same lookup without a cast and are visible only inside
 * this file.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_album_entry

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The base object is passed both as receiver and as first argument, so findViewByIdCached gets the
 * host whose views it searches; View::class.java asks for no narrower type than View.
 */
public val Activity.`view_click`: android.view.View
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.view_click, View::class.java) }

private val AndroidExtensionsBase.`view_click`: android.view.View
    get() = findViewByIdCached(this, RoomResources.id.view_click, View::class.java)

/**
 * The cast is applied to the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase; it is not enough for its host activity to do so.
 */
public val Fragment.`view_click`: android.view.View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.view_click, View::class.java) }

/**
 * The class argument, ConstraintLayout, matches the declared return type, so callers get a
 * ConstraintLayout without casting it themselves.
 */
public val Activity.`layout_msg`: androidx.constraintlayout.widget.ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.layout_msg, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.`layout_msg`: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_msg, ConstraintLayout::class.java)

public val Fragment.`layout_msg`: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.layout_msg, ConstraintLayout::class.java) }

public val Activity.`tv_msg`: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.tv_msg, TextView::class.java) }

private val AndroidExtensionsBase.`tv_msg`: android.widget.TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_msg, TextView::class.java)

public val Fragment.`tv_msg`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.tv_msg, TextView::class.java) }

/**
 * The class argument must name the exact project widget type, FilletLinearLayout here and
 * FilletTextView for tvJumpBtn, to agree with the declared property type.
 */
public val Activity.`llJumpBtn`: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.llJumpBtn, FilletLinearLayout::class.java) }

private val AndroidExtensionsBase.`llJumpBtn`: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = findViewByIdCached(this, RoomResources.id.llJumpBtn, FilletLinearLayout::class.java)

public val Fragment.`llJumpBtn`: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.llJumpBtn, FilletLinearLayout::class.java) }

public val Activity.`tvJumpBtn`: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.tvJumpBtn, FilletTextView::class.java) }

private val AndroidExtensionsBase.`tvJumpBtn`: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tvJumpBtn, FilletTextView::class.java)

public val Fragment.`tvJumpBtn`: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.tvJumpBtn, FilletTextView::class.java) }

/**
 * This is the last of the six ids and follows the same three-getter pattern, so adding a view
 * means adding the Activity, private and Fragment getters with the same id and class.
 */
public val Activity.`recycler_view`: androidx.recyclerview.widget.RecyclerView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.recycler_view, RecyclerView::class.java) }

private val AndroidExtensionsBase.`recycler_view`: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, RoomResources.id.recycler_view, RecyclerView::class.java)

public val Fragment.`recycler_view`: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.recycler_view, RecyclerView::class.java) }
