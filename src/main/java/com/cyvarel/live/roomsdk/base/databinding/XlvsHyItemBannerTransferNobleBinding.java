/*
 * Binds the xlvs_hy_item_banner_transfer_noble layout, a LinearLayout with a name text and a
 * WebImageView, to final fields. inflate creates the tree detached, optionally attaches it to the
 * given parent, and passes the layout root to bind. bind resolves both children and throws, naming
 * the first one missing.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

@SuppressWarnings("all")
public final class XlvsHyItemBannerTransferNobleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebImageView wivImage;

  private XlvsHyItemBannerTransferNobleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull WebImageView wivImage) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.wivImage = wivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemBannerTransferNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemBannerTransferNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout root rather than the parent. The
    // parent still supplies layout params, and attaching afterward requires it to be non-null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_banner_transfer_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemBannerTransferNobleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // tvName is checked before wivImage, so if both are missing the message reports tvName.
      id = R_2.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_2.id.wivImage;
      WebImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another type.
      return new XlvsHyItemBannerTransferNobleBinding((LinearLayout) rootView, tvName, wivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
