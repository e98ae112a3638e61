/*
 * Event holding a mutable, nullable RelationCardsJson reference.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

import com.cyvarel.live.roomsdk.bean.relation.RelationCardsJson

class ClickStoreEvent(var relationCardsJson: RelationCardsJson?)
