/*
 * Binds a tip layout made of a single TextView, where the root and inflatedIdTrickGift are the
 * same object, so callers may use either to set the tip text. inflate creates the view and
 * delegates to bind, which does no child lookups.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomTrickGiftTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView. It is the named handle for the layout's one TextView.
   */
  @NonNull
  public final TextView inflatedIdTrickGift;

  private XlvsHyLiveRoomTrickGiftTipBinding(@NonNull TextView rootView,
      @NonNull TextView inflatedIdTrickGift) {
    this.rootView = rootView;
    this.inflatedIdTrickGift = inflatedIdTrickGift;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveRoomTrickGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveRoomTrickGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false and the view is added afterwards. This keeps the
    // returned root equal to the layout's TextView, which bind casts.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_trick_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveRoomTrickGiftTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the text view is the root. A root that is not a TextView
    // fails here with ClassCastException.
    TextView inflatedIdTrickGift = (TextView) rootView;

    return new XlvsHyLiveRoomTrickGiftTipBinding((TextView) rootView, inflatedIdTrickGift);
  }
}
