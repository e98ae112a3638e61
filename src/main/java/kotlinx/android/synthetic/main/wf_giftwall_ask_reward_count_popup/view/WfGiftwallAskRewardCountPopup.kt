/*
 * Exposes eight View extension properties, each looking up one child by its R_2.id constant
 * through KaceViewUtils.findViewById and returning it typed as AppCompatTextView. The getters are
 * plain rather than inline. They hold no state and need no call order. Every read repeats the
 * lookup, because an extension property cannot keep a backing field.
 */
package kotlinx.android.synthetic.main.wf_giftwall_ask_reward_count_popup.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver is the view whose hierarchy is searched, and the class argument fixes the declared
 * return type.
 */
public val View.ivCount1: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCount1,
            AppCompatTextView::class.java)

public val View.ivCount10: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCount10,
            AppCompatTextView::class.java)

public val View.ivCount38: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCount38,
            AppCompatTextView::class.java)

public val View.ivCount66: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCount66,
            AppCompatTextView::class.java)

public val View.ivCount99: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCount99,
            AppCompatTextView::class.java)

public val View.ivCount188: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCount188,
            AppCompatTextView::class.java)

public val View.ivCount520: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCount520,
            AppCompatTextView::class.java)

public val View.ivCountCustom: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCountCustom,
            AppCompatTextView::class.java)
