/*
 * Binds a user gender row: a LinearLayout root holding a gender icon, an age label and a
 * constellation text. inflate builds the layout and calls bind. bind looks up the children, reuses
 * the root itself as llContent, and throws with the id name of the first child it cannot find.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewUserGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  /**
   * Refers to the same LinearLayout as rootView, since llContent is the layout's root element.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FilletTextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  private XlvsViewUserGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGender,
      @NonNull LinearLayout llContent, @NonNull FilletTextView tvAge,
      @NonNull TextView tvConstellation) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.llContent = llContent;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewUserGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewUserGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view is added to it below when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_user_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewUserGenderBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R_2.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // Cast after ivGender is found, so a missing ivGender is reported first. A root of another
      // type throws ClassCastException here, before tvAge is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R_2.id.tvAge;
      FilletTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R_2.id.tvConstellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      return new XlvsViewUserGenderBinding((LinearLayout) rootView, ivGender, llContent, tvAge,
          tvConstellation);
    }
    // Only ivGender, tvAge or tvConstellation can be named here, because llContent is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
