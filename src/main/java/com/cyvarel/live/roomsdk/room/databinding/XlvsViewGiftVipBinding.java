/*
 * Holds typed references to seven child views of a layout rooted at a FilletConstraintLayout,
 * among them a ProgressBar and a HorizontalAutoscrollLayout. inflate builds the tree and passes
 * its root to bind. bind looks up every id in turn and either returns a complete holder or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsViewGiftVipBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final WebImageView ivLevel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final HorizontalAutoscrollLayout scroll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLevel;

  private XlvsViewGiftVipBinding(@NonNull FilletConstraintLayout rootView, @NonNull ImageView ivGo,
      @NonNull WebImageView ivLevel, @NonNull ProgressBar progress,
      @NonNull HorizontalAutoscrollLayout scroll, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivLevel = ivLevel;
    this.progress = progress;
    this.scroll = scroll;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewGiftVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are dropped and the caller must add the view
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewGiftVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here. Adding happens only when attachToParent is true, and that
    // path needs parent to be non-null.
    View root = inflater.inflate(R_2.layout.xlvs_view_gift_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewGiftVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order iv_go, iv_level, progress, scroll, tv_content, tv_hint, tv_level.
      // If iv_go and iv_level exist but progress does not, the block exits at the third step and
      // the exception names progress.
      id = R_2.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R_2.id.iv_level;
      WebImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R_2.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R_2.id.scroll;
      // As with every lookup, a view of another class under this id throws ClassCastException at
      // the assignment instead of taking the missing-view path.
      HorizontalAutoscrollLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R_2.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R_2.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R_2.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FilletConstraintLayout; none of the lookups
      // check the root's own type.
      return new XlvsViewGiftVipBinding((FilletConstraintLayout) rootView, ivGo, ivLevel, progress,
          scroll, tvContent, tvHint, tvLevel);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
