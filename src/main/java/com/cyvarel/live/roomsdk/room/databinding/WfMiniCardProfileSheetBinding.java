/*
 * Holds typed references to the child views of a profile sheet layout whose root is a FrameLayout,
 * so callers reach each view through a field instead of repeated findViewById calls. Callers get
 * an instance from either inflate overload, which inflates the layout resource and passes the new
 * root to bind, or they call bind directly on a view tree that already exists. bind looks up fifty
 * child IDs in a fixed sequence and wraps two of the found views in their own binding classes.
 * Only after every lookup succeeds does it call the private constructor, which copies each
 * reference into a final field. A missing ID stops the lookups and surfaces as a
 * NullPointerException naming that ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView;
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillEntryView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Every field is final and is set once by the constructor, and the class exposes no setters, so an
 * instance stays tied to the same view objects for its whole lifetime; to bind a new view tree,
 * call bind or inflate again.
 */
public final class WfMiniCardProfileSheetBinding implements ViewBinding {
  /**
   * Holds a nested binding object rather than a view: bind finds the view with the auctionRelation
   * ID, passes it to WfAuctionRelationshipMiniCardBinding.bind, and stores that result here.
   */
  @NonNull
  public final WfAuctionRelationshipMiniCardBinding auctionRelation;

  @NonNull
  public final FilletTextView circleFrame;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flRelationContainer;

  @NonNull
  public final GenderLinearLayout genderLinearLayout;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing; other views constrain against it,
   * and its position is changed through methods such as setGuidelineBegin or setGuidelinePercent
   * rather than through content.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * Typed as a plain View, so bind accepts whatever class the layout creates under
   * guide_line_avatar; callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View guideLineAvatar;

  @NonNull
  public final LiveAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBgStyle3;

  @NonNull
  public final StretchedImageView ivFangzhu;

  @NonNull
  public final StretchedImageView ivHost;

  @NonNull
  public final ImageView ivOpMore;

  @NonNull
  public final View layoutNormalBg;

  @NonNull
  public final LinearLayout layoutOption1;

  @NonNull
  public final FilletTextView layoutRoundCornerBg;

  /**
   * ScrollView allows a single direct child and throws IllegalStateException on a second addView,
   * so content added at runtime belongs inside that child.
   */
  @NonNull
  public final ScrollView layoutSheetDialog;

  @NonNull
  public final RatioLayout layoutTopFrame;

  @NonNull
  public final View lineOption1;

  @NonNull
  public final View lineOption2;

  @NonNull
  public final LinearLayout llAtYou;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llSendGift;

  @NonNull
  public final LinearLayout llUserInfoContent;

  /**
   * Like auctionRelation, this is a nested binding built in bind from the view found under the
   * miniCardMyHonor ID, not a view itself.
   */
  @NonNull
  public final WfMiniCardSubMyHonorBinding miniCardMyHonor;

  @NonNull
  public final ProfileSkillEntryView profileSkills;

  @NonNull
  public final TextView tvAtYou;

  @NonNull
  public final TextView tvCancelHeart;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvOpManager;

  @NonNull
  public final TextView tvOriginalName;

  @NonNull
  public final TextView tvSendGift;

  /**
   * Typed as UserGradeTextLayout rather than TextView despite the tv prefix, so only the methods
   * of that class are available here.
   */
  @NonNull
  public final UserGradeTextLayout tvUsername;

  /**
   * userIdView and userIdViewNormal are two separate required views with different IDs; bind fails
   * if either one is absent.
   */
  @NonNull
  public final UserIDView userIdView;

  @NonNull
  public final UserIDView userIdViewNormal;

  @NonNull
  public final LabelView userTags;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewNavigationBarBackground;

  @NonNull
  public final View viewTopAnchor;

  /**
   * Both ViewPager2 fields show no pages until an adapter is set on them; bind only locates them.
   */
  @NonNull
  public final ViewPager2 vpRelation;

  @NonNull
  public final ViewPager2 vpRingCpRelation;

  @NonNull
  public final WebImageView winUserInfoTopLeft;

  @NonNull
  public final WebImageView winUserInfoTopRight;

