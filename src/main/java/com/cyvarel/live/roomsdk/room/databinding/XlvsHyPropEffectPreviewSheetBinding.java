/*
 * Binds the twenty-one views of a preview sheet layout. These include guidelines, a view stub, a
 * progress bar, animation views and several image views. A binding is made by inflate, which
 * inflates the layout and passes its root to bind, or by bind on a root that is already inflated.
 * bind looks each id up in a fixed order and builds the instance only after all of them are found.
 * This ties the binding to that layout: each required view must be present and of a type that can
 * be cast to its field's type.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.PropsView;

/**
 * All fields are final. The only way to build an instance is bind, which calls the private
 * constructor after all lookups pass.
 */
public final class XlvsHyPropEffectPreviewSheetBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it. It is distinct from layoutSheetDialog, which is a
   * separate ConstraintLayout found under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final WfAnimView giftEffectPreviewAnimView;

  /**
   * guideLine and guideLineBottom are guidelines, which act as constraint anchors and are not
   * drawn. They are still required, so bind fails if either is removed from the layout.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final ImageView ivBgStyle3;

  @NonNull
  public final ImageView ivEnterBar;

  @NonNull
  public final SafeLottieAnimationView ivLottieVoice;

  @NonNull
  public final ImageView ivMicAperture;

  @NonNull
  public final View layoutNormalBg;

  @NonNull
  public final FilletTextView layoutRoundCornerBg;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RatioLayout layoutTopFrame;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final PropsView userBubbleView;

  @NonNull
  public final View viewCardBg;

  /**
   * Holds the ViewStub itself. When a ViewStub is inflated it removes itself from its parent, so
   * this field keeps pointing at the stub, not at the view that replaces it. A later bind on the
   * same root would then fail to find view_stub_anim_enter.
   */
  @NonNull
  public final ViewStub viewStubAnimEnter;

  @NonNull
  public final WebImageView winUserInfoTopLeft;

  @NonNull
  public final WebImageView winUserInfoTopRight;

  @NonNull
  public final WebImageView wivTopFrame;

  @NonNull
  public final WebImageView wivUserInfoBg;

  /**
   * Twenty-one positional parameters, several sharing a type: two Guideline, three ImageView,
   * three plain View and four WebImageView. bind's call must follow this exact order, because
   * swapping two arguments of the same type compiles and silently binds the wrong view.
   */
  private XlvsHyPropEffectPreviewSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull WfAnimView giftEffectPreviewAnimView,
      @NonNull Guideline guideLine, @NonNull Guideline guideLineBottom, @NonNull ImageView ivBgStyle3,
      @NonNull ImageView ivEnterBar, @NonNull SafeLottieAnimationView ivLottieVoice,
      @NonNull ImageView ivMicAperture, @NonNull View layoutNormalBg,
      @NonNull FilletTextView layoutRoundCornerBg, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull RatioLayout layoutTopFrame, @NonNull ProgressBar pbLoading,
      @NonNull UserAvatarView userAvatarView, @NonNull PropsView userBubbleView,
      @NonNull View viewCardBg, @NonNull ViewStub viewStubAnimEnter,
      @NonNull WebImageView winUserInfoTopLeft, @NonNull WebImageView winUserInfoTopRight,
      @NonNull WebImageView wivTopFrame, @NonNull WebImageView wivUserInfoBg) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.giftEffectPreviewAnimView = giftEffectPreviewAnimView;
    this.guideLine = guideLine;
    this.guideLineBottom = guideLineBottom;
    this.ivBgStyle3 = ivBgStyle3;
    this.ivEnterBar = ivEnterBar;
    this.ivLottieVoice = ivLottieVoice;
    this.ivMicAperture = ivMicAperture;
    this.layoutNormalBg = layoutNormalBg;
    this.layoutRoundCornerBg = layoutRoundCornerBg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.layoutTopFrame = layoutTopFrame;
    this.pbLoading = pbLoading;
    this.userAvatarView = userAvatarView;
    this.userBubbleView = userBubbleView;
    this.viewCardBg = viewCardBg;
    this.viewStubAnimEnter = viewStubAnimEnter;
    this.winUserInfoTopLeft = winUserInfoTopLeft;
    this.winUserInfoTopRight = winUserInfoTopRight;
    this.wivTopFrame = wivTopFrame;
    this.wivUserInfoBg = wivUserInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPropEffectPreviewSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root without attaching it, then calls addView only when attachToParent is true.
   * This keeps the returned view the layout root, and it means attachToParent true with a null
   * parent throws. parent still supplies layout params during inflation.
   */
  @NonNull
  public static XlvsHyPropEffectPreviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_prop_effect_preview_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing view in lookup order; later views are not
   * checked. For example, if both pb_loading and wiv_top_frame are missing, only pb_loading is
   * reported, because pb_loading comes thirteenth and wiv_top_frame twentieth.
   */
  @NonNull
  public static XlvsHyPropEffectPreviewSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before every lookup so that, on a break, the error path still knows which of the
      // twenty-one ids failed.
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.gift_effect_preview_anim_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but an unrelated class throws ClassCastException instead of breaking
      // out.
      WfAnimView giftEffectPreviewAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftEffectPreviewAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_bottom;
      Guideline guideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = RoomResources.id.ivBgStyle3;
      ImageView ivBgStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStyle3 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_enter_bar;
      ImageView ivEnterBar = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterBar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottie_voice;
      SafeLottieAnimationView ivLottieVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieVoice == null) {
        break missingId;
      }

      id = RoomResources.id.iv_mic_aperture;
      ImageView ivMicAperture = ViewBindings.findChildViewById(rootView, id);
      if (ivMicAperture == null) {
        break missingId;
      }

      id = RoomResources.id.layout_normal_bg;
      View layoutNormalBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalBg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_round_corner_bg;
      FilletTextView layoutRoundCornerBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoundCornerBg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.layout_top_frame;
      RatioLayout layoutTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFrame == null) {
        break missingId;
      }

      id = RoomResources.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = RoomResources.id.user_avatar_view;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = RoomResources.id.user_bubble_view;
      PropsView userBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (userBubbleView == null) {
        break missingId;
      }

      id = RoomResources.id.view_card_bg;
      View viewCardBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCardBg == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_enter;
      // A stub that was already inflated is no longer in the tree, so binding a root after
      // inflating the stub stops here.
      ViewStub viewStubAnimEnter = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimEnter == null) {
        break missingId;
      }

      id = RoomResources.id.win_user_info_top_left;
      WebImageView winUserInfoTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (winUserInfoTopLeft == null) {
        break missingId;
      }

      id = RoomResources.id.win_user_info_top_right;
      WebImageView winUserInfoTopRight = ViewBindings.findChildViewById(rootView, id);
      if (winUserInfoTopRight == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_top_frame;
      WebImageView wivTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (wivTopFrame == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_user_info_bg;
      WebImageView wivUserInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (wivUserInfoBg == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView requires the layout root
      // to be a ConstraintLayout.
      return new XlvsHyPropEffectPreviewSheetBinding((ConstraintLayout) rootView, dimView,
          giftEffectPreviewAnimView, guideLine, guideLineBottom, ivBgStyle3, ivEnterBar,
          ivLottieVoice, ivMicAperture, layoutNormalBg, layoutRoundCornerBg, layoutSheetDialog,
          layoutTopFrame, pbLoading, userAvatarView, userBubbleView, viewCardBg, viewStubAnimEnter,
          winUserInfoTopLeft, winUserInfoTopRight, wivTopFrame, wivUserInfoBg);
    }
    // Only the id stored at the failing lookup reaches this point, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
