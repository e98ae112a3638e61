/*
 * Binds the KTV selected-songs item layout: a ConstraintLayout root with eleven required children,
 * each exposed as a public final field. The three-argument inflate creates the view unattached,
 * adds it only when asked, and passes it to bind, which is also the entry point for views inflated
 * elsewhere. bind resolves the children one by one by resource ID and either builds the binding
 * from all eleven or throws naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemViewKtvSelectedSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRightView;

  @NonNull
  public final FrameLayout flNum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final SafeLottieAnimationView lottieAnimView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final WebImageView wivCover;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private XlvsHyItemViewKtvSelectedSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRightView, @NonNull FrameLayout flNum,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTop, @NonNull LinearLayout llOp,
      @NonNull SafeLottieAnimationView lottieAnimView, @NonNull TextView tvPosition,
      @NonNull TextView tvSongName, @NonNull TextView tvSongStatus, @NonNull TextView tvUserName,
      @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.clRightView = clRightView;
    this.flNum = flNum;
    this.ivDelete = ivDelete;
    this.ivTop = ivTop;
    this.llOp = llOp;
    this.lottieAnimView = lottieAnimView;
    this.tvPosition = tvPosition;
    this.tvSongName = tvSongName;
    this.tvSongStatus = tvSongStatus;
    this.tvUserName = tvUserName;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemViewKtvSelectedSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemViewKtvSelectedSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with the parent supplying layout params; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_view_ktv_selected_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemViewKtvSelectedSongsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so the error path always knows which ID failed.
      // For example, if clRightView through llOp are found but lottieAnimView is not, the break
      // leaves id set to lottieAnimView and the remaining five IDs are never checked.
      id = RoomResources.id.clRightView;
      // findChildViewById returns a generic View subtype, so a child with this ID but a different
      // class throws ClassCastException at this assignment rather than reaching the error path.
      ConstraintLayout clRightView = ViewBindings.findChildViewById(rootView, id);
      if (clRightView == null) {
        break missingId;
      }

      id = RoomResources.id.flNum;
      FrameLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = RoomResources.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = RoomResources.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = RoomResources.id.llOp;
      LinearLayout llOp = ViewBindings.findChildViewById(rootView, id);
      if (llOp == null) {
        break missingId;
      }

      id = RoomResources.id.lottieAnimView;
      // Because lottieAnimView is typed as SafeLottieAnimationView, only that class or a subclass
      // satisfies this lookup.
      SafeLottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = RoomResources.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = RoomResources.id.tvSongStatus;
      TextView tvSongStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSongStatus == null) {
        break missingId;
      }

      id = RoomResources.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = RoomResources.id.wivCover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // The root cast happens only after all eleven children are found, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new XlvsHyItemViewKtvSelectedSongsBinding((ConstraintLayout) rootView, clRightView,
          flNum, ivDelete, ivTop, llOp, lottieAnimView, tvPosition, tvSongName, tvSongStatus,
          tvUserName, wivCover);
    }
    // The numeric ID is converted to its resource name, so the message reads Missing required view
    // with ID: followed by a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
