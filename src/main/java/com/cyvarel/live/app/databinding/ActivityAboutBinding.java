package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StretchedImageView ivLauncher;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCopyRight;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull StretchedImageView ivLauncher, @NonNull CommonTitleView titleView,
      @NonNull TextView tvAppName, @NonNull TextView tvCopyRight) {
    this.rootView = rootView;
    this.ivLauncher = ivLauncher;
    this.titleView = titleView;
    this.tvAppName = tvAppName;
    this.tvCopyRight = tvCopyRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the root by hand still applies the parent's
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so after a break id holds the missing one; for example, with
    // tv_app_name absent the first two lookups succeed and the message names tv_app_name.
    missingId: {
      id = R.id.iv_launcher;
      StretchedImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_copy_right;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, ivLauncher, titleView, tvAppName,
          tvCopyRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
