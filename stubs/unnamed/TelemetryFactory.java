// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TelemetryFactory extends ProviderBase {
  public TelemetryFactory(Object... inputs) {
    super(inputs);
  }
}
