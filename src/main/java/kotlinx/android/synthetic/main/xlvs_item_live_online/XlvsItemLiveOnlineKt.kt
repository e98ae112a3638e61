/*
 * Gives Activity and Fragment nullable properties for thirteen views of the xlvs_item_live_online
 * layout. Each view follows one pattern: a private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, a RoomResources id and a class, and two public getters
 * cast an Activity or a Fragment to AndroidExtensionsBase and read it. The class argument, not the
 * id's prefix, fixes each property's type.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_online

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.UserNameGendeLayout

/**
 * Typed as FilletLabelLayout from the fillet package, so callers get its members without a further
 * cast.
 */
private inline val AndroidExtensionsBase.`$fll_online_bg`: FilletLabelLayout? get() =
        findViewByIdCached(this, RoomResources.id.fll_online_bg, FilletLabelLayout::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, and a null
 * lookup result passes through unchanged.
 */
public val Activity.fll_online_bg: FilletLabelLayout? get() = (this as AndroidExtensionsBase).`$fll_online_bg`

public val Fragment.fll_online_bg: FilletLabelLayout? get() = (this as AndroidExtensionsBase).`$fll_online_bg`

/**
 * The id and class arguments are split over two lines but form a single findViewByIdCached call.
 */
private inline val AndroidExtensionsBase.`$win_online_aristocracy_bg`: WebImageView? get() =
        findViewByIdCached(this, RoomResources.id.win_online_aristocracy_bg,
        WebImageView::class.java)

public val Activity.win_online_aristocracy_bg: WebImageView? get() = (this as AndroidExtensionsBase).`$win_online_aristocracy_bg`

public val Fragment.win_online_aristocracy_bg: WebImageView? get() = (this as AndroidExtensionsBase).`$win_online_aristocracy_bg`

/**
 * Requested as LinearLayout, so the layout parameters of its children are
 * LinearLayout.LayoutParams.
 */
private inline val AndroidExtensionsBase.`$ll_online_root`: LinearLayout? get() =
        findViewByIdCached(this, RoomResources.id.ll_online_root, LinearLayout::class.java)

public val Activity.ll_online_root: LinearLayout? get() = (this as AndroidExtensionsBase).`$ll_online_root`

public val Fragment.ll_online_root: LinearLayout? get() = (this as AndroidExtensionsBase).`$ll_online_root`

/**
 * Typed LiveAvatarView from the base widget package, unlike the avatar entry below, which is
 * requested only as ImageView.
 */
private inline val AndroidExtensionsBase.`$anim_avatar`: LiveAvatarView? get() =
        findViewByIdCached(this, RoomResources.id.anim_avatar, LiveAvatarView::class.java)

public val Activity.anim_avatar: LiveAvatarView? get() = (this as AndroidExtensionsBase).`$anim_avatar`

public val Fragment.anim_avatar: LiveAvatarView? get() = (this as AndroidExtensionsBase).`$anim_avatar`

/**
 * Declared as ImageView, so only ImageView members are reachable here without an explicit cast.
 */
private inline val AndroidExtensionsBase.`$wiv_avatar_ext`: ImageView? get() =
        findViewByIdCached(this, RoomResources.id.wiv_avatar_ext, ImageView::class.java)

public val Activity.wiv_avatar_ext: ImageView? get() = (this as AndroidExtensionsBase).`$wiv_avatar_ext`

public val Fragment.wiv_avatar_ext: ImageView? get() = (this as AndroidExtensionsBase).`$wiv_avatar_ext`

/**
 * The name is kept as spelled, matching both the id field and the imported class from the room
 * infra widget package.
 */
private inline val AndroidExtensionsBase.`$userNameGendeLayout`: UserNameGendeLayout? get() =
        findViewByIdCached(this, RoomResources.id.userNameGendeLayout,
        UserNameGendeLayout::class.java)

public val Activity.userNameGendeLayout: UserNameGendeLayout? get() = (this as AndroidExtensionsBase).`$userNameGendeLayout`

public val Fragment.userNameGendeLayout: UserNameGendeLayout? get() = (this as AndroidExtensionsBase).`$userNameGendeLayout`

/**
 * Typed StretchedImageView, and the Activity and Fragment getters below differ only in the
 * receiver they cast.
 */
private inline val AndroidExtensionsBase.`$iv_fangzhu`: StretchedImageView? get() =
        findViewByIdCached(this, RoomResources.id.iv_fangzhu, StretchedImageView::class.java)

public val Activity.iv_fangzhu: StretchedImageView? get() = (this as AndroidExtensionsBase).`$iv_fangzhu`

public val Fragment.iv_fangzhu: StretchedImageView? get() = (this as AndroidExtensionsBase).`$iv_fangzhu`

/**
 * Separate from userNameGendeLayout, with its own id and GenderLinearLayout from the base user
 * widget package.
 */
private inline val AndroidExtensionsBase.`$genderLinearLayout`: GenderLinearLayout? get() =
        findViewByIdCached(this, RoomResources.id.genderLinearLayout,
        GenderLinearLayout::class.java)

public val Activity.genderLinearLayout: GenderLinearLayout? get() = (this as AndroidExtensionsBase).`$genderLinearLayout`

public val Fragment.genderLinearLayout: GenderLinearLayout? get() = (this as AndroidExtensionsBase).`$genderLinearLayout`

/**
 * Despite its tv_ prefix, this returns UserGradeTextLayout, so TextView members such as setText
 * are available only if that class provides them.
 */
private inline val AndroidExtensionsBase.`$tv_username`: UserGradeTextLayout? get() =
        findViewByIdCached(this, RoomResources.id.tv_username, UserGradeTextLayout::class.java)

public val Activity.tv_username: UserGradeTextLayout? get() = (this as AndroidExtensionsBase).`$tv_username`

public val Fragment.tv_username: UserGradeTextLayout? get() = (this as AndroidExtensionsBase).`$tv_username`

/**
 * Resolved as LabelView from the room SDK label package, the only class here imported from that
 * package.
 */
private inline val AndroidExtensionsBase.`$userGenderAndVipLayout`: LabelView? get() =
        findViewByIdCached(this, RoomResources.id.userGenderAndVipLayout, LabelView::class.java)

public val Activity.userGenderAndVipLayout: LabelView? get() = (this as AndroidExtensionsBase).`$userGenderAndVipLayout`

public val Fragment.userGenderAndVipLayout: LabelView? get() = (this as AndroidExtensionsBase).`$userGenderAndVipLayout`

/**
 * This is FakeBoldTextView, the same class that tv_name uses in the music sheet layout.
 */
private inline val AndroidExtensionsBase.`$tv_gold`: FakeBoldTextView? get() =
        findViewByIdCached(this, RoomResources.id.tv_gold, FakeBoldTextView::class.java)

public val Activity.tv_gold: FakeBoldTextView? get() = (this as AndroidExtensionsBase).`$tv_gold`

public val Fragment.tv_gold: FakeBoldTextView? get() = (this as AndroidExtensionsBase).`$tv_gold`

private inline val AndroidExtensionsBase.`$iv_more`: ImageView? get() =
        findViewByIdCached(this, RoomResources.id.iv_more, ImageView::class.java)

public val Activity.iv_more: ImageView? get() = (this as AndroidExtensionsBase).`$iv_more`

public val Fragment.iv_more: ImageView? get() = (this as AndroidExtensionsBase).`$iv_more`

/**
 * Requested as a plain View, so only View members apply, and the nullable type leaves the
 * missing-view case to callers.
 */
private inline val AndroidExtensionsBase.`$view_online_line`: View? get() =
        findViewByIdCached(this, RoomResources.id.view_online_line, View::class.java)

public val Activity.view_online_line: View? get() = (this as AndroidExtensionsBase).`$view_online_line`

/**
 * Like every Fragment getter here, the cast targets the Fragment object itself, not its root view.
 */
public val Fragment.view_online_line: View? get() = (this as AndroidExtensionsBase).`$view_online_line`
