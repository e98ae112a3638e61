/*
 * Binds an image-and-text layout rooted at a ConstraintLayout, exposing a web-loaded image, a
 * plain icon and a text view. Both inflate overloads end in bind, which looks up the three
 * children in the order iv, ivIcon, tv. It either returns a binding holding all of them or throws,
 * naming the first one not found.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewMedaImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView iv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tv;

  private XlvsViewMedaImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull WebImageView iv,
      @NonNull ImageView ivIcon, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewMedaImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewMedaImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent. The explicit addView below then attaches it, so setting attachToParent to true needs
    // a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_meda_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewMedaImageTextBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R_2.id.iv;
      WebImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R_2.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R_2.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast here, after all children are found. A root that is not a ConstraintLayout
      // therefore fails only once every lookup has passed.
      return new XlvsViewMedaImageTextBinding((ConstraintLayout) rootView, iv, ivIcon, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
