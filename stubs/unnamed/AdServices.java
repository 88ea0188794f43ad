// Stand-in for the ads SDK's service singleton: a clock and an error reporter that keeps
// the last error.
package unnamed;

import java.time.Clock;

public final class AdServices {
  public static final AdServices INSTANCE = new AdServices();
  public final Clock clock = Clock.systemUTC();
  public final ErrorReporter errorReporter = new ErrorReporter();

  public static final class ErrorReporter {
    public Throwable last;

    public void report(String tag, Throwable error) {
      last = error;
    }
  }
}
