/*
 * Binds the following-toggle item, a LinearLayout root holding an arrow ImageView and a label
 * TextView. inflate creates the view from the layout and passes it to bind. bind requires both
 * children and throws NullPointerException naming the first id not found, checking the arrow
 * before the label.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ItemMeetFloatingFollowingToggleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivFollowingToggleArrow;

  public final TextView tvFollowingToggle;

  private ItemMeetFloatingFollowingToggleBinding(LinearLayout rootView,
      ImageView ivFollowingToggleArrow, TextView tvFollowingToggle) {
    this.rootView = rootView;
    this.ivFollowingToggleArrow = ivFollowingToggleArrow;
    this.tvFollowingToggle = tvFollowingToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the XML root are not applied until a
   * container adds the view.
   */
  @NonNull
  public static ItemMeetFloatingFollowingToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetFloatingFollowingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The check below adds it only on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_meet_floating_following_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetFloatingFollowingToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFollowingToggleArrow;
      ImageView ivFollowingToggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowingToggleArrow == null) {
        break missingId;
      }

      id = R.id.tvFollowingToggle;
      TextView tvFollowingToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingToggle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when bind receives a root of another type.
      return new ItemMeetFloatingFollowingToggleBinding((LinearLayout) rootView, ivFollowingToggleArrow, tvFollowingToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
