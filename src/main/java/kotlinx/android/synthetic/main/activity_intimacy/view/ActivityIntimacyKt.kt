/*
 * Exposes the views of one layout as typed extension properties on any View, so code holding the
 * inflated root, or a view above it, can write view.ring_cp_recycler instead of calling
 * findViewById. Each getter is inline and passes the receiver, an R.id constant and the expected
 * class to KaceViewUtils.findViewById. Nothing in this file stores the result.
 */
package kotlinx.android.synthetic.main.activity_intimacy.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.iv_left: ImageView
    /**
     * Because the getter is inline, every read repeats the lookup at the call site, so keep the
     * value in a local when it is used several times in a row.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_left, ImageView::class.java)

public val View.tv_title: FilletTextView
    /**
     * This is declared as FilletTextView rather than TextView, so the class passed here must stay
     * in step with the view type the layout uses for this id.
     */
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title, FilletTextView::class.java)

public val View.iv_rule: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_rule, ImageView::class.java)

public val View.iv_record: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_record, ImageView::class.java)

public val View.iv_dot: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_dot, ImageView::class.java)

public val View.ns: NestedScrollView
    inline get() = KaceViewUtils.findViewById(this, R.id.ns, NestedScrollView::class.java)

public val View.ll_ring_cp_container: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_ring_cp_container, LinearLayout::class.java)

public val View.ring_cp_recycler: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R.id.ring_cp_recycler, RecyclerView::class.java)

public val View.limit_recycler: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R.id.limit_recycler, RecyclerView::class.java)

public val View.ll_limit_more: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_limit_more, LinearLayout::class.java)

public val View.tv_limit_more: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_limit_more, TextView::class.java)

public val View.iv_limit_more: ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv_limit_more, ImageView::class.java)

public val View.small_recycler: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R.id.small_recycler, RecyclerView::class.java)

/**
 * The same FilletTextView rule as tv_title applies to this id.
 */
public val View.tv_invite: FilletTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_invite, FilletTextView::class.java)
