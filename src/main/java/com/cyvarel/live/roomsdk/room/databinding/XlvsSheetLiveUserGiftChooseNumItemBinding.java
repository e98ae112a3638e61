/*
 * Binds a small layout with a ConstraintLayout root and two TextViews, tv_num and tv_num_desc.
 * bind looks up both by id, number first, and throws naming the first one missing. The inflate
 * overloads inflate the layout, optionally add it to the given parent, and then bind it.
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

public final class XlvsSheetLiveUserGiftChooseNumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumDesc;

  /**
   * Private; reached only from bind after both text views were found.
   */
  private XlvsSheetLiveUserGiftChooseNumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvNumDesc) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvNumDesc = tvNumDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveUserGiftChooseNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveUserGiftChooseNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind gets this root; adding it to parent below needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_user_gift_choose_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveUserGiftChooseNumItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_num is missing, tv_num_desc is never looked up and the message names tv_num.
    missingId: {
      id = RoomResources.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = RoomResources.id.tv_num_desc;
      TextView tvNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDesc == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws
      // ClassCastException even though both children were found.
      return new XlvsSheetLiveUserGiftChooseNumItemBinding((ConstraintLayout) rootView, tvNum,
          tvNumDesc);
    }
    // Reached only by a break; the failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
