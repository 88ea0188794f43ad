// Stand-in for the ads SDK's opcode-table failure: a code with no opcode (a setup failure).
package unnamed;

public class OpcodeException extends SetupException {
  public OpcodeException(String message) {
    super(message);
  }

  public OpcodeException(String message, int position) {
    super(message);
  }
}
