/*
 * Holds typed references to the views of the item_swipe_card layout, whose root is a CardView.
 * Both inflate overloads inflate the layout and end in bind, and bind can also be called directly
 * on a view already inflated from that layout. bind looks up thirty-nine descendant views by
 * resource ID in a fixed order and stops at the first one it cannot find. In that case it throws a
 * NullPointerException naming that ID. Otherwise it passes every view to the private constructor,
 * so an instance only ever exists when all of them were found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class ItemSwipeCardBinding implements ViewBinding {
  /**
   * The CardView the layout was inflated into, or the view handed to bind. It is private and
   * reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found under R.id.bottom_overlay. Each public field is assigned once in the constructor, and
   * only bind calls it after a non-null lookup, so none of these fields is ever null.
   */
  @NonNull
  public final FrameLayout bottomOverlay;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flNotLike;

  /**
   * Not filled by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return the same CardView.
   */
  @NonNull
  public final CardView heartMatchCardItemContainer;

  @NonNull
  public final LinearLayout hmInfoPanel;

  /**
   * Found under R.id.item_image. Where the layout uses underscored IDs (item_image, left_overlay,
   * user_gender_view, v_mask_position and so on), the field is the camel-cased form, so search the
   * layout by the underscored name.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemImageBlurOverlay;

  @NonNull
  public final ImageView ivAlbumMoreArrow;

  /**
   * ivLikeAnim, ivLikeNormal and ivLikeSelected are three separate ImageViews under their own IDs.
   * This class sets no visibility or state on them, so which one shows is decided by the code that
   * uses the binding.
   */
  @NonNull
  public final ImageView ivLikeAnim;

  @NonNull
  public final ImageView ivLikeNormal;

  @NonNull
  public final ImageView ivLikeSelected;

  @NonNull
  public final ImageView ivNotLikeAnim;

  @NonNull
  public final ImageView ivNotLikeNormal;

  @NonNull
  public final ImageView ivNotLikeSelected;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final ImageView ivRoomLikeFx;

  @NonNull
  public final ImageView ivSayHi;

  @NonNull
  public final ImageView ivSayHiLikeFx;

  @NonNull
  public final ImageView ivSwipeGuideAnim;

  @NonNull
  public final ImageView ivSwipeGuideChatImage;

  @NonNull
  public final ImageView ivSwipeGuideChatSayHi;

  @NonNull
  public final ImageView ivSwipeGuideTipIcon;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final LinearLayout llAlbumRow;

  @NonNull
  public final LinearLayout llSwipeGuideTip;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final FrameLayout rightOverlay;

  /**
   * Declared as the app's SafeRecyclerView, so the view under R.id.rvMakeFriendAlbum must be that
   * class or a subclass. A plain RecyclerView there would fail with ClassCastException at the
   * assignment in bind, before the missing-view check runs.
   */
  @NonNull
  public final SafeRecyclerView rvMakeFriendAlbum;

  @NonNull
  public final HorizontalScrollView scrollViewTag;

  @NonNull
  public final View stackDepthMaskOverlay;

  @NonNull
  public final ConstraintLayout swipeGuideChatOverlay;

  @NonNull
  public final ConstraintLayout swipeGuideOverlay;

  @NonNull
  public final View swipeStrokeOverlay;

  @NonNull
  public final FrameLayout topOverlay;

  @NonNull
  public final TextView tvSwipeGuideTipText;

  /**
   * The same type rule applies to UserGenderView and HeartMatchVoiceCardView: the XML element
   * under each ID must match the declared class, or bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final UserGenderView userGenderView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View vInfoGradientMask;

  @NonNull
  public final View vMaskPosition;

  @NonNull
  public final HeartMatchVoiceCardView voiceCardEntry;

  /**
   * Only bind calls this, after every lookup has succeeded. Many arguments share a type
   * (ImageView, FrameLayout, LinearLayout, View), so swapping two in the call would still compile
   * but would wire a field to the wrong view. Keep the argument order identical to the field
   * order.
   */
  private ItemSwipeCardBinding(@NonNull CardView rootView, @NonNull FrameLayout bottomOverlay,
      @NonNull FrameLayout flLike, @NonNull FrameLayout flNotLike,
      @NonNull CardView heartMatchCardItemContainer, @NonNull LinearLayout hmInfoPanel,
      @NonNull ImageView itemImage, @NonNull ImageView itemImageBlurOverlay,
      @NonNull ImageView ivAlbumMoreArrow, @NonNull ImageView ivLikeAnim,
      @NonNull ImageView ivLikeNormal, @NonNull ImageView ivLikeSelected,
      @NonNull ImageView ivNotLikeAnim, @NonNull ImageView ivNotLikeNormal,
      @NonNull ImageView ivNotLikeSelected, @NonNull ImageView ivRoom,
      @NonNull ImageView ivRoomLikeFx, @NonNull ImageView ivSayHi, @NonNull ImageView ivSayHiLikeFx,
      @NonNull ImageView ivSwipeGuideAnim, @NonNull ImageView ivSwipeGuideChatImage,
      @NonNull ImageView ivSwipeGuideChatSayHi, @NonNull ImageView ivSwipeGuideTipIcon,
      @NonNull FrameLayout leftOverlay, @NonNull LinearLayout llAlbumRow,
      @NonNull LinearLayout llSwipeGuideTip, @NonNull LinearLayout llTag,
      @NonNull FrameLayout rightOverlay, @NonNull SafeRecyclerView rvMakeFriendAlbum,
      @NonNull HorizontalScrollView scrollViewTag, @NonNull View stackDepthMaskOverlay,
      @NonNull ConstraintLayout swipeGuideChatOverlay,
      @NonNull ConstraintLayout swipeGuideOverlay, @NonNull View swipeStrokeOverlay,
      @NonNull FrameLayout topOverlay, @NonNull TextView tvSwipeGuideTipText,
      @NonNull UserGenderView userGenderView, @NonNull TextView userName,
      @NonNull View vInfoGradientMask, @NonNull View vMaskPosition,
      @NonNull HeartMatchVoiceCardView voiceCardEntry) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.flLike = flLike;
    this.flNotLike = flNotLike;
    this.heartMatchCardItemContainer = heartMatchCardItemContainer;
    this.hmInfoPanel = hmInfoPanel;
    this.itemImage = itemImage;
    this.itemImageBlurOverlay = itemImageBlurOverlay;
    this.ivAlbumMoreArrow = ivAlbumMoreArrow;
    this.ivLikeAnim = ivLikeAnim;
    this.ivLikeNormal = ivLikeNormal;
    this.ivLikeSelected = ivLikeSelected;
    this.ivNotLikeAnim = ivNotLikeAnim;
    this.ivNotLikeNormal = ivNotLikeNormal;
    this.ivNotLikeSelected = ivNotLikeSelected;
    this.ivRoom = ivRoom;
    this.ivRoomLikeFx = ivRoomLikeFx;
    this.ivSayHi = ivSayHi;
    this.ivSayHiLikeFx = ivSayHiLikeFx;
    this.ivSwipeGuideAnim = ivSwipeGuideAnim;
    this.ivSwipeGuideChatImage = ivSwipeGuideChatImage;
    this.ivSwipeGuideChatSayHi = ivSwipeGuideChatSayHi;
    this.ivSwipeGuideTipIcon = ivSwipeGuideTipIcon;
    this.leftOverlay = leftOverlay;
    this.llAlbumRow = llAlbumRow;
    this.llSwipeGuideTip = llSwipeGuideTip;
    this.llTag = llTag;
    this.rightOverlay = rightOverlay;
    this.rvMakeFriendAlbum = rvMakeFriendAlbum;
    this.scrollViewTag = scrollViewTag;
    this.stackDepthMaskOverlay = stackDepthMaskOverlay;
    this.swipeGuideChatOverlay = swipeGuideChatOverlay;
    this.swipeGuideOverlay = swipeGuideOverlay;
    this.swipeStrokeOverlay = swipeStrokeOverlay;
    this.topOverlay = topOverlay;
    this.tvSwipeGuideTipText = tvSwipeGuideTipText;
    this.userGenderView = userGenderView;
    this.userName = userName;
    this.vInfoGradientMask = vInfoGradientMask;
    this.vMaskPosition = vMaskPosition;
    this.voiceCardEntry = voiceCardEntry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is left detached for the caller to add.
   */
  @NonNull
  public static ItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build LayoutParams suited to parent
   * from the root's layout_ attributes without adding it. The root is then added by hand only when
   * attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeCardBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID into id before searching. When one fails and breaks out of the
    // labelled block, id still holds the failed ID, and the exception names it. For example, a
    // layout lacking ivRoom stops at the fourteenth lookup, and the message ends in that ID's
    // package:id/ivRoom name.
    int id;
    missingId: {
      id = R.id.bottom_overlay;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. That null is what sends control past the return to the throw at the
      // end.
      FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.flLike;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.flNotLike;
      FrameLayout flNotLike = ViewBindings.findChildViewById(rootView, id);
      if (flNotLike == null) {
        break missingId;
      }

      // No lookup is made here because this field is the root. A root that is not a CardView
      // throws ClassCastException at this point, not the missing-view exception.
      CardView heartMatchCardItemContainer = (CardView) rootView;

      id = R.id.hmInfoPanel;
      LinearLayout hmInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (hmInfoPanel == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_blur_overlay;
      ImageView itemImageBlurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (itemImageBlurOverlay == null) {
        break missingId;
      }

      id = R.id.ivAlbumMoreArrow;
      ImageView ivAlbumMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumMoreArrow == null) {
        break missingId;
      }

      id = R.id.ivLikeAnim;
      ImageView ivLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeAnim == null) {
        break missingId;
      }

      id = R.id.ivLikeNormal;
      ImageView ivLikeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNormal == null) {
        break missingId;
      }

      id = R.id.ivLikeSelected;
      ImageView ivLikeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeSelected == null) {
        break missingId;
      }

      id = R.id.ivNotLikeAnim;
      ImageView ivNotLikeAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLikeAnim == null) {
        break missingId;
      }

      id = R.id.ivNotLikeNormal;
      ImageView ivNotLikeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLikeNormal == null) {
        break missingId;
      }

      id = R.id.ivNotLikeSelected;
      ImageView ivNotLikeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLikeSelected == null) {
        break missingId;
      }

      id = R.id.ivRoom;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.ivRoomLikeFx;
      ImageView ivRoomLikeFx = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLikeFx == null) {
        break missingId;
      }

      id = R.id.ivSayHi;
      ImageView ivSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHi == null) {
        break missingId;
      }

      id = R.id.ivSayHiLikeFx;
      ImageView ivSayHiLikeFx = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHiLikeFx == null) {
        break missingId;
      }

      id = R.id.ivSwipeGuideAnim;
      ImageView ivSwipeGuideAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeGuideAnim == null) {
        break missingId;
      }

      id = R.id.ivSwipeGuideChatImage;
      ImageView ivSwipeGuideChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeGuideChatImage == null) {
        break missingId;
      }

      id = R.id.ivSwipeGuideChatSayHi;
      ImageView ivSwipeGuideChatSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeGuideChatSayHi == null) {
        break missingId;
      }

      id = R.id.ivSwipeGuideTipIcon;
      ImageView ivSwipeGuideTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeGuideTipIcon == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.llAlbumRow;
      LinearLayout llAlbumRow = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumRow == null) {
        break missingId;
      }

      id = R.id.llSwipeGuideTip;
      LinearLayout llSwipeGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeGuideTip == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.rvMakeFriendAlbum;
      SafeRecyclerView rvMakeFriendAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvMakeFriendAlbum == null) {
        break missingId;
      }

      id = R.id.scrollViewTag;
      HorizontalScrollView scrollViewTag = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTag == null) {
        break missingId;
      }

      id = R.id.stack_depth_mask_overlay;
      View stackDepthMaskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (stackDepthMaskOverlay == null) {
        break missingId;
      }

      id = R.id.swipe_guide_chat_overlay;
      ConstraintLayout swipeGuideChatOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeGuideChatOverlay == null) {
        break missingId;
      }

      id = R.id.swipe_guide_overlay;
      ConstraintLayout swipeGuideOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeGuideOverlay == null) {
        break missingId;
      }

      id = R.id.swipe_stroke_overlay;
      View swipeStrokeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swipeStrokeOverlay == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.tvSwipeGuideTipText;
      TextView tvSwipeGuideTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeGuideTipText == null) {
        break missingId;
      }

      id = R.id.user_gender_view;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_info_gradient_mask;
      View vInfoGradientMask = ViewBindings.findChildViewById(rootView, id);
      if (vInfoGradientMask == null) {
        break missingId;
      }

      id = R.id.v_mask_position;
      View vMaskPosition = ViewBindings.findChildViewById(rootView, id);
      if (vMaskPosition == null) {
        break missingId;
      }

      id = R.id.voice_card_entry;
      HeartMatchVoiceCardView voiceCardEntry = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardEntry == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups returned a view. The root is cast again for the
      // private field, so rootView and heartMatchCardItemContainer hold one object.
      return new ItemSwipeCardBinding((CardView) rootView, bottomOverlay, flLike, flNotLike,
          heartMatchCardItemContainer, hmInfoPanel, itemImage, itemImageBlurOverlay,
          ivAlbumMoreArrow, ivLikeAnim, ivLikeNormal, ivLikeSelected, ivNotLikeAnim,
          ivNotLikeNormal, ivNotLikeSelected, ivRoom, ivRoomLikeFx, ivSayHi, ivSayHiLikeFx,
          ivSwipeGuideAnim, ivSwipeGuideChatImage, ivSwipeGuideChatSayHi, ivSwipeGuideTipIcon,
          leftOverlay, llAlbumRow, llSwipeGuideTip, llTag, rightOverlay, rvMakeFriendAlbum,
          scrollViewTag, stackDepthMaskOverlay, swipeGuideChatOverlay, swipeGuideOverlay,
          swipeStrokeOverlay, topOverlay, tvSwipeGuideTipText, userGenderView, userName,
          vInfoGradientMask, vMaskPosition, voiceCardEntry);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its
    // package:type/entry name, so the message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
