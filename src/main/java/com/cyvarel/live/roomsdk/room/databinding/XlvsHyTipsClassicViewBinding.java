/*
 * Binds a tips layout with an autoscrolling area, three image views, a LinearLayout, three
 * progress bars and two text views. Both inflate overloads feed bind, which resolves nine children
 * by id in a fixed order and uses the root itself as flTipsNodeRoot, so that field and getRoot
 * return the same ConstraintLayout. Any missing child stops binding with an exception naming its
 * id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyTipsClassicViewBinding implements ViewBinding {
  /**
   * Same object as flTipsNodeRoot; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalAutoscrollLayout autoScroll;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout flTipsNodeRoot;

  @NonNull
  public final ImageView ivAtc;

  @NonNull
  public final ImageView ivEtc;

  @NonNull
  public final ImageView ivItc;

  /**
   * Found by ll_progress; the three progress bars are looked up from the root, not from this
   * layout.
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final ProgressBar progressbar3;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyTipsClassicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalAutoscrollLayout autoScroll, @NonNull ConstraintLayout flTipsNodeRoot,
      @NonNull ImageView ivAtc, @NonNull ImageView ivEtc, @NonNull ImageView ivItc,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressbar1,
      @NonNull ProgressBar progressbar2, @NonNull ProgressBar progressbar3,
      @NonNull TextView tvLook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoScroll = autoScroll;
    this.flTipsNodeRoot = flTipsNodeRoot;
    this.ivAtc = ivAtc;
    this.ivEtc = ivEtc;
    this.ivItc = ivItc;
    this.llProgress = llProgress;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.progressbar3 = progressbar3;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyTipsClassicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyTipsClassicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_tips_classic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyTipsClassicViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the nine lookups, so at a break it names exactly the view
    // that was null, e.g. progressbar2 if auto_scroll, iv_atc, iv_etc, iv_itc, ll_progress and
    // progressbar1 exist and progressbar2 does not.
    missingId: {
      id = RoomResources.id.auto_scroll;
      HorizontalAutoscrollLayout autoScroll = ViewBindings.findChildViewById(rootView, id);
      if (autoScroll == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after auto_scroll is found; if auto_scroll is missing, the
      // missing-id exception comes first.
      ConstraintLayout flTipsNodeRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.iv_atc;
      ImageView ivAtc = ViewBindings.findChildViewById(rootView, id);
      if (ivAtc == null) {
        break missingId;
      }

      id = RoomResources.id.iv_etc;
      ImageView ivEtc = ViewBindings.findChildViewById(rootView, id);
      if (ivEtc == null) {
        break missingId;
      }

      id = RoomResources.id.iv_itc;
      ImageView ivItc = ViewBindings.findChildViewById(rootView, id);
      if (ivItc == null) {
        break missingId;
      }

      id = RoomResources.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = RoomResources.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = RoomResources.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = RoomResources.id.progressbar3;
      ProgressBar progressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar3 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new XlvsHyTipsClassicViewBinding((ConstraintLayout) rootView, autoScroll,
          flTipsNodeRoot, ivAtc, ivEtc, ivItc, llProgress, progressbar1, progressbar2, progressbar3,
          tvLook, tvTitle);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
