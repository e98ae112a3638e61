/*
 * Holds one page of intimacy relations between two users as plain nullable data with no logic of
 * its own.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

import java.util.ArrayList

/**
 * Every property defaults to null, so an empty instance is valid, and the relations list may
 * itself contain null entries.
 */
data class IntimacyRelationList(
    var relations:ArrayList<Relations?>? = null,
    val next_page_token: String? = null,
    val total:Int? = null
)  {

    /**
     * Intimacy values are kept as strings, so callers must parse them before any numeric
     * comparison with next_intimacy_value.
     */
    data class  Relations(
        var user:  IntimacyUserJson?= null,
        var target_user: IntimacyUserJson? = null,
        var name: String? = null,
        var intimacy_value: String? = null,
        // 满足升级所需的亲密值
        var next_intimacy_value: String?= null,
        // 亲密关系的 LV
        var grade_id: Int? = null,
        // 亲密关系的等级
        var rank_id:Int? =null,
        // 亲密关系类型 ID
        var kind_id: Int? = null,
        // 爱情宣言的Web页面
        var pledge_url: String? = null,
        // 建立关系的日期
        var build_day: String? = null,
        // 这条关系记录本身的id
        var id: String? = null,
        var build_time: String?  = null,
    )
}
