/*
 * Generic paged-list response filled by Gson from the keys more, isRefresh, offset, nextcb and
 * list, with offset read as a long.
 */
package com.cyvarel.live.app.biz.post.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseDataJson4<T> {
    @SerializedName("more")
    public boolean more;//是否有下一页
    @SerializedName("isRefresh")
    public boolean isRefresh;//是否刷新页面
    @SerializedName("offset")
    public long offset;//当前页码
    @SerializedName("nextcb")
    public String nextcb;//获取下一页是传nextcb
    /**
     * Stays null if the JSON has no list key, since Gson leaves unmatched fields at their
     * defaults.
     */
    @SerializedName("list")
    public ArrayList<T> list;
}
