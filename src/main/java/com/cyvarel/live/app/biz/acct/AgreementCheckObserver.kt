/*
 * Mirrors a delegated Boolean property into the login screen's agreement checkbox.
 */
package com.cyvarel.live.app.biz.acct

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AgreementCheckObserver(
    defaultValue: Boolean,
    private val activity: LoginEntranceActivity
) : ObservableProperty<Boolean>(defaultValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        activity.binding.run {
            // Runs after every assignment, even when the value is unchanged.
            cbUserAgreement.isChecked = newValue
        }
    }
}
