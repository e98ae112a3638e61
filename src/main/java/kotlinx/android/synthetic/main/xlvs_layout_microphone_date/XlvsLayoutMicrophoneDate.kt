/*
 * Gives typed access to the views of one layout by view id: for each id in R_2.id the code
 * declares a private extension property on AndroidExtensionsBase and public ones on Activity and
 * Fragment. No getter searches the view tree itself; each passes the receiver, the id and the
 * expected Java class to findViewByIdCached and returns the result under the declared non-null
 * type. The Activity and Fragment getters first cast the receiver with a plain `as`, so they work
 * only when that activity or fragment also implements AndroidExtensionsBase; otherwise the cast
 * throws ClassCastException. Nothing is stored in this code, so every property read repeats the
 * call.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_date

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer

/**
 * The private form is for receivers already typed as AndroidExtensionsBase, so it needs no cast
 * and passes this straight to findViewByIdCached as the first argument.
 */
private val AndroidExtensionsBase.iv_lottie_voice: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView get() =
        findViewByIdCached(this, R_2.id.iv_lottie_voice, SafeLottieAnimationView::class.java)

/**
 * Inside run, this is the cast AndroidExtensionsBase rather than the Activity type, and that
 * object is what findViewByIdCached receives; an Activity that does not implement the interface
 * throws ClassCastException here before any view is looked up.
 */
public val Activity.iv_lottie_voice: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_lottie_voice, SafeLottieAnimationView::class.java) }
/**
 * The cast is applied to the fragment itself, not to its host activity, so the Fragment subclass
 * must implement AndroidExtensionsBase even when its activity already does.
 */
public val Fragment.iv_lottie_voice: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_lottie_voice, SafeLottieAnimationView::class.java) }

/**
 * The id argument, the class argument and the declared property type belong together; if the
 * declared type changes to another class, the ImageView::class.java argument in all three getters
 * for this id has to change with it.
 */
private val AndroidExtensionsBase.ivMicAperture: android.widget.ImageView get() =
        findViewByIdCached(this, R_2.id.ivMicAperture, ImageView::class.java)

public val Activity.ivMicAperture: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ivMicAperture, ImageView::class.java) }
public val Fragment.ivMicAperture: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ivMicAperture, ImageView::class.java) }

/**
 * This id is requested as LiveAvatarView, so callers get that widget's members without casting;
 * the three getters for anim_avatar differ only in receiver and in whether a cast is needed.
 */
private val AndroidExtensionsBase.anim_avatar: com.cyvarel.live.base.biz.widget.LiveAvatarView get() =
        findViewByIdCached(this, R_2.id.anim_avatar, LiveAvatarView::class.java)

public val Activity.anim_avatar: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.anim_avatar, LiveAvatarView::class.java) }
public val Fragment.anim_avatar: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.anim_avatar, LiveAvatarView::class.java) }

/**
 * iv_empty is requested as FilletImageView, not as plain ImageView, so the class passed must match
 * the view type the id is expected to have in the layout.
 */
private val AndroidExtensionsBase.iv_empty: com.cyvarel.live.base.biz.widget.fillet.FilletImageView get() =
        findViewByIdCached(this, R_2.id.iv_empty, FilletImageView::class.java)

public val Activity.iv_empty: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_empty, FilletImageView::class.java) }
public val Fragment.iv_empty: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_empty, FilletImageView::class.java) }

/**
 * This avatar view is requested only as ImageView, so callers see ImageView members alone unless
 * they cast the result further themselves.
 */
private val AndroidExtensionsBase.wiv_avatar_ext: android.widget.ImageView get() =
        findViewByIdCached(this, R_2.id.wiv_avatar_ext, ImageView::class.java)

public val Activity.wiv_avatar_ext: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.wiv_avatar_ext, ImageView::class.java) }
public val Fragment.wiv_avatar_ext: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.wiv_avatar_ext, ImageView::class.java) }

/**
 * Several ids here share the ImageView class argument, but each has its own R_2 id; renaming an id
 * means editing the private, Activity and Fragment getters for it, because each repeats the id
 * rather than calling the private one.
 */