  /**
   * Declared as a plain ImageView, unlike the WebImageView fields around it, so any ImageView
   * subclass under wiv_avatar_ext is accepted.
   */
  @NonNull
  public final ImageView wivAvatarExt;

  @NonNull
  public final WebImageView wivTopFrame;

  @NonNull
  public final WebImageView wivUserInfoBg;

  /**
   * Private, so bind is the only way to build an instance; it performs no null checks itself and
   * relies on bind having confirmed every view exists first.
   */
  private WfMiniCardProfileSheetBinding(@NonNull FrameLayout rootView,
      @NonNull WfAuctionRelationshipMiniCardBinding auctionRelation,
      @NonNull FilletTextView circleFrame, @NonNull View dimView, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flRelationContainer, @NonNull GenderLinearLayout genderLinearLayout,
      @NonNull Guideline guideLine, @NonNull View guideLineAvatar, @NonNull LiveAvatarView ivAvatar,
      @NonNull ImageView ivBgStyle3, @NonNull StretchedImageView ivFangzhu,
      @NonNull StretchedImageView ivHost, @NonNull ImageView ivOpMore, @NonNull View layoutNormalBg,
      @NonNull LinearLayout layoutOption1, @NonNull FilletTextView layoutRoundCornerBg,
      @NonNull ScrollView layoutSheetDialog, @NonNull RatioLayout layoutTopFrame,
      @NonNull View lineOption1, @NonNull View lineOption2, @NonNull LinearLayout llAtYou,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llSendGift, @NonNull LinearLayout llUserInfoContent,
      @NonNull WfMiniCardSubMyHonorBinding miniCardMyHonor,
      @NonNull ProfileSkillEntryView profileSkills, @NonNull TextView tvAtYou,
      @NonNull TextView tvCancelHeart, @NonNull TextView tvChat, @NonNull TextView tvFollow,
      @NonNull TextView tvOpManager, @NonNull TextView tvOriginalName,
      @NonNull TextView tvSendGift, @NonNull UserGradeTextLayout tvUsername,
      @NonNull UserIDView userIdView, @NonNull UserIDView userIdViewNormal,
      @NonNull LabelView userTags, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewNavigationBarBackground,
      @NonNull View viewTopAnchor, @NonNull ViewPager2 vpRelation,
      @NonNull ViewPager2 vpRingCpRelation, @NonNull WebImageView winUserInfoTopLeft,
      @NonNull WebImageView winUserInfoTopRight, @NonNull ImageView wivAvatarExt,
      @NonNull WebImageView wivTopFrame, @NonNull WebImageView wivUserInfoBg) {
    // rootView is declared further down the class, but Java initializes fields regardless of their
    // textual order, so assigning it here is valid.
    this.rootView = rootView;
    this.auctionRelation = auctionRelation;
    this.circleFrame = circleFrame;
    this.dimView = dimView;
    this.flAvatar = flAvatar;
    this.flRelationContainer = flRelationContainer;
    this.genderLinearLayout = genderLinearLayout;
    this.guideLine = guideLine;
    this.guideLineAvatar = guideLineAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBgStyle3 = ivBgStyle3;
    this.ivFangzhu = ivFangzhu;
    this.ivHost = ivHost;
    this.ivOpMore = ivOpMore;
    this.layoutNormalBg = layoutNormalBg;
    this.layoutOption1 = layoutOption1;
    this.layoutRoundCornerBg = layoutRoundCornerBg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.layoutTopFrame = layoutTopFrame;
    this.lineOption1 = lineOption1;
    this.lineOption2 = lineOption2;
    this.llAtYou = llAtYou;
    this.llChat = llChat;
    this.llFollow = llFollow;
    this.llSendGift = llSendGift;
    this.llUserInfoContent = llUserInfoContent;
    this.miniCardMyHonor = miniCardMyHonor;
    this.profileSkills = profileSkills;
    this.tvAtYou = tvAtYou;
    this.tvCancelHeart = tvCancelHeart;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvOpManager = tvOpManager;
    this.tvOriginalName = tvOriginalName;
    this.tvSendGift = tvSendGift;
    this.tvUsername = tvUsername;
    this.userIdView = userIdView;
    this.userIdViewNormal = userIdViewNormal;
    this.userTags = userTags;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
    this.viewTopAnchor = viewTopAnchor;
    this.vpRelation = vpRelation;
    this.vpRingCpRelation = vpRingCpRelation;
    this.winUserInfoTopLeft = winUserInfoTopLeft;
    this.winUserInfoTopRight = winUserInfoTopRight;
    this.wivAvatarExt = wivAvatarExt;
    this.wivTopFrame = wivTopFrame;
    this.wivUserInfoBg = wivUserInfoBg;
  }

