// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AudioSignalFactory extends ProviderBase {
  public AudioSignalFactory(Object... inputs) {
    super(inputs);
  }
}
