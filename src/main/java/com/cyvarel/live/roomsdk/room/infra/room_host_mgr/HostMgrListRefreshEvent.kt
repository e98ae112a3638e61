package com.cyvarel.live.roomsdk.room.infra.room_host_mgr

//房主和管理员刷新
class HostMgrListRefreshEvent
