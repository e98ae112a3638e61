/*
 * Binds the newer user ID layout, whose root is a FilletLinearLayout holding a WebImageView and a
 * UserGradeTextLayout. Both inflate methods inflate the layout detached and optionally add the
 * root to the parent, then hand it to bind. bind looks up the two children in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyUserIdLayoutNewBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  @NonNull
  public final WebImageView ivPretty;

  @NonNull
  public final UserGradeTextLayout tvUserId;

  private XlvsHyUserIdLayoutNewBinding(@NonNull FilletLinearLayout rootView,
      @NonNull WebImageView ivPretty, @NonNull UserGradeTextLayout tvUserId) {
    this.rootView = rootView;
    this.ivPretty = ivPretty;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyUserIdLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyUserIdLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is this layout's root; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R_2.layout.xlvs_hy_user_id_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyUserIdLayoutNewBinding.bind(root);
  }

  @NonNull
  public static XlvsHyUserIdLayoutNewBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup. If iv_pretty is missing, the block breaks before tv_user_id is
    // searched, and the message names iv_pretty.
    int id;
    missingId: {
      id = R_2.id.iv_pretty;
      WebImageView ivPretty = ViewBindings.findChildViewById(rootView, id);
      if (ivPretty == null) {
        break missingId;
      }

      id = R_2.id.tv_user_id;
      UserGradeTextLayout tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FilletLinearLayout; any other root type throws
      // ClassCastException.
      return new XlvsHyUserIdLayoutNewBinding((FilletLinearLayout) rootView, ivPretty, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
