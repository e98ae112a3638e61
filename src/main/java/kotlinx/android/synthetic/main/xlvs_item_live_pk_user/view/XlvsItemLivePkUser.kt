/*
 * Exposes each child view of a pk-user list item as an extension property on View, so code that
 * holds the item's root view can read its children by view id name.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_pk_user.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Every read calls KaceViewUtils.findViewById with the receiver, the RoomResources id and the
 * expected class, and nothing is stored here, so code that reads the same view repeatedly, such as
 * a bind loop, repeats the lookup each time.
 */
public val View.ll_user_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_user_content, LinearLayout::class.java)

public val View.tv_index: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_index, FakeBoldTextView::class.java)

public val View.anim_avatar: LiveAvatarView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.anim_avatar, LiveAvatarView::class.java)

public val View.wiv_avatar_ext: WebImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.wiv_avatar_ext, WebImageView::class.java)

public val View.tv_nick: UserGradeTextLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_nick, UserGradeTextLayout::class.java)

public val View.userGenderAndVipLayout: LabelView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.userGenderAndVipLayout, LabelView::class.java)

public val View.tv_pk_value: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_pk_value, TextView::class.java)
