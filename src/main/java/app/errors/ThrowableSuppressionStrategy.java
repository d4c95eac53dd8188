/*
 * Adds one throwable to another as suppressed, after checking that both are non-null, and picks
 * the implementation by BuildVersion.sdkInt.
 */
package app.errors;

import platform.PlatformSupport;
import util.NullChecks;

public class ThrowableSuppressionStrategy extends PlatformSupport {

  public ThrowableSuppressionStrategy() {
  }

  @Override
  public final void addSuppressed(Throwable exception, Throwable suppressed) {
    NullChecks.checkParameter(exception, "cause");
    NullChecks.checkParameter(suppressed, "exception");
    
    // Below SDK 19 the base implementation is used instead of Throwable.addSuppressed
    Integer sdkInt = BuildVersion.sdkInt;
    // A null sdkInt falls through to Throwable.addSuppressed, the same as 19 or above.
    if (sdkInt != null && sdkInt < 19) {
      super.addSuppressed(exception, suppressed);
    } else {
      exception.addSuppressed(suppressed);
    }
  }
}
