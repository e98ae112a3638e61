/*
 * Gives any View typed properties for the child views of the chat input layout: the text field and
 * send button, the emoji, voice, photo, contact-card, gift and guide controls, and the emoji pager
 * with its index row and delete key. Each getter passes the receiver, an id from R_2.id and the
 * expected class to KaceViewUtils.findViewById on every read. Nothing is stored in this file, so a
 * caller that reads the same property many times can keep the result in a local. The class
 * argument and the declared type must agree with the widget the layout puts at that id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_input.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

public val View.root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.root, LinearLayout::class.java)

public val View.container: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.container, FilletLinearLayout::class.java)

/**
 * Typed as RtlEditText, so callers reach that widget's own members without a cast.
 */
public val View.etInput: RtlEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.etInput, RtlEditText::class.java)

public val View.iv_emoji: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_emoji, ImageView::class.java)

public val View.tvSend: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSend, TextView::class.java)

public val View.full_chat_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.full_chat_container, LinearLayout::class.java)

public val View.iv_voice: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_voice, ImageView::class.java)

public val View.iv_photo: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_photo, ImageView::class.java)

/**
 * flContactCard is looked up as a ConstraintLayout, while flGift, flAskForRewardGift and fl_guide
 * are FrameLayouts, so code moving views between these holders must change the class passed here
 * too.
 */
public val View.flContactCard: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flContactCard, ConstraintLayout::class.java)

public val View.iv_contact_card: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_contact_card, ImageView::class.java)

public val View.tvContactCardNew: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvContactCardNew, TextView::class.java)

public val View.flGift: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flGift, FrameLayout::class.java)

public val View.iv_gift: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift, ImageView::class.java)

public val View.flAskForRewardGift: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flAskForRewardGift, FrameLayout::class.java)

public val View.iv_ask_for_reward_gift: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_ask_for_reward_gift, ImageView::class.java)

public val View.fl_guide: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_guide, FrameLayout::class.java)

public val View.bottom_view: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.bottom_view, FrameLayout::class.java)

/**
 * Declared as plain View, so callers get only View members, and the id keeps the spelling
 * voice_pannel, which the layout must match.
 */
public val View.voice_pannel: View
    get() = KaceViewUtils.findViewById(this, R_2.id.voice_pannel, View::class.java)

public val View.emoji_view: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.emoji_view, LinearLayout::class.java)

/**
 * Like every getter here, this searches from the receiver it is read on, not from emoji_view.
 */
public val View.emoji_pager: ViewPager
    get() = KaceViewUtils.findViewById(this, R_2.id.emoji_pager, ViewPager::class.java)

public val View.ll_index: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_index, LinearLayout::class.java)

public val View.iv_delete: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_delete, ImageView::class.java)
