/*
 * Binds the seven child views of the xlvs_hy_activity_upload_music layout to typed final fields
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds each
 * view by id in field order and throws NullPointerException naming the first one missing, so a
 * partly filled instance is never returned. Several fields use the FakeBoldTextView and
 * FilletTextView types. findChildViewById's generic result is assigned straight to them, so a view
 * with a matching id but a different class throws ClassCastException at that assignment.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityUploadMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivWifiConnection;

  @NonNull
  public final FakeBoldTextView tvConnectionSubDesc;

  @NonNull
  public final FilletTextView tvIp;

  @NonNull
  public final FakeBoldTextView tvLetComputerConnect;

  @NonNull
  public final TextView tvUploadedNum;

  @NonNull
  public final FakeBoldTextView tvWifiConnection;

  @NonNull
  public final FakeBoldTextView tvYourPhoneUnconnects;

  /**
   * Reached only from bind, after all seven lookups have returned views.
   */
  private XlvsHyActivityUploadMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivWifiConnection,
      @NonNull FakeBoldTextView tvConnectionSubDesc, @NonNull FilletTextView tvIp,
      @NonNull FakeBoldTextView tvLetComputerConnect, @NonNull TextView tvUploadedNum,
      @NonNull FakeBoldTextView tvWifiConnection,
      @NonNull FakeBoldTextView tvYourPhoneUnconnects) {
    this.rootView = rootView;
    this.ivWifiConnection = ivWifiConnection;
    this.tvConnectionSubDesc = tvConnectionSubDesc;
    this.tvIp = tvIp;
    this.tvLetComputerConnect = tvLetComputerConnect;
    this.tvUploadedNum = tvUploadedNum;
    this.tvWifiConnection = tvWifiConnection;
    this.tvYourPhoneUnconnects = tvYourPhoneUnconnects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent while
    // keeping the returned view the layout root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_upload_music, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityUploadMusicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order matches the field order. The first null breaks out with id naming that
    // view.
    missingId: {
      id = RoomResources.id.iv_wifi_connection;
      AppCompatImageView ivWifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiConnection == null) {
        break missingId;
      }

      id = RoomResources.id.tv_connection_sub_desc;
      FakeBoldTextView tvConnectionSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionSubDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_ip;
      FilletTextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = RoomResources.id.tv_let_computer_connect;
      FakeBoldTextView tvLetComputerConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvLetComputerConnect == null) {
        break missingId;
      }

      id = RoomResources.id.tv_uploaded_num;
      // tvUploadedNum is declared as a plain TextView, so any TextView subclass carrying this id
      // passes.
      TextView tvUploadedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedNum == null) {
        break missingId;
      }

      id = RoomResources.id.tv_wifi_connection;
      FakeBoldTextView tvWifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiConnection == null) {
        break missingId;
      }

      id = RoomResources.id.tv_your_phone_unconnects;
      FakeBoldTextView tvYourPhoneUnconnects = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPhoneUnconnects == null) {
        break missingId;
      }

      return new XlvsHyActivityUploadMusicBinding((LinearLayout) rootView, ivWifiConnection,
          tvConnectionSubDesc, tvIp, tvLetComputerConnect, tvUploadedNum, tvWifiConnection,
          tvYourPhoneUnconnects);
    }
    // For example, a missing tv_ip gives a message ending in id/tv_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
