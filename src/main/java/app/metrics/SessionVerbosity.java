/*
 * Two verbosity levels, each exposing its fixed number through a(): 0 for none, 1 for gauges and
 * system events.
 */
package app.metrics;

import com.google.protobuf.w_2;

public enum SessionVerbosity implements w_2 {

  SESSION_VERBOSITY_NONE(0),
  GAUGES_AND_SYSTEM_EVENTS(1),;

  public final int number;

  @Override
  public final int a() {
    return number;
  }

  private SessionVerbosity(int number) {
    this.number = number;
  }
}
