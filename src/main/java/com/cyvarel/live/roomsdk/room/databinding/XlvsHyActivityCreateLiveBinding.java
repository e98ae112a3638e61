/*
 * Binds one inflated layout with a LinearLayout root and exposes three required children found by
 * id: a title field, a start text and a cover image. Both inflate overloads inflate the layout,
 * attach it only when asked, and pass the root to bind, which checks the children in order and
 * throws an exception naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityCreateLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etTitle;

  /**
   * The same object as rootView_, which getRoot returns; bind passes the one root view into both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final WebImageView wivCover;

  private XlvsHyActivityCreateLiveBinding(@NonNull LinearLayout rootView_,
      @NonNull EditText etTitle, @NonNull LinearLayout rootView, @NonNull TextView tvStart,
      @NonNull WebImageView wivCover) {
    this.rootView_ = rootView_;
    this.etTitle = etTitle;
    this.rootView = rootView;
    this.tvStart = tvStart;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_create_live, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityCreateLiveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = RoomResources.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The root is cast after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException only when et_title exists.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = RoomResources.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The lookup is typed by the variable, so a view with id wiv_cover that is not a
      // WebImageView throws ClassCastException here.
      id = RoomResources.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      return new XlvsHyActivityCreateLiveBinding((LinearLayout) rootView, etTitle, rootView2,
          tvStart, wivCover);
    }
    // id still holds the value from the lookup that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
