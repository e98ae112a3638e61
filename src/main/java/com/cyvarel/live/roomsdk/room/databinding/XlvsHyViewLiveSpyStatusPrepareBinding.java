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
 * Binds xlvs_hy_view_live_spy_status_prepare (inflated into a SpyStatusView): the prepare message and its action button.
 */
public final class XlvsHyViewLiveSpyStatusPrepareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvBtn;

  private XlvsHyViewLiveSpyStatusPrepareBinding(@NonNull View rootView, @NonNull TextView tvMsg, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLiveSpyStatusPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_spy_status_prepare, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveSpyStatusPrepareBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new XlvsHyViewLiveSpyStatusPrepareBinding(rootView, tvMsg, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
