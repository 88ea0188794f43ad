// Stand-in for the ads SDK's bytecode seek failure: a position outside the program.
package unnamed;

public class SeekException extends RuntimeException {
  public SeekException(String message) {
    super(message);
  }
}
