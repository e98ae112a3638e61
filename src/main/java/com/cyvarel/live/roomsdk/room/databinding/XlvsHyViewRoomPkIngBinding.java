/*
 * Holds typed references to the views of the RoomResources.layout.xlvs_hy_view_room_pk_ing layout
 * so callers can use them without their own findViewById calls. Both inflate overloads inflate
 * that layout and then call bind. Callers that already hold the inflated tree can call bind
 * directly. bind looks up every required child id beneath the root, and only when all 62 lookups
 * succeed does it pass the views, with the root, to the private constructor, which stores them in
 * final fields. If any id has no matching view, no binding is built and a NullPointerException
 * naming that id's resource is thrown instead; after construction the references never change.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.PkProgressBarTextView;
import com.cyvarel.live.roomsdk.room.biz.pk.view.PkStatusProgressView;
import com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkBossSeatView;
import com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkCountdownView;
import com.cyvarel.live.util.widget.banner.Banner;

/**
 * Implements ViewBinding so code that works with any binding can reach the layout's root through
 * getRoot without knowing this class's fields.
 */
public final class XlvsHyViewRoomPkIngBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the exact view handed to bind, cast to
   * ConstraintLayout, and unlike every other field it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six boss seat views are looked up one by one in the order Left1, Left2, Left3, Right1,
   * Right2, Right3, so a layout missing several of them reports only the first in that order.
   */
  @NonNull
  public final RoomCrossPkBossSeatView bossSeatViewLeft1;

  @NonNull
  public final RoomCrossPkBossSeatView bossSeatViewLeft2;

  @NonNull
  public final RoomCrossPkBossSeatView bossSeatViewLeft3;

  @NonNull
  public final RoomCrossPkBossSeatView bossSeatViewRight1;

  @NonNull
  public final RoomCrossPkBossSeatView bossSeatViewRight2;

  @NonNull
  public final RoomCrossPkBossSeatView bossSeatViewRight3;

  @NonNull
  public final Banner broadCastBanner;

  @NonNull
  public final ConstraintLayout clLeftRoomIcon;

  @NonNull
  public final ConstraintLayout clPkProgress;

  @NonNull
  public final ConstraintLayout clPkTitle;

  @NonNull
  public final ConstraintLayout clRightRoomIcon;

  /**
   * Found under the id fl_progress_bar_blue rather than flProgressBarBlue; when searching the
   * layout for this view, use the underscore id, as with the other snake_case ids in bind.
   */
  @NonNull
  public final FrameLayout flProgressBarBlue;

  @NonNull
  public final FrameLayout flProgressBarRed;

  @NonNull
  public final WfAnimView hiyaAnimView;

  @NonNull
  public final ImageView ivBaoji;

  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final ImageView ivCatchScoreDangerWarn1;

  @NonNull
  public final ImageView ivCatchScoreDangerWarn2;

  @NonNull
  public final ImageView ivDaoju;

  @NonNull
  public final ImageView ivDivideLine;

  @NonNull
  public final ImageView ivFirstBlood;

  @NonNull
  public final WebImageView ivLeftRoomAnim;

  @NonNull
  public final WebImageView ivLeftRoomTrickAnim;

  @NonNull
  public final ImageView ivPkRule;

  @NonNull
  public final RtlImageView ivProgressBarBlue;

  @NonNull
  public final RtlImageView ivProgressBarRed;

  @NonNull
  public final WebImageView ivRightRoomAnim;

  @NonNull
  public final WebImageView ivRightRoomTrickAnim;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final FrameLayout layoutCatchScoreWarn1;

  @NonNull
  public final FrameLayout layoutCatchScoreWarn2;

  /**
   * A nested ConstraintLayout found by the id layout_pking; it is a separate view from rootView
   * even though both are ConstraintLayouts, so getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout layoutPking;

  @NonNull
  public final ConstraintLayout llBroadCastView;

  @NonNull
  public final LinearLayout llLeftProps;

  @NonNull
  public final LinearLayout llMicsViewLeft;

  @NonNull
  public final LinearLayout llMicsViewRight;

  @NonNull
  public final LinearLayout llPeriodIcon;

  @NonNull
  public final LinearLayout llRightProps;

  @NonNull
  public final RoomCrossPkCountdownView pkCountDownView;

  @NonNull
  public final TextView tvBlueScore;

  @NonNull
  public final TextView tvBroadcastCountDown;

  @NonNull
  public final TextView tvCatchScoreWarnMsg1;

  @NonNull
  public final TextView tvCatchScoreWarnMsg2;

  @NonNull
  public final FilletTextView tvLeftHead;

  @NonNull
  public final TextView tvLeftNameTop;

  @NonNull
  public final FilletTextView tvPkRank;

  @NonNull
  public final PkProgressBarTextView tvProgressBarBlue;

  @NonNull
  public final PkProgressBarTextView tvProgressBarRed;

  @NonNull
  public final TextView tvRedScore;

  @NonNull
  public final FilletTextView tvRightHead;

  @NonNull
  public final TextView tvRightNameTop;

  @NonNull
  public final FilletTextView tvSetting;

  /**
   * Typed as ImageView despite its prefix; if the layout's tvTitle element becomes a TextView,
   * bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final PkStatusProgressView viewPkStatusProgress;

  @NonNull
  public final PkStatusProgressView viewPkStatusProgressBottom;

  @NonNull
  public final CardView wivLeftCardView;

  @NonNull
  public final FilletWebImageView wivLeftIcon;

  @NonNull
  public final ImageView wivProgressBarCenter;

  @NonNull
  public final WebImageView wivProgressBarStimulateBlue;

  @NonNull
  public final WebImageView wivProgressBarStimulateRed;

  @NonNull
  public final CardView wivRightCardView;

  @NonNull
  public final FilletWebImageView wivRightIcon;

  /**
   * Private, so bind is the only way to build an instance and the non-null annotations are backed
   * by bind's checks rather than by any check here. Parameters follow the field order exactly;
   * since many share a type (eleven ImageView, seven TextView, six boss seat views), swapping two
   * in a call still compiles and silently binds the wrong views.
   */
  private XlvsHyViewRoomPkIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomCrossPkBossSeatView bossSeatViewLeft1,
      @NonNull RoomCrossPkBossSeatView bossSeatViewLeft2,
      @NonNull RoomCrossPkBossSeatView bossSeatViewLeft3,
      @NonNull RoomCrossPkBossSeatView bossSeatViewRight1,
      @NonNull RoomCrossPkBossSeatView bossSeatViewRight2,
      @NonNull RoomCrossPkBossSeatView bossSeatViewRight3, @NonNull Banner broadCastBanner,
      @NonNull ConstraintLayout clLeftRoomIcon, @NonNull ConstraintLayout clPkProgress,
      @NonNull ConstraintLayout clPkTitle, @NonNull ConstraintLayout clRightRoomIcon,
      @NonNull FrameLayout flProgressBarBlue, @NonNull FrameLayout flProgressBarRed,
      @NonNull WfAnimView hiyaAnimView, @NonNull ImageView ivBaoji, @NonNull ImageView ivBgIcon,
      @NonNull ImageView ivCatchScoreDangerWarn1, @NonNull ImageView ivCatchScoreDangerWarn2,
      @NonNull ImageView ivDaoju, @NonNull ImageView ivDivideLine, @NonNull ImageView ivFirstBlood,
      @NonNull WebImageView ivLeftRoomAnim, @NonNull WebImageView ivLeftRoomTrickAnim,
      @NonNull ImageView ivPkRule, @NonNull RtlImageView ivProgressBarBlue,
      @NonNull RtlImageView ivProgressBarRed, @NonNull WebImageView ivRightRoomAnim,
      @NonNull WebImageView ivRightRoomTrickAnim, @NonNull ImageView ivZoom,
      @NonNull FrameLayout layoutCatchScoreWarn1, @NonNull FrameLayout layoutCatchScoreWarn2,
      @NonNull ConstraintLayout layoutPking, @NonNull ConstraintLayout llBroadCastView,
      @NonNull LinearLayout llLeftProps, @NonNull LinearLayout llMicsViewLeft,
      @NonNull LinearLayout llMicsViewRight, @NonNull LinearLayout llPeriodIcon,
      @NonNull LinearLayout llRightProps, @NonNull RoomCrossPkCountdownView pkCountDownView,
      @NonNull TextView tvBlueScore, @NonNull TextView tvBroadcastCountDown,
      @NonNull TextView tvCatchScoreWarnMsg1, @NonNull TextView tvCatchScoreWarnMsg2,
      @NonNull FilletTextView tvLeftHead, @NonNull TextView tvLeftNameTop,
      @NonNull FilletTextView tvPkRank, @NonNull PkProgressBarTextView tvProgressBarBlue,
      @NonNull PkProgressBarTextView tvProgressBarRed, @NonNull TextView tvRedScore,
      @NonNull FilletTextView tvRightHead, @NonNull TextView tvRightNameTop,
      @NonNull FilletTextView tvSetting, @NonNull ImageView tvTitle,
      @NonNull PkStatusProgressView viewPkStatusProgress,
      @NonNull PkStatusProgressView viewPkStatusProgressBottom,
      @NonNull CardView wivLeftCardView, @NonNull FilletWebImageView wivLeftIcon,
      @NonNull ImageView wivProgressBarCenter, @NonNull WebImageView wivProgressBarStimulateBlue,
      @NonNull WebImageView wivProgressBarStimulateRed, @NonNull CardView wivRightCardView,
      @NonNull FilletWebImageView wivRightIcon) {
    // Plain stores with no copying or validation; each field refers to the very view object that
    // sits in the inflated hierarchy, so changes made through a field show on screen directly.
    this.rootView = rootView;
    this.bossSeatViewLeft1 = bossSeatViewLeft1;
    this.bossSeatViewLeft2 = bossSeatViewLeft2;
    this.bossSeatViewLeft3 = bossSeatViewLeft3;
    this.bossSeatViewRight1 = bossSeatViewRight1;
    this.bossSeatViewRight2 = bossSeatViewRight2;
    this.bossSeatViewRight3 = bossSeatViewRight3;
    this.broadCastBanner = broadCastBanner;
    this.clLeftRoomIcon = clLeftRoomIcon;
    this.clPkProgress = clPkProgress;
    this.clPkTitle = clPkTitle;
    this.clRightRoomIcon = clRightRoomIcon;
    this.flProgressBarBlue = flProgressBarBlue;
    this.flProgressBarRed = flProgressBarRed;
    this.hiyaAnimView = hiyaAnimView;
    this.ivBaoji = ivBaoji;
    this.ivBgIcon = ivBgIcon;
    this.ivCatchScoreDangerWarn1 = ivCatchScoreDangerWarn1;
    this.ivCatchScoreDangerWarn2 = ivCatchScoreDangerWarn2;
    this.ivDaoju = ivDaoju;
    this.ivDivideLine = ivDivideLine;
    this.ivFirstBlood = ivFirstBlood;
    this.ivLeftRoomAnim = ivLeftRoomAnim;
    this.ivLeftRoomTrickAnim = ivLeftRoomTrickAnim;
    this.ivPkRule = ivPkRule;
    this.ivProgressBarBlue = ivProgressBarBlue;
    this.ivProgressBarRed = ivProgressBarRed;
    this.ivRightRoomAnim = ivRightRoomAnim;
    this.ivRightRoomTrickAnim = ivRightRoomTrickAnim;
    this.ivZoom = ivZoom;
    this.layoutCatchScoreWarn1 = layoutCatchScoreWarn1;
    this.layoutCatchScoreWarn2 = layoutCatchScoreWarn2;
    this.layoutPking = layoutPking;
    this.llBroadCastView = llBroadCastView;
    this.llLeftProps = llLeftProps;
    this.llMicsViewLeft = llMicsViewLeft;
    this.llMicsViewRight = llMicsViewRight;
    this.llPeriodIcon = llPeriodIcon;
    this.llRightProps = llRightProps;
    this.pkCountDownView = pkCountDownView;
    this.tvBlueScore = tvBlueScore;
    this.tvBroadcastCountDown = tvBroadcastCountDown;
    this.tvCatchScoreWarnMsg1 = tvCatchScoreWarnMsg1;
    this.tvCatchScoreWarnMsg2 = tvCatchScoreWarnMsg2;
    this.tvLeftHead = tvLeftHead;
    this.tvLeftNameTop = tvLeftNameTop;
    this.tvPkRank = tvPkRank;
    this.tvProgressBarBlue = tvProgressBarBlue;
    this.tvProgressBarRed = tvProgressBarRed;
    this.tvRedScore = tvRedScore;
    this.tvRightHead = tvRightHead;
    this.tvRightNameTop = tvRightNameTop;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.viewPkStatusProgress = viewPkStatusProgress;
    this.viewPkStatusProgressBottom = viewPkStatusProgressBottom;
    this.wivLeftCardView = wivLeftCardView;
    this.wivLeftIcon = wivLeftIcon;
    this.wivProgressBarCenter = wivProgressBarCenter;
    this.wivProgressBarStimulateBlue = wivProgressBarStimulateBlue;
    this.wivProgressBarStimulateRed = wivProgressBarStimulateRed;
    this.wivRightCardView = wivRightCardView;
    this.wivRightIcon = wivRightIcon;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which is safe because bind cast
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent ViewGroup, the inflater cannot build
   * layout params from the root's layout_ attributes, so those attributes take effect only once a
   * caller adds the root to a container with its own params.
   */
  @NonNull
  public static XlvsHyViewRoomPkIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static XlvsHyViewRoomPkIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. The parent is
    // still passed so the inflater can build the root's layout params from it, and attaching is
    // then done by the explicit addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_pk_ing, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view checks and the ConstraintLayout cast in
    // bind apply equally to freshly inflated layouts and to trees passed to bind directly.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout, and every id looked up below must belong
   * to a view of the declared field type somewhere beneath it. A wrong view type fails with
   * ClassCastException at that view's lookup, while a wrong root type with all children present
   * fails only at the final constructor call.
   */
  @NonNull
  public static XlvsHyViewRoomPkIngBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported below.
    int id;
    // The labeled block ends in a return, so execution can reach the code after the block only
    // through one of the break statements. That makes falling out of the block mean exactly one
    // thing: the id in id has no view.
    missingId: {
      // id is reassigned just before each lookup, and that assignment is what makes the error
      // message name the missing view. For example, if Left1 and Left2 are found but Left3 is not,
      // the break happens while id equals RoomResources.id.bossSeatViewLeft3, so the exception
      // names that resource even if later ids are also missing.
      id = RoomResources.id.bossSeatViewLeft1;
      // findChildViewById is generic and its result type is taken from the local variable. If a
      // view of another class sits under this id, the implicit cast throws ClassCastException on
      // this line rather than returning null.
      RoomCrossPkBossSeatView bossSeatViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewLeft1 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewLeft2;
      RoomCrossPkBossSeatView bossSeatViewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewLeft2 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewLeft3;
      RoomCrossPkBossSeatView bossSeatViewLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewLeft3 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewRight1;
      RoomCrossPkBossSeatView bossSeatViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewRight1 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewRight2;
      RoomCrossPkBossSeatView bossSeatViewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewRight2 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewRight3;
      RoomCrossPkBossSeatView bossSeatViewRight3 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewRight3 == null) {
        break missingId;
      }

      id = RoomResources.id.broadCastBanner;
      Banner broadCastBanner = ViewBindings.findChildViewById(rootView, id);
      if (broadCastBanner == null) {
        break missingId;
      }

      id = RoomResources.id.clLeftRoomIcon;
      ConstraintLayout clLeftRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (clLeftRoomIcon == null) {
        break missingId;
      }

      id = RoomResources.id.clPkProgress;
      ConstraintLayout clPkProgress = ViewBindings.findChildViewById(rootView, id);
      if (clPkProgress == null) {
        break missingId;
      }

      id = RoomResources.id.clPkTitle;
      ConstraintLayout clPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPkTitle == null) {
        break missingId;
      }

      id = RoomResources.id.clRightRoomIcon;
      ConstraintLayout clRightRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (clRightRoomIcon == null) {
        break missingId;
      }

      // From here some ids are snake_case while the locals and fields stay camelCase; the id
      // constant, not the variable name, decides which view is found.
      id = RoomResources.id.fl_progress_bar_blue;
      FrameLayout flProgressBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBarBlue == null) {
        break missingId;
      }

      id = RoomResources.id.fl_progress_bar_red;
      FrameLayout flProgressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBarRed == null) {
        break missingId;
      }

      // Lookups continue in the same declaration order used by the fields and constructor; adding
      // a new view means adding a lookup in this block, a field, a constructor parameter and an
      // argument in the final call, all in matching positions.
      id = RoomResources.id.hiyaAnimView;
      WfAnimView hiyaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (hiyaAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.ivBaoji;
      ImageView ivBaoji = ViewBindings.findChildViewById(rootView, id);
      if (ivBaoji == null) {
        break missingId;
      }

      id = RoomResources.id.ivBgIcon;
      ImageView ivBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBgIcon == null) {
        break missingId;
      }

      // The two warn image views use ids ending in _1 and _2; the fields drop the underscore, so
      // ivCatchScoreDangerWarn1 maps to iv_catch_score_danger_warn_1.
      id = RoomResources.id.iv_catch_score_danger_warn_1;
      ImageView ivCatchScoreDangerWarn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCatchScoreDangerWarn1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_catch_score_danger_warn_2;
      ImageView ivCatchScoreDangerWarn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCatchScoreDangerWarn2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivDaoju;
      ImageView ivDaoju = ViewBindings.findChildViewById(rootView, id);
      if (ivDaoju == null) {
        break missingId;
      }

      id = RoomResources.id.ivDivideLine;
      ImageView ivDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDivideLine == null) {
        break missingId;
      }

      id = RoomResources.id.ivFirstBlood;
      ImageView ivFirstBlood = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBlood == null) {
        break missingId;
      }

      id = RoomResources.id.ivLeftRoomAnim;
      WebImageView ivLeftRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRoomAnim == null) {
        break missingId;
      }

      id = RoomResources.id.ivLeftRoomTrickAnim;
      WebImageView ivLeftRoomTrickAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRoomTrickAnim == null) {
        break missingId;
      }

      id = RoomResources.id.ivPkRule;
      ImageView ivPkRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRule == null) {
        break missingId;
      }

      // Both progress bar images are RtlImageView, so the layout must declare that class or a
      // subclass under these ids for the cast at this lookup to succeed.
      id = RoomResources.id.iv_progress_bar_blue;
      RtlImageView ivProgressBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBarBlue == null) {
        break missingId;
      }

      id = RoomResources.id.iv_progress_bar_red;
      RtlImageView ivProgressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBarRed == null) {
        break missingId;
      }

      id = RoomResources.id.ivRightRoomAnim;
      WebImageView ivRightRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRoomAnim == null) {
        break missingId;
      }

      id = RoomResources.id.ivRightRoomTrickAnim;
      WebImageView ivRightRoomTrickAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRoomTrickAnim == null) {
        break missingId;
      }

      id = RoomResources.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      // The two warn containers are FrameLayouts. Their messages, tv_catch_score_warn_msg_1 and
      // _2, are looked up separately further down, so each is bound as its own field rather than
      // reached through the container.
      id = RoomResources.id.layout_catch_score_warn_1;
      FrameLayout layoutCatchScoreWarn1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatchScoreWarn1 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_catch_score_warn_2;
      FrameLayout layoutCatchScoreWarn2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatchScoreWarn2 == null) {
        break missingId;
      }

      // This lookup searches beneath rootView, so it finds the nested layout_pking container and
      // never matches the root itself.
      id = RoomResources.id.layout_pking;
      ConstraintLayout layoutPking = ViewBindings.findChildViewById(rootView, id);
      if (layoutPking == null) {
        break missingId;
      }

      id = RoomResources.id.llBroadCastView;
      ConstraintLayout llBroadCastView = ViewBindings.findChildViewById(rootView, id);
      if (llBroadCastView == null) {
        break missingId;
      }

      id = RoomResources.id.llLeftProps;
      LinearLayout llLeftProps = ViewBindings.findChildViewById(rootView, id);
      if (llLeftProps == null) {
        break missingId;
      }

      id = RoomResources.id.llMicsViewLeft;
      LinearLayout llMicsViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (llMicsViewLeft == null) {
        break missingId;
      }

      id = RoomResources.id.llMicsViewRight;
      LinearLayout llMicsViewRight = ViewBindings.findChildViewById(rootView, id);
      if (llMicsViewRight == null) {
        break missingId;
      }

      id = RoomResources.id.llPeriodIcon;
      LinearLayout llPeriodIcon = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodIcon == null) {
        break missingId;
      }

      id = RoomResources.id.llRightProps;
      LinearLayout llRightProps = ViewBindings.findChildViewById(rootView, id);
      if (llRightProps == null) {
        break missingId;
      }

      id = RoomResources.id.pkCountDownView;
      RoomCrossPkCountdownView pkCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (pkCountDownView == null) {
        break missingId;
      }

      id = RoomResources.id.tvBlueScore;
      TextView tvBlueScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueScore == null) {
        break missingId;
      }

      id = RoomResources.id.tvBroadcastCountDown;
      TextView tvBroadcastCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastCountDown == null) {
        break missingId;
      }

      // Snake_case ids again; the numbered suffix maps to the same digit at the end of the field
      // name, e.g. tv_catch_score_warn_msg_2 to tvCatchScoreWarnMsg2.
      id = RoomResources.id.tv_catch_score_warn_msg_1;
      TextView tvCatchScoreWarnMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchScoreWarnMsg1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_catch_score_warn_msg_2;
      TextView tvCatchScoreWarnMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchScoreWarnMsg2 == null) {
        break missingId;
      }

      id = RoomResources.id.tvLeftHead;
      FilletTextView tvLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHead == null) {
        break missingId;
      }

      id = RoomResources.id.tvLeftNameTop;
      TextView tvLeftNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNameTop == null) {
        break missingId;
      }

      id = RoomResources.id.tvPkRank;
      FilletTextView tvPkRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRank == null) {
        break missingId;
      }

      // These two ids must resolve to PkProgressBarTextView, a subclass used in place of a plain
      // TextView; a plain TextView in the layout would fail the cast here.
      id = RoomResources.id.tv_progress_bar_blue;
      PkProgressBarTextView tvProgressBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarBlue == null) {
        break missingId;
      }

      id = RoomResources.id.tv_progress_bar_red;
      PkProgressBarTextView tvProgressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarRed == null) {
        break missingId;
      }

      id = RoomResources.id.tvRedScore;
      TextView tvRedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRedScore == null) {
        break missingId;
      }

      id = RoomResources.id.tvRightHead;
      FilletTextView tvRightHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHead == null) {
        break missingId;
      }

      id = RoomResources.id.tvRightNameTop;
      TextView tvRightNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNameTop == null) {
        break missingId;
      }

      id = RoomResources.id.tvSetting;
      FilletTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The declared type is ImageView even though the id begins with tv, so any code reading
      // tvTitle must treat it as an image, not as text.
      id = RoomResources.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both status progress views share the PkStatusProgressView type and differ only by id, so
      // swapping these two ids in the layout would compile and bind without any error.
      id = RoomResources.id.view_pk_status_progress;
      PkStatusProgressView viewPkStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewPkStatusProgress == null) {
        break missingId;
      }

      id = RoomResources.id.view_pk_status_progress_bottom;
      PkStatusProgressView viewPkStatusProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPkStatusProgressBottom == null) {
        break missingId;
      }

      id = RoomResources.id.wivLeftCardView;
      CardView wivLeftCardView = ViewBindings.findChildViewById(rootView, id);
      if (wivLeftCardView == null) {
        break missingId;
      }

      id = RoomResources.id.wivLeftIcon;
      FilletWebImageView wivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivLeftIcon == null) {
        break missingId;
      }

      // Looked up as a plain ImageView although its id begins with wiv, unlike the two stimulate
      // views below, which are WebImageView.
      id = RoomResources.id.wiv_progress_bar_center;
      ImageView wivProgressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (wivProgressBarCenter == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_progress_bar_stimulate_blue;
      WebImageView wivProgressBarStimulateBlue = ViewBindings.findChildViewById(rootView, id);
      if (wivProgressBarStimulateBlue == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_progress_bar_stimulate_red;
      WebImageView wivProgressBarStimulateRed = ViewBindings.findChildViewById(rootView, id);
      if (wivProgressBarStimulateRed == null) {
        break missingId;
      }

      id = RoomResources.id.wivRightCardView;
      CardView wivRightCardView = ViewBindings.findChildViewById(rootView, id);
      if (wivRightCardView == null) {
        break missingId;
      }

      // Last required lookup; reaching the line after this check means all 62 views were found and
      // none of the locals is null.
      id = RoomResources.id.wivRightIcon;
      FilletWebImageView wivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivRightIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed. A
      // non-ConstraintLayout root with all children present throws ClassCastException on this
      // line, while a missing child is reported first as a NullPointerException.
      return new XlvsHyViewRoomPkIngBinding((ConstraintLayout) rootView, bossSeatViewLeft1,
          bossSeatViewLeft2, bossSeatViewLeft3, bossSeatViewRight1, bossSeatViewRight2,
          bossSeatViewRight3, broadCastBanner, clLeftRoomIcon, clPkProgress, clPkTitle,
          clRightRoomIcon, flProgressBarBlue, flProgressBarRed, hiyaAnimView, ivBaoji, ivBgIcon,
          ivCatchScoreDangerWarn1, ivCatchScoreDangerWarn2, ivDaoju, ivDivideLine, ivFirstBlood,
          ivLeftRoomAnim, ivLeftRoomTrickAnim, ivPkRule, ivProgressBarBlue, ivProgressBarRed,
          ivRightRoomAnim, ivRightRoomTrickAnim, ivZoom, layoutCatchScoreWarn1, layoutCatchScoreWarn2,
          layoutPking, llBroadCastView, llLeftProps, llMicsViewLeft, llMicsViewRight, llPeriodIcon,
          llRightProps, pkCountDownView, tvBlueScore, tvBroadcastCountDown, tvCatchScoreWarnMsg1,
          tvCatchScoreWarnMsg2, tvLeftHead, tvLeftNameTop, tvPkRank, tvProgressBarBlue,
          tvProgressBarRed, tvRedScore, tvRightHead, tvRightNameTop, tvSetting, tvTitle,
          viewPkStatusProgress, viewPkStatusProgressBottom, wivLeftCardView, wivLeftIcon,
          wivProgressBarCenter, wivProgressBarStimulateBlue, wivProgressBarStimulateRed,
          wivRightCardView, wivRightIcon);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns the numeric id into its package:type/entry form; if the number is not a known
    // resource, it throws Resources.NotFoundException instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, for example "Missing required view with ID: "
    // followed by the package, ":id/" and the entry, such as ivZoom, which gives the entry to
    // search for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
