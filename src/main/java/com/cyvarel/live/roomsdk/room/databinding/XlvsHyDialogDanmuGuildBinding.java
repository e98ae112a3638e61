/*
 * Wraps the xlvs_hy_dialog_danmu_guild layout and exposes its root ConstraintLayout and four
 * required children as typed fields. Both inflate overloads end in bind. bind finds each child by
 * id, or throws naming the first one it could not find, so any instance has every field set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogDanmuGuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final ShapeableImageView imgGuild;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyDialogDanmuGuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogConfirm, @NonNull TextView dialogMsg,
      @NonNull ShapeableImageView imgGuild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.imgGuild = imgGuild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogDanmuGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogDanmuGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_danmu_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogDanmuGuildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the missing view. Success returns from
    // inside the block, so code after it runs only on failure.
    missingId: {
      id = RoomResources.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = RoomResources.id.img_guild;
      ShapeableImageView imgGuild = ViewBindings.findChildViewById(rootView, id);
      if (imgGuild == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new XlvsHyDialogDanmuGuildBinding((ConstraintLayout) rootView, dialogConfirm,
          dialogMsg, imgGuild, tvTitle);
    }
    // Example: if dialog_confirm is found but dialog_msg is absent, id is left at dialog_msg, and
    // the message ends with the package name followed by :id/dialog_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