  /**
   * Returns the same FrameLayout that bind received, the outermost view of the layout; this is the
   * view to place in a window or container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Typed FrameLayout because bind casts the root to FrameLayout; a root of any other class fails
   * with ClassCastException at that cast, after all the child lookups have already succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's layout_*
   * attributes from the XML are dropped and the result is attached to nothing.
   */
  @NonNull
  public static WfMiniCardProfileSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfMiniCardProfileSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root itself rather than the parent;
    // passing parent still lets the inflater build layout params of the parent's type from the
    // root's layout_* attributes.
    View root = inflater.inflate(RoomResources.layout.wf_mini_card_profile_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static WfMiniCardProfileSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below;
    // since id is assigned before each lookup, it still holds the ID that failed. For example, if
    // circle_frame is absent, id equals RoomResources.id.circle_frame when control reaches the
    // throw.
    missingId: {
      id = RoomResources.id.auctionRelation;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches, which turns into a break here.
      View auctionRelation = ViewBindings.findChildViewById(rootView, id);
      if (auctionRelation == null) {
        break missingId;
      }
      // Binding the nested layout at this point, before the remaining lookups, means any failure
      // inside WfAuctionRelationshipMiniCardBinding.bind surfaces before circle_frame and the
      // later IDs are checked.
      WfAuctionRelationshipMiniCardBinding binding_auctionRelation = WfAuctionRelationshipMiniCardBinding.bind(auctionRelation);

      id = RoomResources.id.circle_frame;
      // findChildViewById is generic and its return type is inferred from the variable, so a view
      // of a different class under this ID raises ClassCastException at this assignment instead of
      // producing null.
      FilletTextView circleFrame = ViewBindings.findChildViewById(rootView, id);
      if (circleFrame == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.fl_relation_container;
      FrameLayout flRelationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRelationContainer == null) {
        break missingId;
      }

      id = RoomResources.id.genderLinearLayout;
      GenderLinearLayout genderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLinearLayout == null) {
        break missingId;
      }

      // The Guideline lookup works the same as the others: a missing guideLine ID breaks out with
      // id still holding it.
      id = RoomResources.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = RoomResources.id.guide_line_avatar;
      View guideLineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (guideLineAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_avatar;
      LiveAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivBgStyle3;
      ImageView ivBgStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStyle3 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_fangzhu;
      StretchedImageView ivFangzhu = ViewBindings.findChildViewById(rootView, id);
      if (ivFangzhu == null) {
        break missingId;
      }

      id = RoomResources.id.iv_host;
      StretchedImageView ivHost = ViewBindings.findChildViewById(rootView, id);
      if (ivHost == null) {
        break missingId;
      }

      id = RoomResources.id.ivOpMore;
      ImageView ivOpMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOpMore == null) {
        break missingId;
      }

      id = RoomResources.id.layout_normal_bg;
      View layoutNormalBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalBg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_option_1;
      LinearLayout layoutOption1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption1 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_round_corner_bg;
      FilletTextView layoutRoundCornerBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoundCornerBg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ScrollView layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.layout_top_frame;
      RatioLayout layoutTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFrame == null) {
        break missingId;
      }

