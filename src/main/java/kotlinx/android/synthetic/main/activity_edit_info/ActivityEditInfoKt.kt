/*
 * Exposes each view of one layout as a typed property on both Activity and Fragment. For every
 * view, a private inline getter on AndroidExtensionsBase asks findViewByIdCached for a fixed
 * resource id and its expected class. The matching public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and delegate to that getter. Any Activity or Fragment using
 * these properties must therefore implement AndroidExtensionsBase. Each pair of public getters
 * shares one lookup, so an id and its class are written in one place.
 */
package kotlinx.android.synthetic.main.activity_edit_info

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.imagesdrag.PostCreateImageView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayView
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2

// Views are looked up through the owner's AndroidExtensionsBase cache.
private inline val AndroidExtensionsBase.rootView: LinearLayout
    get() = findViewByIdCached(this, 2131365699, LinearLayout::class.java)

/**
 * The cast is what selects the private AndroidExtensionsBase getter. Without it, rootView on an
 * Activity would resolve to this same property and recurse without end. If the Activity does not
 * implement AndroidExtensionsBase, the as cast throws ClassCastException on first access.
 */
public val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The Fragment itself is cast, not its root view, so the Fragment class must implement
 * AndroidExtensionsBase; otherwise the as cast throws ClassCastException.
 */
public val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * Being private and inline, this lookup is copied into the two public getters below. The class
 * literal passed must stay equal to the declared property type, so changing the view's type in the
 * layout means editing both here.
 */
private inline val AndroidExtensionsBase.clTitleView: ConstraintLayout
    get() = findViewByIdCached(this, 2131362423, ConstraintLayout::class.java)

public val Activity.clTitleView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTitleView

public val Fragment.clTitleView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clTitleView

/**
 * The name is kept in snake case as it stands. Renaming any property here changes the public API
 * for every caller that imports it.
 */
private inline val AndroidExtensionsBase.iv_back: ImageView
    get() = findViewByIdCached(this, 2131364079, ImageView::class.java)

public val Activity.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

public val Fragment.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

/**
 * FakeBoldTextView and FilletTextView come from the app's widget packages, so the class handed to
 * the lookup is the custom subclass, not plain TextView.
 */
private inline val AndroidExtensionsBase.tvTitle: FakeBoldTextView
    get() = findViewByIdCached(this, 2131366615, FakeBoldTextView::class.java)

public val Activity.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvBtnSave: FilletTextView
    get() = findViewByIdCached(this, 2131366183, FilletTextView::class.java)

public val Activity.tvBtnSave: FilletTextView
    get() = (this as AndroidExtensionsBase).tvBtnSave

public val Fragment.tvBtnSave: FilletTextView
    get() = (this as AndroidExtensionsBase).tvBtnSave

/**
 * NestedScrollView is the AndroidX class, and the view at this id must be of that class for the
 * typed getter to hold.
 */
private inline val AndroidExtensionsBase.scrollView: NestedScrollView
    get() = findViewByIdCached(this, 2131365777, NestedScrollView::class.java)

public val Activity.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

public val Fragment.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * Each lookup below follows the same pattern: a fixed id paired with its expected class, then an
 * Activity wrapper and a Fragment wrapper that only cast and delegate.
 */
private inline val AndroidExtensionsBase.clUpgradeNicknameAndAvatar: ConstraintLayout
    get() = findViewByIdCached(this, 2131362427, ConstraintLayout::class.java)

public val Activity.clUpgradeNicknameAndAvatar: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clUpgradeNicknameAndAvatar

public val Fragment.clUpgradeNicknameAndAvatar: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clUpgradeNicknameAndAvatar

private inline val AndroidExtensionsBase.tvUpgradeNicknameAndAvatarDesc: TextView
    get() = findViewByIdCached(this, 2131366644, TextView::class.java)

public val Activity.tvUpgradeNicknameAndAvatarDesc: TextView
    get() = (this as AndroidExtensionsBase).tvUpgradeNicknameAndAvatarDesc

public val Fragment.tvUpgradeNicknameAndAvatarDesc: TextView
    get() = (this as AndroidExtensionsBase).tvUpgradeNicknameAndAvatarDesc

private inline val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, 2131363667, ImageView::class.java)

public val Activity.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose

public val Fragment.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose

/**
 * All the menu_ getters return MenuItemView2 but use distinct ids. Two entries with swapped ids
 * would still compile yet hand back the wrong view.
 */
