/*
 * Builder with five setters for SessionInfo fields; each calls i() and then passes the object held
 * in e, cast to SessionInfo, together with the value to SessionInfo's matching static setter, so
 * i() always runs before the write.
 */
package app.metrics;

import com.google.protobuf.s_2;
import com.google.protobuf.u_2;

public final class SessionInfoBuilder extends s_2 {

  public final void setStartMillis(long value) {
    i();
    SessionInfo.setStartMillis((SessionInfo) this.e, value);
    return;
  }

  public final void setEndMillis(long value) {
    i();
    SessionInfo.setEndMillis((SessionInfo) this.e, value);
    return;
  }

  public final void setName(java.lang.String value) {
    i();
    SessionInfo.setName((SessionInfo) this.e, value);
  }

  public final void setStartTime(long value) {
    i();
    SessionInfo.setStartTime((SessionInfo) this.e, value);
  }

  public final void setDuration(long value) {
    i();
    SessionInfo.setDuration((SessionInfo) this.e, value);
  }

  public SessionInfoBuilder(u_2 bridge) {
    super(bridge);
  }
}
