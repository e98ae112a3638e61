/*
 * Exposes the views of one item layout as typed extension properties, each resolved by passing an
 * integer key and the expected view class to findViewByIdCached from AndroidExtensionsBase. Every
 * view name comes as a trio: a private getter on AndroidExtensionsBase, and public getters on
 * Activity and Fragment that cast their receiver to AndroidExtensionsBase and then make the
 * identical call. No getter has a backing field, so every read calls findViewByIdCached again
 * instead of keeping the view in this file. Callers therefore need an Activity or Fragment that
 * also implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_play_together_meet_tab_item

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardMeetPlayView
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * The receiver is passed twice, once as the object findViewByIdCached runs on and once as its
 * first argument; the private getters need no cast because their receiver already has the required
 * type.
 */
private val AndroidExtensionsBase.ivBackgroundView: ImageView
    get() = findViewByIdCached(this, 2131363638, ImageView::class.java)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of the property, before any
 * lookup runs.
 */
val Activity.ivBackgroundView: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363638, ImageView::class.java)

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase for this getter to work.
 */
val Fragment.ivBackgroundView: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363638, ImageView::class.java)

/**
 * The class argument fixes the static return type, so callers get UserAvatarView members without a
 * further cast; the key and the class must stay the same across all three getters of one name.
 */
private val AndroidExtensionsBase.iv_header: UserAvatarView
    get() = findViewByIdCached(this, 2131364254, UserAvatarView::class.java)

val Activity.iv_header: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364254, UserAvatarView::class.java)

val Fragment.iv_header: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364254, UserAvatarView::class.java)

/**
 * The keys for iv_user_in_room and iv_user_not_in_room differ by one, 2131364575 and 2131364576;
 * if a getter is copied to add a name and its key is left unchanged, both names return whatever
 * the first key resolves to.
 */
private val AndroidExtensionsBase.iv_user_in_room: ImageView
    get() = findViewByIdCached(this, 2131364575, ImageView::class.java)

val Activity.iv_user_in_room: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364575, ImageView::class.java)

val Fragment.iv_user_in_room: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364575, ImageView::class.java)

private val AndroidExtensionsBase.iv_user_not_in_room: ImageView
    get() = findViewByIdCached(this, 2131364576, ImageView::class.java)

val Activity.iv_user_not_in_room: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364576, ImageView::class.java)

val Fragment.iv_user_not_in_room: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364576, ImageView::class.java)

/**
 * ivAvatarMask uses a key close to ivBackgroundView's, 2131363632 against 2131363638, so edits
 * should check each trio against its own number rather than its neighbour's.
 */
private val AndroidExtensionsBase.ivAvatarMask: ImageView
    get() = findViewByIdCached(this, 2131363632, ImageView::class.java)

val Activity.ivAvatarMask: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363632, ImageView::class.java)

val Fragment.ivAvatarMask: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363632, ImageView::class.java)

/**
 * If the class is changed in one getter of this trio but not the others, the same name yields
 * FilletLinearLayout through one receiver and a different type through another.
 */
private val AndroidExtensionsBase.clStateDesc: FilletLinearLayout
    get() = findViewByIdCached(this, 2131362418, FilletLinearLayout::class.java)

val Activity.clStateDesc: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362418, FilletLinearLayout::class.java)

val Fragment.clStateDesc: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362418, FilletLinearLayout::class.java)

private val AndroidExtensionsBase.ivStateLottie: ImageView
    get() = findViewByIdCached(this, 2131363968, ImageView::class.java)

val Activity.ivStateLottie: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363968, ImageView::class.java)

val Fragment.ivStateLottie: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363968, ImageView::class.java)

/**
 * tv_state2 is requested as a plain TextView, while tv_name below asks for FakeBoldTextView, so
 * only members of TextView are reachable here without a cast.
 */
private val AndroidExtensionsBase.tv_state2: TextView
    get() = findViewByIdCached(this, 2131367377, TextView::class.java)

val Activity.tv_state2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367377, TextView::class.java)

val Fragment.tv_state2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367377, TextView::class.java)

private val AndroidExtensionsBase.iv_online_dot: ImageView
    get() = findViewByIdCached(this, 2131364405, ImageView::class.java)

val Activity.iv_online_dot: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364405, ImageView::class.java)

val Fragment.iv_online_dot: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364405, ImageView::class.java)

/**
 * userInfoConstraintLayout is typed as ConstraintLayout from androidx, so callers can work with
 * its ConstraintLayout members directly through this property.
 */
private val AndroidExtensionsBase.userInfoConstraintLayout: ConstraintLayout
    get() = findViewByIdCached(this, 2131367566, ConstraintLayout::class.java)

