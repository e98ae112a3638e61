/*
 * Holds one relationship row: the view type that RelationshipListAdapter uses to pick a holder,
 * and an untyped payload.
 */
package com.cyvarel.live.app.biz.user.adapter

class RelationshipListViewData (
    var viewType: Int,
    var data: Any?
)
