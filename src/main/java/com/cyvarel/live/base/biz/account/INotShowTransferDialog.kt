/*
 * Memberless marker interface; classes implementing it gain only this type.
 */
package com.cyvarel.live.base.biz.account

interface INotShowTransferDialog
