// Stand-in for the ads SDK's signals failure.
package unnamed;

public class SignalsException extends RuntimeException {
  public SignalsException(String message) {
    super(message);
  }
}
