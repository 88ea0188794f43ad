// Stand-in for the ads SDK's value type failure: calling a value that holds no handler.
package unnamed;

public class TypeException extends RuntimeException {
  public TypeException(String message) {
    super(message);
  }
}
