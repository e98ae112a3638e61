/*
 * Exposes the views of one swipe-card layout as typed properties that can be read on an Activity
 * or a Fragment. Every view follows the same three-part pattern. A private inline extension on
 * AndroidExtensionsBase looks the view up by passing the receiver, a numeric resource id and the
 * expected Class to findViewByIdCached. Two public extensions, one on Activity and one on
 * Fragment, cast their receiver to AndroidExtensionsBase and delegate to that accessor. The
 * properties keep no state of their own, so any reuse of a looked-up view between reads happens
 * inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_swipe_card

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * The id and the Class object appear only in this private accessor, so the Activity and Fragment
 * variants below always resolve the same view. To retarget a view, change it here and both public
 * properties follow. Because the getter is inline, its body is copied into each public getter
 * instead of being called.
 */
private inline val AndroidExtensionsBase.heart_match_card_item_container: CardView
    get() = findViewByIdCached(this, 2131363450, CardView::class.java)
/**
 * The `as` cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase still compiles, but it throws ClassCastException on the first read of this
 * property or any sibling.
 */
public val Activity.heart_match_card_item_container: CardView
    get() = (this as AndroidExtensionsBase).heart_match_card_item_container
/**
 * For fragments the cast applies to the Fragment object itself, not to its host activity or root
 * view. The fragment class must therefore implement AndroidExtensionsBase directly before any of
 * these Fragment properties can be read.
 */
public val Fragment.heart_match_card_item_container: CardView
    get() = (this as AndroidExtensionsBase).heart_match_card_item_container
/**
 * ImageView::class.java is the only type information handed to the lookup, while the property
 * promises an ImageView to callers. When changing either the declared type or the Class argument,
 * keep the two identical.
 */
private inline val AndroidExtensionsBase.item_image: ImageView
    get() = findViewByIdCached(this, 2131363588, ImageView::class.java)
public val Activity.item_image: ImageView
    get() = (this as AndroidExtensionsBase).item_image
public val Fragment.item_image: ImageView
    get() = (this as AndroidExtensionsBase).item_image
/**
 * This accessor is a separate lookup with its own id. Reading item_image and
 * item_image_blur_overlay together costs two findViewByIdCached calls, not one.
 */
private inline val AndroidExtensionsBase.item_image_blur_overlay: ImageView
    get() = findViewByIdCached(this, 2131363589, ImageView::class.java)
public val Activity.item_image_blur_overlay: ImageView
    get() = (this as AndroidExtensionsBase).item_image_blur_overlay
public val Fragment.item_image_blur_overlay: ImageView
    get() = (this as AndroidExtensionsBase).item_image_blur_overlay
/**
 * The property is typed as a plain View, so callers get only the base View API. Using members of a
 * subclass requires changing the declared type and the View::class.java argument together.
 */
private inline val AndroidExtensionsBase.vMaskPosition: View
    get() = findViewByIdCached(this, 2131367626, View::class.java)
public val Activity.vMaskPosition: View
    get() = (this as AndroidExtensionsBase).vMaskPosition
public val Fragment.vMaskPosition: View
    get() = (this as AndroidExtensionsBase).vMaskPosition
private inline val AndroidExtensionsBase.vInfoGradientMask: View
    get() = findViewByIdCached(this, 2131367622, View::class.java)
public val Activity.vInfoGradientMask: View
    get() = (this as AndroidExtensionsBase).vInfoGradientMask
public val Fragment.vInfoGradientMask: View
    get() = (this as AndroidExtensionsBase).vInfoGradientMask
/**
 * ivLikeAnim and ivNotLikeAnim are independent properties with different ids. Nothing in this file
 * ties their visibility or state together, so callers must coordinate them.
 */
private inline val AndroidExtensionsBase.ivLikeAnim: ImageView
    get() = findViewByIdCached(this, 2131363795, ImageView::class.java)
public val Activity.ivLikeAnim: ImageView
    get() = (this as AndroidExtensionsBase).ivLikeAnim
public val Fragment.ivLikeAnim: ImageView
    get() = (this as AndroidExtensionsBase).ivLikeAnim
private inline val AndroidExtensionsBase.ivNotLikeAnim: ImageView
    get() = findViewByIdCached(this, 2131363838, ImageView::class.java)
public val Activity.ivNotLikeAnim: ImageView
    get() = (this as AndroidExtensionsBase).ivNotLikeAnim
public val Fragment.ivNotLikeAnim: ImageView
    get() = (this as AndroidExtensionsBase).ivNotLikeAnim
