/*
 * Binds the cross PK period item layout to its icon container, progress view and icon image. The
 * inflate overloads create the view and hand it to bind. Bind looks up fclPeriodIcon, vProgress
 * and wivPeriodIcon in that order, breaking out of a labeled block at the first missing one to
 * throw a NullPointerException with its resource name. A returned binding therefore holds all
 * three views with their declared types.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkProgressView;

public final class XlvsHyItemRoomCrossPkPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout fclPeriodIcon;

  /**
   * Typed as RoomCrossPkProgressView; a view of another class under the vProgress id fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoomCrossPkProgressView vProgress;

  @NonNull
  public final FilletWebImageView wivPeriodIcon;

  private XlvsHyItemRoomCrossPkPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout fclPeriodIcon, @NonNull RoomCrossPkProgressView vProgress,
      @NonNull FilletWebImageView wivPeriodIcon) {
    this.rootView = rootView;
    this.fclPeriodIcon = fclPeriodIcon;
    this.vProgress = vProgress;
    this.wivPeriodIcon = wivPeriodIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemRoomCrossPkPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemRoomCrossPkPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root reaches bind; when attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_room_cross_pk_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemRoomCrossPkPeriodBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below reports the one that failed.
    int id;
    missingId: {
      id = RoomResources.id.fclPeriodIcon;
      FilletConstraintLayout fclPeriodIcon = ViewBindings.findChildViewById(rootView, id);
      if (fclPeriodIcon == null) {
        break missingId;
      }

      id = RoomResources.id.vProgress;
      RoomCrossPkProgressView vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = RoomResources.id.wivPeriodIcon;
      FilletWebImageView wivPeriodIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivPeriodIcon == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must still be a ConstraintLayout for this cast.
      return new XlvsHyItemRoomCrossPkPeriodBinding((ConstraintLayout) rootView, fclPeriodIcon,
          vProgress, wivPeriodIcon);
    }
    // Example: with fclPeriodIcon and vProgress found but wivPeriodIcon absent, id holds
    // RoomResources.id.wivPeriodIcon, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
