/*
 * Binder stub that registers itself under the trusted web activity service interface descriptor
 * and checks callers against the uid held in the service's e field, where -1 means no uid is
 * stored yet.
 */
package app.billing;

import android.os.Binder;

import androidx.browser.trusted.TrustedWebActivityService;

import binder.TrustedServiceStub;

public final class TrustedWebActivityStub extends TrustedServiceStub {
    public final TrustedWebActivityService service;

    public TrustedWebActivityStub(TrustedWebActivityService trustedWebActivityService) {
        this.service = trustedWebActivityService;
        attachInterface(this, "android.support.customtabs.trusted.ITrustedWebActivityService");
    }

    public final void verifyCaller() {
        TrustedWebActivityService trustedService = this.service;
        int verifiedUid = trustedService.e;
        // no verified caller uid stored yet
        if (verifiedUid == -1) {
            trustedService.getPackageManager().getPackagesForUid(Binder.getCallingUid());
            trustedService.b();
            throw null;
        }
        // A stored uid that differs from the uid of the current Binder call is refused with a
        // SecurityException, so only that one caller gets past this check.
        if (verifiedUid != Binder.getCallingUid()) {
            throw new SecurityException("Caller is not verified as Trusted Web Activity provider.");
        }
    }
}
