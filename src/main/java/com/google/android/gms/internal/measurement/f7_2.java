package com.google.android.gms.internal.measurement;

/** The session flags' values, as the supplier gives them. */
public final class f7_2 {
}
