/*
 * Exposes the bottom action views (dislike, like, enter-room and say-hi groups with their icons
 * and effect images) as typed properties on Activity and Fragment. Each view has one private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached with a fixed numeric id and
 * a view class. Two public getters per view cast the host to AndroidExtensionsBase and delegate to
 * that getter. No state is held here, and every read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.view_heart_match_bottom_actions

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is copied into the two public getters below. The class
 * argument sets the returned type.
 */
private inline val AndroidExtensionsBase.btnDislike: FrameLayout
    get() = findViewByIdCached(this, 2131362189, FrameLayout::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase, so
 * only hosts that do can read these properties.
 */
public val Activity.btnDislike: FrameLayout
    get() = (this as AndroidExtensionsBase).btnDislike

/**
 * Same rule for a Fragment: a host without AndroidExtensionsBase fails at the cast, before any
 * lookup runs.
 */
public val Fragment.btnDislike: FrameLayout
    get() = (this as AndroidExtensionsBase).btnDislike

/**
 * The normal and selected dislike images are fetched by separate lookups. Nothing here links their
 * visibility or state.
 */
private inline val AndroidExtensionsBase.ivNotLikeNormal: ImageView
    get() = findViewByIdCached(this, 2131363839, ImageView::class.java)

public val Activity.ivNotLikeNormal: ImageView
    get() = (this as AndroidExtensionsBase).ivNotLikeNormal

public val Fragment.ivNotLikeNormal: ImageView
    get() = (this as AndroidExtensionsBase).ivNotLikeNormal

private inline val AndroidExtensionsBase.ivNotLikeSelected: ImageView
    get() = findViewByIdCached(this, 2131363840, ImageView::class.java)

public val Activity.ivNotLikeSelected: ImageView
    get() = (this as AndroidExtensionsBase).ivNotLikeSelected

public val Fragment.ivNotLikeSelected: ImageView
    get() = (this as AndroidExtensionsBase).ivNotLikeSelected

/**
 * The like group mirrors the dislike group, with one FrameLayout button and two ImageView states.
 */
private inline val AndroidExtensionsBase.btnLike: FrameLayout
    get() = findViewByIdCached(this, 2131362192, FrameLayout::class.java)

public val Activity.btnLike: FrameLayout
    get() = (this as AndroidExtensionsBase).btnLike

public val Fragment.btnLike: FrameLayout
    get() = (this as AndroidExtensionsBase).btnLike

private inline val AndroidExtensionsBase.ivLikeNormal: ImageView
    get() = findViewByIdCached(this, 2131363797, ImageView::class.java)

public val Activity.ivLikeNormal: ImageView
    get() = (this as AndroidExtensionsBase).ivLikeNormal

public val Fragment.ivLikeNormal: ImageView
    get() = (this as AndroidExtensionsBase).ivLikeNormal

private inline val AndroidExtensionsBase.ivLikeSelected: ImageView
    get() = findViewByIdCached(this, 2131363798, ImageView::class.java)

public val Activity.ivLikeSelected: ImageView
    get() = (this as AndroidExtensionsBase).ivLikeSelected

public val Fragment.ivLikeSelected: ImageView
    get() = (this as AndroidExtensionsBase).ivLikeSelected

/**
 * The enter-room button is returned as a FrameLayout, so callers get container methods, not
 * ImageView ones.
 */
private inline val AndroidExtensionsBase.btnEnterRoom: FrameLayout
    get() = findViewByIdCached(this, 2131362190, FrameLayout::class.java)

public val Activity.btnEnterRoom: FrameLayout
    get() = (this as AndroidExtensionsBase).btnEnterRoom

public val Fragment.btnEnterRoom: FrameLayout
    get() = (this as AndroidExtensionsBase).btnEnterRoom

/**
 * The effect image sits in the enter-room group but is fetched on its own, independently of
 * btnEnterRoom.
 */
private inline val AndroidExtensionsBase.ivEnterRoomLikeFx: ImageView
    get() = findViewByIdCached(this, 2131363706, ImageView::class.java)

public val Activity.ivEnterRoomLikeFx: ImageView
    get() = (this as AndroidExtensionsBase).ivEnterRoomLikeFx

public val Fragment.ivEnterRoomLikeFx: ImageView
    get() = (this as AndroidExtensionsBase).ivEnterRoomLikeFx

/**
 * llSayHi is requested as FrameLayout, so that is the type callers receive.
 */
private inline val AndroidExtensionsBase.llSayHi: FrameLayout
    get() = findViewByIdCached(this, 2131364886, FrameLayout::class.java)

public val Activity.llSayHi: FrameLayout
    get() = (this as AndroidExtensionsBase).llSayHi

public val Fragment.llSayHi: FrameLayout
    get() = (this as AndroidExtensionsBase).llSayHi

private inline val AndroidExtensionsBase.ivSayHiIcon: ImageView
    get() = findViewByIdCached(this, 2131363941, ImageView::class.java)

public val Activity.ivSayHiIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivSayHiIcon

public val Fragment.ivSayHiIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivSayHiIcon

/**
 * tvSayHi is returned as ImageView, because ImageView is the class passed to the lookup.
 */
private inline val AndroidExtensionsBase.tvSayHi: ImageView
    get() = findViewByIdCached(this, 2131366538, ImageView::class.java)

public val Activity.tvSayHi: ImageView
    get() = (this as AndroidExtensionsBase).tvSayHi

public val Fragment.tvSayHi: ImageView
    get() = (this as AndroidExtensionsBase).tvSayHi

/**
 * This is the last say-hi view. Like the others, it repeats the lookup on each read rather than
 * keeping a reference.
 */
private inline val AndroidExtensionsBase.ivSayHiLikeFx: ImageView
    get() = findViewByIdCached(this, 2131363942, ImageView::class.java)

public val Activity.ivSayHiLikeFx: ImageView
    get() = (this as AndroidExtensionsBase).ivSayHiLikeFx

public val Fragment.ivSayHiLikeFx: ImageView
    get() = (this as AndroidExtensionsBase).ivSayHiLikeFx
