// Stands in for Google Play Billing: one kind of its log events (obfuscated name).
package com.google.android.gms.internal.play_billing;

public final class w4_2 {
}
