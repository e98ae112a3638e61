/*
 * Holds the action names that links use for pages and features. The constants fall into two
 * groups: actions the host app supports and shared actions. Interface fields are implicitly static
 * final string constants, so they are inlined into callers. Changing a value means recompiling
 * every user of it.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme;

public interface WfScheme {

	/*
	 * 宿主app支持的Scheme
	 */
	// 赠送礼物
	String HOST_SEND_LIVE_GIFT = "sendLiveGift";
	// 全部礼物 资产
	String HOST_OPEN_WINDOW = "openWindow";
	// 个人会话
	String HOST_CHAT = "openChat";
	// 用户信息
	String HOST_USER = "openUser";
	// 打开直播间
	String HOST_ROOM = "openRoom";
	// 关系列表 关注，粉丝，好友
	String HOST_OPEN_RELATIONSHIPS = "openRelationships";
	// 动态详情页
	String HOST_OPEN_POST_DETAIL = "openPostDetail";
	// 打开约会
	String HOST_OPEN_DATE = "openDate";
	// 任务奖励消息
	String HOST_OPEN_TASK_MSG = "openTaskMsg";
	// 亲密度
	String OPEN_INTIMACY = "openIntimacy";
	// 打开个人相册（私密照）
	String HOST_OPEN_USER_GALLERY = "userGallery";
	// 展示邀请公会浮层
	String HOST_OPEN_INVITE_UNION = "openInviteUnion";
	// 个人编辑资料页
	String HOST_OPEN_EDIT_USER_PROFILE = "editUserProfile";
	// 创建房间
	String HOST_OPEN_CREATE_ROOM = "openCreateRoom";
	// 设置
	String HOST_OPEN_SETTING = "openSetting";
	// 个人模板页 （Native或者H5）
	String HOST_OPEN_HOME = "openHome";
	// 游戏模式页面
	String HOST_OPEN_GAME_MODE_LIST = "openGameModeList";
	// 打开游戏
	String HOST_OPEN_GAME_URL = "openGameUrl";
	// 举报
	String HOST_OPEN_REPORT = "openReport";
	// 消息列表主页
	String HOST_OPEN_MESSAGE_LIST = "openMessageList";
	// 商城
	String HOST_OPEN_MALL = "openMall";
	// 通知
	String HOST_OPEN_NOTIFY = "openNotifications";
	// 礼物系列
	String HOST_OPEN_GIFT_SERIES = "openGiftSeries";
	// 完善个人印象卡片
	String HOST_OPEN_IMP = "openEnrichImpression";
	String HOST_PULL_PHOTO = "pullPhoto";
	// 打开主页Feed流
	String HOST_OPEN_FEED_VC = "openFeedVc";
	// 底部导航
	String HOST_OPEN_BOTTOM_TAB = "openBottomTab";
	// 创建帖子
	String HOST_CREATE_POST = "createPost";
	/**
	 * Deprecated; new code should not reference it.
	 */
	@Deprecated
	String HOST_OPEN_MEDAL = "openMedal";
	String HOST_OPEN_ACCOUNT_SAFE = "openAccountSafe";
	String HOST_OPEN_ENTERTAINMENT_ORDER = "openEntertainmentOrder";
	String HOST_OPEN_PLAY_TOGETHER_SHEET = "openPlayTogetherSheet";
	/**
	 * The constant's name says sign-up, but what links must match is the string value,
	 * "openSigninDialog".
	 */
	String HOST_OPEN_SIGN_UP_DIALOG = "openSigninDialog";
	/**
	 * This value is separate from the public web open path that WebDispatchActivity handles.
	 */
	String HOST_OPEN_URL = "openUrl";

	/*
	 * 公共Scheme
	 */
	// 充值
	String OPEN_RECHARGE = "openRecharge";
	// 项目首充
	String PRESENT_FIRST_RECHARGE_GIFT_POPUP = "presentFirstRechargeGiftPopup";
	// 非首充
	String OPEN_FIRST_RECHARGE_GIFT_POPUP = "openFirstRechargeGiftPopup";
	// 访客列表
	String OPEN_VISITOR_LIST = "openVisitorList";
	// 打开通讯录-填写信息-添加好友
	String OPEN_ADDRESS_BOOK_ACTIVITY = "openAddressBookActivity";
	// 红包包裹
	String OPEN_RED_PACKET = "openRedPacket";
	// 应用内功能面板
	String OPEN_FEATURE_PANEL = "openFeaturePanel";

}
