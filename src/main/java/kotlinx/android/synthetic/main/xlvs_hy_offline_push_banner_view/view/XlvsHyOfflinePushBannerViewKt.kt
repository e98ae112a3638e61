/*
 * Exposes three child views of any View as typed extension properties, each looked up through
 * KaceViewUtils.findViewById with an id from the chat module's R_2.
 */
package kotlinx.android.synthetic.main.xlvs_hy_offline_push_banner_view.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The property has no backing field, so every read runs the lookup again against the receiver.
 */
public val View.tv_desc: WfTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_desc, WfTextView::class.java)

public val View.tv_action_open_permission: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_action_open_permission, FilletTextView::class.java)

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
