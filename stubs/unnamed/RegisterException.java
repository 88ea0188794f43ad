// Stand-in for the ads SDK's register failure: no such register, or popping an empty file.
package unnamed;

public class RegisterException extends RuntimeException {
  public RegisterException(String message) {
    super(message);
  }
}
