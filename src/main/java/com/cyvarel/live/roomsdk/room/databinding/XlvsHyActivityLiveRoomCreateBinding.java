/*
 * Binds the live room creation screen's LinearLayout layout to its title input, close icon,
 * text-limit label, start text and cover image view. inflate loads the layout without attaching
 * it, adds it to the parent only on request, and calls bind. bind finds the five children in order
 * and either returns them wrapped in a new instance or throws, naming the first id it could not
 * resolve.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyActivityLiveRoomCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCreateLiveTextLimit;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final WebImageView wivCover;

  private XlvsHyActivityLiveRoomCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTitle, @NonNull ImageView ivClose,
      @NonNull TextView tvCreateLiveTextLimit, @NonNull TextView tvStart,
      @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.tvCreateLiveTextLimit = tvCreateLiveTextLimit;
    this.tvStart = tvStart;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityLiveRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows the parent's layout params while leaving the root detached
    // until the addView below.
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_live_room_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityLiveRoomCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all five lookups one exit: a null result breaks to the throw with
    // id set to that lookup's id.
    missingId: {
      id = R_2.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.tv_create_live_text_limit;
      TextView tvCreateLiveTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLiveTextLimit == null) {
        break missingId;
      }

      id = R_2.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R_2.id.wiv_cover;
      // The view found must be a WebImageView or a subclass, or the assignment fails with
      // ClassCastException.
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new XlvsHyActivityLiveRoomCreateBinding((LinearLayout) rootView, etTitle, ivClose,
          tvCreateLiveTextLimit, tvStart, wivCover);
    }
    // Reached only by a break; getResourceName converts the failing numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
