/*
 * Derives account checks and levels from the MemberJson that subclasses return from getUserInfo.
 * Each method tolerates missing data: the boolean checks return false and the level getters return
 * -1 as soon as any object along the path is null.
 */
package com.cyvarel.live.roomsdk.account.base;

import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo;
import com.cyvarel.live.roomsdk.bean.props.LivePrivilegeJson;
import com.cyvarel.live.roomsdk.bean.room.LiveMedalJson;

public abstract class AbsAccountImpl implements IAccountImpl {

    /**
     * True only when user info exists and isbind is exactly 0; any other value counts as already
     * bound, and getUserInfo is called twice, so it should return the same object both times.
     */
    public boolean needBindPhone() {
        return getUserInfo() != null && getUserInfo().getIsbind() == 0;
    }

    /**
     * Same rule as needBindPhone: only a value of exactly 0 means real-name authentication is
     * still required.
     */
    public boolean needAuthRealName() {
        return getUserInfo() != null && getUserInfo().is_real_name() == 0;
    }

    @Override
    public long getNobleLevel() {
        // 获取用户信息
        MemberJson memberJson = getUserInfo();

        if (memberJson != null) {
            // 直播间权限
            LivePrivilegeJson privilegeJson = memberJson.getLive_privilege();
            if (privilegeJson != null) {
                // 贵族信息
                NobleInfo nobleInfo = privilegeJson.getNoble_info();
                if (nobleInfo != null) {
                    // 获取贵族等级
                    return nobleInfo.getNoble_id();
                }
            }
        }
        // -1 marks missing user, privilege or noble data, separate from any real noble id.
        return -1L;
    }

    @Override
    public long getWealthLevel() {
        // 获取用户信息
        MemberJson memberJson = getUserInfo();

        if (memberJson != null) {
            // 财富等级
            LiveMedalJson wealthJson = memberJson.getWealth_level();
            if (wealthJson != null) {
                // The level is a boxed Long; checking it for null before returning avoids an
                // unboxing NullPointerException.
                Long level = wealthJson.getLevel_id();
                if (level != null) {
                    return level;
                }
            }
        }
        return -1L;
    }
}
