/*
 * Gives Activity and Fragment receivers typed access to three views. Each getter casts the
 * receiver to AndroidExtensionsBase and delegates to an internal accessor, which calls
 * findViewByIdCached with a fixed numeric id. All getters are inline, so every read copies the
 * cast and lookup into the caller. The internal accessors carry @PublishedApi so those inlined
 * bodies may reference them.
 */
@file:Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package kotlinx.android.synthetic.main.wf_heart_match_collapse_guide_popup

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Both the Activity and the Fragment getter route here, so each view's id and class are kept in
 * one place.
 */
@PublishedApi internal val AndroidExtensionsBase.cl_root: ConstraintLayout
    inline get() =
    findViewByIdCached(this, 2131362532, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The cast is checked at run time, so a receiver that does not implement AndroidExtensionsBase
 * throws ClassCastException here.
 */
public val Activity.cl_root: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).cl_root

public val Fragment.cl_root: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).cl_root

@PublishedApi internal val AndroidExtensionsBase.tv_heart_match_guide: TextView
    inline get() =
    findViewByIdCached(this, 2131366955, android.widget.TextView::class.java)

public val Activity.tv_heart_match_guide: TextView
    inline get() = (this as AndroidExtensionsBase).tv_heart_match_guide

public val Fragment.tv_heart_match_guide: TextView
    inline get() = (this as AndroidExtensionsBase).tv_heart_match_guide

@PublishedApi internal val AndroidExtensionsBase.iv_arrow: ImageView
    inline get() =
    findViewByIdCached(this, 2131364058, android.widget.ImageView::class.java)

public val Activity.iv_arrow: ImageView
    inline get() = (this as AndroidExtensionsBase).iv_arrow

public val Fragment.iv_arrow: ImageView
    inline get() = (this as AndroidExtensionsBase).iv_arrow
