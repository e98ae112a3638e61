/*
 * Backs a RecyclerView that lists permissions one row each, with a label and an explanation looked
 * up in two static maps keyed by permission name. The constructor fills those maps from the given
 * Context's string resources and copies the incoming list. onBindViewHolder then joins the label
 * and the explanation for the row's permission. The maps are static, so every instance shares
 * them, and each construction rewrites the same entries.
 */
package com.cyvarel.live.base.permission;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.live.roomsdk.base.R_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionListAdapter extends RecyclerView.Adapter<PermissionListAdapter.PermissionHolder> {

    /**
     * Label per permission, where READ and WRITE external storage share one label; permissions
     * with no entry here, such as ACCESS_COARSE_LOCATION and RECORD_AUDIO, show only their
     * explanation.
     */
    private static HashMap<String, String> permissionMap = new HashMap<>();
    private static HashMap<String, String> permissionIssueMap = new HashMap<>();
    private final List<String> deniedPermissions = new ArrayList<>();
    /**
     * Called from the constructor; repeated calls only overwrite the same keys with strings from
     * the latest Context.
     */
    public void init(Context context){
        permissionMap.put("android.permission.READ_PHONE_STATE", context.getString(R_2.string.xlvs_hy_permission_read_phone_state));
        permissionMap.put("android.permission.WRITE_EXTERNAL_STORAGE", context.getString(R_2.string.xlvs_hy_permission_write_external_storage));
        permissionMap.put("android.permission.READ_EXTERNAL_STORAGE", context.getString(R_2.string.xlvs_hy_permission_write_external_storage));
        permissionMap.put("android.permission.CAMERA", context.getString(R_2.string.xlvs_hy_permission_camera));
        permissionIssueMap.put("android.permission.READ_PHONE_STATE", context.getString(R_2.string.xlvs_hy_After_opening_the_recommended_content_will_be_more_accurate));
        permissionIssueMap.put("android.permission.ACCESS_COARSE_LOCATION", context.getString(R_2.string.xlvs_hy_permission_issue_access_fine_location));
        permissionIssueMap.put("android.permission.WRITE_EXTERNAL_STORAGE", context.getString(R_2.string.xlvs_hy_permission_issue_write_external_storage));
        permissionIssueMap.put("android.permission.READ_EXTERNAL_STORAGE", context.getString(R_2.string.xlvs_hy_permission_issue_write_external_storage));
        permissionIssueMap.put("android.permission.RECORD_AUDIO", context.getString(R_2.string.xlvs_hy_permission_issue_record_audio));
        permissionIssueMap.put("android.permission.CAMERA", context.getString(R_2.string.xlvs_hy_permission_issue_camera));
    }
    public PermissionListAdapter(List<String> deniedPermissions,Context mContext) {
        init(mContext);
        this.deniedPermissions.clear();
        for(String permission:deniedPermissions){
            // Only ACCESS_COARSE_LOCATION is de-duplicated; any other repeated permission gets one
            // row per occurrence, and the caller's list is copied, so later changes to it do not
            // change the rows.
            if ("android.permission.ACCESS_COARSE_LOCATION".equals(permission)
                    && this.deniedPermissions.contains(permission)) {
                continue;
            }
            this.deniedPermissions.add(permission);
        }
    }

    @NonNull
    @Override
    public PermissionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R_2.layout.xlvs_hy_permission_item, parent, false);
        return new PermissionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionHolder holder, int position) {
        // Guards against a position outside the copied list, leaving the row's text untouched.
        if (position < deniedPermissions.size() && position >= 0) {
            String key = deniedPermissions.get(position);
            String name = permissionMap.get(key);
            String issue = PermissionListAdapter.permissionIssueMap.get(key);
            // Example: CAMERA has both entries and gives label, full-width colon, explanation;
            // ACCESS_COARSE_LOCATION has no label, so its row is the explanation alone.
            if (!TextUtils.isEmpty(name)) {
                name = name + "：";
                name = name + issue;
            } else {
                name = issue;
            }
            holder.permissionText.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        return deniedPermissions.size();
    }

    /**
     * Keeps the row's tv_permission view so binding does not look it up again.
     */
    public static class PermissionHolder extends RecyclerView.ViewHolder {
        TextView permissionText;

        public PermissionHolder(@NonNull View itemView) {
            super(itemView);
            permissionText = itemView.findViewById(R_2.id.tv_permission);
        }
    }
}
