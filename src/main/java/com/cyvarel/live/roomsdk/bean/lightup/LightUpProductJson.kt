/*
 * Wraps a nullable list of products, and every field may be null.
 */
package com.cyvarel.live.roomsdk.bean.lightup

import java.util.ArrayList

data class LightUpProductJson(
    val product_list: ArrayList<Product>?
){
    /**
     * Both rebate fields are kept as strings, while the cost is a number.
     */
    data class Product(
        val product_icon: String?,
        val product_cost: Long?, //所需yumi币
        val probit_value: String?, //返点
        val lamp_probit_value: String?, //灯池累计返点
        val product_id: Long?,
        val product_name: String?,
        val max_win_num: Int? //剩余最大个数
    )
}
