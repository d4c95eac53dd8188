// Stands in for Google Play Billing: the client info attached to its log events (obfuscated name).
package com.google.android.gms.internal.play_billing;

public final class a5_2 {
}
