/*
 * Gives Activity and Fragment typed getters for the iv_lottie_anim and tv_count views, both keyed
 * by R_2 ids. Each public getter casts its receiver to AndroidExtensionsBase and passes itself,
 * the id and the expected class to findViewByIdCached. A receiver that does not implement that
 * type fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_task_get_anim

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

/**
 * Same lookup as the public getters below, but without the cast, because the receiver already has
 * the base type.
 */
private val AndroidExtensionsBase.iv_lottie_anim: SafeLottieAnimationView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.chat.R_2.id.iv_lottie_anim,
      SafeLottieAnimationView::class.java)

public val Activity.iv_lottie_anim: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.cyvarel.live.roomsdk.chat.R_2.id.iv_lottie_anim, SafeLottieAnimationView::class.java)

public val Fragment.iv_lottie_anim: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.cyvarel.live.roomsdk.chat.R_2.id.iv_lottie_anim, SafeLottieAnimationView::class.java)

private val AndroidExtensionsBase.tv_count: TextView
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.chat.R_2.id.tv_count, TextView::class.java)

public val Activity.tv_count: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.cyvarel.live.roomsdk.chat.R_2.id.tv_count, TextView::class.java)

public val Fragment.tv_count: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.cyvarel.live.roomsdk.chat.R_2.id.tv_count, TextView::class.java)
