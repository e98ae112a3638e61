/*
 * Exposes child views of a chat data card layout as typed extension properties on View. No value
 * is stored: each read calls KaceViewUtils.findViewById with the receiver, an id from R_2 and the
 * expected class, then returns that call's result. The receiver must contain these ids. If a View
 * lacks an id, the outcome depends on how KaceViewUtils handles it.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_data_card.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * avatar2 and avatar1 share the AvatarView type and differ only in id, so swapping them in a
 * caller compiles but binds the other slot.
 */
public val View.avatar2: AvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar2, AvatarView::class.java)

public val View.avatar1: AvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar1, AvatarView::class.java)

public val View.fcl_match_degree_root: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fcl_match_degree_root, FilletConstraintLayout::class.java)

public val View.fl_match_degree: FilletLabelLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_match_degree, FilletLabelLayout::class.java)

public val View.ll_matching_degree: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_matching_degree, LinearLayout::class.java)

public val View.tv_matching_degree_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_matching_degree_title, FakeBoldTextView::class.java)

public val View.tv_matching_degree: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_matching_degree, FakeBoldTextView::class.java)

public val View.tv_same_imp: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_same_imp, FakeBoldTextView::class.java)

public val View.ll_imp: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_imp, LinearLayout::class.java)

public val View.tv_tag: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_tag, TextView::class.java)

public val View.tv_imp: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_imp, TextView::class.java)

/**
 * Each read repeats the findViewById call, so a caller that configures this list in several steps
 * can keep the returned RecyclerView in a local.
 */
public val View.rvPhotoList: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rvPhotoList, RecyclerView::class.java)
