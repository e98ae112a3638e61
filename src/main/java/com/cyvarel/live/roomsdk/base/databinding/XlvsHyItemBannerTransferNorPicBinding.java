/*
 * Binds the xlvs_hy_item_banner_transfer_nor_pic layout, a LinearLayout whose only required child
 * is the WebImageView wivImage. inflate creates the tree and delegates to bind, which either
 * returns an instance holding that image or throws with its id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

@SuppressWarnings("all")
public final class XlvsHyItemBannerTransferNorPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebImageView wivImage;

  private XlvsHyItemBannerTransferNorPicBinding(@NonNull LinearLayout rootView,
      @NonNull WebImageView wivImage) {
    this.rootView = rootView;
    this.wivImage = wivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemBannerTransferNorPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemBannerTransferNorPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done separately so bind
    // sees the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_banner_transfer_nor_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemBannerTransferNorPicBinding bind(@NonNull View rootView) {
    // The labeled block lets a failed lookup fall through to the exception with id still set to
    // the id that was searched. With a single child, that id is always wivImage.
    int id;
    missingId: {
      id = R_2.id.wivImage;
      WebImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      return new XlvsHyItemBannerTransferNorPicBinding((LinearLayout) rootView, wivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
