/*
 * Wraps the xlvs_view_channel_label layout, a ConstraintLayout holding one required TextView.
 * inflate creates the tree and passes it to bind, which finds tv_content or throws, naming it.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewChannelLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; only bind creates instances, after the TextView has been found.
   */
  private XlvsViewChannelLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewChannelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewChannelLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; the flag below decides attachment and needs a non-null
    // parent when true.
    View root = inflater.inflate(R_2.layout.xlvs_view_channel_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewChannelLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A null result here, for a root without that ID below it, sends control to the throw after
      // the block.
      TextView tvContent = ViewBindings.findChildViewById(rootView, R_2.id.tv_content);
      if (tvContent == null) {
        id = R_2.id.tv_content;
        break missingId;
      }
      // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new XlvsViewChannelLabelBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
