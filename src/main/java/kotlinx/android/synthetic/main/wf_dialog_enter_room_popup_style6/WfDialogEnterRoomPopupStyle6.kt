/*
 * Gives typed, nullable access to the views of one layout by their RoomResources.id identifiers,
 * with three extension properties per view: a private one on AndroidExtensionsBase and public ones
 * on Activity and Fragment. That makes 66 properties for 22 ids. Each public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with that same object, the id and
 * the Java class of the declared view type. Nothing is stored here, so every read repeats the
 * call, and whatever persists between calls belongs to AndroidExtensionsBase. The nullable result
 * types leave callers to handle a view that is not returned.
 */
package kotlinx.android.synthetic.main.wf_dialog_enter_room_popup_style6

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * This form is private to the file, so code elsewhere reaches rtContent only through the Activity
 * or Fragment forms. Its receiver is already an AndroidExtensionsBase, so it passes itself
 * straight in without a cast.
 */
private val AndroidExtensionsBase.rtContent: ConstraintLayout?
    get() = findViewByIdCached(this, RoomResources.id.rtContent, ConstraintLayout::class.java)

/**
 * Public getters have no backing field, so each read runs the lookup again. Keeping the result in
 * a local avoids repeated findViewByIdCached calls within one method.
 */
public val Activity.rtContent: ConstraintLayout?
    get() {
        // The unchecked cast throws ClassCastException at runtime unless this Activity implements
        // AndroidExtensionsBase. There is no null fallback, so the failure happens before any
        // lookup.
        val base = this as AndroidExtensionsBase
        // base serves both as the object whose findViewByIdCached runs and as its first argument.
        // The class literal names the same type as the declared result, ConstraintLayout here, so
        // a type change in the layout means editing both together.
        return base.findViewByIdCached(base, RoomResources.id.rtContent, ConstraintLayout::class.java)
    }

/**
 * Same-named extensions on Activity and Fragment do not clash because their receiver types differ.
 * Inside a Fragment the Fragment form is chosen, so the Fragment itself, not its host Activity,
 * must implement AndroidExtensionsBase.
 */
public val Fragment.rtContent: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.rtContent, ConstraintLayout::class.java)
    }

/**
 * dim_view is declared as plain View, so callers see only View members. Using a subclass API would
 * need both the declared type and View::class.java changed in all three forms.
 */
private val AndroidExtensionsBase.dim_view: View?
    get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

public val Activity.dim_view: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.dim_view, View::class.java)
    }

public val Fragment.dim_view: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.dim_view, View::class.java)
    }

/**
 * layoutSheetDialog and rtContent are both ConstraintLayout lookups but use separate ids. Each is
 * resolved by its own call, and the nullable types allow one to be null while the other is not.
 */
private val AndroidExtensionsBase.layoutSheetDialog: ConstraintLayout?
    get() = findViewByIdCached(this, RoomResources.id.layoutSheetDialog, ConstraintLayout::class.java)

public val Activity.layoutSheetDialog: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.layoutSheetDialog, ConstraintLayout::class.java)
    }

public val Fragment.layoutSheetDialog: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.layoutSheetDialog, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.ivDialogBg: ImageView?
    get() = findViewByIdCached(this, RoomResources.id.ivDialogBg, ImageView::class.java)

public val Activity.ivDialogBg: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivDialogBg, ImageView::class.java)
    }

public val Fragment.ivDialogBg: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivDialogBg, ImageView::class.java)
    }

/**
 * ivClose only returns the view and attaches no listener. Any click handling is set by the caller
 * after reading this property.
 */
private val AndroidExtensionsBase.ivClose: ImageView?
    get() = findViewByIdCached(this, RoomResources.id.ivClose, ImageView::class.java)

public val Activity.ivClose: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivClose, ImageView::class.java)
    }

public val Fragment.ivClose: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivClose, ImageView::class.java)
    }

