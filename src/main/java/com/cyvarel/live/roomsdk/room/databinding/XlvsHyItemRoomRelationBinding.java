/*
 * Binds the room relation item layout to its avatar container, add icon, relation name text and
 * avatar image. inflate creates the layout and passes the root to bind. Bind finds the four
 * children in declaration order and throws a NullPointerException naming the first one absent, so
 * no binding exists with a view missing. The fields are public and final, letting callers fill the
 * item directly once bound.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemRoomRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout fclAvatar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FilletTextView tvRelationName;

  @NonNull
  public final WebImageView wivAvatar;

  /**
   * Private, so bind is the only source of instances, and every argument has already been checked
   * for null.
   */
  private XlvsHyItemRoomRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout fclAvatar, @NonNull ImageView ivAdd,
      @NonNull FilletTextView tvRelationName, @NonNull WebImageView wivAvatar) {
    this.rootView = rootView;
    this.fclAvatar = fclAvatar;
    this.ivAdd = ivAdd;
    this.tvRelationName = tvRelationName;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemRoomRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemRoomRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching follows when requested, and then the
    // parent must be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_room_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemRoomRelationBinding bind(@NonNull View rootView) {
    // Labeled block: each failed lookup breaks to the shared throw below, and id keeps the id that
    // failed.
    int id;
    missingId: {
      id = RoomResources.id.fclAvatar;
      FilletConstraintLayout fclAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fclAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = RoomResources.id.tvRelationName;
      FilletTextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = RoomResources.id.wivAvatar;
      WebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new XlvsHyItemRoomRelationBinding((ConstraintLayout) rootView, fclAvatar, ivAdd,
          tvRelationName, wivAvatar);
    }
    // Example: if fclAvatar and ivAdd are found but tvRelationName is not, the break leaves id at
    // RoomResources.id.tvRelationName, so the message names it, and wivAvatar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
