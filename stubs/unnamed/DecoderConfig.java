// Stand-in for the ads SDK's program-decoder settings (only null-checked).
package unnamed;

public class DecoderConfig {
  public DecoderConfig(int version) {
  }
}
