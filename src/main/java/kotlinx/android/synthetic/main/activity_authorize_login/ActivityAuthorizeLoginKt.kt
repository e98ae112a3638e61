/*
 * Gives Activity and Fragment receivers typed, named access to the seven views of the
 * activity_authorize_login layout. For each view, a private AndroidExtensionsBase property calls
 * findViewByIdCached on the receiver with the id and the expected class. Public Activity and
 * Fragment properties cast their receiver to AndroidExtensionsBase and forward to that private
 * property, so any host that reads them must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_authorize_login

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.UserAvatarView

/**
 * Being private and top-level, this property is visible only in this file, so other code reaches
 * the view through the Activity or Fragment forms below.
 */
private val AndroidExtensionsBase.tvCancel: TextView
  get() = this.findViewByIdCached(this, R.id.tvCancel, TextView::class.java)

public val Activity.tvCancel: TextView
  get() = (this as AndroidExtensionsBase).tvCancel

public val Fragment.tvCancel: TextView
  get() = (this as AndroidExtensionsBase).tvCancel

private val AndroidExtensionsBase.tvDesc1: TextView
  get() = this.findViewByIdCached(this, R.id.tvDesc1, TextView::class.java)

public val Activity.tvDesc1: TextView
  get() = (this as AndroidExtensionsBase).tvDesc1

public val Fragment.tvDesc1: TextView
  get() = (this as AndroidExtensionsBase).tvDesc1

private val AndroidExtensionsBase.tvDesc2: TextView
  get() = this.findViewByIdCached(this, R.id.tvDesc2, TextView::class.java)

public val Activity.tvDesc2: TextView
  get() = (this as AndroidExtensionsBase).tvDesc2

public val Fragment.tvDesc2: TextView
  get() = (this as AndroidExtensionsBase).tvDesc2

/**
 * ivAvatar is typed as UserAvatarView rather than an image view, and that same class is passed to
 * the lookup.
 */
private val AndroidExtensionsBase.ivAvatar: UserAvatarView
  get() = this.findViewByIdCached(this, R.id.ivAvatar, UserAvatarView::class.java)

public val Activity.ivAvatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).ivAvatar

public val Fragment.ivAvatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).ivAvatar

private val AndroidExtensionsBase.tvNickName: TextView
  get() = this.findViewByIdCached(this, R.id.tvNickName, TextView::class.java)

public val Activity.tvNickName: TextView
  get() = (this as AndroidExtensionsBase).tvNickName

public val Fragment.tvNickName: TextView
  get() = (this as AndroidExtensionsBase).tvNickName

private val AndroidExtensionsBase.tvIdNum: TextView
  get() = this.findViewByIdCached(this, R.id.tvIdNum, TextView::class.java)

public val Activity.tvIdNum: TextView
  get() = (this as AndroidExtensionsBase).tvIdNum

public val Fragment.tvIdNum: TextView
  get() = (this as AndroidExtensionsBase).tvIdNum

private val AndroidExtensionsBase.tvTryAuthorizeLogin: TextView
  get() = this.findViewByIdCached(this, R.id.tvTryAuthorizeLogin, TextView::class.java)

/**
 * A ClassCastException from this cast means the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tvTryAuthorizeLogin: TextView
  get() = (this as AndroidExtensionsBase).tvTryAuthorizeLogin

/**
 * The Fragment form casts the Fragment itself, so the Fragment class, not only its Activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.tvTryAuthorizeLogin: TextView
  get() = (this as AndroidExtensionsBase).tvTryAuthorizeLogin
