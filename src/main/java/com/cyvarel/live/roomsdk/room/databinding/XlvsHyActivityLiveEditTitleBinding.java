/*
 * Gives typed access to the title-editing screen's layout: a LinearLayout root containing a
 * clearable text input, a title bar and a count label. Inflation always goes through bind, which
 * checks each child in turn and produces an instance only when the input, title view and count
 * label are all present.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyActivityLiveEditTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CleanableEditText etData;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvCount;

  private XlvsHyActivityLiveEditTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etData, @NonNull CommonTitleView titleView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etData = etData;
    this.titleView = titleView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityLiveEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false gives the root the parent's layout
    // params without adding it; the addView that follows does the adding when asked.
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_live_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityLiveEditTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_data, titleView, tv_count; if several are absent, only the first
    // is reported, because the break exits straight to the throw.
    missingId: {
      id = R_2.id.et_data;
      CleanableEditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R_2.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new XlvsHyActivityLiveEditTitleBinding((LinearLayout) rootView, etData, titleView,
          tvCount);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
