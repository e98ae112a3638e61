/*
 * Mirrors the lucky gift tips accessors for a plain View receiver, calling
 * KaceViewUtils.findViewById with the view, the id and the expected class. No
 * AndroidExtensionsBase cast is involved, so any View works as the receiver.
 */
@file:JvmName("WfGiftEntranceLuckyGiftTipsKt")

package kotlinx.android.synthetic.main.wf_gift_entrance_lucky_gift_tips.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.cl_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_content,
            ConstraintLayout::class.java)

/**
 * Each read runs the lookup again, because an extension property cannot store its result.
 */
public val View.tv_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, FakeBoldTextView::class.java)

public val View.tv_hint: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_hint, TextView::class.java)

public val View.tv_find: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_find, FilletTextView::class.java)
