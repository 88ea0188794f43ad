// Stand-in for the ads SDK's invalid-program failure (bad header or signature).
package unnamed;

public class InvalidProgramException extends Exception {
  public InvalidProgramException(String message) {
    super(message);
  }

  public InvalidProgramException(String message, Throwable cause) {
    super(message, cause);
  }

  public InvalidProgramException(String message, int position) {
    super(message);
  }
}
