/*
 * Turns the JSON content of a link-style Chat message into one or more link items. parse picks the
 * layout from the message type: types 7, 12 and 22 read a single link from top-level keys, and
 * type 122 reads the link_list array. Any other type, a null message, null content or unparseable
 * content yields null. isValid then judges the whole result by its first link alone.
 */
package com.cyvarel.live.roomsdk.chat.push.data;

import android.text.TextUtils;

import com.cyvarel.live.util.json.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatLinkResult {

    /***多文本link列表***/
    public LinkItem[] links;

    public String msg;

    public boolean isValid() {
        // Only the first link is checked, so an empty later item does not make the result invalid;
        // null or zero-length links is invalid.
        return links != null && links.length > 0 && links[0].isValid();
    }

    public static ChatLinkResult parse(Chat message) {
        if (message == null || message.content == null) {
            return null;
        }
        if (message.type != XMType.MESSAGE_TYPE_LINK && message.type != XMType.MESSAGE_TYPE_NEW_LINK
                && message.type != XMType.MESSAGE_TYPE_DELETE_ACCOUNT && message.type != XMType.MESSAGE_TYPE_NEW_MULTI_LINK) {
            return null;
        }
        String stdContent = message.content;
        JSONObject jsonObject = JsonUtil.parseObject(stdContent);
        if (jsonObject == null) {
            return null;
        }
        ChatLinkResult result = new ChatLinkResult();
        result.msg = jsonObject.optString("msg");
        if (message.type == XMType.MESSAGE_TYPE_LINK || message.type == XMType.MESSAGE_TYPE_NEW_LINK || message.type == XMType.MESSAGE_TYPE_DELETE_ACCOUNT) {
            LinkItem linkItem = new LinkItem();
            linkItem.title = jsonObject.optString("title");
            linkItem.linkUrl = jsonObject.optString("link");
            linkItem.img = jsonObject.optString("img");
            result.links = new LinkItem[1];
            result.links[0] = linkItem;
        } else if (message.type == XMType.MESSAGE_TYPE_NEW_MULTI_LINK) {
            // A missing or empty link_list leaves links null, so a result is still returned but
            // isValid reports false. Example: two entries give a two-slot array, and a non-object
            // entry still gets a LinkItem whose null fields fail LinkItem.isValid.
            JSONArray linkArray = jsonObject.optJSONArray("link_list");
            if (linkArray != null && linkArray.length() > 0) {
                result.links = new LinkItem[linkArray.length()];
                for (int i = 0; i < linkArray.length(); i++) {
                    result.links[i] = new LinkItem();
                    JSONObject itemObj = linkArray.optJSONObject(i);
                    if (itemObj != null) {
                        result.links[i].title = itemObj.optString("title");
                        result.links[i].linkUrl = itemObj.optString("link");
                        result.links[i].img = itemObj.optString("img");
                    }
                }
            }

        }
        return result;
    }

    public static boolean isValid(ChatLinkResult result) {
        return result != null && result.isValid();
    }


    public static class LinkItem {
        /***链接标题***/
        public String title;
        /***LINK地址***/
        public String linkUrl;
        public String img;

        public boolean isValid() {
            // Needs a link URL plus at least a title or an image; optString gives an empty string
            // for missing keys, which counts as empty here.
            return !TextUtils.isEmpty(linkUrl)
                    && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(img));
        }
    }
}
