/*
 * Inflates one layout resource and binds its ConstraintLayout root plus twelve child views into
 * public final fields, so callers get typed references from a single lookup pass. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order and builds the instance
 * only when every child is present. The first absent child stops the pass, and a
 * NullPointerException reports it by resource name. An instance holds nothing but these
 * references, which the private constructor sets once.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetGameLudoModeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it is kept private and handed out
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llPieceFour;

  @NonNull
  public final LinearLayout llPieceTwo;

  @NonNull
  public final TextView tvModeClassic;

  @NonNull
  public final TextView tvModeFast;

  @NonNull
  public final TextView tvModeHint;

  @NonNull
  public final TextView tvModeSports;

  @NonNull
  public final TextView tvPieceHint;

  @NonNull
  public final TextView tvSpecialHint;

  @NonNull
  public final TextView tvSpecialProps;

  @NonNull
  public final FilletTextView tvSure;

  private XlvsHySheetGameLudoModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull LinearLayout llPieceFour, @NonNull LinearLayout llPieceTwo,
      @NonNull TextView tvModeClassic, @NonNull TextView tvModeFast, @NonNull TextView tvModeHint,
      @NonNull TextView tvModeSports, @NonNull TextView tvPieceHint, @NonNull TextView tvSpecialHint,
      @NonNull TextView tvSpecialProps, @NonNull FilletTextView tvSure) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llPieceFour = llPieceFour;
    this.llPieceTwo = llPieceTwo;
    this.tvModeClassic = tvModeClassic;
    this.tvModeFast = tvModeFast;
    this.tvModeHint = tvModeHint;
    this.tvModeSports = tvModeSports;
    this.tvPieceHint = tvPieceHint;
    this.tvSpecialHint = tvSpecialHint;
    this.tvSpecialProps = tvSpecialProps;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetGameLudoModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, so the root's
    // layout attributes in the XML are not applied and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetGameLudoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent rather than the
    // inflated root that bind needs. The parent is passed only to build the root's layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_game_ludo_mode, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException;
      // the one-argument overload never takes this branch.
      parent.addView(root);
    }
    // The add comes before bind, so if a required child is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetGameLudoModeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in `id` for the error message.
    int id;
    // Lookups run in the order below and stop at the first null, so if both tv_mode_fast and
    // tv_sure were absent, the message would name tv_mode_fast.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      // findChildViewById searches only below rootView, and its generic result is cast to the
      // declared type at this assignment. A view of another class under this ID therefore throws
      // ClassCastException before the null check, and the same holds for each typed lookup below.
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_piece_four;
      LinearLayout llPieceFour = ViewBindings.findChildViewById(rootView, id);
      if (llPieceFour == null) {
        break missingId;
      }

      id = RoomResources.id.ll_piece_two;
      LinearLayout llPieceTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPieceTwo == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mode_classic;
      TextView tvModeClassic = ViewBindings.findChildViewById(rootView, id);
      if (tvModeClassic == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mode_fast;
      TextView tvModeFast = ViewBindings.findChildViewById(rootView, id);
      if (tvModeFast == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mode_hint;
      TextView tvModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModeHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mode_sports;
      TextView tvModeSports = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSports == null) {
        break missingId;
      }

      id = RoomResources.id.tv_piece_hint;
      TextView tvPieceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPieceHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_special_hint;
      TextView tvSpecialHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_special_props;
      TextView tvSpecialProps = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialProps == null) {
        break missingId;
      }

      id = RoomResources.id.tv_sure;
      FilletTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast only after all twelve children were found, so a missing child is reported
      // before a root that is not a ConstraintLayout could throw ClassCastException.
      return new XlvsHySheetGameLudoModeBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, llPieceFour, llPieceTwo, tvModeClassic, tvModeFast, tvModeHint,
          tvModeSports, tvPieceHint, tvSpecialHint, tvSpecialProps, tvSure);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_sure yields a
    // message ending in id/tv_sure rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
