/*
 * Gives typed access to the views of R.layout.activity_user_gallery: a LinearLayout root holding a
 * TextView, a CommonTitleView and a GalleryRecycleView. Either inflate overload inflates the
 * layout and calls bind. bind looks up the three children in order and builds the binding only
 * when all three are present. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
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
import com.cyvarel.live.app.infra.widget.imagesdrag.GalleryRecycleView;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class ActivityUserGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsGallery;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final GalleryRecycleView userGalleryRecycleview;

  private ActivityUserGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsGallery, @NonNull CommonTitleView titleView,
      @NonNull GalleryRecycleView userGalleryRecycleview) {
    this.rootView = rootView;
    this.tipsGallery = tipsGallery;
    this.titleView = titleView;
    this.userGalleryRecycleview = userGalleryRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below, so bind always receives the
    // inflated LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_user_gallery, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookup order is tipsGallery, titleView, then user_gallery_recycleview. If titleView and the
    // recycler are both missing, the message names titleView only.
    missingId: {
      id = R.id.tipsGallery;
      TextView tipsGallery = ViewBindings.findChildViewById(rootView, id);
      if (tipsGallery == null) {
        break missingId;
      }

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_gallery_recycleview;
      GalleryRecycleView userGalleryRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (userGalleryRecycleview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails with ClassCastException here,
      // after all three lookups have passed.
      return new ActivityUserGalleryBinding((LinearLayout) rootView, tipsGallery, titleView,
          userGalleryRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
