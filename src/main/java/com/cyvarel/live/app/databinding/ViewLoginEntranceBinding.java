/*
 * Inflates or wraps the view_login_entrance layout and holds typed references to its logo image
 * and title text under a FilletConstraintLayout root. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so a returned instance always holds views that
 * were all found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

public final class ViewLoginEntranceBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginLOGO;

  @NonNull
  public final TextView tvLoginTitle;

  private ViewLoginEntranceBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ImageView ivLoginLOGO, @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.ivLoginLOGO = ivLoginLOGO;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below makes the inflater return the inflated root rather
    // than parent, while parent still supplies layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_login_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginEntranceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view for the
    // exception after the block; e.g. with iv_login_LOGO present and tv_login_title absent, the
    // message names tv_login_title.
    missingId: {
      id = R.id.iv_login_LOGO;
      ImageView ivLoginLOGO = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLOGO == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      return new ViewLoginEntranceBinding((FilletConstraintLayout) rootView, ivLoginLOGO,
          tvLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
