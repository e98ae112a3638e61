/*
 * Holds the same four ids as the Activity/Fragment variant, but works on any View. Each getter
 * passes the receiver straight to KaceViewUtils.findViewById with the expected class, so the
 * receiver needs no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_invite_union_comment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val View.ll_union_invite_up: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_union_invite_up, LinearLayout::class.java)

public val View.tv_union_invite_content: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_union_invite_content, TextView::class.java)

public val View.union_msg_line: View
    get() = KaceViewUtils.findViewById(this, R_2.id.union_msg_line, View::class.java)

public val View.tv_details: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_details, TextView::class.java)
