/*
 * Adds three typed view properties to any View, for an avatar, a name label and an unblock
 * control; each getter passes the receiver, a fixed integer id and the expected class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_black_list.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

val View.iv_avatar: AvatarView
    get() = KaceViewUtils.findViewById(this, 2131364069, AvatarView::class.java)

val View.tv_name: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367118, FakeBoldTextView::class.java)

val View.tv_unblock: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131367458, FilletTextView::class.java)
