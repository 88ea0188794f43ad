// Stand-in for the ads SDK's bytecode read failure: reading past the end of the program.
package unnamed;

public class ReadException extends RuntimeException {
  public ReadException(String message) {
    super(message);
  }
}
