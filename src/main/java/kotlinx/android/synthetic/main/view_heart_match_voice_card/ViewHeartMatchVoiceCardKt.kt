/*
 * Gives Activities and Fragments typed access to five views by fixed integer ids, each read
 * through findViewByIdCached after casting the host to AndroidExtensionsBase. Every id equals the
 * one used for the same name in the View-receiver variant in the view subpackage, so an edit must
 * be made in both places. The JvmName is the same as that sibling's, which works only because the
 * two live in different packages.
 */
@file:JvmName("ViewHeartMatchVoiceCardKt")

package kotlinx.android.synthetic.main.view_heart_match_voice_card

import androidx.fragment.app.Fragment

/**
 * Private and inline, so this receiver form is reachable only from code in this file; it passes
 * this as both the receiver and the first argument of findViewByIdCached.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.iv_voice_card_bg:
        com.cyvarel.live.base.biz.widget.RtlImageView
    get() = findViewByIdCached(this, 2131364590, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only Activities that do may use this accessor.
 */
public inline val android.app.Activity.iv_voice_card_bg: com.cyvarel.live.base.biz.widget.RtlImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131364590, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

/**
 * Same precondition as the Activity form: a Fragment that does not implement AndroidExtensionsBase
 * fails the cast with ClassCastException before any lookup.
 */
public inline val Fragment.iv_voice_card_bg: com.cyvarel.live.base.biz.widget.RtlImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131364590, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

private inline val com.cytavel.kace.AndroidExtensionsBase.ivSoundWaveDynamic: android.widget.ImageView
    get() = findViewByIdCached(this, 2131363960, android.widget.ImageView::class.java)

/**
 * Each name repeats the same three-getter pattern with one id shared by all three, so an id change
 * must touch every copy.
 */
public inline val android.app.Activity.ivSoundWaveDynamic: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131363960, android.widget.ImageView::class.java)

public inline val Fragment.ivSoundWaveDynamic: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131363960, android.widget.ImageView::class.java)

private inline val com.cytavel.kace.AndroidExtensionsBase.ivVoiceCardBtnAction: android.widget.ImageView
    get() = findViewByIdCached(this, 2131364021, android.widget.ImageView::class.java)

public inline val android.app.Activity.ivVoiceCardBtnAction: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131364021, android.widget.ImageView::class.java)

public inline val Fragment.ivVoiceCardBtnAction: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131364021, android.widget.ImageView::class.java)

private inline val com.cytavel.kace.AndroidExtensionsBase.tvSeconds: android.widget.TextView
    get() = findViewByIdCached(this, 2131366542, android.widget.TextView::class.java)

public inline val android.app.Activity.tvSeconds: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131366542, android.widget.TextView::class.java)

public inline val Fragment.tvSeconds: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131366542, android.widget.TextView::class.java)

private inline val com.cytavel.kace.AndroidExtensionsBase.vVoiceCardLine: android.view.View
    get() = findViewByIdCached(this, 2131367637, android.view.View::class.java)

public inline val android.app.Activity.vVoiceCardLine: android.view.View
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131367637, android.view.View::class.java)

public inline val Fragment.vVoiceCardLine: android.view.View
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131367637, android.view.View::class.java)
