/*
 * Gives typed access to the child views of the item_swipe_card layout as extension properties on
 * View. Every getter hands its receiver, a fixed integer and the declared class to
 * KaceViewUtils.findViewById and returns the result. There are no backing fields, so each read
 * does a fresh lookup and nothing is kept between reads. The properties share no state and need no
 * call order, and showing, hiding or animating the returned views is left to callers.
 */
package kotlinx.android.synthetic.main.item_swipe_card.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * The class literal matches the declared CardView type, a pairing that every getter in this file
 * keeps and any new getter should keep too.
 */
public val View.heart_match_card_item_container: CardView
    get() = KaceViewUtils.findViewById(this, 2131363450, CardView::class.java)


public val View.item_image: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363588, ImageView::class.java)


public val View.item_image_blur_overlay: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363589, ImageView::class.java)


/**
 * vMaskPosition and vInfoGradientMask are declared as plain View, so only the base View API is
 * available on them without a cast.
 */
public val View.vMaskPosition: View
    get() = KaceViewUtils.findViewById(this, 2131367626, View::class.java)


public val View.vInfoGradientMask: View
    get() = KaceViewUtils.findViewById(this, 2131367622, View::class.java)


/**
 * The like and not-like animation images are separate lookups from the normal and selected images
 * further down. Reading one property never touches the others, so switching which one is visible
 * is up to the caller.
 */
public val View.ivLikeAnim: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363795, ImageView::class.java)


public val View.ivNotLikeAnim: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363838, ImageView::class.java)


public val View.voiceCardEntry: HeartMatchVoiceCardView
    get() = KaceViewUtils.findViewById(this, 2131367820, HeartMatchVoiceCardView::class.java)


public val View.userName: TextView
    get() = KaceViewUtils.findViewById(this, 2131367569, TextView::class.java)


public val View.userGenderView: UserGenderView
    get() = KaceViewUtils.findViewById(this, 2131367558, UserGenderView::class.java)


public val View.hm_info_panel: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131363461, LinearLayout::class.java)


public val View.scrollViewTag: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, 2131365778, HorizontalScrollView::class.java)


public val View.llTag: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364901, LinearLayout::class.java)


public val View.llAlbumRow: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364801, LinearLayout::class.java)


/**
 * This is typed as SafeRecyclerView from the room SDK package, not as a plain RecyclerView.
 * Changing the widget type in the layout means changing both the declared type and the class
 * literal here.
 */
public val View.rvMakeFriendAlbum: SafeRecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365718, SafeRecyclerView::class.java)


public val View.ivAlbumMoreArrow: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363608, ImageView::class.java)


public val View.flNotLike: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363157, FrameLayout::class.java)


/**
 * The normal and selected states of the not-like button are two distinct ImageViews rather than
 * one view with two states. The same holds for ivLikeNormal and ivLikeSelected below.
 */
public val View.ivNotLikeNormal: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363839, ImageView::class.java)


public val View.ivNotLikeSelected: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363840, ImageView::class.java)


public val View.flLike: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363151, FrameLayout::class.java)


public val View.ivLikeNormal: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363797, ImageView::class.java)


public val View.ivLikeSelected: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363798, ImageView::class.java)


public val View.ivRoom: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363924, ImageView::class.java)


public val View.ivRoomLikeFx: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363930, ImageView::class.java)


public val View.ivSayHi: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363940, ImageView::class.java)


public val View.ivSayHiLikeFx: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363942, ImageView::class.java)


/**
 * The four edge overlays are all FrameLayouts, each looked up on its own. Code that updates all
 * four repeatedly pays four lookups per pass, so holding them in locals avoids repeating that
 * work.
 */
public val View.left_overlay: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131364746, FrameLayout::class.java)


public val View.right_overlay: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131365645, FrameLayout::class.java)


public val View.top_overlay: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131366098, FrameLayout::class.java)


public val View.bottom_overlay: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131362154, FrameLayout::class.java)


public val View.stackDepthMaskOverlay: View
    get() = KaceViewUtils.findViewById(this, 2131365897, View::class.java)


/**
 * swipeGuideOverlay and swipeGuideChatOverlay are separate ConstraintLayouts, each followed by its
 * own child views. Those children are still looked up from the receiver, not from the overlay
 * property.
 */
public val View.swipeGuideOverlay: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365954, ConstraintLayout::class.java)


public val View.llSwipeGuideTip: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364898, LinearLayout::class.java)


public val View.ivSwipeGuideTipIcon: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363989, ImageView::class.java)


public val View.tvSwipeGuideTipText: TextView
    get() = KaceViewUtils.findViewById(this, 2131366595, TextView::class.java)


public val View.ivSwipeGuideAnim: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363986, ImageView::class.java)


public val View.swipeGuideChatOverlay: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365952, ConstraintLayout::class.java)


public val View.ivSwipeGuideChatImage: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363987, ImageView::class.java)


public val View.ivSwipeGuideChatSayHi: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363988, ImageView::class.java)


public val View.swipeStrokeOverlay: View
    get() = KaceViewUtils.findViewById(this, 2131365955, View::class.java)
