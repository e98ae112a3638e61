/*
 * Gives Activities and Fragments typed access to the views of a friend-playing item, each keyed by
 * an R_2 id. For every view, a private property on AndroidExtensionsBase does the lookup through
 * findViewByIdCached with the id and the expected class. A pair of public Activity and Fragment
 * properties then casts the receiver to AndroidExtensionsBase and forwards to that private
 * property. The receiver must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.wf_home_page_friend_playing_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Kept private so that only the Activity and Fragment wrappers below reach it; the receiver itself
 * is passed as the first argument to findViewByIdCached.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.clContent: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

/**
 * An unsafe cast: an Activity that does not implement AndroidExtensionsBase fails here with
 * ClassCastException instead of yielding null.
 */
public val Activity.clContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clContent

/**
 * Forwards the same way for Fragments; the Fragment object itself, not its root view, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.clContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clContent

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.ivAvatarView: UserAvatarView
  get() = findViewByIdCached(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

public val Activity.ivAvatarView: UserAvatarView
  get() = (this as AndroidExtensionsBase).ivAvatarView

public val Fragment.ivAvatarView: UserAvatarView
  get() = (this as AndroidExtensionsBase).ivAvatarView

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.ivAvatarMask: ImageView
  get() = findViewByIdCached(this, R_2.id.ivAvatarMask, ImageView::class.java)

public val Activity.ivAvatarMask: ImageView
  get() = (this as AndroidExtensionsBase).ivAvatarMask

public val Fragment.ivAvatarMask: ImageView
  get() = (this as AndroidExtensionsBase).ivAvatarMask

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.ivGender: ImageView
  get() = findViewByIdCached(this, R_2.id.ivGender, ImageView::class.java)

public val Activity.ivGender: ImageView
  get() = (this as AndroidExtensionsBase).ivGender

public val Fragment.ivGender: ImageView
  get() = (this as AndroidExtensionsBase).ivGender

/**
 * Resolved as SafeLottieAnimationView, so callers get that type's own API without casting.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.iv_lottie: SafeLottieAnimationView
  get() = findViewByIdCached(this, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)

public val Activity.iv_lottie: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).iv_lottie

public val Fragment.iv_lottie: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).iv_lottie

/**
 * Typed as FakeBoldTextView rather than a plain TextView, so callers get its own members.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.tvTitle: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

public val Activity.tvTitle: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tvTitle

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.tvDesc: TextView
  get() = findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

public val Activity.tvDesc: TextView
  get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: TextView
  get() = (this as AndroidExtensionsBase).tvDesc

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.ivGameIcon: ImageView
  get() = findViewByIdCached(this, R_2.id.ivGameIcon, ImageView::class.java)

public val Activity.ivGameIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivGameIcon

public val Fragment.ivGameIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivGameIcon

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.tvGameName: TextView
  get() = findViewByIdCached(this, R_2.id.tvGameName, TextView::class.java)

public val Activity.tvGameName: TextView
  get() = (this as AndroidExtensionsBase).tvGameName

public val Fragment.tvGameName: TextView
  get() = (this as AndroidExtensionsBase).tvGameName

/**
 * Requested only as View, so callers get just the base View API from it.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.viewGap: View
  get() = findViewByIdCached(this, R_2.id.viewGap, View::class.java)

public val Activity.viewGap: View
  get() = (this as AndroidExtensionsBase).viewGap

public val Fragment.viewGap: View
  get() = (this as AndroidExtensionsBase).viewGap
