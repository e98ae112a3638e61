/*
 * Offers the same six ids as the Activity and Fragment accessors in the sibling package, but as
 * properties on any View and with explicit return types. Each getter hands the receiver, the id
 * and the widget class to KaceViewUtils.findViewById and returns its result unchanged.
 */
package kotlinx.android.synthetic.main.xlvs_item_mic_apply_list.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

public val View.tv_num: TextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_num, TextView::class.java)
    }

public val View.iv_header: UserAvatarView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.iv_header, UserAvatarView::class.java)
    }

public val View.tv_agree: FilletTextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_agree, FilletTextView::class.java)
    }

public val View.tv_reject: FilletTextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_reject, FilletTextView::class.java)
    }

public val View.tv_name: FakeBoldTextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_name, FakeBoldTextView::class.java)
    }

/**
 * Like the other getters, it stores nothing, and each read performs a fresh
 * KaceViewUtils.findViewById call starting from the receiver View.
 */
public val View.user_gender_and_vip: LabelView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.user_gender_and_vip, LabelView::class.java)
    }
