// Stand-in for the ads SDK's call stack failure: popping an empty stack.
package unnamed;

public class CallStackException extends RuntimeException {
  public CallStackException(String message) {
    super(message);
  }
}
