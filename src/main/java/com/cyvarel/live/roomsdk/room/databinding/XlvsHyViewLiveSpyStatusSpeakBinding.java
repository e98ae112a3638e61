/*
 * Gives typed access to the seven views of a merge layout that is inflated straight into a
 * caller's container. inflate adds the layout's children to parent and passes parent itself to
 * bind. bind finds each required child by id and builds the binding only when all are present, and
 * throws otherwise. The binding only holds references: it sets no text and keeps no other state.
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
import com.cyvarel.live.roomsdk.room.biz.mic.spy.SpyStatusMicView;

/**
 * Binds xlvs_hy_view_live_spy_status_speak (inflated into a SpyStatusView): the speaking gamer's seat, tips and the end-speak button.
 */
public final class XlvsHyViewLiveSpyStatusSpeakBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvGamerCount;

  @NonNull
  public final TextView tvContributeWord;

  @NonNull
  public final TextView tvEndSpeak;

  @NonNull
  public final SpyStatusMicView viewSpeakMic;

  /**
   * Private, so every instance comes from bind after each reference has been checked non-null.
   */
  private XlvsHyViewLiveSpyStatusSpeakBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull TextView tvTopTip, @NonNull TextView tvMsg, @NonNull TextView tvGamerCount, @NonNull TextView tvContributeWord, @NonNull TextView tvEndSpeak, @NonNull SpyStatusMicView viewSpeakMic) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
    this.tvMsg = tvMsg;
    this.tvGamerCount = tvGamerCount;
    this.tvContributeWord = tvContributeWord;
    this.tvEndSpeak = tvEndSpeak;
    this.viewSpeakMic = viewSpeakMic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLiveSpyStatusSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with a clear message, because a merge
    // layout cannot be inflated without a parent to receive its children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_spy_status_speak, parent);
    // bind searches every child of parent, including any that were there before this call, not
    // only the views just added.
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveSpyStatusSpeakBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view's id;
    // reaching the return means all seven lookups succeeded.
    missingId: {
      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvTopTip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = RoomResources.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tvGamerCount;
      TextView tvGamerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGamerCount == null) {
        break missingId;
      }

      id = RoomResources.id.tvContributeWord;
      TextView tvContributeWord = ViewBindings.findChildViewById(rootView, id);
      if (tvContributeWord == null) {
        break missingId;
      }

      id = RoomResources.id.tvEndSpeak;
      TextView tvEndSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSpeak == null) {
        break missingId;
      }

      id = RoomResources.id.viewSpeakMic;
      SpyStatusMicView viewSpeakMic = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeakMic == null) {
        break missingId;
      }

      return new XlvsHyViewLiveSpyStatusSpeakBinding(rootView, tvTitle, tvTopTip, tvMsg, tvGamerCount, tvContributeWord, tvEndSpeak, viewSpeakMic);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
