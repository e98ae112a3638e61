/*
 * Exposes the post-creation screen's views as extension properties, with three accessors per view
 * id: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. The public
 * forms cast their receiver to AndroidExtensionsBase. They then call its findViewByIdCached with
 * that same object, the id and the expected class, so every lookup path ends in that one method.
 * The host Activity or Fragment must therefore implement AndroidExtensionsBase; if it does not,
 * the cast throws ClassCastException before any lookup. This file keeps no state of its own, and
 * whatever findViewByIdCached holds belongs to the base object.
 */
package kotlinx.android.synthetic.main.activity_post_create

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.PostMediaContainerView
import com.cyvarel.live.app.infra.widget.SelectionMonitorEditText
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * This form is private and inline, so it is usable only inside this file. It needs no cast because
 * its receiver is already typed as AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.rootView: LinearLayout
    /**
     * All three rootView getters share the JVM name getRootView. This compiles because each
     * extension getter becomes a static method whose first parameter is its receiver, giving the
     * distinct overloads getRootView(AndroidExtensionsBase), getRootView(Activity) and
     * getRootView(Fragment).
     */
    @JvmName(name = "getRootView")
    inline get() = findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)

/**
 * This is the Activity form. Reading it on an Activity that is not an AndroidExtensionsBase fails
 * with ClassCastException instead of returning a view.
 */
public inline val Activity.rootView: LinearLayout
    @JvmName(name = "getRootView")
    inline get() {
        // Kotlin's as throws on a mismatch rather than yielding null, so there is no fallback
        // lookup path.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rootView, LinearLayout::class.java)
    }

/**
 * This is the Fragment form. The Fragment object itself, not a View, is handed to
 * findViewByIdCached as the base, so the same cast rule applies to Fragments.
 */
public inline val Fragment.rootView: LinearLayout
    @JvmName(name = "getRootView")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rootView, LinearLayout::class.java)
    }

/**
 * Each id repeats the same triple. The public getters do not delegate to the private one; each
 * repeats the full call, so a change to an id or type must be made in all three.
 */
private inline val AndroidExtensionsBase.toolbar: ConstraintLayout
    @JvmName(name = "getToolbar")
    inline get() = findViewByIdCached(this, R.id.toolbar, ConstraintLayout::class.java)

/**
 * The Activity and Fragment toolbar getters have identical bodies apart from the receiver type.
 * Keep them in step when editing.
 */
public inline val Activity.toolbar: ConstraintLayout
    @JvmName(name = "getToolbar")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, ConstraintLayout::class.java)
    }

public inline val Fragment.toolbar: ConstraintLayout
    @JvmName(name = "getToolbar")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, ConstraintLayout::class.java)
    }

/**
 * The close button is a plain ImageView, and the class argument must match the view's real type in
 * the layout.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView
    @JvmName(name = "getIv_close")
    inline get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public inline val Activity.iv_close: ImageView
    @JvmName(name = "getIv_close")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java)
    }

public inline val Fragment.iv_close: ImageView
    @JvmName(name = "getIv_close")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java)
    }

/**
 * The title uses the custom FakeBoldTextView. Passing TextView::class.java here instead would not
 * match the declared return type.
 */
private inline val AndroidExtensionsBase.tvTitle: FakeBoldTextView
    @JvmName(name = "getTvTitle")
    inline get() = findViewByIdCached(this, R.id.tvTitle, FakeBoldTextView::class.java)

public inline val Activity.tvTitle: FakeBoldTextView
    @JvmName(name = "getTvTitle")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, FakeBoldTextView::class.java)
    }

public inline val Fragment.tvTitle: FakeBoldTextView
    @JvmName(name = "getTvTitle")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle, FakeBoldTextView::class.java)
    }

/**
 * The send control is typed as FilletTextView. Callers get that subclass directly, with no cast on
 * their side.
 */
private inline val AndroidExtensionsBase.tv_send: FilletTextView
    @JvmName(name = "getTv_send")
    inline get() = findViewByIdCached(this, R.id.tv_send, FilletTextView::class.java)

public inline val Activity.tv_send: FilletTextView
    @JvmName(name = "getTv_send")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_send, FilletTextView::class.java)
    }

public inline val Fragment.tv_send: FilletTextView
    @JvmName(name = "getTv_send")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_send, FilletTextView::class.java)
    }

/**
 * The content field is a SelectionMonitorEditText. The lookup returns it under that type so that
 * its own members are reachable from the Activity or Fragment.
 */
private inline val AndroidExtensionsBase.et_content: SelectionMonitorEditText
    @JvmName(name = "getEt_content")
    inline get() = findViewByIdCached(this, R.id.et_content, SelectionMonitorEditText::class.java)

