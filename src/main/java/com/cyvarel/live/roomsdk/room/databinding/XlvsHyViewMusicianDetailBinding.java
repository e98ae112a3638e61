/*
 * Binds the views of the xlvs_hy_view_musician_detail layout, which is inflated straight into a
 * parent that the caller supplies, so the parent itself becomes the binding root. inflate adds the
 * layout's views to the parent and hands the parent to bind. bind looks up eighteen child views by
 * ID in a fixed order and returns a binding that holds all of them. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its resource. Callers then
 * reach each view through the public final fields, which never change after construction.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.infra.widget.RightFadingRecyclerView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Holds direct references to the root and its child views; instances come only from bind, because
 * the constructor is private.
 */
public final class XlvsHyViewMusicianDetailBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions other views and draws nothing,
   * yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cdProgress;

  @NonNull
  public final HorizontalAutoscrollLayout hasl;

  /**
   * Same widget type as hasl but found under the separate ID hasl_must, so the two are independent
   * instances.
   */
  @NonNull
  public final HorizontalAutoscrollLayout haslMust;

  @NonNull
  public final RtlImageView iconLight;

  @NonNull
  public final WebImageView ivBig;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivMusicianRound;

  @NonNull
  public final RtlImageView ivRuleTips;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RightFadingRecyclerView rvGiftList;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvGoldBig;

  @NonNull
  public final FilletTextView tvHeaderCount;

  @NonNull
  public final FilletTextView tvMustWinDesc;

  @NonNull
  public final TextView tvNameBig;

  @NonNull
  public final TextView tvProgress;

  private XlvsHyViewMusicianDetailBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull CardView cdProgress, @NonNull HorizontalAutoscrollLayout hasl,
      @NonNull HorizontalAutoscrollLayout haslMust, @NonNull RtlImageView iconLight,
      @NonNull WebImageView ivBig, @NonNull ImageView ivGold, @NonNull ImageView ivMusicianRound,
      @NonNull RtlImageView ivRuleTips, @NonNull ProgressBar progress,
      @NonNull RightFadingRecyclerView rvGiftList, @NonNull TextView tvDetail,
      @NonNull TextView tvGiftTag, @NonNull TextView tvGoldBig,
      @NonNull FilletTextView tvHeaderCount, @NonNull FilletTextView tvMustWinDesc,
      @NonNull TextView tvNameBig, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cdProgress = cdProgress;
    this.hasl = hasl;
    this.haslMust = haslMust;
    this.iconLight = iconLight;
    this.ivBig = ivBig;
    this.ivGold = ivGold;
    this.ivMusicianRound = ivMusicianRound;
    this.ivRuleTips = ivRuleTips;
    this.progress = progress;
    this.rvGiftList = rvGiftList;
    this.tvDetail = tvDetail;
    this.tvGiftTag = tvGiftTag;
    this.tvGoldBig = tvGoldBig;
    this.tvHeaderCount = tvHeaderCount;
    this.tvMustWinDesc = tvMustWinDesc;
    this.tvNameBig = tvNameBig;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or the view given to bind, rather than a
    // layout-specific root type.
    return rootView;
  }

  /**
   * Has no detached variant: the root is always the parent, so the inflated views always end up
   * attached to it.
   */
  @NonNull
  public static XlvsHyViewMusicianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the parent doubles as the binding root that
    // every lookup searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent; the
    // return value is ignored because bind works on parent directly.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_musician_detail, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view in field order, and the labelled block lets any failed lookup jump
   * straight to the error path with id still holding the failing ID. For example, if barrier and
   * cdProgress are found but hasl is not, id equals RoomResources.id.hasl when the block exits,
   * and the message names that resource.
   */
  @NonNull
  public static XlvsHyViewMusicianDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Because the lookups run in this fixed order, only the first missing view in the order is
      // reported when several are absent.
      id = RoomResources.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = RoomResources.id.cdProgress;
      CardView cdProgress = ViewBindings.findChildViewById(rootView, id);
      if (cdProgress == null) {
        break missingId;
      }

      id = RoomResources.id.hasl;
      HorizontalAutoscrollLayout hasl = ViewBindings.findChildViewById(rootView, id);
      if (hasl == null) {
        break missingId;
      }

      id = RoomResources.id.hasl_must;
      HorizontalAutoscrollLayout haslMust = ViewBindings.findChildViewById(rootView, id);
      if (haslMust == null) {
        break missingId;
      }

      id = RoomResources.id.iconLight;
      RtlImageView iconLight = ViewBindings.findChildViewById(rootView, id);
      if (iconLight == null) {
        break missingId;
      }

      id = RoomResources.id.iv_big;
      WebImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = RoomResources.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = RoomResources.id.iv_musician_round;
      ImageView ivMusicianRound = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicianRound == null) {
        break missingId;
      }

      id = RoomResources.id.iv_rule_tips;
      RtlImageView ivRuleTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleTips == null) {
        break missingId;
      }

      id = RoomResources.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = RoomResources.id.rvGiftList;
      RightFadingRecyclerView rvGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = RoomResources.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftTag;
      TextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gold_big;
      TextView tvGoldBig = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBig == null) {
        break missingId;
      }

      id = RoomResources.id.tv_header_count;
      FilletTextView tvHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_must_win_desc;
      FilletTextView tvMustWinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMustWinDesc == null) {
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

      // Reached only when all eighteen lookups succeeded; this is the method's only normal return.
      return new XlvsHyViewMusicianDetailBinding(rootView, barrier, cdProgress, hasl, haslMust,
          iconLight, ivBig, ivGold, ivMusicianRound, ivRuleTips, progress, rvGiftList, tvDetail,
          tvGiftTag, tvGoldBig, tvHeaderCount, tvMustWinDesc, tvNameBig, tvProgress);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partly filled binding, so every public field can be
    // treated as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
