/*
 * Same paged-list shape as BaseDataJson4, except the offset key is held as a String rather than a
 * long.
 */
package com.cyvarel.live.app.biz.post.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseDataJson5<T> {
    @SerializedName("more")
    public boolean more;//是否有下一页
    @SerializedName("isRefresh")
    public boolean isRefresh;//是否刷新页面
    @SerializedName("offset")
    public String offset;//当前页码
    @SerializedName("nextcb")
    public String nextcb;//获取下一页是传nextcb
    @SerializedName("list")
    public ArrayList<T> list;
}
