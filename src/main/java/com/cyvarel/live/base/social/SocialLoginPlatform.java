/*
 * String keys naming each login platform, such as phone, Google, LINE or TikTok; SOURCE retention
 * keeps the annotation out of compiled classes.
 */
package com.cyvarel.live.base.social;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SocialLoginPlatform {
    String PhoneLogin = "phoneLogin";
    String FACEBOOK = "facebook";
    String GOOGLE = "google";
    String ID = "id";
    String LINE = "line";
    String QQ = "qq";
    String WECHAT = "wechat";
    String TIKTOK = "tiktok";

}
