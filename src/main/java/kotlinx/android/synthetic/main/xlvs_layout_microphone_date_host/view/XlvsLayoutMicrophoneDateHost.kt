/*
 * Gives any View typed, named access to the child views of the microphone date host layout through
 * extension properties. Each getter hands KaceViewUtils.findViewById the receiver, an id from R_2
 * and the expected class, and returns the result as that type. Extension properties have no
 * backing field, so nothing is kept: every read repeats the lookup, and a caller that reads often
 * can hold the result in a local.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_date_host.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The type argument and the class literal name the same type; if the layout changes this view's
 * class, both must change together, along with the declared property type.
 */
public val View.iv_lottie_voice: SafeLottieAnimationView
  inline get() = KaceViewUtils.findViewById<SafeLottieAnimationView>(this, R_2.id.iv_lottie_voice, SafeLottieAnimationView::class.java)

public val View.ivMicAperture: ImageView
  inline get() = KaceViewUtils.findViewById<ImageView>(this, R_2.id.ivMicAperture, ImageView::class.java)

public val View.anim_avatar: LiveAvatarView
  inline get() = KaceViewUtils.findViewById<LiveAvatarView>(this, R_2.id.anim_avatar, LiveAvatarView::class.java)

public val View.iv_empty: FilletImageView
  inline get() = KaceViewUtils.findViewById<FilletImageView>(this, R_2.id.iv_empty, FilletImageView::class.java)

public val View.wiv_avatar_ext: ImageView
  inline get() = KaceViewUtils.findViewById<ImageView>(this, R_2.id.wiv_avatar_ext, ImageView::class.java)

public val View.iv_trick_gift: ImageView
  inline get() = KaceViewUtils.findViewById<ImageView>(this, R_2.id.iv_trick_gift, ImageView::class.java)

public val View.iv_emoji_view: ImageView
  inline get() = KaceViewUtils.findViewById<ImageView>(this, R_2.id.iv_emoji_view, ImageView::class.java)

/**
 * Declared as plain View, so callers get only View members such as visibility and layout position.
 */
public val View.mic_throne_nickname_anchor: View
  inline get() = KaceViewUtils.findViewById<View>(this, R_2.id.mic_throne_nickname_anchor, View::class.java)

public val View.tv_nickname: TextView
  inline get() = KaceViewUtils.findViewById<TextView>(this, R_2.id.tv_nickname, TextView::class.java)

public val View.tv_scoreboard: TextView
  inline get() = KaceViewUtils.findViewById<TextView>(this, R_2.id.tv_scoreboard, TextView::class.java)

public val View.iv_mic_off: ImageView
  inline get() = KaceViewUtils.findViewById<ImageView>(this, R_2.id.iv_mic_off, ImageView::class.java)

public val View.ivFollowAnchor: ImageView
  inline get() = KaceViewUtils.findViewById<ImageView>(this, R_2.id.ivFollowAnchor, ImageView::class.java)

/**
 * Has its own id, distinct from ivFollowAnchor, so the follow image and its clicked-animation
 * image are separate views.
 */
public val View.ivFollowAnchorClickedAnim: ImageView
  inline get() = KaceViewUtils.findViewById<ImageView>(this, R_2.id.ivFollowAnchorClickedAnim, ImageView::class.java)
