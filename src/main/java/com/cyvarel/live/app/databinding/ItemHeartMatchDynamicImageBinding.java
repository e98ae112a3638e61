/*
 * Binds the single-image item layout: a RatioLayout root containing one ImageView. Both inflate
 * overloads inflate without attaching and delegate to bind. bind resolves ivImage by id and throws
 * with that id's resource name when it is absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class ItemHeartMatchDynamicImageBinding implements ViewBinding {
  @NonNull
  private final RatioLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemHeartMatchDynamicImageBinding(@NonNull RatioLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but is not attached. That way the
    // returned root is the item view and not the parent.
    View root = inflater.inflate(R.layout.item_heart_match_dynamic_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchDynamicImageBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the root to be a RatioLayout; any other root type throws
      // ClassCastException.
      return new ItemHeartMatchDynamicImageBinding((RatioLayout) rootView, ivImage);
    }
    // Only ivImage can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
