/*
 * Binds a layout whose root is a FrameLayout containing one ImageView, exposed as animWebp. The
 * inflate overloads create the view tree and pass it to bind. bind finds the ImageView by id,
 * casts the root to FrameLayout and returns the binding, or throws a NullPointerException naming
 * the missing id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewStubUniversalAnimWebpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animWebp;

  private XlvsHyViewStubUniversalAnimWebpBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView animWebp) {
    this.rootView = rootView;
    this.animWebp = animWebp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimWebpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimWebpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent still supplies layout params. When it is true,
    // the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_stub_universal_anim_webp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimWebpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only a failed lookup leaves this block, with id left at anim_webp so the message can name
    // it.
    missingId: {
      id = R_2.id.anim_webp;
      ImageView animWebp = ViewBindings.findChildViewById(rootView, id);
      if (animWebp == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, or this cast throws ClassCastException.
      return new XlvsHyViewStubUniversalAnimWebpBinding((FrameLayout) rootView, animWebp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
