/*
 * Binds the inflated xlvs_hy_view_lucky_gift_detail layout, whose root is a LinearLayout, to 52
 * typed references to its child views, so callers reach each child through a field instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which resolves every child by its RoomResources id in a fixed order. It then hands them to the
 * private constructor. If any id has no matching view, bind stops at that lookup and throws a
 * NullPointerException naming the resource. A binding object therefore only exists once all
 * children are present, and its references are fixed for its lifetime.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CannotHScrollView;
import com.cyvarel.live.base.biz.widget.ClockCountdownView;
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.util.widget.banner.Banner;

/**
 * Every field is final and set only in the private constructor, so an instance can be obtained
 * only through bind or inflate, and it always points at one view tree.
 */
public final class XlvsHyViewLuckyGiftDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout before
   * construction, so a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the camel-case form of the resource ids that bind looks up, for example
   * broadCastBanner for broadCastBanner and cdView for cd_view.
   */
  @NonNull
  public final Banner broadCastBanner;

  @NonNull
  public final ClockCountdownView cdView;

  @NonNull
  public final ConstraintLayout clCd;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clNormalNew;

  @NonNull
  public final ConstraintLayout clWillbein;

  @NonNull
  public final FilletLinearLayout fllCoin;

  @NonNull
  public final FilletLinearLayout fllGiftValue;

  @NonNull
  public final TextView giftListTitle;

  /**
   * Of the same class as scorll2, while scorll has a different class; each is bound through its
   * own id.
   */
  @NonNull
  public final HorizontalAutoscrollLayout hasl;

  @NonNull
  public final WebImageView ivBig;

  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final WebImageView ivGift;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivGoldBig;

  @NonNull
  public final WebImageView ivHistory;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final ImageView ivIllustrate;

  @NonNull
  public final ImageView ivIllustrateCd;

  /**
   * The name is kept exactly as the id iv_progress_amin is spelled.
   */
  @NonNull
  public final ImageView ivProgressAmin;

  @NonNull
  public final ImageView ivRingLevel;

  @NonNull
  public final ImageView ivRingLevelWillBean;

  @NonNull
  public final ImageView ivSpecialPackBannerAnimOff;

  @NonNull
  public final ImageView ivSpecialPackBigAnimOff;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerNew;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the id scorll with that exact spelling; its class is not the same as that of
   * scorll2.
   */
  @NonNull
  public final CannotHScrollView scorll;

  @NonNull
  public final HorizontalAutoscrollLayout scorll2;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvCdUpdate;

  @NonNull
  public final FilletTextView tvDetail;

  @NonNull
  public final TextView tvDetailNew;

  @NonNull
  public final FilletTextView tvGift;

  @NonNull
  public final FilletTextView tvGift2;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldBig;

  @NonNull
  public final TextView tvGotoDetail;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final FilletTextView tvHistoryGift;

  @NonNull
  public final TextView tvLuckyRank;

  @NonNull
  public final FilletTextView tvMore;

  @NonNull
  public final TextView tvNameBig;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpecialPackBannerAnimOff;

  @NonNull
  public final TextView tvSpecialPackBigAnimOff;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FilletTextView tvTips;

  @NonNull
  public final FilletTextView tvTips2;

  /**
   * Declared as plain View, so any view class with the vDividerLine id satisfies the lookup.
   */
  @NonNull
  public final View vDividerLine;

  /**
   * Parameters follow the field order, and bind passes them in that order; bind calls this only
   * after every lookup returned non-null.
   */
  private XlvsHyViewLuckyGiftDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner broadCastBanner, @NonNull ClockCountdownView cdView,
      @NonNull ConstraintLayout clCd, @NonNull ConstraintLayout clNormal,
      @NonNull ConstraintLayout clNormalNew, @NonNull ConstraintLayout clWillbein,
      @NonNull FilletLinearLayout fllCoin, @NonNull FilletLinearLayout fllGiftValue,
      @NonNull TextView giftListTitle, @NonNull HorizontalAutoscrollLayout hasl,
      @NonNull WebImageView ivBig, @NonNull ImageView ivBroadcast, @NonNull WebImageView ivGift,
      @NonNull ImageView ivGold, @NonNull ImageView ivGoldBig, @NonNull WebImageView ivHistory,
      @NonNull WebImageView ivIcon, @NonNull ImageView ivIllustrate,
      @NonNull ImageView ivIllustrateCd, @NonNull ImageView ivProgressAmin,
      @NonNull ImageView ivRingLevel, @NonNull ImageView ivRingLevelWillBean,
      @NonNull ImageView ivSpecialPackBannerAnimOff, @NonNull ImageView ivSpecialPackBigAnimOff,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llTop, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerNew, @NonNull RecyclerView recyclerView,
      @NonNull CannotHScrollView scorll, @NonNull HorizontalAutoscrollLayout scorll2,
      @NonNull ConstraintLayout topView, @NonNull TextView tvCdUpdate,
      @NonNull FilletTextView tvDetail, @NonNull TextView tvDetailNew,
      @NonNull FilletTextView tvGift, @NonNull FilletTextView tvGift2, @NonNull TextView tvGold,
      @NonNull TextView tvGoldBig, @NonNull TextView tvGotoDetail, @NonNull TextView tvHistory,
      @NonNull FilletTextView tvHistoryGift, @NonNull TextView tvLuckyRank,
      @NonNull FilletTextView tvMore, @NonNull TextView tvNameBig, @NonNull TextView tvProgress,
      @NonNull TextView tvSpecialPackBannerAnimOff,
      @NonNull TextView tvSpecialPackBigAnimOff, @NonNull TextView tvTime,
      @NonNull FilletTextView tvTips, @NonNull FilletTextView tvTips2, @NonNull View vDividerLine) {
    // Each argument is stored as the same reference, so a field and the view in the tree are one
    // object, and changes through either show in the other.
    this.rootView = rootView;
    this.broadCastBanner = broadCastBanner;
    this.cdView = cdView;
    this.clCd = clCd;
    this.clNormal = clNormal;
    this.clNormalNew = clNormalNew;
    this.clWillbein = clWillbein;
    this.fllCoin = fllCoin;
    this.fllGiftValue = fllGiftValue;
    this.giftListTitle = giftListTitle;
    this.hasl = hasl;
    this.ivBig = ivBig;
    this.ivBroadcast = ivBroadcast;
    this.ivGift = ivGift;
    this.ivGold = ivGold;
    this.ivGoldBig = ivGoldBig;
    this.ivHistory = ivHistory;
    this.ivIcon = ivIcon;
    this.ivIllustrate = ivIllustrate;
    this.ivIllustrateCd = ivIllustrateCd;
    this.ivProgressAmin = ivProgressAmin;
    this.ivRingLevel = ivRingLevel;
    this.ivRingLevelWillBean = ivRingLevelWillBean;
    this.ivSpecialPackBannerAnimOff = ivSpecialPackBannerAnimOff;
    this.ivSpecialPackBigAnimOff = ivSpecialPackBigAnimOff;
    this.llHistory = llHistory;
    this.llTop = llTop;
    this.progress = progress;
    this.recyclerNew = recyclerNew;
    this.recyclerView = recyclerView;
    this.scorll = scorll;
    this.scorll2 = scorll2;
    this.topView = topView;
    this.tvCdUpdate = tvCdUpdate;
    this.tvDetail = tvDetail;
    this.tvDetailNew = tvDetailNew;
    this.tvGift = tvGift;
    this.tvGift2 = tvGift2;
    this.tvGold = tvGold;
    this.tvGoldBig = tvGoldBig;
    this.tvGotoDetail = tvGotoDetail;
    this.tvHistory = tvHistory;
    this.tvHistoryGift = tvHistoryGift;
    this.tvLuckyRank = tvLuckyRank;
    this.tvMore = tvMore;
    this.tvNameBig = tvNameBig;
    this.tvProgress = tvProgress;
    this.tvSpecialPackBannerAnimOff = tvSpecialPackBannerAnimOff;
    this.tvSpecialPackBigAnimOff = tvSpecialPackBigAnimOff;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.vDividerLine = vDividerLine;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout attributes on the root element have no
   * parent from which to build LayoutParams; the caller adds the root to a container later.
   */
  @NonNull
  public static XlvsHyViewLuckyGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewLuckyGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, and parent is used only to build
    // LayoutParams for the root. With true, inflate would return the parent instead of the
    // inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_lucky_gift_detail, parent, false);
    // Attaching calls addView on parent, so a caller asking for attachToParent has to pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached; a binding is returned only if every required
    // child was found.
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView and stores the result in a local; each lookup goes
   * through ViewBindings.findChildViewById, which searches below rootView but not rootView itself.
   * For example, if cl_cd is absent, the first two lookups succeed, the third returns null, id
   * still holds cl_cd, and the error names that resource.
   */
  @NonNull
  public static XlvsHyViewLuckyGiftDetailBinding bind(@NonNull View rootView) {
    // Any child that cannot be found aborts binding and reports its id.
    int id;
    // The labeled block ends in a return, so control leaves it normally only on success; any break
    // skips the return and goes to the error path after the block.
    missingId: {
      // Setting id before each lookup keeps it equal to the id being searched, which the error
      // message depends on.
      id = RoomResources.id.broadCastBanner;
      Banner broadCastBanner = ViewBindings.findChildViewById(rootView, id);
      if (broadCastBanner == null) {
        break missingId;
      }

      id = RoomResources.id.cd_view;
      ClockCountdownView cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      // The lookup result is typed by the local it is assigned to; a view that has this id but a
      // different class fails with ClassCastException instead of the missing-view error.
      id = RoomResources.id.cl_cd;
      ConstraintLayout clCd = ViewBindings.findChildViewById(rootView, id);
      if (clCd == null) {
        break missingId;
      }

      id = RoomResources.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = RoomResources.id.cl_normal_new;
      ConstraintLayout clNormalNew = ViewBindings.findChildViewById(rootView, id);
      if (clNormalNew == null) {
        break missingId;
      }

      id = RoomResources.id.cl_willbein;
      ConstraintLayout clWillbein = ViewBindings.findChildViewById(rootView, id);
      if (clWillbein == null) {
        break missingId;
      }

      id = RoomResources.id.fllCoin;
      FilletLinearLayout fllCoin = ViewBindings.findChildViewById(rootView, id);
      if (fllCoin == null) {
        break missingId;
      }

      id = RoomResources.id.fllGiftValue;
      FilletLinearLayout fllGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (fllGiftValue == null) {
        break missingId;
      }

      id = RoomResources.id.giftListTitle;
      TextView giftListTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftListTitle == null) {
        break missingId;
      }

      id = RoomResources.id.hasl;
      HorizontalAutoscrollLayout hasl = ViewBindings.findChildViewById(rootView, id);
      if (hasl == null) {
        break missingId;
      }

      // The iv_big id is bound as WebImageView, while neighbouring ids such as ivBroadcast are
      // bound as plain ImageView; each lookup's class has to match the view declared for that id.
      id = RoomResources.id.iv_big;
      WebImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = RoomResources.id.ivBroadcast;
      ImageView ivBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gift;
      WebImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = RoomResources.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = RoomResources.id.ivGoldBig;
      ImageView ivGoldBig = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBig == null) {
        break missingId;
      }

      id = RoomResources.id.iv_history;
      WebImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_illustrate;
      ImageView ivIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrate == null) {
        break missingId;
      }

      id = RoomResources.id.iv_illustrate_cd;
      ImageView ivIllustrateCd = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrateCd == null) {
        break missingId;
      }

      id = RoomResources.id.iv_progress_amin;
      ImageView ivProgressAmin = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressAmin == null) {
        break missingId;
      }

      id = RoomResources.id.ivRingLevel;
      ImageView ivRingLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRingLevel == null) {
        break missingId;
      }

      // ivRingLevelWillBean is looked up separately from ivRingLevel; both are required, so either
      // one missing stops binding at its own id.
      id = RoomResources.id.ivRingLevelWillBean;
      ImageView ivRingLevelWillBean = ViewBindings.findChildViewById(rootView, id);
      if (ivRingLevelWillBean == null) {
        break missingId;
      }

      id = RoomResources.id.ivSpecialPackBannerAnimOff;
      ImageView ivSpecialPackBannerAnimOff = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialPackBannerAnimOff == null) {
        break missingId;
      }

      id = RoomResources.id.ivSpecialPackBigAnimOff;
      ImageView ivSpecialPackBigAnimOff = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialPackBigAnimOff == null) {
        break missingId;
      }

      id = RoomResources.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = RoomResources.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The progress id is bound as ProgressBar; the lookup searches only below rootView, so a
      // root carrying this id would not satisfy it.
      id = RoomResources.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = RoomResources.id.recycler_new;
      RecyclerView recyclerNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNew == null) {
        break missingId;
      }

      // recycler_new is looked up first and recyclerView second, so if both are absent the error
      // names recycler_new.
      id = RoomResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Bound as CannotHScrollView, while the next lookup binds scorll2 as
      // HorizontalAutoscrollLayout; swapping the two views in the layout would fail with
      // ClassCastException.
      id = RoomResources.id.scorll;
      CannotHScrollView scorll = ViewBindings.findChildViewById(rootView, id);
      if (scorll == null) {
        break missingId;
      }

      id = RoomResources.id.scorll2;
      HorizontalAutoscrollLayout scorll2 = ViewBindings.findChildViewById(rootView, id);
      if (scorll2 == null) {
        break missingId;
      }

      id = RoomResources.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cd_update;
      TextView tvCdUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCdUpdate == null) {
        break missingId;
      }

      id = RoomResources.id.tv_detail;
      FilletTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = RoomResources.id.tv_detail_new;
      TextView tvDetailNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNew == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift;
      FilletTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift2;
      FilletTextView tvGift2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gold_big;
      TextView tvGoldBig = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBig == null) {
        break missingId;
      }

      id = RoomResources.id.tvGotoDetail;
      TextView tvGotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetail == null) {
        break missingId;
      }

      id = RoomResources.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = RoomResources.id.tv_history_gift;
      FilletTextView tvHistoryGift = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryGift == null) {
        break missingId;
      }

      id = RoomResources.id.tvLuckyRank;
      TextView tvLuckyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyRank == null) {
        break missingId;
      }

      id = RoomResources.id.tv_more;
      FilletTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name_big;
      TextView tvNameBig = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBig == null) {
        break missingId;
      }

      id = RoomResources.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = RoomResources.id.tvSpecialPackBannerAnimOff;
      TextView tvSpecialPackBannerAnimOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPackBannerAnimOff == null) {
        break missingId;
      }

      id = RoomResources.id.tvSpecialPackBigAnimOff;
      TextView tvSpecialPackBigAnimOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPackBigAnimOff == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_tips;
      FilletTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = RoomResources.id.tv_tips2;
      FilletTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The last lookup; after it succeeds, all 52 locals are non-null, and control can reach the
      // return.
      id = RoomResources.id.vDividerLine;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the root is cast to LinearLayout here,
      // and the arguments are passed in the constructor's order.
      return new XlvsHyViewLuckyGiftDetailBinding((LinearLayout) rootView, broadCastBanner, cdView,
          clCd, clNormal, clNormalNew, clWillbein, fllCoin, fllGiftValue, giftListTitle, hasl,
          ivBig, ivBroadcast, ivGift, ivGold, ivGoldBig, ivHistory, ivIcon, ivIllustrate,
          ivIllustrateCd, ivProgressAmin, ivRingLevel, ivRingLevelWillBean,
          ivSpecialPackBannerAnimOff, ivSpecialPackBigAnimOff, llHistory, llTop, progress,
          recyclerNew, recyclerView, scorll, scorll2, topView, tvCdUpdate, tvDetail, tvDetailNew,
          tvGift, tvGift2, tvGold, tvGoldBig, tvGotoDetail, tvHistory, tvHistoryGift, tvLuckyRank,
          tvMore, tvNameBig, tvProgress, tvSpecialPackBannerAnimOff, tvSpecialPackBigAnimOff,
          tvTime, tvTips, tvTips2, vDividerLine);
    }
    // Reached only through a break. getResourceName turns the integer id into the full
    // package:type/entry resource name, so the message shows the missing id as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so bind and both inflate overloads return a complete
    // binding or propagate this error to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
