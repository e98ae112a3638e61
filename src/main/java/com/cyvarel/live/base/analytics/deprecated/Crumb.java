/*
 * Deprecated interface exposing several unread and badge counters, a group-chat count setter,
 * reload and cleanSrc, plus its CrumbData.
 */
package com.cyvarel.live.base.analytics.deprecated;

@Deprecated
public interface Crumb {

    void setGroupChatUnreadCount(int groupChatUnreadCount);

    int getTabCount();
    int getNotifyCount();
    int getGroupChatUnreadCount();

    int getChatCount();
    int getFansCount();

    int getBadgeCount() ;

    void reload();
    void cleanSrc();

    CrumbData getCrumbData();
}
