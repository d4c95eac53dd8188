// Stands in for the Firebase analytics (measurement) service of that name, which is not served.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
