package com.cyvarel.live.roomsdk.bean.acct

/**
 * 删除用户联系卡信息
 */
class DeleteContactCardResponse {
}
