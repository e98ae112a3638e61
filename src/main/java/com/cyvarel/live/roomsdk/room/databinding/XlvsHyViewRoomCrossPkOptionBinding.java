/*
 * Gives typed access to the four views of a layout whose root is a ConstraintLayout. The inflate
 * overloads create the tree detached, add it to parent only if asked, and hand the root to bind.
 * bind finds all four children by id, casts the root and builds the binding, or throws if one is
 * missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_view_room_cross_pk_option: rule, rank and setting entries above the container of the current option view.
 */
public final class XlvsHyViewRoomCrossPkOptionBinding implements ViewBinding {
  /**
   * The layout's ConstraintLayout root, as returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPkRule;

  @NonNull
  public final TextView tvPkRank;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final FrameLayout container;

  private XlvsHyViewRoomCrossPkOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPkRule, @NonNull TextView tvPkRank, @NonNull TextView tvSetting, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.ivPkRule = ivPkRule;
    this.tvPkRank = tvPkRank;
    this.tvSetting = tvSetting;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false; the result is not attached
   * anywhere.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_cross_pk_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkOptionBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // Each null result exits the block with id still naming that view, e.g. a missing tvSetting
    // means container is never searched.
    missingId: {
      id = RoomResources.id.ivPkRule;
      ImageView ivPkRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRule == null) {
        break missingId;
      }

      id = RoomResources.id.tvPkRank;
      TextView tvPkRank = ViewBindings.findChildViewById(rootView, id);
      if (tvPkRank == null) {
        break missingId;
      }

      id = RoomResources.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = RoomResources.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new XlvsHyViewRoomCrossPkOptionBinding((ConstraintLayout) rootView, ivPkRule, tvPkRank, tvSetting, container);
    }
    // id is the failing lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