private val AndroidExtensionsBase.iv_trick_gift: android.widget.ImageView get() =
        findViewByIdCached(this, R_2.id.iv_trick_gift, ImageView::class.java)

public val Activity.iv_trick_gift: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_trick_gift, ImageView::class.java) }
public val Fragment.iv_trick_gift: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_trick_gift, ImageView::class.java) }

private val AndroidExtensionsBase.iv_emoji_view: android.widget.ImageView get() =
        findViewByIdCached(this, R_2.id.iv_emoji_view, ImageView::class.java)

public val Activity.iv_emoji_view: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_emoji_view, ImageView::class.java) }
public val Fragment.iv_emoji_view: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_emoji_view, ImageView::class.java) }

/**
 * iv_mic_off follows the same three-getter pattern; its public getters hand back exactly what
 * findViewByIdCached returns for ImageView::class.java.
 */
private val AndroidExtensionsBase.iv_mic_off: android.widget.ImageView get() =
        findViewByIdCached(this, R_2.id.iv_mic_off, ImageView::class.java)

public val Activity.iv_mic_off: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_mic_off, ImageView::class.java) }
public val Fragment.iv_mic_off: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_mic_off, ImageView::class.java) }

/**
 * The result is declared non-null, so callers use it without a null check; the getters add no
 * handling of their own for an id that cannot be found.
 */
private val AndroidExtensionsBase.tv_no_select: android.widget.TextView get() =
        findViewByIdCached(this, R_2.id.tv_no_select, TextView::class.java)

public val Activity.tv_no_select: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_no_select, TextView::class.java) }
public val Fragment.tv_no_select: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_no_select, TextView::class.java) }

private val AndroidExtensionsBase.iv_select_heart: android.widget.ImageView get() =
        findViewByIdCached(this, R_2.id.iv_select_heart, ImageView::class.java)

public val Activity.iv_select_heart: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_select_heart, ImageView::class.java) }
public val Fragment.iv_select_heart: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_select_heart, ImageView::class.java) }

/**
 * card_view_select_avatar is typed as CircleCardView from the image widget package, and the same
 * class object is passed for the lookup.
 */
private val AndroidExtensionsBase.card_view_select_avatar: com.cyvarel.live.base.biz.widget.image.CircleCardView get() =
        findViewByIdCached(this, R_2.id.card_view_select_avatar, CircleCardView::class.java)

public val Activity.card_view_select_avatar: com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.card_view_select_avatar, CircleCardView::class.java) }
public val Fragment.card_view_select_avatar: com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.card_view_select_avatar, CircleCardView::class.java) }

/**
 * Requested as FilletWebImageView; the three getters for this id repeat that class in each call
 * rather than sharing one declaration.
 */
private val AndroidExtensionsBase.iv_select_avatar: com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView get() =
        findViewByIdCached(this, R_2.id.iv_select_avatar, FilletWebImageView::class.java)

public val Activity.iv_select_avatar: com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_select_avatar, FilletWebImageView::class.java) }
public val Fragment.iv_select_avatar: com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.iv_select_avatar, FilletWebImageView::class.java) }

/**
 * Declared and requested as FrameLayout rather than a wider ViewGroup or View, so callers can use
 * FrameLayout members directly.
 */
private val AndroidExtensionsBase.layout_select: android.widget.FrameLayout get() =
        findViewByIdCached(this, R_2.id.layout_select, FrameLayout::class.java)

public val Activity.layout_select: android.widget.FrameLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.layout_select, FrameLayout::class.java) }
public val Fragment.layout_select: android.widget.FrameLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.layout_select, FrameLayout::class.java) }

private val AndroidExtensionsBase.tv_select: android.widget.TextView get() =
        findViewByIdCached(this, R_2.id.tv_select, TextView::class.java)

public val Activity.tv_select: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_select, TextView::class.java) }
public val Fragment.tv_select: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_select, TextView::class.java) }

