/*
 * Gives Activity and Fragment typed properties for five children: three TextViews, a LinearLayout
 * and a FilletConstraintLayout. Each public getter casts its receiver to AndroidExtensionsBase and
 * calls findViewByIdCached, passing the receiver, a fixed id and the expected class. The
 * properties are computed getters with no backing field, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.layout_user_tag

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

private val AndroidExtensionsBase.tvPersonalLabel: TextView
    get() = findViewByIdCached(this, 2131366455, TextView::class.java)

/**
 * The as cast is a precondition. An Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here before any lookup runs.
 */
public val Activity.tvPersonalLabel: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366455, TextView::class.java) }

public val Fragment.tvPersonalLabel: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366455, TextView::class.java) }

private val AndroidExtensionsBase.tvGoAdd: TextView
    get() = findViewByIdCached(this, 2131366285, TextView::class.java)

public val Activity.tvGoAdd: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366285, TextView::class.java) }

public val Fragment.tvGoAdd: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366285, TextView::class.java) }

private val AndroidExtensionsBase.tagContent: LinearLayout
    get() = findViewByIdCached(this, 2131366012, LinearLayout::class.java)

/**
 * tagContent uses id 2131366012 and tagEmpty uses the next id, 2131366013. Keep the two apart when
 * editing, because swapping them would still compile: each getter passes its own class.
 */
public val Activity.tagContent: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366012, LinearLayout::class.java) }

public val Fragment.tagContent: LinearLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366012, LinearLayout::class.java) }

private val AndroidExtensionsBase.tagEmpty: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131366013, FilletConstraintLayout::class.java)

/**
 * The class argument sets the declared return type, FilletConstraintLayout, so callers get that
 * type without casting it themselves.
 */
public val Activity.tagEmpty: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366013, FilletConstraintLayout::class.java) }

public val Fragment.tagEmpty: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366013, FilletConstraintLayout::class.java) }

private val AndroidExtensionsBase.tvEmptyTitle: TextView
    get() = findViewByIdCached(this, 2131366253, TextView::class.java)

public val Activity.tvEmptyTitle: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366253, TextView::class.java) }

/**
 * This is the last Fragment getter, and it follows the same cast rule as the others. Each access
 * calls findViewByIdCached again, so callers that read it often get a fresh call every time.
 */
public val Fragment.tvEmptyTitle: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366253, TextView::class.java) }
