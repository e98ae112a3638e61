/*
 * Memberless marker interface; implementing classes gain only this type.
 */
package com.cyvarel.live.base.biz.account

interface ILoginActivity
