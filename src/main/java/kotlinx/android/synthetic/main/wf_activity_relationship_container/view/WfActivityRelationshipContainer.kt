/*
 * Exposes the views of a relationship screen layout as extension properties on any View, so code
 * that holds the container can reach the root, the header icons, the tab strip and the list by
 * name. Each getter passes its receiver, an R_2 id and the expected class to
 * KaceViewUtils.findViewById. None of them has a backing field, so the lookup runs again on every
 * read.
 */
package kotlinx.android.synthetic.main.wf_activity_relationship_container.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.relationship_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_root, ConstraintLayout::class.java)

public val View.relationship_top_atmosphere: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_top_atmosphere, ImageView::class.java)

public val View.relationship_title: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_title, ImageView::class.java)

public val View.iv_back: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_back, ImageView::class.java)

public val View.iv_relationship_question: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_relationship_question, ImageView::class.java)

public val View.iv_relationship_more: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_relationship_more, ImageView::class.java)

/**
 * Declared as plain View rather than a widget class, so widget-specific calls on this dot need a
 * cast.
 */
public val View.relationship_more_red_dot: View
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_more_red_dot, View::class.java)

public val View.relationship_tab_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_tab_container, LinearLayout::class.java)

/**
 * Returned as RecyclerView so callers can attach an adapter and layout manager directly.
 */
public val View.relationship_recycler: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.relationship_recycler, RecyclerView::class.java)
