/*
 * Binds the four views of a selectable item layout: an avatar image, two text views and a
 * selection view. inflate inflates the layout and passes it to bind, or bind can be called on a
 * row that is already inflated. A binding is returned only when all four views are found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * References are fixed when the binding is built. Reusing the same root with a new binding repeats
 * all four lookups.
 */
public final class XlvsHyRelationSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final View viewSelected;

  /**
   * tvName and tvRelationName are both TextView, so the argument order in bind's call must match;
   * a swap would compile and bind the wrong views.
   */
  private XlvsHyRelationSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvRelationName,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRelationName = tvRelationName;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyRelationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false gives the root layout params from parent without
   * adding it. addView runs only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static XlvsHyRelationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_relation_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four ids in field order and throws on the first one missing. For example, a
   * layout without tv_name reports tv_name even if view_selected is also absent.
   */
  @NonNull
  public static XlvsHyRelationSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = RoomResources.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_relation_name;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = RoomResources.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the item root to be a
      // ConstraintLayout.
      return new XlvsHyRelationSelectItemBinding((ConstraintLayout) rootView, ivAvatar, tvName,
          tvRelationName, viewSelected);
    }
    // The stored id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
