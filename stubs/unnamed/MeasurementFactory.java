// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class MeasurementFactory extends ProviderBase implements MeasurementProvider {
  public MeasurementFactory(Object... inputs) {
    super(inputs);
  }
}
