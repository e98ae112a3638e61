/*
 * Names the methods a web page can call through the native bridge, each const val holding the
 * exact string the page sends. SUPPORT collects 64 of these names into one list that can be
 * searched for a requested method. The string is not always derived from the Kotlin name, and a
 * few constants are declared without being added to that list.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler.constants

object JsServiceApi {

  /* JS methods supported by the native bridge */
  val SUPPORT: ArrayList<String> =
    arrayListOf<String>().apply {
      // Entries can name constants declared further down because const vals are compile-time
      // constants inlined here, so none is null while the object initializes. The reference is a
      // val but the ArrayList is mutable, and a lookup in it is a linear scan over its 64 distinct
      // names.
      add(OPEN_ORDER_REVIEW)
      add(TOAST)
      add(CHECK)
      add(OPEN_SCHEME)
      add(REQUEST_LOGIN_INFO)
      add(CLOSE_WINDOW)
      add(SHOW_WINDOW)
      add(PURCHASE_NEW)
      add(OPEN_RECHARGE)
      add(REPORT)
      add(SEND_GIFT)
      add(SEND_LIVE_GIFT)
      add(GET_ROOM_ID)
      add(SHOW_OPEN_PUSH)
      add(PAGE_APPEAR_RELOAD)
      add(PLAY_FULL_SCREEN_ANIMATION)
      add(IS_USER_IN_ROOM)
      add(OPEN_PAYMENT_SELECT)
      add(PREVIEW_PROP)
      add(OPEN_SIGN_UP_DIALOG)
      add(SEND_MALL_PROPS)
      add(NOTIFY_BUSINESS)
      add(INVITE_USERS)
      add(REGISTER)
      add(UNREGISTER)
      add(CHECK_JS_REGISTER)
      add(MINIMIZE_WINDOW)
      add(GET_SCHEME_URL)
      add(LOG_OUT)
      add(OPEN_AREA_SELECT)
      add(COINS_PAY)
      add(COINS_PAY_PWD_SET)
      add(ADJUST_REPORT)
      add(GET_SWITCH)
      add(TOGGLE_SWITCH)
      add(REGISTER_SOFT_INPUT_ACTION)
      add(OPEN_AUTHORIZE)
      add(OPEN_GUARD)
      add(OPEN_PRIVATE_ROOM_SETTLED_IN_DIALOG)
      add(PREVIEW_RELATION)
      add(GOTO_CONTACT)
      add(OPEN_FIRST_RECHARGE)
      add(OPEN_NEWBIE_PACK)
      add(OPEN_NEWBIE_PACK_V2)
      add(GET_COUNT_DOWN)
      add(CONTINUE_LOGIN_THIRD)
      add(SHARE_NATIVE)
      add(SEND_DANMAKU)
      add(POPUP_DIAMOND_EXCHANGE)
      add(GET_MIC_SELECTED_LIST)
      add(TOGGLE_MIC_PANEL)
      add(TOGGLE_BIZ_ENTRY)
      add(PLAY_ANIMATION)
      add(OPEN_TASK_MSG)
      add(OPEN_PLAY_TOGETHER_SHEET)
      add(OPEN_RELATIONSHIPS)
      add(WFSI)
      add(WFCA)
      add(WFRA)
      add(WFAL)
      add(WFDI)
      add(WFULWUL)
      add(WFWL)
      add(AUTO_UP_MIC)
    }

  const val CHECK = "checkHandler" /*检测是否支持*/

  const val REPORT = "requestReportInfo" /*H5上报*/

  const val OPEN_SCHEME = "openScheme" /*打开SCHEME*/

  const val REQUEST_LOGIN_INFO = "requestLoginInfo" /*获取登陆者信息*/

  const val CLOSE_WINDOW = "closeWindow" /*关闭*/

  const val SHOW_WINDOW = "showWindow" /*打开*/

  const val OPEN_RECHARGE = "openRecharge" /*打开充值*/

  const val PURCHASE_NEW = "purchaseNew" /*重新拉取商城*/

  const val SEND_GIFT = "sendGift" /*赠送礼物*/

  const val SEND_LIVE_GIFT = "sendLiveGift"

  const val GET_ROOM_ID = "getRoomId" /*获得当前房间号*/

  const val SHOW_OPEN_PUSH = "showOpenPush" /*展示打开推送的弹窗*/

  const val PAGE_APPEAR_RELOAD = "pageAppearReload"

  const val PLAY_FULL_SCREEN_ANIMATION =
    "playFullScreenAnimation"

  const val IS_USER_IN_ROOM = "isUserInRoom" /*用户是否在房间中*/
  const val OPEN_PAYMENT_SELECT = "openPaymentSelect" /*支付方式框选择*/
  const val PREVIEW_PROP = "previewProp"
  /**
   * The string the page sends is "openSigninDialog"; the page must send exactly this value, not
   * one spelled from the constant name.
   */
  const val OPEN_SIGN_UP_DIALOG = "openSigninDialog"
  /*
       * send gift use mall props ID
       */
  const val SEND_MALL_PROPS = "sendMallProps"
  const val NOTIFY_BUSINESS = "notifyBusiness"
  const val INVITE_USERS = "inviteUsers"

  /** Register the JS function by name.  */
  const val REGISTER = "register"

  /** Unregister the JS function by name.  */
  const val UNREGISTER = "unregister"

  /** check js is registered or not. */
  const val CHECK_JS_REGISTER = "checkJsRegister"

  /** Minimize the current activity  */
  const val MINIMIZE_WINDOW = "minimizeWindow"

  /** get the open scheme url  */
  const val GET_SCHEME_URL = "getSchemeUrl"

  /** h5 triggers logout  */
  const val LOG_OUT = "logout"

  /** Open national code selecting page  */
  const val OPEN_AREA_SELECT = "openAreaSelect"

  /** JS Pay Callback Wealth Methods  */
  const val COINS_PAY = "coinsPay"
  const val COINS_PAY_PWD_SET = "coinsPayPwdSet"
  const val TOAST = "toast"
  const val ADJUST_REPORT = "adjustReport"
  /**
   * WFSI through WFWL are all added to SUPPORT; WFUS and WFUL just below are declared but not
   * added.
   */
  const val WFSI = "wfsi"
  const val WFCA = "wfca"
  const val WFRA = "wfra"
  const val WFAL = "wfal"
  const val WFDI = "wfdi"
  const val WFULWUL = "wfulwul"
  const val WFWL = "wfwl"
  const val WFUS = "wfus"
  const val WFUL = "wful"
  const val GET_SWITCH =
    "getSwitch" /* JS: getSwitch(switchName, function(status)), status is boolean */
  const val TOGGLE_SWITCH =
    "toggleSwitch" /* JS: toggleSwitch(switchName, function()) */
  const val REGISTER_SOFT_INPUT_ACTION = "registerSoftInputAction" /*键盘状态操作监听*/
  const val OPEN_AUTHORIZE = "openAuthorize" /*打开用户授权协议*/
  const val OPEN_GUARD = "openGuard" /*打开守护列表*/

  const val OPEN_PRIVATE_ROOM_SETTLED_IN_DIALOG =
    "openPrivateRoomSettledInDialog"
  const val PREVIEW_RELATION = "previewRelation" /*用户关系界面*/
  const val GOTO_CONTACT = "gotoContact" /*转发私信聊*/
  const val OPEN_FIRST_RECHARGE = "openFirstRecharge" /*打开首充*/
  /**
   * Neither this nor PREVIEW_ROOM_BACKGROUND is added to SUPPORT, so a search of that list will
   * not find them even though the names exist here.
   */
  const val SELECT_ROOM_BACKGROUND = "selectRoomBackground" /*打开房间背景选择页*/
  const val PREVIEW_ROOM_BACKGROUND = "previewRoomBackground" /*预览并使用房间背景*/
  const val OPEN_NEWBIE_PACK = "openNewbiePack" /*新手礼包*/
  const val OPEN_NEWBIE_PACK_V2 = "openNewbiePackV2" /*新手礼包*/
  const val GET_COUNT_DOWN = "getCountDown" /*获得倒计时*/
  const val CONTINUE_LOGIN_THIRD = "continueLoginThird" /*跳转到登录页面*/
  /**
   * The string is just "share", so searching page code for the Kotlin name will not find it.
   */
  const val SHARE_NATIVE = "share" /* 分享 */
  const val SEND_DANMAKU = "sendDanmaku" /*发送聊天信息*/
  const val POPUP_DIAMOND_EXCHANGE = "popupDiamondExchange" /*兑换弹框*/
  /**
   * The string is "getMicList"; "selected" appears only in the Kotlin name.
   */
  const val GET_MIC_SELECTED_LIST = "getMicList" /*麦位信息相关*/
  const val TOGGLE_MIC_PANEL = "toggleMicPanel" /*打开/关闭麦位面板*/
  const val TOGGLE_BIZ_ENTRY = "toggleBizEntry"
  const val PLAY_ANIMATION = "playAnimation"
  const val OPEN_TASK_MSG = "openTaskMsg"
  const val OPEN_PLAY_TOGETHER_SHEET = "openPlayTogetherSheet"
  /**
   * Sent as "openEntertainmentOrderReview"; it is the first name added to SUPPORT.
   */
  const val OPEN_ORDER_REVIEW = "openEntertainmentOrderReview"
  const val OPEN_RELATIONSHIPS = "openRelationships" /*关注关系*/
  /**
   * Last name added to SUPPORT; a new method has to be declared here and also added to that list
   * before a search of the list finds it.
   */
  const val AUTO_UP_MIC = "autoUpMic" //立即上麦
}
