/*
 * Binds a ConstraintLayout root to its single required TextView child found by id. Inflate builds
 * the tree, optionally attaches it, and calls bind. Bind returns a holder only if the child exists
 * and throws otherwise.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyWishGiftAddItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only after a non-null lookup, so it is never null in a constructed holder.
   */
  @NonNull
  public final TextView tvGiftName;

  private XlvsHyWishGiftAddItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyWishGiftAddItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyWishGiftAddItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. When attachToParent is true, parent must be non-null
    // for the addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_wish_gift_add_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyWishGiftAddItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a miss always reports tv_gift_name.
      id = RoomResources.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new XlvsHyWishGiftAddItemViewBinding((ConstraintLayout) rootView, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
