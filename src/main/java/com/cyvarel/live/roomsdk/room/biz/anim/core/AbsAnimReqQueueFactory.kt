/*
 * Each call returns a new, empty ConcurrentLinkedQueue, a thread-safe unbounded FIFO of requests.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq

import java.util.concurrent.ConcurrentLinkedQueue

internal val AbsAnimReqQueueFactory = { ConcurrentLinkedQueue<AbsAnimReq>() }
