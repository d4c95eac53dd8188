// Stands in for the Firebase analytics (measurement) SDK: the event callback its service is given
// (obfuscated name).
package com.google.android.gms.internal.measurement;

public interface s0_2 {
}