public inline val Activity.et_content: SelectionMonitorEditText
    @JvmName(name = "getEt_content")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_content, SelectionMonitorEditText::class.java)
    }

public inline val Fragment.et_content: SelectionMonitorEditText
    @JvmName(name = "getEt_content")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_content, SelectionMonitorEditText::class.java)
    }

/**
 * The topic label is a plain TextView and follows the same three-accessor pattern.
 */
private inline val AndroidExtensionsBase.tv_topic: TextView
    @JvmName(name = "getTv_topic")
    inline get() = findViewByIdCached(this, R.id.tv_topic, TextView::class.java)

public inline val Activity.tv_topic: TextView
    @JvmName(name = "getTv_topic")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_topic, TextView::class.java)
    }

public inline val Fragment.tv_topic: TextView
    @JvmName(name = "getTv_topic")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_topic, TextView::class.java)
    }

/**
 * The media area is a custom PostMediaContainerView, resolved through the same
 * cast-then-findViewByIdCached path as the simpler views.
 */
private inline val AndroidExtensionsBase.flMediaContainer: PostMediaContainerView
    @JvmName(name = "getFlMediaContainer")
    inline get() = findViewByIdCached(this, R.id.flMediaContainer, PostMediaContainerView::class.java)

public inline val Activity.flMediaContainer: PostMediaContainerView
    @JvmName(name = "getFlMediaContainer")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.flMediaContainer, PostMediaContainerView::class.java)
    }

public inline val Fragment.flMediaContainer: PostMediaContainerView
    @JvmName(name = "getFlMediaContainer")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.flMediaContainer, PostMediaContainerView::class.java)
    }

/**
 * The name llBottomMenu2 comes straight from the layout id. Renaming the property alone would not
 * change the id passed to the lookup.
 */
private inline val AndroidExtensionsBase.llBottomMenu2: LinearLayout
    @JvmName(name = "getLlBottomMenu2")
    inline get() = findViewByIdCached(this, R.id.llBottomMenu2, LinearLayout::class.java)

public inline val Activity.llBottomMenu2: LinearLayout
    @JvmName(name = "getLlBottomMenu2")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llBottomMenu2, LinearLayout::class.java)
    }

public inline val Fragment.llBottomMenu2: LinearLayout
    @JvmName(name = "getLlBottomMenu2")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llBottomMenu2, LinearLayout::class.java)
    }

/**
 * This starts a run of three ImageView accessors in the bottom menu, each with the same private,
 * Activity and Fragment triple.
 */
private inline val AndroidExtensionsBase.ivPostImg: ImageView
    @JvmName(name = "getIvPostImg")
    inline get() = findViewByIdCached(this, R.id.ivPostImg, ImageView::class.java)

public inline val Activity.ivPostImg: ImageView
    @JvmName(name = "getIvPostImg")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivPostImg, ImageView::class.java)
    }

public inline val Fragment.ivPostImg: ImageView
    @JvmName(name = "getIvPostImg")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivPostImg, ImageView::class.java)
    }

/**
 * This voice icon uses the same pattern as ivPostImg, with only the id differing.
 */
private inline val AndroidExtensionsBase.ivPostVoice: ImageView
    @JvmName(name = "getIvPostVoice")
    inline get() = findViewByIdCached(this, R.id.ivPostVoice, ImageView::class.java)

public inline val Activity.ivPostVoice: ImageView
    @JvmName(name = "getIvPostVoice")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivPostVoice, ImageView::class.java)
    }

public inline val Fragment.ivPostVoice: ImageView
    @JvmName(name = "getIvPostVoice")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivPostVoice, ImageView::class.java)
    }

/**
 * This is the last id here. Its three accessors must stay consistent with the layout id
 * ivPostAtMember and the ImageView type.
 */
private inline val AndroidExtensionsBase.ivPostAtMember: ImageView
    @JvmName(name = "getIvPostAtMember")
    inline get() = findViewByIdCached(this, R.id.ivPostAtMember, ImageView::class.java)

public inline val Activity.ivPostAtMember: ImageView
    @JvmName(name = "getIvPostAtMember")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivPostAtMember, ImageView::class.java)
    }

/**
 * This is the last Fragment accessor. As with the others, a Fragment that does not implement
 * AndroidExtensionsBase throws on the cast below.
 */
public inline val Fragment.ivPostAtMember: ImageView
    @JvmName(name = "getIvPostAtMember")
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivPostAtMember, ImageView::class.java)
    }
