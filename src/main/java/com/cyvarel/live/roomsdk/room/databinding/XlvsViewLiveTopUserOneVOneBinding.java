/*
 * Binds the one-on-one top bar layout: a title TextView and close, report and settings images
 * under a LinearLayout root. inflate builds the layout and passes it to bind. bind looks up four
 * children by id and stops at the first missing one with a NullPointerException carrying its
 * resource name. Otherwise it returns an instance whose public final fields point at those views.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveTopUserOneVOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final ImageView ivLiveReport;

  @NonNull
  public final ImageView ivLiveSettings;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * llTopTitle and rootView receive the same root LinearLayout.
   */
  private XlvsViewLiveTopUserOneVOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveClose, @NonNull ImageView ivLiveReport,
      @NonNull ImageView ivLiveSettings, @NonNull LinearLayout llTopTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLiveClose = ivLiveClose;
    this.ivLiveReport = ivLiveReport;
    this.ivLiveSettings = ivLiveSettings;
    this.llTopTitle = llTopTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveTopUserOneVOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveTopUserOneVOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, where a null parent
    // with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_top_user_one_v_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveTopUserOneVOneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.iv_live_close;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_report;
      ImageView ivLiveReport = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveReport == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_settings;
      ImageView ivLiveSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveSettings == null) {
        break missingId;
      }

      // llTopTitle is the root itself, so it needs no lookup or id. The cast sits between lookups,
      // so a wrong root type throws ClassCastException before tv_title is checked.
      LinearLayout llTopTitle = (LinearLayout) rootView;

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsViewLiveTopUserOneVOneBinding((LinearLayout) rootView, ivLiveClose,
          ivLiveReport, ivLiveSettings, llTopTitle, tvTitle);
    }
    // id holds the value last assigned before the break, which is the failed lookup's id because
    // the root cast never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
