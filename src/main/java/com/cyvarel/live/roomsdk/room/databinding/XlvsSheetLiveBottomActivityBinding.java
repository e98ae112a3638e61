/*
 * Binds the inflated xlvs_sheet_live_bottom_activity layout to typed references for ten of its
 * child views. Both inflate overloads produce a view and pass it to bind. bind looks up every
 * child by id, then either builds the binding through the private constructor or throws with the
 * name of the first id it could not find. Instances come only from these static factories, and
 * every public field is final and non-null once built, so callers read the views directly after
 * inflate or bind returns.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

public final class XlvsSheetLiveBottomActivityBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, exposed through getRoot. bind casts it to FrameLayout,
   * so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final CircleIndicator gameIndicator;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final LinearLayout layoutGameContent;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final View lineGame;

  @NonNull
  public final ViewPager2 rvActivityViewpager;

  @NonNull
  public final ViewPager2 rvGame;

  @NonNull
  public final TextView tvFunTitle;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private XlvsSheetLiveBottomActivityBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull CircleIndicator gameIndicator, @NonNull LinearLayout indicatorContainer,
      @NonNull LinearLayout layoutGameContent, @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull View lineGame, @NonNull ViewPager2 rvActivityViewpager, @NonNull ViewPager2 rvGame,
      @NonNull TextView tvFunTitle, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.gameIndicator = gameIndicator;
    this.indicatorContainer = indicatorContainer;
    this.layoutGameContent = layoutGameContent;
    this.layoutSheetDialog = layoutSheetDialog;
    this.lineGame = lineGame;
    this.rvActivityViewpager = rvActivityViewpager;
    this.rvGame = rvGame;
    this.tvFunTitle = tvFunTitle;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are dropped and the root is not attached; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static XlvsSheetLiveBottomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException. With false, parent may be null.
   */
  @NonNull
  public static XlvsSheetLiveBottomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the inflated root
    // rather than parent, which is the view bind needs. Attaching is then done by addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_bottom_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns to a typed local, so a view found under the right id but of another class
   * throws ClassCastException instead of counting as missing. The lookups run in field order, from
   * dim_view to tv_game_title. If game_indicator and tv_fun_title are both absent, only
   * game_indicator is named in the exception.
   */
  @NonNull
  public static XlvsSheetLiveBottomActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.game_indicator;
      CircleIndicator gameIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gameIndicator == null) {
        break missingId;
      }

      id = RoomResources.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = RoomResources.id.layout_game_content;
      LinearLayout layoutGameContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameContent == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.line_game;
      View lineGame = ViewBindings.findChildViewById(rootView, id);
      if (lineGame == null) {
        break missingId;
      }

      id = RoomResources.id.rv_activity_viewpager;
      ViewPager2 rvActivityViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityViewpager == null) {
        break missingId;
      }

      id = RoomResources.id.rv_game;
      ViewPager2 rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = RoomResources.id.tv_fun_title;
      TextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the layout's root to
      // be a FrameLayout.
      return new XlvsSheetLiveBottomActivityBinding((FrameLayout) rootView, dimView, gameIndicator,
          indicatorContainer, layoutGameContent, layoutSheetDialog, lineGame, rvActivityViewpager,
          rvGame, tvFunTitle, tvGameTitle);
    }
    // The id still holds the value from the failed lookup. getResourceName turns it into a
    // package:type/entry name, so the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