/**
 * The lookup requests a project view class rather than a framework widget. Moving or renaming
 * HeartMatchVoiceCardView breaks this file at compile time through its import.
 */
private inline val AndroidExtensionsBase.voiceCardEntry: HeartMatchVoiceCardView
    get() = findViewByIdCached(this, 2131367820, HeartMatchVoiceCardView::class.java)
public val Activity.voiceCardEntry: HeartMatchVoiceCardView
    get() = (this as AndroidExtensionsBase).voiceCardEntry
public val Fragment.voiceCardEntry: HeartMatchVoiceCardView
    get() = (this as AndroidExtensionsBase).voiceCardEntry
private inline val AndroidExtensionsBase.userName: TextView
    get() = findViewByIdCached(this, 2131367569, TextView::class.java)
public val Activity.userName: TextView
    get() = (this as AndroidExtensionsBase).userName
public val Fragment.userName: TextView
    get() = (this as AndroidExtensionsBase).userName
/**
 * Like the others, the Activity and Fragment properties of this name both route to one private
 * getter. They return whatever findViewByIdCached yields for that host and this id.
 */
private inline val AndroidExtensionsBase.userGenderView: UserGenderView
    get() = findViewByIdCached(this, 2131367558, UserGenderView::class.java)
public val Activity.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView
public val Fragment.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView
/**
 * Property names here mix snake_case and camelCase. They are public extension names, so renaming
 * one changes every call site that reads it from an Activity or Fragment.
 */
private inline val AndroidExtensionsBase.hm_info_panel: LinearLayout
    get() = findViewByIdCached(this, 2131363461, LinearLayout::class.java)
public val Activity.hm_info_panel: LinearLayout
    get() = (this as AndroidExtensionsBase).hm_info_panel
public val Fragment.hm_info_panel: LinearLayout
    get() = (this as AndroidExtensionsBase).hm_info_panel
/**
 * scrollViewTag and llTag are looked up by separate ids. This file does not express any
 * parent–child link between them; any nesting is defined by the layout only.
 */
private inline val AndroidExtensionsBase.scrollViewTag: HorizontalScrollView
    get() = findViewByIdCached(this, 2131365778, HorizontalScrollView::class.java)
public val Activity.scrollViewTag: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).scrollViewTag
public val Fragment.scrollViewTag: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).scrollViewTag
private inline val AndroidExtensionsBase.llTag: LinearLayout
    get() = findViewByIdCached(this, 2131364901, LinearLayout::class.java)
public val Activity.llTag: LinearLayout
    get() = (this as AndroidExtensionsBase).llTag
public val Fragment.llTag: LinearLayout
    get() = (this as AndroidExtensionsBase).llTag
/**
 * llAlbumRow, rvMakeFriendAlbum and ivAlbumMoreArrow are three independent lookups with no shared
 * state in this file.
 */
private inline val AndroidExtensionsBase.llAlbumRow: LinearLayout
    get() = findViewByIdCached(this, 2131364801, LinearLayout::class.java)
public val Activity.llAlbumRow: LinearLayout
    get() = (this as AndroidExtensionsBase).llAlbumRow
public val Fragment.llAlbumRow: LinearLayout
    get() = (this as AndroidExtensionsBase).llAlbumRow
/**
 * The lookup asks for SafeRecyclerView exactly, not the RecyclerView base type. Callers therefore
 * get that class's members without casting, but the Class argument must stay in step with the
 * import.
 */
private inline val AndroidExtensionsBase.rvMakeFriendAlbum: SafeRecyclerView
    get() = findViewByIdCached(this, 2131365718, SafeRecyclerView::class.java)
public val Activity.rvMakeFriendAlbum: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rvMakeFriendAlbum
public val Fragment.rvMakeFriendAlbum: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rvMakeFriendAlbum
private inline val AndroidExtensionsBase.ivAlbumMoreArrow: ImageView
    get() = findViewByIdCached(this, 2131363608, ImageView::class.java)
public val Activity.ivAlbumMoreArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivAlbumMoreArrow
public val Fragment.ivAlbumMoreArrow: ImageView
    get() = (this as AndroidExtensionsBase).ivAlbumMoreArrow
/**
 * flNotLike, ivNotLikeNormal and ivNotLikeSelected are separate properties. Every read of each
 * performs its own findViewByIdCached call, so code that toggles the normal and selected images on
 * each frame makes two lookups per frame.
 */
private inline val AndroidExtensionsBase.flNotLike: FrameLayout
    get() = findViewByIdCached(this, 2131363157, FrameLayout::class.java)
