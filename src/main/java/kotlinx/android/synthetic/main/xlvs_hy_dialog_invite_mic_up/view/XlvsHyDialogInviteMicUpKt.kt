/*
 * Mirrors the invite dialog's view accessors as extension properties on any View, for code that
 * holds the inflated root rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with a fixed R_2.id and class. No state is kept, and the lookup
 * repeats on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_invite_mic_up.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, android.widget.TextView::class.java)

public val View.dialog_msg: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_msg, android.widget.TextView::class.java)

public val View.ll_select: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_select, android.widget.LinearLayout::class.java)

public val View.iv_select: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_select, android.widget.ImageView::class.java)

/**
 * Requested as FakeBoldTextView, matching the Activity and Fragment variant, so both paths give
 * callers the same type.
 */
public val View.tv_select_text: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_select_text,
            com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val View.dialog_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_cancel,
            android.widget.TextView::class.java)

public val View.dialog_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm,
            android.widget.TextView::class.java)
