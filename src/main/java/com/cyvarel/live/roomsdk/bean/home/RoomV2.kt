package com.cyvarel.live.roomsdk.bean.home

/**
 * 房间数据实体类
 * bg_cover 背景大图
 * title 标题
 * room_id 房间id
 * room_template_data 房间标签数据
 * live_on 直播间或者卧底房间 房间状态：1直播，2等待
 * is_collected 是否已收藏改房间，true-已收藏
 * cover 封面图
 * has_password 房间是否有密码：true有密码，false无密码
 * member_cnt 房间当前人数
 * avatar 房间成员头像列表
 * tag_name 标签名称
 * @param bg_cover String?
 * @param title String?
 * @param room_score Long?
 * @param room_id Long?
 * @param room_template_data RoomTemplateDataV2?
 * @param has_password Boolean?
 * @param live_on Int?
 * @param is_collected Boolean?
 * @param cover String?
 * @param bullet_box_desc String?
 * @param global_pk_status Long?
 * @param pk_info PkInfoV2?
 * @param member_cnt Long?
 * @param ct Long?
 * @param avatar MutableList<String>?
 * @param tag_name String?
 * @constructor
 */
data class RoomV2(
    //房间背景图
    val bg_cover: String? = null,
    //房间标题
    val title: String? = null,
    val room_score: Long? = null,
    val room_id: Long? = null,
    //房间标签数据
    val room_template_data: RoomTemplateDataV2? = null,
    val has_password: Boolean? = null,
    val live_on: Int? = null,
    /**
     * 是否已收藏改房间，true-已收藏
     */
    val is_collected: Boolean? = null,
    //封面图地址
    val cover: String? = null,
    val bullet_box_desc: String? = null,
    val global_pk_status: Long? = null,
    val pk_info: PkInfoV2? = null,
    //房间当前人数
    val member_cnt: Long? = null,
    val ct: Long? = null,
    /**
     * 房间成员头像列表
     */
    val avatar: MutableList<String>? = null,
    /**标签名称*/
    val tag_name: String? = null,
)
