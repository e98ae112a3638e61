/*
 * Wraps a view tree inflated from the activity option layout, with a ConstraintLayout root and
 * four required children found by ID. Callers either use one of the inflate overloads or pass an
 * existing tree to bind, and both paths end in bind. bind throws if any child is absent, so a
 * returned binding always has every field set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutLiveActivityOptionViewBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView ivActivityIcon;

  @NonNull
  public final FilletTextView ivRed;

  @NonNull
  public final RatioImageView ivSeletch;

  @NonNull
  public final AutoResizeTextView tvName;

  private XlvsLayoutLiveActivityOptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView ivActivityIcon, @NonNull FilletTextView ivRed,
      @NonNull RatioImageView ivSeletch, @NonNull AutoResizeTextView tvName) {
    this.rootView = rootView;
    this.ivActivityIcon = ivActivityIcon;
    this.ivRed = ivRed;
    this.ivSeletch = ivSeletch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutLiveActivityOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutLiveActivityOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is always false here; attaching is
    // done below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_live_activity_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutLiveActivityOptionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Any break lands after this block, with id still holding the ID that was not found.
    missingId: {
      id = RoomResources.id.iv_activity_icon;
      RatioImageView ivActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_red;
      FilletTextView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = RoomResources.id.iv_seletch;
      RatioImageView ivSeletch = ViewBindings.findChildViewById(rootView, id);
      if (ivSeletch == null) {
        break missingId;
      }

      id = RoomResources.id.tvName;
      AutoResizeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new XlvsLayoutLiveActivityOptionViewBinding((ConstraintLayout) rootView,
          ivActivityIcon, ivRed, ivSeletch, tvName);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
