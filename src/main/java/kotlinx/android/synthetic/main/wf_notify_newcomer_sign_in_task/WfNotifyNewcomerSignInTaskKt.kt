/*
 * Exposes typed widget lookups by id for Activity and Fragment receivers, each routed through
 * AndroidExtensionsBase.findViewByIdCached with the receiver passed both as the object the method
 * is called on and as its first argument. Every public accessor first casts its receiver to
 * AndroidExtensionsBase, so it works only on an Activity or Fragment that also implements that
 * type. Otherwise the cast throws ClassCastException on the first read. Each widget appears in
 * three forms, a private one on AndroidExtensionsBase and public ones on Activity and Fragment,
 * all making the same call with the same id and class.
 */
package kotlinx.android.synthetic.main.wf_notify_newcomer_sign_in_task

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Private, so only this file can read it, and it needs no cast because the receiver already has
 * the AndroidExtensionsBase type.
 */
private val AndroidExtensionsBase.cardRoot: CardView
    get() = this.findViewByIdCached(this, R_2.id.cardRoot, CardView::class.java)

/**
 * The as cast is not checked at compile time, so reading this from an Activity that does not
 * implement AndroidExtensionsBase fails at run time before any lookup is made.
 */
public val Activity.cardRoot: CardView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.cardRoot, CardView::class.java) }

/**
 * The fragment object itself, not its view or host activity, must implement AndroidExtensionsBase,
 * since it is the object that is cast and passed as the lookup's first argument.
 */
public val Fragment.cardRoot: CardView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.cardRoot, CardView::class.java) }

private val AndroidExtensionsBase.clContent: ConstraintLayout
    get() = this.findViewByIdCached(this, R_2.id.clContent,
            ConstraintLayout::class.java)

public val Activity.clContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.clContent, ConstraintLayout::class.java) }

public val Fragment.clContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.clContent, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.ivRewardIcon: ImageView
    get() = this.findViewByIdCached(this, R_2.id.ivRewardIcon, ImageView::class.java)

public val Activity.ivRewardIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivRewardIcon, ImageView::class.java) }

public val Fragment.ivRewardIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivRewardIcon, ImageView::class.java) }

private val AndroidExtensionsBase.tvTitle: TextView
    get() = this.findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tvTitle, TextView::class.java) }

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tvTitle, TextView::class.java) }

private val AndroidExtensionsBase.tvContent: TextView
    get() = this.findViewByIdCached(this, R_2.id.tvContent, TextView::class.java)

public val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tvContent, TextView::class.java) }

public val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.tvContent, TextView::class.java) }

private val AndroidExtensionsBase.btnArrow: FrameLayout
    get() = this.findViewByIdCached(this, R_2.id.btnArrow, FrameLayout::class.java)

public val Activity.btnArrow: FrameLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.btnArrow, FrameLayout::class.java) }

public val Fragment.btnArrow: FrameLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.btnArrow, FrameLayout::class.java) }

private val AndroidExtensionsBase.ivArrow: ImageView
    get() = this.findViewByIdCached(this, R_2.id.ivArrow, ImageView::class.java)

public val Activity.ivArrow: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivArrow, ImageView::class.java) }

/**
 * Adding a widget means adding all three forms with the same id and class, or Activity and
 * Fragment callers will see different sets of properties.
 */
public val Fragment.ivArrow: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.ivArrow, ImageView::class.java) }
