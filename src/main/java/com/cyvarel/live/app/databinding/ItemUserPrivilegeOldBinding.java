/*
 * Inflates or wraps the item_user_privilege_old layout, whose root is a FilletLinearLayout holding
 * four views found by ID. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves each view in turn and constructs the holder only after all four are found, otherwise it
 * throws.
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
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class ItemUserPrivilegeOldBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  @NonNull
  public final ImageView ivUserCarTime;

  @NonNull
  public final RatioLayout rlWivCover;

  @NonNull
  public final FakeBoldTextView tvTime;

  @NonNull
  public final WebImageView wivCover;

  private ItemUserPrivilegeOldBinding(@NonNull FilletLinearLayout rootView,
      @NonNull ImageView ivUserCarTime, @NonNull RatioLayout rlWivCover,
      @NonNull FakeBoldTextView tvTime, @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.ivUserCarTime = ivUserCarTime;
    this.rlWivCover = rlWivCover;
    this.tvTime = tvTime;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPrivilegeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPrivilegeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; a non-null parent still
    // provides matching layout params.
    View root = inflater.inflate(R.layout.item_user_privilege_old, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPrivilegeOldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Views are looked up in the order iv_user_car_time, rl_wiv_cover, tv_time, wiv_cover, and the
    // search stops at the first one missing.
    missingId: {
      id = R.id.iv_user_car_time;
      ImageView ivUserCarTime = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCarTime == null) {
        break missingId;
      }

      id = R.id.rl_wiv_cover;
      RatioLayout rlWivCover = ViewBindings.findChildViewById(rootView, id);
      if (rlWivCover == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FakeBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // The root is cast to FilletLinearLayout only after all four lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new ItemUserPrivilegeOldBinding((FilletLinearLayout) rootView, ivUserCarTime,
          rlWivCover, tvTime, wivCover);
    }
    // id holds the failed lookup. For example, if tv_time is absent the message names tv_time, and
    // wiv_cover is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
