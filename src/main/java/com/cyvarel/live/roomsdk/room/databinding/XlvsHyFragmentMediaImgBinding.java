/*
 * Binds layout xlvs_hy_fragment_media_img, whose root is a DragZoomLayout holding a BigImageView,
 * a RoundProgressBar, a FrameLayout with id root and a TextView. bind looks up the four children
 * by id, takes the root itself as the dragZoomLayout field, and throws naming the first absent id.
 * getRoot and dragZoomLayout therefore return the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.infra.bigImage.BigImageView;
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom.DragZoomLayout;
import com.cyvarel.live.roomsdk.room.infra.widget.RoundProgressBar;

public final class XlvsHyFragmentMediaImgBinding implements ViewBinding {
  @NonNull
  private final DragZoomLayout rootView;

  @NonNull
  public final BigImageView bigImage;

  @NonNull
  public final DragZoomLayout dragZoomLayout;

  @NonNull
  public final RoundProgressBar progressView;

  /**
   * A descendant FrameLayout found by id R_2.id.root; it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvSave;

  private XlvsHyFragmentMediaImgBinding(@NonNull DragZoomLayout rootView,
      @NonNull BigImageView bigImage, @NonNull DragZoomLayout dragZoomLayout,
      @NonNull RoundProgressBar progressView, @NonNull FrameLayout root,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.dragZoomLayout = dragZoomLayout;
    this.progressView = progressView;
    this.root = root;
    this.tvSave = tvSave;
  }

  @NonNull
  @Override
  public DragZoomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentMediaImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentMediaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the DragZoomLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_media_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentMediaImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id to report it.
    int id;
    missingId: {
      id = R_2.id.big_image;
      BigImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches below rootView and would
      // not match the root itself. The cast runs only after big_image was found, so a missing
      // big_image is reported before a wrong root type could fail here.
      DragZoomLayout dragZoomLayout = (DragZoomLayout) rootView;

      id = R_2.id.progressView;
      RoundProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R_2.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R_2.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new XlvsHyFragmentMediaImgBinding((DragZoomLayout) rootView, bigImage, dragZoomLayout,
          progressView, root, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
