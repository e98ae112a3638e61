/*
 * Binds the small top info item, a LinearLayout root with one icon and one text view. inflate
 * creates the layout and always ends in bind, which looks up both children by id and either
 * returns a filled instance or throws naming the first one absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.WebImageView;

public final class XlvsViewTabMeTopInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private XlvsViewTabMeTopInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull WebImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewTabMeTopInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewTabMeTopInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; only the explicit addView below
    // attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_view_tab_me_top_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewTabMeTopInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path with id
    // already set.
    missingId: {
      id = R.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new XlvsViewTabMeTopInfoItemBinding((LinearLayout) rootView, ivIcon, tvContent);
    }
    // Example: when tv_content is absent, id is R.id.tv_content and the message ends with
    // id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
