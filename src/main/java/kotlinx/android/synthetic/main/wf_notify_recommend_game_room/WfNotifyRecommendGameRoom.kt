/*
 * Gives Activity and Fragment code typed access to a layout's child views, with three getters per
 * view id. Each id has a private getter on AndroidExtensionsBase plus public getters on Activity
 * and Fragment. All three call findViewByIdCached with the same R_2.id constant and expected
 * class. The public getters first cast their receiver to AndroidExtensionsBase, so any Activity or
 * Fragment reading them must implement that type. Several names and ids match the View-based
 * properties in the commercial-room file, but the two sets sit in different packages, so imports
 * decide which one applies.
 */
package kotlinx.android.synthetic.main.wf_notify_recommend_game_room

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The private form already has an AndroidExtensionsBase receiver, so it skips the cast and passes
 * itself as both the call receiver and the first argument.
 */
private val AndroidExtensionsBase.clContent: ConstraintLayout
        get() = findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

public val Activity.clContent: ConstraintLayout
        get() {
            // The as-cast is checked only at run time: an Activity that does not implement
            // AndroidExtensionsBase throws ClassCastException at the first property read, not at
            // compile time.
            val base = this as AndroidExtensionsBase
            // Passing base twice mirrors the private getter, so the Activity path and the
            // AndroidExtensionsBase path issue the same lookup for the same id.
            return base.findViewByIdCached(base, R_2.id.clContent, ConstraintLayout::class.java)
        }

public val Fragment.clContent: ConstraintLayout
        get() {
            // For fragments the Fragment instance itself, not its host Activity, must implement
            // AndroidExtensionsBase, because the cast is applied to this.
            val base = this as AndroidExtensionsBase
            // The lookup goes through the fragment as base; the code here does not touch the
            // fragment's own view or its activity.
            return base.findViewByIdCached(base, R_2.id.clContent, ConstraintLayout::class.java)
        }

/**
 * ivBg is typed ShapeableImageView in every receiver form, and the same class is the lookup's
 * class argument, so the two must change together.
 */
private val AndroidExtensionsBase.ivBg: ShapeableImageView
        get() = findViewByIdCached(this, R_2.id.ivBg, ShapeableImageView::class.java)

public val Activity.ivBg: ShapeableImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivBg, ShapeableImageView::class.java)
        }

public val Fragment.ivBg: ShapeableImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivBg, ShapeableImageView::class.java)
        }

/**
 * ivGameLeftAtmosphere and ivGameRightAtmosphere are separate ids with the same ImageView typing;
 * each gets its own three getters, and they share no state here.
 */
private val AndroidExtensionsBase.ivGameLeftAtmosphere: ImageView
        get() = findViewByIdCached(this, R_2.id.ivGameLeftAtmosphere, ImageView::class.java)

public val Activity.ivGameLeftAtmosphere: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivGameLeftAtmosphere, ImageView::class.java)
        }

public val Fragment.ivGameLeftAtmosphere: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivGameLeftAtmosphere, ImageView::class.java)
        }

private val AndroidExtensionsBase.ivGameRightAtmosphere: ImageView
        get() = findViewByIdCached(this, R_2.id.ivGameRightAtmosphere, ImageView::class.java)

public val Activity.ivGameRightAtmosphere: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivGameRightAtmosphere, ImageView::class.java)
        }

public val Fragment.ivGameRightAtmosphere: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivGameRightAtmosphere, ImageView::class.java)
        }

private val AndroidExtensionsBase.ivTemplateIcon: ImageView
        get() = findViewByIdCached(this, R_2.id.ivTemplateIcon, ImageView::class.java)

public val Activity.ivTemplateIcon: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivTemplateIcon, ImageView::class.java)
        }

public val Fragment.ivTemplateIcon: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivTemplateIcon, ImageView::class.java)
        }

private val AndroidExtensionsBase.ivPrivacyPolicy: ImageView
        get() = findViewByIdCached(this, R_2.id.ivPrivacyPolicy, ImageView::class.java)

public val Activity.ivPrivacyPolicy: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivPrivacyPolicy, ImageView::class.java)
        }

public val Fragment.ivPrivacyPolicy: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivPrivacyPolicy, ImageView::class.java)
        }

private val AndroidExtensionsBase.ivClose: ImageView
        get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

public val Activity.ivClose: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivClose, ImageView::class.java)
        }

public val Fragment.ivClose: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivClose, ImageView::class.java)
        }

/**
 * tvCountdown here uses the same R_2.id.tvCountdown constant as the View property of that name in
 * the commercial-room file; only the receiver differs.
 */
private val AndroidExtensionsBase.tvCountdown: TextView
        get() = findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)

public val Activity.tvCountdown: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvCountdown, TextView::class.java)
        }

public val Fragment.tvCountdown: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvCountdown, TextView::class.java)
        }

/**
 * ivAvatar is typed UserAvatarView, while ivGameAvatar below is a ShapeableImageView; the ids are
 * distinct, and each class argument must match the view the layout places under that id.
 */
private val AndroidExtensionsBase.ivAvatar: UserAvatarView
        get() = findViewByIdCached(this, R_2.id.ivAvatar, UserAvatarView::class.java)

public val Activity.ivAvatar: UserAvatarView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAvatar, UserAvatarView::class.java)
        }

public val Fragment.ivAvatar: UserAvatarView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAvatar, UserAvatarView::class.java)
        }

private val AndroidExtensionsBase.ivGameAvatar: ShapeableImageView
        get() = findViewByIdCached(this, R_2.id.ivGameAvatar, ShapeableImageView::class.java)

public val Activity.ivGameAvatar: ShapeableImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivGameAvatar, ShapeableImageView::class.java)
        }

public val Fragment.ivGameAvatar: ShapeableImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivGameAvatar, ShapeableImageView::class.java)
        }

private val AndroidExtensionsBase.tvNickname: TextView
        get() = findViewByIdCached(this, R_2.id.tvNickname, TextView::class.java)

public val Activity.tvNickname: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvNickname, TextView::class.java)
        }

public val Fragment.tvNickname: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvNickname, TextView::class.java)
        }

/**
 * userGenderView is the one property typed UserGenderView; apart from that class, its getters
 * follow the same three-argument lookup as every other getter here.
 */
private val AndroidExtensionsBase.userGenderView: UserGenderView
        get() = findViewByIdCached(this, R_2.id.userGenderView,
        UserGenderView::class.java)

public val Activity.userGenderView: UserGenderView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.userGenderView, UserGenderView::class.java)
        }

public val Fragment.userGenderView: UserGenderView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.userGenderView, UserGenderView::class.java)
        }

private val AndroidExtensionsBase.tvContent: TextView
        get() = findViewByIdCached(this, R_2.id.tvContent, TextView::class.java)

public val Activity.tvContent: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvContent, TextView::class.java)
        }

public val Fragment.tvContent: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvContent, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAction: TextView
        get() = findViewByIdCached(this, R_2.id.tvAction, TextView::class.java)

/**
 * Like every public getter in this file, tvAction repeats the cast and the lookup on each read;
 * any reuse of a found view depends on findViewByIdCached, not on code here.
 */
public val Activity.tvAction: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAction, TextView::class.java)
        }

/**
 * Adding a view id means adding all three forms (private, Activity and Fragment) with a matching
 * id constant and class argument.
 */
public val Fragment.tvAction: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAction, TextView::class.java)
        }