/**
 * This anchor is requested as plain View, the widest type used in this file, so callers get only
 * View members.
 */
private val AndroidExtensionsBase.mic_throne_nickname_anchor: android.view.View get() =
        findViewByIdCached(this, R_2.id.mic_throne_nickname_anchor, View::class.java)

public val Activity.mic_throne_nickname_anchor: android.view.View
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.mic_throne_nickname_anchor, View::class.java) }
public val Fragment.mic_throne_nickname_anchor: android.view.View
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.mic_throne_nickname_anchor, View::class.java) }

/**
 * The only accessor typed with a class from the room module itself; the getter's expression sits
 * on the next line after get(), which Kotlin still reads as the body of the same getter.
 */
private val AndroidExtensionsBase.nick_container: com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer get()
    = findViewByIdCached(this, R_2.id.nick_container, MicrophoneNickContainer::class.java)

/**
 * The imported short name MicrophoneNickContainer names the same type as the fully qualified one
 * in the private getter above.
 */
public val Activity.nick_container: MicrophoneNickContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.nick_container, MicrophoneNickContainer::class.java) }
public val Fragment.nick_container: MicrophoneNickContainer
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.nick_container, MicrophoneNickContainer::class.java) }

/**
 * TextView here is the imported android.widget.TextView, so this private getter and the fully
 * qualified public ones below declare the same type.
 */
private val AndroidExtensionsBase.tv_mic_pos: TextView get() =
        findViewByIdCached(this, R_2.id.tv_mic_pos, TextView::class.java)

public val Activity.tv_mic_pos: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_mic_pos, TextView::class.java) }
public val Fragment.tv_mic_pos: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_mic_pos, TextView::class.java) }

/**
 * tv_scoreboard is looked up by its own id in each of its three getters, independently of the
 * other TextView ids in this file.
 */
private val AndroidExtensionsBase.tv_scoreboard: TextView get() =
        findViewByIdCached(this, R_2.id.tv_scoreboard, TextView::class.java)

public val Activity.tv_scoreboard: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_scoreboard, TextView::class.java) }
public val Fragment.tv_scoreboard: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.tv_scoreboard, TextView::class.java) }

/**
 * The getter returns the ViewStub itself, not any layout it inflates; once a ViewStub is inflated,
 * Android removes it from its parent and puts the inflated layout in its place.
 */
private val AndroidExtensionsBase.ll_hat_stub: android.view.ViewStub get() =
        findViewByIdCached(this, R_2.id.ll_hat_stub, ViewStub::class.java)

public val Activity.ll_hat_stub: android.view.ViewStub
        get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ll_hat_stub, ViewStub::class.java) }
public val Fragment.ll_hat_stub: android.view.ViewStub
        get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ll_hat_stub, ViewStub::class.java) }

/**
 * ivFollowAnchor and the id that follows it are separate lookups; reading one never touches the
 * other.
 */
private val AndroidExtensionsBase.ivFollowAnchor: ImageView get() =
        findViewByIdCached(this, R_2.id.ivFollowAnchor, ImageView::class.java)

public val Activity.ivFollowAnchor: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ivFollowAnchor, ImageView::class.java) }
public val Fragment.ivFollowAnchor: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ivFollowAnchor, ImageView::class.java) }

/**
 * The last id in this layout follows the same pattern: a private getter without a cast, then
 * Activity and Fragment getters that cast to AndroidExtensionsBase before the lookup.
 */
private val AndroidExtensionsBase.ivFollowAnchorClickedAnim: ImageView get() =
        findViewByIdCached(this, R_2.id.ivFollowAnchorClickedAnim, ImageView::class.java)

public val Activity.ivFollowAnchorClickedAnim: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ivFollowAnchorClickedAnim, ImageView::class.java) }
/**
 * As with the other Fragment getters, this one throws ClassCastException on access if the fragment
 * does not implement AndroidExtensionsBase.
 */
public val Fragment.ivFollowAnchorClickedAnim: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).run { findViewByIdCached(this, R_2.id.ivFollowAnchorClickedAnim, ImageView::class.java) }
