/* Stand-in for Play Billing's AccountIdentifiers (see BillingClient). */
package com.android.billingclient.api;

public final class AccountIdentifiers {

    private final String accountId;
    private final String profileId;

    AccountIdentifiers(String accountId, String profileId) {
        this.accountId = accountId;
        this.profileId = profileId;
    }

    public String getObfuscatedAccountId() {
        return accountId;
    }

    public String getObfuscatedProfileId() {
        return profileId;
    }
}
