package com.cyvarel.live.app.infra.push.bean

/**
 * Reply to the push token register, unregister and offline-count calls; callers ignore its body.
 */
class PushJson
