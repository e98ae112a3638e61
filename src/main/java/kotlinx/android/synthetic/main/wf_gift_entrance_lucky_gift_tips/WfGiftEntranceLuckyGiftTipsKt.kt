/*
 * Gives Activities and Fragments typed access to the four views of the lucky gift tips layout.
 * Each public property casts its receiver to AndroidExtensionsBase and calls findViewByIdCached,
 * passing that same object as the first argument, then the layout id and the expected view class.
 * The file shares its JvmName with the View-based variant, but the separate package keeps the two
 * Java classes apart.
 */
@file:JvmName("WfGiftEntranceLuckyGiftTipsKt")

package kotlinx.android.synthetic.main.wf_gift_entrance_lucky_gift_tips

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.cl_content: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_content, ConstraintLayout::class.java)

public val Activity.cl_content: ConstraintLayout
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_content, ConstraintLayout::class.java)
    }

public val Fragment.cl_content: ConstraintLayout
    get() {
        // As with Activity, the Fragment itself must implement AndroidExtensionsBase, or this cast
        // throws.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cl_content, ConstraintLayout::class.java)
    }

/**
 * Typed as FakeBoldTextView here, while the coupon popup package declares tv_title as a plain
 * TextView, so the imported package decides which type callers get.
 */
private val AndroidExtensionsBase.tv_title: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_title, FakeBoldTextView::class.java)

public val Activity.tv_title: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, FakeBoldTextView::class.java)
    }

public val Fragment.tv_title: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, FakeBoldTextView::class.java)
    }

private val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_hint, TextView::class.java)
    }

public val Fragment.tv_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_hint, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_find: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_find, FilletTextView::class.java)

public val Activity.tv_find: FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_find, FilletTextView::class.java)
    }

public val Fragment.tv_find: FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_find, FilletTextView::class.java)
    }
