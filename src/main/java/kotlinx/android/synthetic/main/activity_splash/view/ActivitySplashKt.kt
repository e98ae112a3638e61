package kotlinx.android.synthetic.main.activity_splash.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.animation.WfAnimView

/**
 * Accesses views in 'activity_splash.xml'.
 */
public val View.rootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.root_view, ConstraintLayout::class.java)

/**
 * Accesses views in 'activity_splash.xml'.
 */
public val View.ivSplashBottomBubble: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_splash_bottom_bubble,
      AppCompatImageView::class.java)

/**
 * Accesses views in 'activity_splash.xml'.
 */
public val View.ivSplashTopDecorate: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_splash_top_decorate,
      AppCompatImageView::class.java)

/**
 * Accesses views in 'activity_splash.xml'.
 */
public val View.ivSplashBrand: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_splash_brand, AppCompatImageView::class.java)

/**
 * Accesses views in 'activity_splash.xml'.
 */
public val View.ivSplashBrandSlogan: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_splash_brand_slogan, ImageView::class.java)

/**
 * Accesses views in 'activity_splash.xml'.
 */
public val View.hiyaAnimView: WfAnimView
  get() = KaceViewUtils.findViewById(this, R.id.hiyaAnimView, WfAnimView::class.java)

/**
 * Accesses views in 'activity_splash.xml'.
 */
public val View.tvSkip: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_skip, TextView::class.java)
