/*
 * Binds a layout whose root is a FilletLinearLayout with one required ImageView child, tvFocus.
 * Both inflate overloads end in bind, which either returns the holder or throws an exception
 * naming tv_focus.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.R;

public final class XlvsViewLiveBulletItemFollowHostBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  /**
   * Declared as ImageView, so callers get image methods on it; bind finds it under R.id.tv_focus.
   */
  @NonNull
  public final ImageView tvFocus;

  private XlvsViewLiveBulletItemFollowHostBinding(@NonNull FilletLinearLayout rootView,
      @NonNull ImageView tvFocus) {
    this.rootView = rootView;
    this.tvFocus = tvFocus;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemFollowHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemFollowHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xlvs_view_live_bullet_item_follow_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemFollowHostBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_focus;
      ImageView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FilletLinearLayout; any other root class
      // throws ClassCastException.
      return new XlvsViewLiveBulletItemFollowHostBinding((FilletLinearLayout) rootView, tvFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
