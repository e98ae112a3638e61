/*
 * Binds the views of wf_user_id_beauty_and_noble_view.xml, whose root is a ConstraintLayout, to
 * typed fields. Both inflate methods inflate the layout without attaching it and then pass the
 * result to bind. bind looks up the four children by id, in order, and builds the binding only
 * when all four are found. If any is missing, it throws an exception that names the first missing
 * id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.base.R_2;

/**
 * View binding for wf_user_id_beauty_and_noble_view.xml: the root and the views ivIconBg, ivIcon, ivPrettyAnim, tvNum.
 */
public final class WfUserIdBeautyAndNobleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPrettyAnim;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind.
   */
  private WfUserIdBeautyAndNobleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconBg, @NonNull ImageView ivIcon, @NonNull ImageView ivPrettyAnim, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivIconBg = ivIconBg;
    this.ivIcon = ivIcon;
    this.ivPrettyAnim = ivPrettyAnim;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserIdBeautyAndNobleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserIdBeautyAndNobleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand when asked; attachToParent set to true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R_2.layout.wf_user_id_beauty_and_noble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfUserIdBeautyAndNobleViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the exception names the first child that
    // was not found.
    missingId: {
      id = R_2.id.ivIconBg;
      ImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R_2.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R_2.id.ivPrettyAnim;
      ImageView ivPrettyAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyAnim == null) {
        break missingId;
      }

      id = R_2.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WfUserIdBeautyAndNobleViewBinding((ConstraintLayout) rootView, ivIconBg, ivIcon, ivPrettyAnim, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
