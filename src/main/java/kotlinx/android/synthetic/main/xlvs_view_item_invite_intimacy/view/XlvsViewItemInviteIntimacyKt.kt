/*
 * Gives typed access to the child views of an inflated item view. Each property takes an id from
 * R_2.id and passes the receiver, that id and the expected class to KaceViewUtils.findViewById.
 * None of these properties has a backing field, so every read calls findViewById again.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_invite_intimacy.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Typed here as ConstraintLayout, while the xlvs_view_item_invite_union_comment packages expose
 * the same R_2 id as LinearLayout, so import the package whose type matches the layout inflated
 * into the receiver.
 */
public val View.ll_union_invite_up: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_union_invite_up, ConstraintLayout::class.java)

public val View.iv_icon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon, WebImageView::class.java)

public val View.tv_union_invite_content: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_union_invite_content, TextView::class.java)

public val View.ll_text: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_text, LinearLayout::class.java)

public val View.union_msg_line: View
    get() = KaceViewUtils.findViewById(this, R_2.id.union_msg_line, View::class.java)

public val View.tv_details: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_details, TextView::class.java)

public val View.ll_choose: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_choose, LinearLayout::class.java)

public val View.union_msg_line2: View
    get() = KaceViewUtils.findViewById(this, R_2.id.union_msg_line2, View::class.java)

public val View.dividing: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dividing, View::class.java)

public val View.tv_refuse: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_refuse, TextView::class.java)

public val View.tv_agree: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_agree, TextView::class.java)
