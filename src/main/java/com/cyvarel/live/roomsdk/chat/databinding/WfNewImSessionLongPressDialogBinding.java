/*
 * Holds typed references to the views of the session long-press dialog layout, so callers reach
 * the nickname text and the top and delete rows without repeated lookups. Both inflate overloads
 * load the layout and hand the tree to bind. Bind finds seven child views in a fixed order and
 * passes them to the private constructor, and it can also be used alone on a tree inflated
 * elsewhere.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNewImSessionLongPressDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as FilletConstraintLayout so callers need no cast.
   */
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTop;

  private WfNewImSessionLongPressDialogBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTop, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llTop, @NonNull TextView tvDelete, @NonNull TextView tvNickname,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivTop = ivTop;
    this.llDelete = llDelete;
    this.llTop = llTop;
    this.tvDelete = tvDelete;
    this.tvNickname = tvNickname;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewImSessionLongPressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImSessionLongPressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here. Attaching is done by addView below,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R_2.layout.wf_new_im_session_long_press_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImSessionLongPressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // If ivDelete is found but ivTop is not, id still holds R_2.id.ivTop at the break, so the
    // exception names that view.
    missingId: {
      id = R_2.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R_2.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R_2.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R_2.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R_2.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R_2.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R_2.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root of another type throws
      // ClassCastException here.
      return new WfNewImSessionLongPressDialogBinding((FilletConstraintLayout) rootView, ivDelete,
          ivTop, llDelete, llTop, tvDelete, tvNickname, tvTop);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
