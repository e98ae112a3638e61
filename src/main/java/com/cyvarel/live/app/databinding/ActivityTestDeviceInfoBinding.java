/*
 * Binds seven MenuItemView rows of the activity_test_device_info layout to public final fields
 * under a LinearLayout root. inflate creates the tree and hands it to bind. bind finds each row by
 * id in turn and throws, naming the first one that is absent. Only a complete set reaches the
 * private constructor, so no field is ever null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.MenuItemView;

/**
 * Fields, constructor parameters and bind lookups correspond one to one; changing the layout's
 * rows requires updating all three.
 */
public final class ActivityTestDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItemView channelId;

  @NonNull
  public final MenuItemView deviceId;

  @NonNull
  public final MenuItemView userId;

  @NonNull
  public final MenuItemView versionCode;

  @NonNull
  public final MenuItemView versionName;

  @NonNull
  public final MenuItemView vivoPushToken;

  @NonNull
  public final MenuItemView youmeng;

  private ActivityTestDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MenuItemView channelId, @NonNull MenuItemView deviceId, @NonNull MenuItemView userId,
      @NonNull MenuItemView versionCode, @NonNull MenuItemView versionName,
      @NonNull MenuItemView vivoPushToken, @NonNull MenuItemView youmeng) {
    this.rootView = rootView;
    this.channelId = channelId;
    this.deviceId = deviceId;
    this.userId = userId;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.vivoPushToken = vivoPushToken;
    this.youmeng = youmeng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build fitting LayoutParams for the root, while
   * attachToRoot stays false so the inflated root, not the parent, is returned and bound.
   */
  @NonNull
  public static ActivityTestDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_device_info, parent, false);
    // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDeviceInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the message after the block names the missing view.
    int id;
    // Any break leaves this labeled block for the throw below; only a complete pass reaches the
    // return.
    missingId: {
      // The first miss wins: if both user_id and youmeng are absent, only user_id is reported.
      id = R.id.channel_id;
      MenuItemView channelId = ViewBindings.findChildViewById(rootView, id);
      if (channelId == null) {
        break missingId;
      }

      id = R.id.device_id;
      MenuItemView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.user_id;
      MenuItemView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.version_code;
      MenuItemView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_name;
      MenuItemView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.vivo_push_token;
      MenuItemView vivoPushToken = ViewBindings.findChildViewById(rootView, id);
      if (vivoPushToken == null) {
        break missingId;
      }

      id = R.id.youmeng;
      MenuItemView youmeng = ViewBindings.findChildViewById(rootView, id);
      if (youmeng == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ActivityTestDeviceInfoBinding((LinearLayout) rootView, channelId, deviceId, userId,
          versionCode, versionName, vivoPushToken, youmeng);
    }
    // Turns the id into its resource name for the message; the throw that follows means bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
