// Stand-in for the ads SDK's plain (unkeyed) program decoder: bytes pass through.
package unnamed;

public class PlainDecoder {
  public PlainDecoder(boolean flag) {
  }

  public PlainDecoder(int version) {
  }
}
