/*
 * Gives any View nullable, typed accessors for three child ids from the room module's R_2. Each
 * one resolves its id through KaceViewUtils.findViewById with the expected class.
 */
package kotlinx.android.synthetic.main.wf_noble_giftsheet_entrance_tips.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Each read repeats the lookup, because an extension property cannot store a value.
 */
public inline val View.clRoot: ConstraintLayout? inline get() = KaceViewUtils.findViewById(this, R_2.id.clRoot, ConstraintLayout::class.java)

public inline val View.tv_hint: TextView? inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_hint, TextView::class.java)

public inline val View.ivTopBubble: ImageView? inline get() = KaceViewUtils.findViewById(this, R_2.id.ivTopBubble, ImageView::class.java)
