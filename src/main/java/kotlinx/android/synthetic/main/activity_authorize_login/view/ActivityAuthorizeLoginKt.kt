/*
 * Exposes views of one layout as typed extension properties on View, each getter passing the
 * receiver, a resource id and an expected class to KaceViewUtils.findViewById. Kotlin extension
 * properties cannot hold a backing field, so every read repeats the lookup. Because the getters
 * are inline, that call is copied into each call site.
 */
package kotlinx.android.synthetic.main.activity_authorize_login.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.UserAvatarView

public inline val View.tvCancel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCancel, TextView::class.java)

public inline val View.tvDesc1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvDesc1, TextView::class.java)

public inline val View.tvDesc2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvDesc2, TextView::class.java)

public inline val View.ivAvatar: UserAvatarView
  get() = KaceViewUtils.findViewById(this, R.id.ivAvatar, UserAvatarView::class.java)

public inline val View.tvNickName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvNickName, TextView::class.java)

public inline val View.tvIdNum: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvIdNum, TextView::class.java)

public inline val View.tvTryAuthorizeLogin: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTryAuthorizeLogin, TextView::class.java)
