// Stand-in for the ads SDK's interpreter setup failure.
package unnamed;

public class SetupException extends RuntimeException {
  public SetupException(String message) {
    super(message);
  }
}
