/*
 * Gson-mapped result holding three member lists with three counts, a noble next-level detail, a
 * refresh flag, an offset string and an int more. Each serialized name matches its field name, so
 * renaming a field leaves the JSON key unchanged.
 */
package com.cyvarel.live.roomsdk.bean.room;

import com.google.gson.annotations.SerializedName;
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson;
import com.cyvarel.live.roomsdk.bean.noble.NobleHighLevel;

import java.util.ArrayList;

public class RoomOnlineDataJson {

    @SerializedName("more")
    public int more;
    @SerializedName("list")
    public ArrayList<MemberDataJson> list;
    @SerializedName("annual_right_list")
    public ArrayList<MemberDataJson> annual_right_list;
    @SerializedName("aristocracy_list")
    public ArrayList<MemberDataJson> aristocracy_list;

    @SerializedName("member_cnt")
    public int member_cnt;
    @SerializedName("aristocracy_cnt")
    public int aristocracy_cnt;
    @SerializedName("annual_right_cnt")
    public int annual_right_cnt;

    @SerializedName("noble_next_level_info_detail")
    public NobleHighLevel noble_next_level_info_detail;

    @SerializedName("isRefresh")
    public boolean isRefresh;

    /**
     * Kept as a String, so the offset value is passed along without being parsed.
     */
    @SerializedName("offset")
    public String offset;

}
