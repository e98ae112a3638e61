/*
 * Binds a layout with a ConstraintLayout root, exposed both as rootView and as clImage, which
 * contains a FilletImageView with id iv_my_dynamic. inflate loads the layout and hands its root to
 * bind, which makes that single lookup and throws with the view's resource name if it is absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;

public final class WfUserHomepageItemMyDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final FilletImageView ivMyDynamic;

  private WfUserHomepageItemMyDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull FilletImageView ivMyDynamic) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivMyDynamic = ivMyDynamic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserHomepageItemMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomepageItemMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root correct layout params; addView then
    // attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.wf_user_homepage_item_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfUserHomepageItemMyDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before id is assigned. The only break to the error block is the ivMyDynamic check below.
      ConstraintLayout clImage = (ConstraintLayout) rootView;

      id = R.id.iv_my_dynamic;
      FilletImageView ivMyDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivMyDynamic == null) {
        break missingId;
      }

      // rootView and clImage are the same ConstraintLayout, passed twice.
      return new WfUserHomepageItemMyDynamicBinding((ConstraintLayout) rootView, clImage,
          ivMyDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
