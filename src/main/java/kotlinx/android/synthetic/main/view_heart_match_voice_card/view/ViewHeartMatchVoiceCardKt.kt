/*
 * Mirrors the Activity and Fragment accessors of the layout package for any View root, calling the
 * static finder helper with the same integer ids and expected types. These getters do no caching
 * themselves, so each read repeats the call to the helper.
 */
@file:JvmName("ViewHeartMatchVoiceCardKt")

package kotlinx.android.synthetic.main.view_heart_match_voice_card.view

public inline val android.view.View.iv_voice_card_bg: com.cyvarel.live.base.biz.widget.RtlImageView
    /**
     * The lint suppression silences the WrongViewCast check on returning the helper's result as
     * the declared type; the RtlImageView class argument must stay equal to this property's type.
     */
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131364590, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

public inline val android.view.View.ivSoundWaveDynamic: android.widget.ImageView
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131363960, android.widget.ImageView::class.java)

public inline val android.view.View.ivVoiceCardBtnAction: android.widget.ImageView
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131364021, android.widget.ImageView::class.java)

public inline val android.view.View.tvSeconds: android.widget.TextView
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366542, android.widget.TextView::class.java)

public inline val android.view.View.vVoiceCardLine: android.view.View
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131367637, android.view.View::class.java)
