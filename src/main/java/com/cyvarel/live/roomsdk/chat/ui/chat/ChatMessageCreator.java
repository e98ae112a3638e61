/*
 * Builds the JSON payload that describes a local image for a chat message: width, height, a format
 * of gif or jpeg, and either a file path or a content URI string. A non-null path wins over the
 * URI. If both are null, the object comes back empty. A JSONException is only printed, and the
 * partly filled object is still returned.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat;

import android.text.TextUtils;

import com.cyvarel.live.roomsdk.bean.media.LocalMedia;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageCreator {

    public static JSONObject createImageMessage(LocalMedia localImage) {
        final JSONObject jsonObject = new JSONObject();
        try {
            if (localImage.path != null) {
                jsonObject.put("w", localImage.width);
                jsonObject.put("h", localImage.height);
                // A mime type that contains gif in any letter case is tagged gif. Every other
                // type, including a missing one, is tagged jpeg.
                if (!TextUtils.isEmpty(localImage.mimeType) && localImage.mimeType.toLowerCase().contains("gif")) {
                    jsonObject.put("fmt", "gif");
                } else {
                    jsonObject.put("fmt", "jpeg");
                }
                jsonObject.put("path", localImage.path);
            } else if (localImage.imageUri != null) {
                // In the URI branch the size comes from localUriFile, not from width and height,
                // so localUriFile must be non-null whenever only imageUri is set.
                jsonObject.put("w", localImage.localUriFile.getImageWidth());
                jsonObject.put("h", localImage.localUriFile.getImageHeight());
                if (!TextUtils.isEmpty(localImage.mimeType) && localImage.mimeType.toLowerCase().contains("gif")) {
                    jsonObject.put("fmt", "gif");
                } else {
                    jsonObject.put("fmt", "jpeg");
                }
                jsonObject.put("imageUri", localImage.imageUri.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
