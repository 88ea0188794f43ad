// Stand-in for the ads SDK's error-code sets: a failing handler call is recoverable.
package unnamed;

public final class ErrorCodes {
  public static final CodeSet RECOVERABLE = new CodeSet();

  static {
    RECOVERABLE.add(ErrorCode.CALL_FAILED);
  }
}
