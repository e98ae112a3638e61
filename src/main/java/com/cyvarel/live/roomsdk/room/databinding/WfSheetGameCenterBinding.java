/*
 * Binds the nine child views of the wf_sheet_game_center layout, under a FrameLayout root, to
 * typed fields. inflate creates the tree and passes it to bind. bind checks each id in order and
 * throws, naming the first one missing; if all are present it calls the private constructor.
 * Afterwards the binding is a fixed set of references, with the root returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * All fields are final and filled once from a single tree, so a binding never switches to another
 * inflated copy.
 */
public final class WfSheetGameCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentArea;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout gameMallEntry;

  /**
   * Here layout_sheet_dialog is a ConstraintLayout, while the other sheet bindings alongside it
   * type the same id as ScrollView or LinearLayout, so code shared between sheets cannot assume
   * one class for it.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomFade;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private WfSheetGameCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentArea, @NonNull View dimView,
      @NonNull LinearLayout gameMallEntry, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull RecyclerView rvGames, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull View viewBottomFade, @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.contentArea = contentArea;
    this.dimView = dimView;
    this.gameMallEntry = gameMallEntry;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rvGames = rvGames;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewBottomFade = viewBottomFade;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater does not add the root; the parent only shapes
    // the root's LayoutParams, and attaching is done below when requested.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_game_center, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetGameCenterBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the failure path reports the id that was not found.
    int id;
    // A break from any check jumps to the throw; only a run with all nine lookups non-null reaches
    // the constructor. For example, if rv_games and tv_title were both missing, the message would
    // name rv_games, since it is checked first.
    missingId: {
      id = RoomResources.id.content_area;
      FrameLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.game_mall_entry;
      LinearLayout gameMallEntry = ViewBindings.findChildViewById(rootView, id);
      if (gameMallEntry == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.rv_games;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = RoomResources.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_bottom_fade;
      View viewBottomFade = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomFade == null) {
        break missingId;
      }

      id = RoomResources.id.view_navigation_bar_background;
      View viewNavigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException even when all children exist.
      return new WfSheetGameCenterBinding((FrameLayout) rootView, contentArea, dimView,
          gameMallEntry, layoutSheetDialog, rvGames, tvState, tvTitle, viewBottomFade,
          viewNavigationBarBackground);
    }
    // Resolves the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