public val Activity.flNotLike: FrameLayout
    get() = (this as AndroidExtensionsBase).flNotLike
public val Fragment.flNotLike: FrameLayout
    get() = (this as AndroidExtensionsBase).flNotLike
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
 * The like group repeats the not-like group's shape, with a FrameLayout container plus a normal
 * and a selected ImageView. Each has its own id, so changes to one group do not affect the other.
 */
private inline val AndroidExtensionsBase.flLike: FrameLayout
    get() = findViewByIdCached(this, 2131363151, FrameLayout::class.java)
public val Activity.flLike: FrameLayout
    get() = (this as AndroidExtensionsBase).flLike
public val Fragment.flLike: FrameLayout
    get() = (this as AndroidExtensionsBase).flLike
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
 * ivRoom and ivRoomLikeFx are separate ImageView lookups. The same holds for ivSayHi and
 * ivSayHiLikeFx below; pairing them in behaviour is left entirely to callers.
 */
private inline val AndroidExtensionsBase.ivRoom: ImageView
    get() = findViewByIdCached(this, 2131363924, ImageView::class.java)
public val Activity.ivRoom: ImageView
    get() = (this as AndroidExtensionsBase).ivRoom
public val Fragment.ivRoom: ImageView
    get() = (this as AndroidExtensionsBase).ivRoom
private inline val AndroidExtensionsBase.ivRoomLikeFx: ImageView
    get() = findViewByIdCached(this, 2131363930, ImageView::class.java)
public val Activity.ivRoomLikeFx: ImageView
    get() = (this as AndroidExtensionsBase).ivRoomLikeFx
public val Fragment.ivRoomLikeFx: ImageView
    get() = (this as AndroidExtensionsBase).ivRoomLikeFx
private inline val AndroidExtensionsBase.ivSayHi: ImageView
    get() = findViewByIdCached(this, 2131363940, ImageView::class.java)
public val Activity.ivSayHi: ImageView
    get() = (this as AndroidExtensionsBase).ivSayHi
public val Fragment.ivSayHi: ImageView
    get() = (this as AndroidExtensionsBase).ivSayHi
private inline val AndroidExtensionsBase.ivSayHiLikeFx: ImageView
    get() = findViewByIdCached(this, 2131363942, ImageView::class.java)
public val Activity.ivSayHiLikeFx: ImageView
    get() = (this as AndroidExtensionsBase).ivSayHiLikeFx
public val Fragment.ivSayHiLikeFx: ImageView
    get() = (this as AndroidExtensionsBase).ivSayHiLikeFx
/**
 * The four directional overlays, left, right, top and bottom, are all typed as FrameLayout. They
 * differ only in id and name, so adding another overlay means copying this triple with a new id.
 */
private inline val AndroidExtensionsBase.left_overlay: FrameLayout
    get() = findViewByIdCached(this, 2131364746, FrameLayout::class.java)
public val Activity.left_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).left_overlay
public val Fragment.left_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).left_overlay
private inline val AndroidExtensionsBase.right_overlay: FrameLayout
    get() = findViewByIdCached(this, 2131365645, FrameLayout::class.java)
public val Activity.right_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).right_overlay
public val Fragment.right_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).right_overlay
private inline val AndroidExtensionsBase.top_overlay: FrameLayout
    get() = findViewByIdCached(this, 2131366098, FrameLayout::class.java)
public val Activity.top_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).top_overlay
public val Fragment.top_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).top_overlay
private inline val AndroidExtensionsBase.bottom_overlay: FrameLayout
    get() = findViewByIdCached(this, 2131362154, FrameLayout::class.java)
public val Activity.bottom_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).bottom_overlay
public val Fragment.bottom_overlay: FrameLayout
    get() = (this as AndroidExtensionsBase).bottom_overlay
/**
 * stackDepthMaskOverlay is typed as a plain View like vMaskPosition and vInfoGradientMask. Only
 * View members are reachable without changing both the type and the Class argument.
 */
private inline val AndroidExtensionsBase.stackDepthMaskOverlay: View
    get() = findViewByIdCached(this, 2131365897, View::class.java)
public val Activity.stackDepthMaskOverlay: View
    get() = (this as AndroidExtensionsBase).stackDepthMaskOverlay
public val Fragment.stackDepthMaskOverlay: View
    get() = (this as AndroidExtensionsBase).stackDepthMaskOverlay
/**
 * ConstraintLayout comes from androidx.constraintlayout, and CardView from androidx.cardview. The
 * module needs those libraries on its classpath for this file to compile.
 */
