/*
 * Exposes each view of the post media-browse layout as a typed property on both Activity and
 * Fragment. For every id, a private extension on AndroidExtensionsBase does the lookup through
 * findViewByIdCached, and the two public extensions only cast their receiver to
 * AndroidExtensionsBase and read that private property. Every lookup for a given id therefore goes
 * through one getter. The public properties work only when the Activity or Fragment class also
 * implements AndroidExtensionsBase. Ids come from this module's R, not R_2.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_media_browse_for_post

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.lovefans.view.AlbumLikeView
import com.cyvarel.live.app.biz.post.R

/**
 * Kept private so callers reach it only through the Activity and Fragment wrappers; the class
 * argument matches the declared ConstraintLayout type.
 */
private val AndroidExtensionsBase.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * After the cast the receiver's static type is AndroidExtensionsBase, so the call resolves to the
 * private extension above, not to this Fragment property; without the cast the getter would call
 * itself.
 */
public val Fragment.rootView: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Returns the same ViewPagerFixed type as the View-based viewPager accessor, but the id is this
 * module's R.id.viewPager rather than R_2's.
 */
private val AndroidExtensionsBase.viewPager: com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed
    get() = findViewByIdCached(this, R.id.viewPager, com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed::class.java)

public val Activity.viewPager: com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed
    get() = (this as AndroidExtensionsBase).viewPager

public val Fragment.viewPager: com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed
    get() = (this as AndroidExtensionsBase).viewPager

/**
 * Each id follows the same three-property pattern of one private lookup plus Activity and Fragment
 * wrappers; adding a view means adding all three with matching id and type.
 */
private val AndroidExtensionsBase.clTopPostInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.clTopPostInfo, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.clTopPostInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTopPostInfo

public val Fragment.clTopPostInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTopPostInfo

/**
 * Property names match the id names exactly, underscores included, so renaming an id means
 * renaming all three of its properties.
 */
private val AndroidExtensionsBase.iv_back: com.cyvarel.live.base.biz.widget.RtlImageView
    get() = findViewByIdCached(this, R.id.iv_back, com.cyvarel.live.base.biz.widget.RtlImageView::class.java)

public val Activity.iv_back: com.cyvarel.live.base.biz.widget.RtlImageView
    get() = (this as AndroidExtensionsBase).iv_back

public val Fragment.iv_back: com.cyvarel.live.base.biz.widget.RtlImageView
    get() = (this as AndroidExtensionsBase).iv_back

private val AndroidExtensionsBase.tvPos: TextView
    get() = findViewByIdCached(this, R.id.tvPos, TextView::class.java)

public val Activity.tvPos: TextView
    get() = (this as AndroidExtensionsBase).tvPos

public val Fragment.tvPos: TextView
    get() = (this as AndroidExtensionsBase).tvPos

/**
 * UserAvatarView is written with its full package instead of an import, like the other project
 * widgets and ConstraintLayout here.
 */
private val AndroidExtensionsBase.userAvatar: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = findViewByIdCached(this, R.id.userAvatar, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

public val Activity.userAvatar: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as AndroidExtensionsBase).userAvatar

public val Fragment.userAvatar: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = (this as AndroidExtensionsBase).userAvatar

private val AndroidExtensionsBase.tvUserName: TextView
    get() = findViewByIdCached(this, R.id.tvUserName, TextView::class.java)

public val Activity.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).tvUserName

public val Fragment.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).tvUserName

private val AndroidExtensionsBase.tvFollow: TextView
    get() = findViewByIdCached(this, R.id.tvFollow, TextView::class.java)

public val Activity.tvFollow: TextView
    get() = (this as AndroidExtensionsBase).tvFollow

public val Fragment.tvFollow: TextView
    get() = (this as AndroidExtensionsBase).tvFollow

/**
 * Typed as plain View, so callers get only View methods unless they cast.
 */
