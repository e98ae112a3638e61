/*
 * Wraps one inflated layout and keeps typed references to forty-six of its descendant views, so
 * callers reach them through fields instead of repeated lookups. Control enters through either
 * inflate overload, which inflates the layout and hands its root to bind, or through bind directly
 * for a root inflated elsewhere. bind resolves every id in a fixed sequence and calls the private
 * constructor only after all of them are found, so a binding object never exists with a missing
 * view. A layout lacking any required id instead fails at once with an exception that names that
 * id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetMicGuardOpenedBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout, and unlike the other fields it is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout clBronzeGuard;

  @NonNull
  public final FilletConstraintLayout clCoupon;

  @NonNull
  public final FilletConstraintLayout clGoldenGuard;

  @NonNull
  public final FilletConstraintLayout clSilverGuard;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivAllGold;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final WebImageView ivAwardAvatar;

  @NonNull
  public final WebImageView ivAwardMedal;

  @NonNull
  public final ImageView ivBronzeGold;

  @NonNull
  public final WebImageView ivBronzeGuard;

  @NonNull
  public final WebImageView ivCoupon;

  @NonNull
  public final ImageView ivGoldenGold;

  @NonNull
  public final WebImageView ivGoldenGuard;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivSilverGold;

  @NonNull
  public final WebImageView ivSilverGuard;

  /**
   * A ConstraintLayout found below the root by its own id; it is a different view from rootView
   * even though both share the class.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletLinearLayout llAll;

  @NonNull
  public final FilletLinearLayout llAward;

  @NonNull
  public final LinearLayout llBronzeGuard;

  @NonNull
  public final LinearLayout llGoldenGuard;

  @NonNull
  public final LinearLayout llOpened;

  @NonNull
  public final LinearLayout llSilverGuard;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPrefix;

  @NonNull
  public final TextView tvAwardAvatar;

  @NonNull
  public final TextView tvAwardMedal;

  @NonNull
  public final TextView tvBronzeGuard;

  @NonNull
  public final TextView tvBronzeGuardOriginal;

  @NonNull
  public final FilletTextView tvBronzeGuardTitle;

  @NonNull
  public final FilletTextView tvCount;

  @NonNull
  public final ImageView tvCountAdd;

  @NonNull
  public final ImageView tvCountReduce;

  @NonNull
  public final TextView tvCouponHint;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvGoldenGuard;

  @NonNull
  public final TextView tvGoldenGuardOriginal;

  @NonNull
  public final FilletTextView tvGoldenGuardTitle;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final FilletTextView tvOpened;

  @NonNull
  public final FilletTextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvSilverGuard;

  @NonNull
  public final TextView tvSilverGuardOriginal;

  @NonNull
  public final FilletTextView tvSilverGuardTitle;

  /**
   * Private, so bind is the only path that creates a binding; it stores each argument in
   * declaration order and performs no checks of its own, leaving every non-null guarantee to bind.
   */
  private XlvsSheetMicGuardOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout clBronzeGuard, @NonNull FilletConstraintLayout clCoupon,
      @NonNull FilletConstraintLayout clGoldenGuard, @NonNull FilletConstraintLayout clSilverGuard,
      @NonNull View dimView, @NonNull ImageView ivAllGold, @NonNull AvatarView ivAvatar,
      @NonNull WebImageView ivAwardAvatar, @NonNull WebImageView ivAwardMedal,
      @NonNull ImageView ivBronzeGold, @NonNull WebImageView ivBronzeGuard,
      @NonNull WebImageView ivCoupon, @NonNull ImageView ivGoldenGold,
      @NonNull WebImageView ivGoldenGuard, @NonNull ImageView ivRightIcon,
      @NonNull ImageView ivSilverGold, @NonNull WebImageView ivSilverGuard,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull FilletLinearLayout llAll,
      @NonNull FilletLinearLayout llAward, @NonNull LinearLayout llBronzeGuard,
      @NonNull LinearLayout llGoldenGuard, @NonNull LinearLayout llOpened,
      @NonNull LinearLayout llSilverGuard, @NonNull TextView tvAll, @NonNull TextView tvAllPrefix,
      @NonNull TextView tvAwardAvatar, @NonNull TextView tvAwardMedal,
      @NonNull TextView tvBronzeGuard, @NonNull TextView tvBronzeGuardOriginal,
      @NonNull FilletTextView tvBronzeGuardTitle, @NonNull FilletTextView tvCount,
      @NonNull ImageView tvCountAdd, @NonNull ImageView tvCountReduce,
      @NonNull TextView tvCouponHint, @NonNull TextView tvCouponName, @NonNull TextView tvCouponNum,
      @NonNull TextView tvGoldenGuard, @NonNull TextView tvGoldenGuardOriginal,
      @NonNull FilletTextView tvGoldenGuardTitle, @NonNull FakeBoldTextView tvName,
      @NonNull FilletTextView tvOpened, @NonNull FilletTextView tvPrivilegeTitle,
      @NonNull TextView tvSilverGuard, @NonNull TextView tvSilverGuardOriginal,
      @NonNull FilletTextView tvSilverGuardTitle) {
    this.rootView = rootView;
    this.clBronzeGuard = clBronzeGuard;
    this.clCoupon = clCoupon;
    this.clGoldenGuard = clGoldenGuard;
    this.clSilverGuard = clSilverGuard;
    this.dimView = dimView;
    this.ivAllGold = ivAllGold;
    this.ivAvatar = ivAvatar;
    this.ivAwardAvatar = ivAwardAvatar;
    this.ivAwardMedal = ivAwardMedal;
    this.ivBronzeGold = ivBronzeGold;
    this.ivBronzeGuard = ivBronzeGuard;
    this.ivCoupon = ivCoupon;
    this.ivGoldenGold = ivGoldenGold;
    this.ivGoldenGuard = ivGoldenGuard;
    this.ivRightIcon = ivRightIcon;
    this.ivSilverGold = ivSilverGold;
    this.ivSilverGuard = ivSilverGuard;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llAll = llAll;
    this.llAward = llAward;
    this.llBronzeGuard = llBronzeGuard;
    this.llGoldenGuard = llGoldenGuard;
    this.llOpened = llOpened;
    this.llSilverGuard = llSilverGuard;
    this.tvAll = tvAll;
    this.tvAllPrefix = tvAllPrefix;
    this.tvAwardAvatar = tvAwardAvatar;
    this.tvAwardMedal = tvAwardMedal;
    this.tvBronzeGuard = tvBronzeGuard;
    this.tvBronzeGuardOriginal = tvBronzeGuardOriginal;
    this.tvBronzeGuardTitle = tvBronzeGuardTitle;
    this.tvCount = tvCount;
    this.tvCountAdd = tvCountAdd;
    this.tvCountReduce = tvCountReduce;
    this.tvCouponHint = tvCouponHint;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvGoldenGuard = tvGoldenGuard;
    this.tvGoldenGuardOriginal = tvGoldenGuardOriginal;
    this.tvGoldenGuardTitle = tvGoldenGuardTitle;
    this.tvName = tvName;
    this.tvOpened = tvOpened;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvSilverGuard = tvSilverGuard;
    this.tvSilverGuardOriginal = tvSilverGuardOriginal;
    this.tvSilverGuardTitle = tvSilverGuardTitle;
  }

  /**
   * Fulfils the ViewBinding contract and returns the same root instance on every call for the
   * lifetime of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static XlvsSheetMicGuardOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets LayoutInflater build the root's layout params
   * for that parent type; attachToParent true needs a non-null parent, since parent.addView would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static XlvsSheetMicGuardOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater.inflate returns the parent
    // rather than the new root when it attaches, and bind must receive the layout's own root.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_mic_guard_opened, parent, false);
    // Attachment is done here instead, before bind runs; if bind then throws, the new root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetMicGuardOpenedBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // A labeled block used as a forward jump: every failed lookup breaks out past the return, and
    // the code after the block is reachable only through such a break.
    missingId: {
      // The lookup sequence follows the alphabetical order of the field names, not the layout's
      // tree order, and that order decides which id is reported when several are absent.
      id = RoomResources.id.cl_bronze_guard;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // skipping rootView itself, and returns null when no view has the id; its generic result is
      // cast to the declared local type on assignment, so a view with the right id but a different
      // class throws ClassCastException here instead of reaching the missing-id error.
      FilletConstraintLayout clBronzeGuard = ViewBindings.findChildViewById(rootView, id);
      // The first null stops all later lookups, so a layout missing several ids reports only the
      // earliest in this sequence; for example, with both tv_count and tv_name absent, the message
      // names tv_count because it is checked first.
      if (clBronzeGuard == null) {
        break missingId;
      }

      id = RoomResources.id.cl_coupon;
      FilletConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.cl_golden_guard;
      FilletConstraintLayout clGoldenGuard = ViewBindings.findChildViewById(rootView, id);
      if (clGoldenGuard == null) {
        break missingId;
      }

      id = RoomResources.id.cl_silver_guard;
      FilletConstraintLayout clSilverGuard = ViewBindings.findChildViewById(rootView, id);
      if (clSilverGuard == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.ivAllGold;
      ImageView ivAllGold = ViewBindings.findChildViewById(rootView, id);
      if (ivAllGold == null) {
        break missingId;
      }

      id = RoomResources.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_award_avatar;
      WebImageView ivAwardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_award_medal;
      WebImageView ivAwardMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardMedal == null) {
        break missingId;
      }

      id = RoomResources.id.ivBronzeGold;
      ImageView ivBronzeGold = ViewBindings.findChildViewById(rootView, id);
      if (ivBronzeGold == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bronze_guard;
      WebImageView ivBronzeGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivBronzeGuard == null) {
        break missingId;
      }

      id = RoomResources.id.iv_coupon;
      WebImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.ivGoldenGold;
      ImageView ivGoldenGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldenGold == null) {
        break missingId;
      }

      id = RoomResources.id.iv_golden_guard;
      WebImageView ivGoldenGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldenGuard == null) {
        break missingId;
      }

      id = RoomResources.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ivSilverGold;
      ImageView ivSilverGold = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverGold == null) {
        break missingId;
      }

      id = RoomResources.id.iv_silver_guard;
      WebImageView ivSilverGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverGuard == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_all;
      FilletLinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = RoomResources.id.ll_award;
      FilletLinearLayout llAward = ViewBindings.findChildViewById(rootView, id);
      if (llAward == null) {
        break missingId;
      }

      id = RoomResources.id.llBronzeGuard;
      LinearLayout llBronzeGuard = ViewBindings.findChildViewById(rootView, id);
      if (llBronzeGuard == null) {
        break missingId;
      }

      id = RoomResources.id.llGoldenGuard;
      LinearLayout llGoldenGuard = ViewBindings.findChildViewById(rootView, id);
      if (llGoldenGuard == null) {
        break missingId;
      }

      id = RoomResources.id.ll_opened;
      LinearLayout llOpened = ViewBindings.findChildViewById(rootView, id);
      if (llOpened == null) {
        break missingId;
      }

      id = RoomResources.id.llSilverGuard;
      LinearLayout llSilverGuard = ViewBindings.findChildViewById(rootView, id);
      if (llSilverGuard == null) {
        break missingId;
      }

      id = RoomResources.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = RoomResources.id.tv_all_prefix;
      TextView tvAllPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrefix == null) {
        break missingId;
      }

      id = RoomResources.id.tv_award_avatar;
      TextView tvAwardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_award_medal;
      TextView tvAwardMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardMedal == null) {
        break missingId;
      }

      id = RoomResources.id.tv_bronze_guard;
      TextView tvBronzeGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeGuard == null) {
        break missingId;
      }

      id = RoomResources.id.tv_bronze_guard_original;
      TextView tvBronzeGuardOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeGuardOriginal == null) {
        break missingId;
      }

      id = RoomResources.id.tv_bronze_guard_title;
      FilletTextView tvBronzeGuardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeGuardTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      FilletTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count_add;
      // Looked up as ImageView, so the view carrying this id must be an ImageView or a subclass
      // for the assignment to succeed.
      ImageView tvCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAdd == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count_reduce;
      ImageView tvCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReduce == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon_hint;
      TextView tvCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = RoomResources.id.tv_golden_guard;
      TextView tvGoldenGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenGuard == null) {
        break missingId;
      }

      id = RoomResources.id.tv_golden_guard_original;
      TextView tvGoldenGuardOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenGuardOriginal == null) {
        break missingId;
      }

      id = RoomResources.id.tv_golden_guard_title;
      FilletTextView tvGoldenGuardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldenGuardTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      // Requires the view at this id to be a FakeBoldTextView or a subclass of it; any other class
      // fails the typed assignment.
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_opened;
      FilletTextView tvOpened = ViewBindings.findChildViewById(rootView, id);
      if (tvOpened == null) {
        break missingId;
      }

      id = RoomResources.id.tv_privilege_title;
      FilletTextView tvPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_silver_guard;
      TextView tvSilverGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverGuard == null) {
        break missingId;
      }

      id = RoomResources.id.tv_silver_guard_original;
      TextView tvSilverGuardOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverGuardOriginal == null) {
        break missingId;
      }

      // Final lookup; getting past its check means all forty-six views exist with the expected
      // types.
      id = RoomResources.id.tv_silver_guard_title;
      FilletTextView tvSilverGuardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverGuardTitle == null) {
        break missingId;
      }

      // The rootView cast is checked only here, after every lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id error; arguments
      // match the constructor by position, so reordering one side without the other would silently
      // swap views that share a type, such as the many TextViews.
      return new XlvsSheetMicGuardOpenedBinding((ConstraintLayout) rootView, clBronzeGuard,
          clCoupon, clGoldenGuard, clSilverGuard, dimView, ivAllGold, ivAvatar, ivAwardAvatar,
          ivAwardMedal, ivBronzeGold, ivBronzeGuard, ivCoupon, ivGoldenGold, ivGoldenGuard,
          ivRightIcon, ivSilverGold, ivSilverGuard, layoutSheetDialog, llAll, llAward, llBronzeGuard,
          llGoldenGuard, llOpened, llSilverGuard, tvAll, tvAllPrefix, tvAwardAvatar, tvAwardMedal,
          tvBronzeGuard, tvBronzeGuardOriginal, tvBronzeGuardTitle, tvCount, tvCountAdd,
          tvCountReduce, tvCouponHint, tvCouponName, tvCouponNum, tvGoldenGuard,
          tvGoldenGuardOriginal, tvGoldenGuardTitle, tvName, tvOpened, tvPrivilegeTitle,
          tvSilverGuard, tvSilverGuardOriginal, tvSilverGuardTitle);
    }
    // Reached only through a break, with id still holding the failed lookup;
    // Resources.getResourceName turns the integer into its package:type/entry name so the message
    // is readable, and it throws Resources.NotFoundException itself if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, in keeping with the @NonNull return type; a caller that
    // wants to tolerate an incomplete layout must catch it, since bind offers no non-throwing
    // variant.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