      id = RoomResources.id.line_option_1;
      View lineOption1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOption1 == null) {
        break missingId;
      }

      id = RoomResources.id.line_option_2;
      View lineOption2 = ViewBindings.findChildViewById(rootView, id);
      if (lineOption2 == null) {
        break missingId;
      }

      id = RoomResources.id.llAtYou;
      LinearLayout llAtYou = ViewBindings.findChildViewById(rootView, id);
      if (llAtYou == null) {
        break missingId;
      }

      id = RoomResources.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = RoomResources.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = RoomResources.id.llSendGift;
      LinearLayout llSendGift = ViewBindings.findChildViewById(rootView, id);
      if (llSendGift == null) {
        break missingId;
      }

      id = RoomResources.id.ll_user_info_content;
      LinearLayout llUserInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContent == null) {
        break missingId;
      }

      id = RoomResources.id.miniCardMyHonor;
      // Found as a plain View first, because only its presence is checked here; its own child
      // views are resolved by the nested bind on the next step.
      View miniCardMyHonor = ViewBindings.findChildViewById(rootView, id);
      if (miniCardMyHonor == null) {
        break missingId;
      }
      // Like the auctionRelation binding, this nested bind runs before profile_skills and the
      // later IDs are looked up.
      WfMiniCardSubMyHonorBinding binding_miniCardMyHonor = WfMiniCardSubMyHonorBinding.bind(miniCardMyHonor);

      id = RoomResources.id.profile_skills;
      ProfileSkillEntryView profileSkills = ViewBindings.findChildViewById(rootView, id);
      if (profileSkills == null) {
        break missingId;
      }

      id = RoomResources.id.tv_at_you;
      TextView tvAtYou = ViewBindings.findChildViewById(rootView, id);
      if (tvAtYou == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cancel_heart;
      TextView tvCancelHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHeart == null) {
        break missingId;
      }

      id = RoomResources.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = RoomResources.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = RoomResources.id.tvOpManager;
      TextView tvOpManager = ViewBindings.findChildViewById(rootView, id);
      if (tvOpManager == null) {
        break missingId;
      }

      id = RoomResources.id.tv_original_name;
      TextView tvOriginalName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = RoomResources.id.tv_username;
      UserGradeTextLayout tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = RoomResources.id.user_id_view;
      UserIDView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = RoomResources.id.userIdViewNormal;
      UserIDView userIdViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (userIdViewNormal == null) {
        break missingId;
      }

      id = RoomResources.id.userTags;
      LabelView userTags = ViewBindings.findChildViewById(rootView, id);
      if (userTags == null) {
        break missingId;
      }

      id = RoomResources.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = RoomResources.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = RoomResources.id.view_navigation_bar_background;
      View viewNavigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      id = RoomResources.id.viewTopAnchor;
      View viewTopAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.vp_relation;
      ViewPager2 vpRelation = ViewBindings.findChildViewById(rootView, id);
      if (vpRelation == null) {
        break missingId;
      }

      id = RoomResources.id.vp_ring_cp_relation;
      ViewPager2 vpRingCpRelation = ViewBindings.findChildViewById(rootView, id);
      if (vpRingCpRelation == null) {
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

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_top_frame;
      WebImageView wivTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (wivTopFrame == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_user_info_bg;
      // This is the last lookup; getting past it means all fifty IDs were found and both nested
      // bindings were built.
      WebImageView wivUserInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (wivUserInfoBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type, such as the View, LinearLayout and TextView groups, so swapping two of them would
      // still compile but store each view in the wrong field.
      return new WfMiniCardProfileSheetBinding((FrameLayout) rootView, binding_auctionRelation,
          circleFrame, dimView, flAvatar, flRelationContainer, genderLinearLayout, guideLine,
          guideLineAvatar, ivAvatar, ivBgStyle3, ivFangzhu, ivHost, ivOpMore, layoutNormalBg,
          layoutOption1, layoutRoundCornerBg, layoutSheetDialog, layoutTopFrame, lineOption1,
          lineOption2, llAtYou, llChat, llFollow, llSendGift, llUserInfoContent,
          binding_miniCardMyHonor, profileSkills, tvAtYou, tvCancelHeart, tvChat, tvFollow,
          tvOpManager, tvOriginalName, tvSendGift, tvUsername, userIdView, userIdViewNormal,
          userTags, viewLine1, viewLine2, viewLine3, viewNavigationBarBackground, viewTopAnchor,
          vpRelation, vpRingCpRelation, winUserInfoTopLeft, winUserInfoTopRight, wivAvatarExt,
          wivTopFrame, wivUserInfoBg);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // :id/circle_frame, so the message identifies the exact layout ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so that is the type a caller must
    // catch to detect a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