private inline val AndroidExtensionsBase.menu_avatar: MenuItemView2
    get() = findViewByIdCached(this, 2131365168, MenuItemView2::class.java)

public val Activity.menu_avatar: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_avatar

public val Fragment.menu_avatar: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_avatar

private inline val AndroidExtensionsBase.menu_username: MenuItemView2
    get() = findViewByIdCached(this, 2131365208, MenuItemView2::class.java)

public val Activity.menu_username: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_username

public val Fragment.menu_username: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_username

private inline val AndroidExtensionsBase.menu_gender: MenuItemView2
    get() = findViewByIdCached(this, 2131365181, MenuItemView2::class.java)

public val Activity.menu_gender: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_gender

public val Fragment.menu_gender: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_gender

private inline val AndroidExtensionsBase.menu_hometown: MenuItemView2
    get() = findViewByIdCached(this, 2131365183, MenuItemView2::class.java)

public val Activity.menu_hometown: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_hometown

public val Fragment.menu_hometown: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_hometown

/**
 * The mixed capitalization in menu_Day_Of_Birth, menu_Country and menu_Bio is part of the property
 * names callers import, so it must be kept as is.
 */
private inline val AndroidExtensionsBase.menu_Day_Of_Birth: MenuItemView2
    get() = findViewByIdCached(this, 2131365157, MenuItemView2::class.java)

public val Activity.menu_Day_Of_Birth: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Day_Of_Birth

public val Fragment.menu_Day_Of_Birth: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Day_Of_Birth

private inline val AndroidExtensionsBase.menu_Country: MenuItemView2
    get() = findViewByIdCached(this, 2131365156, MenuItemView2::class.java)

public val Activity.menu_Country: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Country

public val Fragment.menu_Country: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Country

private inline val AndroidExtensionsBase.menu_Bio: MenuItemView2
    get() = findViewByIdCached(this, 2131365154, MenuItemView2::class.java)

public val Activity.menu_Bio: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Bio

public val Fragment.menu_Bio: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_Bio

private inline val AndroidExtensionsBase.menu_voice_card: MenuItemView2
    get() = findViewByIdCached(this, 2131365209, MenuItemView2::class.java)

public val Activity.menu_voice_card: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_voice_card

public val Fragment.menu_voice_card: MenuItemView2
    get() = (this as AndroidExtensionsBase).menu_voice_card

/**
 * Unlike the menu items above it, VoiceCardPlayView comes from the room SDK's voice card package.
 */
private inline val AndroidExtensionsBase.voiceCardPlayView: VoiceCardPlayView
    get() = findViewByIdCached(this, 2131367822, VoiceCardPlayView::class.java)

public val Activity.voiceCardPlayView: VoiceCardPlayView
    get() = (this as AndroidExtensionsBase).voiceCardPlayView

public val Fragment.voiceCardPlayView: VoiceCardPlayView
    get() = (this as AndroidExtensionsBase).voiceCardPlayView

/**
 * tvTitleAlbum and tvSyncToPost are looked up as plain TextView, so only TextView members are
 * reachable without a further cast.
 */
private inline val AndroidExtensionsBase.tvTitleAlbum: TextView
    get() = findViewByIdCached(this, 2131366621, TextView::class.java)

public val Activity.tvTitleAlbum: TextView
    get() = (this as AndroidExtensionsBase).tvTitleAlbum

public val Fragment.tvTitleAlbum: TextView
    get() = (this as AndroidExtensionsBase).tvTitleAlbum

private inline val AndroidExtensionsBase.tvSyncToPost: TextView
    get() = findViewByIdCached(this, 2131366598, TextView::class.java)

public val Activity.tvSyncToPost: TextView
    get() = (this as AndroidExtensionsBase).tvSyncToPost

public val Fragment.tvSyncToPost: TextView
    get() = (this as AndroidExtensionsBase).tvSyncToPost

/**
 * PostCreateImageView is the last view in this set. As with the others, the return type is
 * non-null, so callers do no null check and rely on the lookup finding the view.
 */
private inline val AndroidExtensionsBase.createImageView: PostCreateImageView
    get() = findViewByIdCached(this, 2131362643, PostCreateImageView::class.java)

public val Activity.createImageView: PostCreateImageView
    get() = (this as AndroidExtensionsBase).createImageView

/**
 * Like every Fragment getter here, this adds nothing beyond the cast. Any behaviour tied to the
 * Fragment's state comes from findViewByIdCached, not from this file.
 */
public val Fragment.createImageView: PostCreateImageView
    get() = (this as AndroidExtensionsBase).createImageView