private val AndroidExtensionsBase.view_alpha: View
    get() = findViewByIdCached(this, R.id.view_alpha, View::class.java)

public val Activity.view_alpha: View
    get() = (this as AndroidExtensionsBase).view_alpha

public val Fragment.view_alpha: View
    get() = (this as AndroidExtensionsBase).view_alpha

private val AndroidExtensionsBase.clBottomPostInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.clBottomPostInfo, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.clBottomPostInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBottomPostInfo

public val Fragment.clBottomPostInfo: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBottomPostInfo

private val AndroidExtensionsBase.postTextLayout: com.cyvarel.live.app.biz.post.view.PostTextLayout
    get() = findViewByIdCached(this, R.id.postTextLayout, com.cyvarel.live.app.biz.post.view.PostTextLayout::class.java)

public val Activity.postTextLayout: com.cyvarel.live.app.biz.post.view.PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

public val Fragment.postTextLayout: com.cyvarel.live.app.biz.post.view.PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

private val AndroidExtensionsBase.postBottomLayout: com.cyvarel.live.app.biz.post.view.PostBottomLayout
    get() = findViewByIdCached(this, R.id.postBottomLayout, com.cyvarel.live.app.biz.post.view.PostBottomLayout::class.java)

public val Activity.postBottomLayout: com.cyvarel.live.app.biz.post.view.PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout

public val Fragment.postBottomLayout: com.cyvarel.live.app.biz.post.view.PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout

/**
 * The views from clVideoProgress through pbVideo each have their own id and their own lookup, so
 * none is reached through its container.
 */
private val AndroidExtensionsBase.clVideoProgress: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.clVideoProgress, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.clVideoProgress: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clVideoProgress

public val Fragment.clVideoProgress: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).clVideoProgress

private val AndroidExtensionsBase.ivPlay: ImageView
    get() = findViewByIdCached(this, R.id.ivPlay, ImageView::class.java)

public val Activity.ivPlay: ImageView
    get() = (this as AndroidExtensionsBase).ivPlay

public val Fragment.ivPlay: ImageView
    get() = (this as AndroidExtensionsBase).ivPlay

private val AndroidExtensionsBase.tvCurrent: TextView
    get() = findViewByIdCached(this, R.id.tvCurrent, TextView::class.java)

public val Activity.tvCurrent: TextView
    get() = (this as AndroidExtensionsBase).tvCurrent

public val Fragment.tvCurrent: TextView
    get() = (this as AndroidExtensionsBase).tvCurrent

private val AndroidExtensionsBase.tvFinal: TextView
    get() = findViewByIdCached(this, R.id.tvFinal, TextView::class.java)

public val Activity.tvFinal: TextView
    get() = (this as AndroidExtensionsBase).tvFinal

public val Fragment.tvFinal: TextView
    get() = (this as AndroidExtensionsBase).tvFinal

private val AndroidExtensionsBase.pbVideo: ProgressBar
    get() = findViewByIdCached(this, R.id.pbVideo, ProgressBar::class.java)

public val Activity.pbVideo: ProgressBar
    get() = (this as AndroidExtensionsBase).pbVideo

public val Fragment.pbVideo: ProgressBar
    get() = (this as AndroidExtensionsBase).pbVideo

/**
 * AlbumLikeView is the only project view type brought in by import rather than a full name.
 */
private val AndroidExtensionsBase.albumLikeView: AlbumLikeView
    get() = findViewByIdCached(this, R.id.albumLikeView, AlbumLikeView::class.java)

public val Activity.albumLikeView: AlbumLikeView
    get() = (this as AndroidExtensionsBase).albumLikeView

/**
 * The cast is applied to the Fragment receiver, so the Fragment itself must implement
 * AndroidExtensionsBase; its host Activity doing so is not enough.
 */
public val Fragment.albumLikeView: AlbumLikeView
    get() = (this as AndroidExtensionsBase).albumLikeView
