/*
 * Wraps a LinearLayout-rooted gender badge with two images and a text. bind first takes the root
 * itself as the background container. It then looks up the other three children by id and throws
 * on the first one absent. inflate creates the tree and delegates to bind.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyLayoutUserGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the root doubles as the background container.
   */
  @NonNull
  public final LinearLayout clGenderBg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvGender;

  private XlvsHyLayoutUserGenderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clGenderBg, @NonNull ImageView ivGender,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.clGenderBg = clGenderBg;
    this.ivGender = ivGender;
    this.ivThumbnail = ivThumbnail;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutUserGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R_2.layout.xlvs_hy_layout_user_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutUserGenderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before missing ids are checked. The root is cast rather than found
    // because findChildViewById searches only descendants.
    LinearLayout clGenderBg = (LinearLayout) rootView;

    int id;
    // Lookups run in the order iv_gender, iv_thumbnail, tv_gender. id holds the one just tried, so
    // a break reports the first absent view.
    missingId: {
      id = R_2.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R_2.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R_2.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      return new XlvsHyLayoutUserGenderBinding((LinearLayout) rootView, clGenderBg, ivGender,
          ivThumbnail, tvGender);
    }
    // Converts the numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
