/*
 * Binds the music list screen's LinearLayout layout, which holds a title view, a refresh layout, a
 * status-bar spacer and a bottom bar with an action text. inflate loads and optionally attaches
 * the root, then bind locates each child. Callers therefore receive either a complete binding or
 * an exception naming the first missing id. The root is exposed twice, through getRoot and through
 * the public rootView field.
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

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyActivityLiveMusicBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; both hold the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView musicBottomAction;

  @NonNull
  public final LinearLayout musicBottomBar;

  @NonNull
  public final View musicStatusBarSpace;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  /**
   * Not found by id: bind fills it by casting the root passed in, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  private XlvsHyActivityLiveMusicBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView musicBottomAction, @NonNull LinearLayout musicBottomBar,
      @NonNull View musicStatusBarSpace,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleView) {
    this.rootView_ = rootView_;
    this.musicBottomAction = musicBottomAction;
    this.musicBottomBar = musicBottomBar;
    this.musicStatusBarSpace = musicStatusBarSpace;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityLiveMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_live_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityLiveMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.music_bottom_action;
      TextView musicBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (musicBottomAction == null) {
        break missingId;
      }

      id = R_2.id.music_bottom_bar;
      LinearLayout musicBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (musicBottomBar == null) {
        break missingId;
      }

      id = R_2.id.music_status_bar_space;
      // Typed only as View, so any view class under this id is accepted.
      View musicStatusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (musicStatusBarSpace == null) {
        break missingId;
      }

      id = R_2.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast instead of looked up because ViewBindings.findChildViewById searches the root's
      // children, not the root itself.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R_2.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // rootView field.
      return new XlvsHyActivityLiveMusicBinding((LinearLayout) rootView, musicBottomAction,
          musicBottomBar, musicStatusBarSpace, refreshLayout, rootView1, titleView);
    }
    // id still holds whichever of the five lookups failed, since the cast into rootView1 does not
    // change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
