// Stand-in for the ads SDK's interpreter error codes.
package unnamed;

public enum ErrorCode {
  READ_FAILED, BAD_REGISTER, NOT_CALLABLE, CALL_FAILED, ABORT
}
