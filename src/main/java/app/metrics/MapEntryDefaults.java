/*
 * Holds one shared n0_2, built once at class load from a2_2.STRING, a2_2.INT64 and a zero Long.
 */
package app.metrics;

import com.google.protobuf.a2_2;
import com.google.protobuf.n0_2;

public abstract class MapEntryDefaults {

  public static final n0_2 metadata;

  static {
    metadata =
        new n0_2(
            a2_2.STRING,
            a2_2.INT64,
            Long.valueOf(0));
  }
}
