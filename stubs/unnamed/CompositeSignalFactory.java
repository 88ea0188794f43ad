// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class CompositeSignalFactory extends ProviderBase implements NetworkStateFactory, AudioSignalSource {
  public CompositeSignalFactory(Object... inputs) {
    super(inputs);
  }
}