private inline val AndroidExtensionsBase.swipeGuideOverlay: ConstraintLayout
    get() = findViewByIdCached(this, 2131365954, ConstraintLayout::class.java)
public val Activity.swipeGuideOverlay: ConstraintLayout
    get() = (this as AndroidExtensionsBase).swipeGuideOverlay
public val Fragment.swipeGuideOverlay: ConstraintLayout
    get() = (this as AndroidExtensionsBase).swipeGuideOverlay
/**
 * llSwipeGuideTip and its icon and text views are looked up independently of swipeGuideOverlay.
 * Reading a child does not first read or check the overlay that holds it in the layout.
 */
private inline val AndroidExtensionsBase.llSwipeGuideTip: LinearLayout
    get() = findViewByIdCached(this, 2131364898, LinearLayout::class.java)
public val Activity.llSwipeGuideTip: LinearLayout
    get() = (this as AndroidExtensionsBase).llSwipeGuideTip
public val Fragment.llSwipeGuideTip: LinearLayout
    get() = (this as AndroidExtensionsBase).llSwipeGuideTip
private inline val AndroidExtensionsBase.ivSwipeGuideTipIcon: ImageView
    get() = findViewByIdCached(this, 2131363989, ImageView::class.java)
public val Activity.ivSwipeGuideTipIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivSwipeGuideTipIcon
public val Fragment.ivSwipeGuideTipIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivSwipeGuideTipIcon
private inline val AndroidExtensionsBase.tvSwipeGuideTipText: TextView
    get() = findViewByIdCached(this, 2131366595, TextView::class.java)
public val Activity.tvSwipeGuideTipText: TextView
    get() = (this as AndroidExtensionsBase).tvSwipeGuideTipText
public val Fragment.tvSwipeGuideTipText: TextView
    get() = (this as AndroidExtensionsBase).tvSwipeGuideTipText
private inline val AndroidExtensionsBase.ivSwipeGuideAnim: ImageView
    get() = findViewByIdCached(this, 2131363986, ImageView::class.java)
public val Activity.ivSwipeGuideAnim: ImageView
    get() = (this as AndroidExtensionsBase).ivSwipeGuideAnim
public val Fragment.ivSwipeGuideAnim: ImageView
    get() = (this as AndroidExtensionsBase).ivSwipeGuideAnim
/**
 * swipeGuideChatOverlay is a second ConstraintLayout lookup with its own id. It is distinct from
 * swipeGuideOverlay, and the two properties never return the same object unless findViewByIdCached
 * maps both ids to one view.
 */
private inline val AndroidExtensionsBase.swipeGuideChatOverlay: ConstraintLayout
    get() = findViewByIdCached(this, 2131365952, ConstraintLayout::class.java)
public val Activity.swipeGuideChatOverlay: ConstraintLayout
    get() = (this as AndroidExtensionsBase).swipeGuideChatOverlay
public val Fragment.swipeGuideChatOverlay: ConstraintLayout
    get() = (this as AndroidExtensionsBase).swipeGuideChatOverlay
private inline val AndroidExtensionsBase.ivSwipeGuideChatImage: ImageView
    get() = findViewByIdCached(this, 2131363987, ImageView::class.java)
public val Activity.ivSwipeGuideChatImage: ImageView
    get() = (this as AndroidExtensionsBase).ivSwipeGuideChatImage
public val Fragment.ivSwipeGuideChatImage: ImageView
    get() = (this as AndroidExtensionsBase).ivSwipeGuideChatImage
private inline val AndroidExtensionsBase.ivSwipeGuideChatSayHi: ImageView
    get() = findViewByIdCached(this, 2131363988, ImageView::class.java)
public val Activity.ivSwipeGuideChatSayHi: ImageView
    get() = (this as AndroidExtensionsBase).ivSwipeGuideChatSayHi
public val Fragment.ivSwipeGuideChatSayHi: ImageView
    get() = (this as AndroidExtensionsBase).ivSwipeGuideChatSayHi
/**
 * To add a view, append the same three declarations with its id and type, and add an import if the
 * type is new. The Activity and Fragment getters must call the private accessor rather than
 * repeating the id.
 */
private inline val AndroidExtensionsBase.swipeStrokeOverlay: View
    get() = findViewByIdCached(this, 2131365955, View::class.java)
public val Activity.swipeStrokeOverlay: View
    get() = (this as AndroidExtensionsBase).swipeStrokeOverlay
public val Fragment.swipeStrokeOverlay: View
    get() = (this as AndroidExtensionsBase).swipeStrokeOverlay