/**
 * Guideline is a ConstraintLayout helper that draws nothing. Typing it as Guideline gives callers
 * setGuidelineBegin, setGuidelineEnd and setGuidelinePercent to move the line that other
 * constraints attach to.
 */
private val AndroidExtensionsBase.coverTopGuide: Guideline?
    get() = findViewByIdCached(this, RoomResources.id.coverTopGuide, Guideline::class.java)

public val Activity.coverTopGuide: Guideline?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.coverTopGuide, Guideline::class.java)
    }

public val Fragment.coverTopGuide: Guideline?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.coverTopGuide, Guideline::class.java)
    }

/**
 * ShapeableImageView comes from Material Components. The exact type lets callers reach members
 * such as shapeAppearanceModel without a further cast.
 */
private val AndroidExtensionsBase.ivRoomCover: ShapeableImageView?
    get() = findViewByIdCached(this, RoomResources.id.ivRoomCover, ShapeableImageView::class.java)

public val Activity.ivRoomCover: ShapeableImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivRoomCover, ShapeableImageView::class.java)
    }

public val Fragment.ivRoomCover: ShapeableImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivRoomCover, ShapeableImageView::class.java)
    }

/**
 * roomTagContainer, ivRoomTagBg and tvRoomTag are fetched by three separate calls, and nothing
 * here ties them together. A caller that needs all three reads three properties.
 */
private val AndroidExtensionsBase.roomTagContainer: ConstraintLayout?
    get() = findViewByIdCached(this, RoomResources.id.roomTagContainer, ConstraintLayout::class.java)

public val Activity.roomTagContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.roomTagContainer, ConstraintLayout::class.java)
    }

public val Fragment.roomTagContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.roomTagContainer, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.ivRoomTagBg: ImageView?
    get() = findViewByIdCached(this, RoomResources.id.ivRoomTagBg, ImageView::class.java)

public val Activity.ivRoomTagBg: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivRoomTagBg, ImageView::class.java)
    }

public val Fragment.ivRoomTagBg: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivRoomTagBg, ImageView::class.java)
    }

private val AndroidExtensionsBase.tvRoomTag: TextView?
    get() = findViewByIdCached(this, RoomResources.id.tvRoomTag, TextView::class.java)

public val Activity.tvRoomTag: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvRoomTag, TextView::class.java)
    }

public val Fragment.tvRoomTag: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvRoomTag, TextView::class.java)
    }

/**
 * avatarGroup is returned as a LinearLayout. The four avatar views below have their own ids, so
 * they are never reached through this group's children.
 */
private val AndroidExtensionsBase.avatarGroup: LinearLayout?
    get() = findViewByIdCached(this, RoomResources.id.avatarGroup, LinearLayout::class.java)

public val Activity.avatarGroup: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatarGroup, LinearLayout::class.java)
    }

public val Fragment.avatarGroup: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatarGroup, LinearLayout::class.java)
    }

/**
 * avatar1 to avatar4 are four separate getters rather than an indexed list. A caller filling them
 * from three users maps index 0 to avatar1, 1 to avatar2 and 2 to avatar3, and decides itself what
 * happens to avatar4.
 */
private val AndroidExtensionsBase.avatar1: UserAvatarView?
    get() = findViewByIdCached(this, RoomResources.id.avatar1, UserAvatarView::class.java)

public val Activity.avatar1: UserAvatarView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatar1, UserAvatarView::class.java)
    }

public val Fragment.avatar1: UserAvatarView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatar1, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.avatar2: UserAvatarView?
    get() = findViewByIdCached(this, RoomResources.id.avatar2, UserAvatarView::class.java)

public val Activity.avatar2: UserAvatarView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatar2, UserAvatarView::class.java)
    }

public val Fragment.avatar2: UserAvatarView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatar2, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.avatar3: UserAvatarView?
    get() = findViewByIdCached(this, RoomResources.id.avatar3, UserAvatarView::class.java)

