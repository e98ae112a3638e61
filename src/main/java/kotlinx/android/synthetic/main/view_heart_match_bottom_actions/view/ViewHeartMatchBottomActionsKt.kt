/*
 * Gives any View typed access to the dislike, like, enter-room and say-hi controls of the
 * heart-match bottom actions layout, as extension properties. Each getter is inline, so every read
 * calls KaceViewUtils.findViewById again with the receiver, an R.id constant and the expected
 * class. The property returns whatever that call returns, and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.view_heart_match_bottom_actions.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

/**
 * Dislike button container. Its normal and selected icons follow, and the like button repeats the
 * same three-part pattern.
 */
public val View.btnDislike: FrameLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.btnDislike, FrameLayout::class.java)

public val View.ivNotLikeNormal: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivNotLikeNormal, ImageView::class.java)

public val View.ivNotLikeSelected: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivNotLikeSelected, ImageView::class.java)

public val View.btnLike: FrameLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.btnLike, FrameLayout::class.java)

public val View.ivLikeNormal: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivLikeNormal, ImageView::class.java)

public val View.ivLikeSelected: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivLikeSelected, ImageView::class.java)

/**
 * The enter-room and say-hi controls each pair a FrameLayout container with an ImageView whose
 * name ends in LikeFx.
 */
public val View.btnEnterRoom: FrameLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.btnEnterRoom, FrameLayout::class.java)

public val View.ivEnterRoomLikeFx: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivEnterRoomLikeFx, ImageView::class.java)

public val View.llSayHi: FrameLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.llSayHi, FrameLayout::class.java)

public val View.ivSayHiIcon: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivSayHiIcon, ImageView::class.java)

/**
 * Typed as ImageView like the icon above it, so the class passed to findViewById is ImageView.
 */
public val View.tvSayHi: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvSayHi, ImageView::class.java)

public val View.ivSayHiLikeFx: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivSayHiLikeFx, ImageView::class.java)
