// Stand-in for the ads SDK's protobuf parse failure.
package unnamed;

public class ProtoParseException extends RuntimeException {
  public ProtoParseException(String message) {
    super(message);
  }
}
