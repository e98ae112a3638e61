/*
 * Gives any View the mic order item's children as extension properties. These use the same ids and
 * types as the Activity and Fragment accessors in xlvs_item_mic_order, but each one calls
 * KaceViewUtils.findViewById on the receiver view directly, with no AndroidExtensionsBase cast.
 * Each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_item_mic_order.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Because the receiver can be any View, each root that contains these ids can be queried on its
 * own, with one lookup per read.
 */
public val View.tv_num: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_num, TextView::class.java)

public val View.iv_header: UserAvatarView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_header, UserAvatarView::class.java)

public val View.tv_downmic: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_downmic, FilletTextView::class.java)

public val View.iv_mic_state: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_mic_state, ImageView::class.java)

public val View.tv_name: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_name, FakeBoldTextView::class.java)

public val View.user_gender_and_vip: LabelView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.user_gender_and_vip,
        LabelView::class.java)
