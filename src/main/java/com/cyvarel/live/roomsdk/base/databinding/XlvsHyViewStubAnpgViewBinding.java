/*
 * Binds the xlvs_hy_view_stub_anpg_view layout: a ConstraintLayout root with one ImageView,
 * ivApng. The inflate methods and bind share one path that ends in bind, which finds that
 * ImageView by ID and throws a NullPointerException naming its ID when it is missing.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewStubAnpgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApng;

  private XlvsHyViewStubAnpgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApng) {
    this.rootView = rootView;
    this.ivApng = ivApng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubAnpgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubAnpgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_stub_anpg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyViewStubAnpgViewBinding.bind(root);
  }

  @NonNull
  public static XlvsHyViewStubAnpgViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.iv_apng;
      ImageView ivApng = ViewBindings.findChildViewById(rootView, id);
      if (ivApng == null) {
        break missingId;
      }

      return new XlvsHyViewStubAnpgViewBinding((ConstraintLayout) rootView, ivApng);
    }
    // With a single required view, the only ID this exception can name is iv_apng.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
