// Stand-in for the ads SDK's interpreter failure: the stage, and for execution failures the
// error code and program position.
package unnamed;

public class VmException extends Exception {
  public final FailureStage stage;
  public final ErrorCode code;
  public final long position;

  public VmException(FailureStage stage, Throwable cause) {
    super(cause);
    this.stage = stage;
    this.code = null;
    this.position = -1;
  }

  public VmException(FailureStage stage, ErrorCode code, long position) {
    this.stage = stage;
    this.code = code;
    this.position = position;
  }
}
