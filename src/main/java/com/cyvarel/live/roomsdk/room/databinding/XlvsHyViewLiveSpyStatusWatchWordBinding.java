/*
 * Gives typed access to three views of a merge layout that is inflated into a caller's container
 * and bound against that container. Construction succeeds only when all three ids are found;
 * otherwise bind throws.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_view_live_spy_status_watch_word (inflated into a SpyStatusView): title, the game word and the countdown.
 */
public final class XlvsHyViewLiveSpyStatusWatchWordBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, which getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvCountdown;

  private XlvsHyViewLiveSpyStatusWatchWordBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull TextView tvWord, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvWord = tvWord;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLiveSpyStatusWatchWordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflate, since merge content cannot be inflated without a
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_spy_status_watch_word, parent);
    // parent is both the inflate target and the binding root, so the lookups also see parent's
    // earlier children.
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveSpyStatusWatchWordBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // A null lookup breaks out of the block with id still naming that view, e.g. a missing tvWord
    // leaves id at tvWord and tvCountdown is never looked up.
    missingId: {
      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = RoomResources.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new XlvsHyViewLiveSpyStatusWatchWordBinding(rootView, tvTitle, tvWord, tvCountdown);
    }
    // Runs only after a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