public val Activity.avatar3: UserAvatarView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatar3, UserAvatarView::class.java)
    }

public val Fragment.avatar3: UserAvatarView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatar3, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.avatar4: UserAvatarView?
    get() = findViewByIdCached(this, RoomResources.id.avatar4, UserAvatarView::class.java)

public val Activity.avatar4: UserAvatarView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatar4, UserAvatarView::class.java)
    }

public val Fragment.avatar4: UserAvatarView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.avatar4, UserAvatarView::class.java)
    }

/**
 * The result is nullable. An update written as tvRoomTitle?.text = value is silently skipped when
 * the lookup yields null, while tvRoomTitle!! throws NullPointerException instead.
 */
private val AndroidExtensionsBase.tvRoomTitle: TextView?
    get() = findViewByIdCached(this, RoomResources.id.tvRoomTitle, TextView::class.java)

public val Activity.tvRoomTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvRoomTitle, TextView::class.java)
    }

public val Fragment.tvRoomTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvRoomTitle, TextView::class.java)
    }

/**
 * bubbleContainer, ivBubbleBg and tvInviteText follow the same three-form pattern. Like every
 * private form in this file, these private forms are reachable only from code in this file.
 */
private val AndroidExtensionsBase.bubbleContainer: ConstraintLayout?
    get() = findViewByIdCached(this, RoomResources.id.bubbleContainer, ConstraintLayout::class.java)

public val Activity.bubbleContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.bubbleContainer, ConstraintLayout::class.java)
    }

public val Fragment.bubbleContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.bubbleContainer, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.ivBubbleBg: ImageView?
    get() = findViewByIdCached(this, RoomResources.id.ivBubbleBg, ImageView::class.java)

public val Activity.ivBubbleBg: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivBubbleBg, ImageView::class.java)
    }

public val Fragment.ivBubbleBg: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivBubbleBg, ImageView::class.java)
    }

private val AndroidExtensionsBase.tvInviteText: TextView?
    get() = findViewByIdCached(this, RoomResources.id.tvInviteText, TextView::class.java)

public val Activity.tvInviteText: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvInviteText, TextView::class.java)
    }

public val Fragment.tvInviteText: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvInviteText, TextView::class.java)
    }

/**
 * flActionContainer is declared as FrameLayout, unlike the ConstraintLayout containers above. If
 * the layout changes it to another ViewGroup type, the declared type and FrameLayout::class.java
 * must change together in all three forms.
 */
private val AndroidExtensionsBase.flActionContainer: FrameLayout?
    get() = findViewByIdCached(this, RoomResources.id.flActionContainer, FrameLayout::class.java)

public val Activity.flActionContainer: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.flActionContainer, FrameLayout::class.java)
    }

public val Fragment.flActionContainer: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.flActionContainer, FrameLayout::class.java)
    }

/**
 * ivActionBg and tvAction are separate lookups, so one being non-null says nothing about the other
 * or about flActionContainer.
 */
private val AndroidExtensionsBase.ivActionBg: ImageView?
    get() = findViewByIdCached(this, RoomResources.id.ivActionBg, ImageView::class.java)

public val Activity.ivActionBg: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivActionBg, ImageView::class.java)
    }

public val Fragment.ivActionBg: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivActionBg, ImageView::class.java)
    }

private val AndroidExtensionsBase.tvAction: TextView?
    get() = findViewByIdCached(this, RoomResources.id.tvAction, TextView::class.java)

public val Activity.tvAction: TextView?
    get() {
        // The cast runs on every read, so an Activity that does not implement
        // AndroidExtensionsBase fails at whichever of these getters it touches first, not at
        // creation.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvAction, TextView::class.java)
    }

/**
 * In the Fragment form, the cast applies to the Fragment instance each time tvAction is read,
 * exactly as in every other Fragment getter here.
 */
public val Fragment.tvAction: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvAction, TextView::class.java)
    }