val Activity.userInfoConstraintLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367566, ConstraintLayout::class.java)

val Fragment.userInfoConstraintLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367566, ConstraintLayout::class.java)

/**
 * tv_name requests FakeBoldTextView rather than TextView, the narrower type, so its own members
 * are reachable without a cast at the call site.
 */
private val AndroidExtensionsBase.tv_name: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367118, FakeBoldTextView::class.java)

val Activity.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367118, FakeBoldTextView::class.java)

val Fragment.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367118, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.gender_layout: UserGenderView
    get() = findViewByIdCached(this, 2131363356, UserGenderView::class.java)

val Activity.gender_layout: UserGenderView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363356, UserGenderView::class.java)

val Fragment.gender_layout: UserGenderView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363356, UserGenderView::class.java)

/**
 * voiceCard returns VoiceCardMeetPlayView from the room SDK voicecard package, the only view type
 * in this file taken from that package.
 */
private val AndroidExtensionsBase.voiceCard: VoiceCardMeetPlayView
    get() = findViewByIdCached(this, 2131367819, VoiceCardMeetPlayView::class.java)

val Activity.voiceCard: VoiceCardMeetPlayView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367819, VoiceCardMeetPlayView::class.java)

val Fragment.voiceCard: VoiceCardMeetPlayView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367819, VoiceCardMeetPlayView::class.java)

private val AndroidExtensionsBase.scrollViewTag: HorizontalScrollView
    get() = findViewByIdCached(this, 2131365778, HorizontalScrollView::class.java)

val Activity.scrollViewTag: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365778, HorizontalScrollView::class.java)

val Fragment.scrollViewTag: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365778, HorizontalScrollView::class.java)

/**
 * scrollViewTag and llTag are separate lookups with their own keys; each read resolves one of them
 * independently of the other.
 */
private val AndroidExtensionsBase.llTag: LinearLayout
    get() = findViewByIdCached(this, 2131364901, LinearLayout::class.java)

val Activity.llTag: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364901, LinearLayout::class.java)

val Fragment.llTag: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364901, LinearLayout::class.java)

/**
 * rvMakeFriendAlbum is typed as SafeRecyclerView, so any code that needs the RecyclerView API
 * reaches it only through that class.
 */
private val AndroidExtensionsBase.rvMakeFriendAlbum: SafeRecyclerView
    get() = findViewByIdCached(this, 2131365718, SafeRecyclerView::class.java)

val Activity.rvMakeFriendAlbum: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365718, SafeRecyclerView::class.java)

val Fragment.rvMakeFriendAlbum: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365718, SafeRecyclerView::class.java)

/**
 * bottomView asks only for View, the widest type here, so callers get just the base View API
 * unless they cast.
 */
private val AndroidExtensionsBase.bottomView: View
    get() = findViewByIdCached(this, 2131362151, View::class.java)

val Activity.bottomView: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362151, View::class.java)

val Fragment.bottomView: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362151, View::class.java)

/**
 * actionLayout is typed as FrameLayout, separate from the three action TextViews that follow, each
 * of which has its own key and lookup.
 */
private val AndroidExtensionsBase.actionLayout: FrameLayout
    get() = findViewByIdCached(this, 2131361880, FrameLayout::class.java)

val Activity.actionLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361880, FrameLayout::class.java)

val Fragment.actionLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131361880, FrameLayout::class.java)

/**
 * The three action text getters use the near keys 2131366685, 2131366683 and 2131366682, so
 * swapping two of them would silently attach one name to another's view with no compile error,
 * since all are TextView.
 */
private val AndroidExtensionsBase.tv_action_say_hi: TextView
    get() = findViewByIdCached(this, 2131366685, TextView::class.java)

val Activity.tv_action_say_hi: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366685, TextView::class.java)

val Fragment.tv_action_say_hi: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366685, TextView::class.java)

private val AndroidExtensionsBase.tv_action_go_to_her: TextView
    get() = findViewByIdCached(this, 2131366683, TextView::class.java)

val Activity.tv_action_go_to_her: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366683, TextView::class.java)

val Fragment.tv_action_go_to_her: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366683, TextView::class.java)

/**
 * tv_action_go_and_watch closes the list; a new view name needs the same three-getter pattern with
 * one key and one class shared by all three.
 */
private val AndroidExtensionsBase.tv_action_go_and_watch: TextView
    get() = findViewByIdCached(this, 2131366682, TextView::class.java)

val Activity.tv_action_go_and_watch: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366682, TextView::class.java)

val Fragment.tv_action_go_and_watch: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366682, TextView::class.java)
