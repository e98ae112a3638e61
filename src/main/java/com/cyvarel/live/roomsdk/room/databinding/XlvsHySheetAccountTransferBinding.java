/*
 * Gives typed, final references to the views of the xlvs_hy_sheet_account_transfer layout, so
 * callers need no repeated ID lookups. Control runs from either inflate overload, which builds the
 * view tree through LayoutInflater and may add it to a parent, into bind. bind finds each required
 * child by its RoomResources ID and hands all of them to the private constructor. The constructor
 * is the only writer of the fields, so a binding never changes after bind returns. A layout
 * lacking any listed ID makes bind throw rather than return a partly filled binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.NoPaddingTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeNumberKeyboardView;

public final class XlvsHySheetAccountTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast rootView both here and to the public rootView
   * field, so both fields refer to one ConstraintLayout instance.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * animation1 to animation6, et1 to et6 and layout1 to layout6 are three numbered sets of six,
   * each member found by its own ID. Adding a seventh member needs a new field, a constructor
   * parameter and a lookup in bind.
   */
  @NonNull
  public final SafeLottieAnimationView animation1;

  @NonNull
  public final SafeLottieAnimationView animation2;

  @NonNull
  public final SafeLottieAnimationView animation3;

  @NonNull
  public final SafeLottieAnimationView animation4;

  @NonNull
  public final SafeLottieAnimationView animation5;

  @NonNull
  public final SafeLottieAnimationView animation6;

  @NonNull
  public final CircleCardView cardView;

  @NonNull
  public final View dimView;

  /**
   * The et1 to et6 fields are typed NoPaddingTextView; etData is the only field typed as
   * AppCompatEditText.
   */
  @NonNull
  public final NoPaddingTextView et1;

  @NonNull
  public final NoPaddingTextView et2;

  @NonNull
  public final NoPaddingTextView et3;

  @NonNull
  public final NoPaddingTextView et4;

  @NonNull
  public final NoPaddingTextView et5;

  @NonNull
  public final NoPaddingTextView et6;

  @NonNull
  public final AppCompatEditText etData;

  @NonNull
  public final FrameLayout flEtdata;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final FilletLayout layout1;

  @NonNull
  public final FilletLayout layout2;

  @NonNull
  public final FilletLayout layout3;

  @NonNull
  public final FilletLayout layout4;

  @NonNull
  public final FilletLayout layout5;

  @NonNull
  public final FilletLayout layout6;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Public alias of the root, holding the same object as the private root field, so changes made
   * through either reach one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SafeNumberKeyboardView safeNumberKeyboardView;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvCoinsCountTitle;

  @NonNull
  public final TextView tvCoinsUserTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDividerLine;

  @NonNull
  public final FilletWebImageView wivAvatar;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there. Many parameters share a type, such as six SafeLottieAnimationView or
   * six TextView in a row. The argument order in bind must therefore match this list exactly,
   * because a swap would still compile and silently bind the wrong view to a field.
   */
  private XlvsHySheetAccountTransferBinding(@NonNull ConstraintLayout root,
      @NonNull SafeLottieAnimationView animation1, @NonNull SafeLottieAnimationView animation2,
      @NonNull SafeLottieAnimationView animation3, @NonNull SafeLottieAnimationView animation4,
      @NonNull SafeLottieAnimationView animation5, @NonNull SafeLottieAnimationView animation6,
      @NonNull CircleCardView cardView, @NonNull View dimView, @NonNull NoPaddingTextView et1,
      @NonNull NoPaddingTextView et2, @NonNull NoPaddingTextView et3,
      @NonNull NoPaddingTextView et4, @NonNull NoPaddingTextView et5,
      @NonNull NoPaddingTextView et6, @NonNull AppCompatEditText etData,
      @NonNull FrameLayout flEtdata, @NonNull ImageView ivClose, @NonNull ImageView ivGold,
      @NonNull FilletLayout layout1, @NonNull FilletLayout layout2,
      @NonNull FilletLayout layout3, @NonNull FilletLayout layout4,
      @NonNull FilletLayout layout5, @NonNull FilletLayout layout6,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rootView,
      @NonNull SafeNumberKeyboardView safeNumberKeyboardView, @NonNull TextView tvCoinsCount,
      @NonNull TextView tvCoinsCountTitle, @NonNull TextView tvCoinsUserTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull View vDividerLine, @NonNull FilletWebImageView wivAvatar) {
    this.root = root;
    this.animation1 = animation1;
    this.animation2 = animation2;
    this.animation3 = animation3;
    this.animation4 = animation4;
    this.animation5 = animation5;
    this.animation6 = animation6;
    this.cardView = cardView;
    this.dimView = dimView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.etData = etData;
    this.flEtdata = flEtdata;
    this.ivClose = ivClose;
    this.ivGold = ivGold;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.safeNumberKeyboardView = safeNumberKeyboardView;
    this.tvCoinsCount = tvCoinsCount;
    this.tvCoinsCountTitle = tvCoinsCountTitle;
    this.tvCoinsUserTitle = tvCoinsUserTitle;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.vDividerLine = vDividerLine;
    this.wivAvatar = wivAvatar;
  }

  /**
   * Returns the top view of the inflated layout, the one a caller places on screen; it is the same
   * object as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has nothing
   * to build layout params from, so the root's own layout_width and layout_height attributes are
   * not applied.
   */
  @NonNull
  public static XlvsHySheetAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build matching layout params.
    // Attaching is done separately below, which keeps the returned view the inflated layout itself
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_account_transfer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every ID listed below. The lookup
   * is generic, so its result is cast to each variable's type. A view with the right ID but the
   * wrong class therefore fails with ClassCastException at that assignment, not with the
   * missing-view error.
   */
  @NonNull
  public static XlvsHySheetAccountTransferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in id for the message after
    // the block. Lookups run in field order, not layout order: with both et_2 and ivGold missing,
    // the error names et_2.
    missingId: {
      id = RoomResources.id.animation_1;
      SafeLottieAnimationView animation1 = ViewBindings.findChildViewById(rootView, id);
      if (animation1 == null) {
        break missingId;
      }

      id = RoomResources.id.animation_2;
      SafeLottieAnimationView animation2 = ViewBindings.findChildViewById(rootView, id);
      if (animation2 == null) {
        break missingId;
      }

      id = RoomResources.id.animation_3;
      SafeLottieAnimationView animation3 = ViewBindings.findChildViewById(rootView, id);
      if (animation3 == null) {
        break missingId;
      }

      id = RoomResources.id.animation_4;
      SafeLottieAnimationView animation4 = ViewBindings.findChildViewById(rootView, id);
      if (animation4 == null) {
        break missingId;
      }

      id = RoomResources.id.animation_5;
      SafeLottieAnimationView animation5 = ViewBindings.findChildViewById(rootView, id);
      if (animation5 == null) {
        break missingId;
      }

      id = RoomResources.id.animation_6;
      SafeLottieAnimationView animation6 = ViewBindings.findChildViewById(rootView, id);
      if (animation6 == null) {
        break missingId;
      }

      id = RoomResources.id.card_view;
      CircleCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.et_1;
      NoPaddingTextView et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = RoomResources.id.et_2;
      NoPaddingTextView et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = RoomResources.id.et_3;
      NoPaddingTextView et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = RoomResources.id.et_4;
      NoPaddingTextView et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = RoomResources.id.et_5;
      NoPaddingTextView et5 = ViewBindings.findChildViewById(rootView, id);
      if (et5 == null) {
        break missingId;
      }

      id = RoomResources.id.et_6;
      NoPaddingTextView et6 = ViewBindings.findChildViewById(rootView, id);
      if (et6 == null) {
        break missingId;
      }

      id = RoomResources.id.et_data;
      AppCompatEditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = RoomResources.id.flEtdata;
      FrameLayout flEtdata = ViewBindings.findChildViewById(rootView, id);
      if (flEtdata == null) {
        break missingId;
      }

      id = RoomResources.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = RoomResources.id.layout_1;
      FilletLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_2;
      FilletLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_3;
      FilletLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_4;
      FilletLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_5;
      FilletLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_6;
      FilletLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so it happens only after the first 25 lookups
      // succeed. A root that is not a ConstraintLayout then throws ClassCastException before the
      // remaining nine IDs are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = RoomResources.id.safeNumberKeyboardView;
      SafeNumberKeyboardView safeNumberKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (safeNumberKeyboardView == null) {
        break missingId;
      }

      id = RoomResources.id.tvCoinsCount;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = RoomResources.id.tvCoinsCountTitle;
      TextView tvCoinsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCountTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvCoinsUserTitle;
      TextView tvCoinsUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsUserTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = RoomResources.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = RoomResources.id.vDividerLine;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      id = RoomResources.id.wivAvatar;
      FilletWebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed. The root is passed twice, once as root and once
      // as rootView1, which is why the root and rootView fields hold the same view.
      return new XlvsHySheetAccountTransferBinding((ConstraintLayout) rootView, animation1,
          animation2, animation3, animation4, animation5, animation6, cardView, dimView, et1, et2,
          et3, et4, et5, et6, etData, flEtdata, ivClose, ivGold, layout1, layout2, layout3, layout4,
          layout5, layout6, layoutSheetDialog, rootView1, safeNumberKeyboardView, tvCoinsCount,
          tvCoinsCountTitle, tvCoinsUserTitle, tvTitle, tvUserId, tvUserName, vDividerLine,
          wivAvatar);
    }
    // getResourceName turns the numeric id into its full name, in package:type/entry form, so the
    // message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no catch clause; bind never returns a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
