/*
 * Binds the player item layout, whose root is a FilletLabelConstraintLayout holding a Banner, two
 * WebImageViews and two text views. inflate builds the view tree and always finishes through bind,
 * which fills every field or throws naming the first absent id. Each field is non-null once an
 * instance exists.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout;
import com.cyvarel.live.util.widget.banner.Banner;

public final class XlvsViewTabMePlayerItemBinding implements ViewBinding {
  @NonNull
  private final FilletLabelConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FilletLabelConstraintLayout fccLayout;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final WebImageView ivIcon2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private XlvsViewTabMePlayerItemBinding(@NonNull FilletLabelConstraintLayout rootView,
      @NonNull Banner banner, @NonNull FilletLabelConstraintLayout fccLayout,
      @NonNull WebImageView ivIcon, @NonNull WebImageView ivIcon2, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.fccLayout = fccLayout;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FilletLabelConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewTabMePlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply, so the caller must add the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewTabMePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching yields layout params from it; a true attachToParent
    // then adds the view once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_view_tab_me_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewTabMePlayerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Banner is checked before the root cast below, so a layout missing its banner reports that
      // id even if the root type is also wrong.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // fccLayout is the root itself, since findChildViewById never returns the view it starts
      // from.
      FilletLabelConstraintLayout fccLayout = (FilletLabelConstraintLayout) rootView;

      id = R.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      WebImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new XlvsViewTabMePlayerItemBinding((FilletLabelConstraintLayout) rootView, banner,
          fccLayout, ivIcon, ivIcon2, tvContent, tvName);
    }
    // If iv_icon2 is missing after iv_icon was found, id is R.id.iv_icon2 and its full resource
    // name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
