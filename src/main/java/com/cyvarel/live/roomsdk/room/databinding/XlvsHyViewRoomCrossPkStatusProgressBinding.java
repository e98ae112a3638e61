/*
 * Gives typed access to four views of a layout whose root is a ConstraintLayout. inflate creates
 * it detached, attaches it to parent only on request and passes it to bind. bind requires each of
 * the four ids, casts the root and builds the binding, or throws naming the absent view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_view_room_cross_pk_status_progress: a PK stage's icon, progress bar and text.
 */
public final class XlvsHyViewRoomCrossPkStatusProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar pbPk;

  @NonNull
  public final TextView tvText;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDarkBg;

  private XlvsHyViewRoomCrossPkStatusProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus, @NonNull ProgressBar pbPk, @NonNull TextView tvText, @NonNull View viewDarkBg) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.pbPk = pbPk;
    this.tvText = tvText;
    this.viewDarkBg = viewDarkBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is neither attached nor given
   * parent-derived layout params.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkStatusProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkStatusProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own view, which bind expects; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_cross_pk_status_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkStatusProgressBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // A null lookup exits with id on that view, so a missing pbPk is reported even if tvText and
    // viewDarkBg are also missing.
    missingId: {
      id = RoomResources.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = RoomResources.id.pbPk;
      ProgressBar pbPk = ViewBindings.findChildViewById(rootView, id);
      if (pbPk == null) {
        break missingId;
      }

      id = RoomResources.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = RoomResources.id.viewDarkBg;
      View viewDarkBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkBg == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new XlvsHyViewRoomCrossPkStatusProgressBinding((ConstraintLayout) rootView, ivStatus, pbPk, tvText, viewDarkBg);
    }
    // id is the lookup that returned null, named in the message by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
