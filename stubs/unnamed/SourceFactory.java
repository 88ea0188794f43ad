// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SourceFactory extends ProviderBase {
  public SourceFactory(Object... inputs) {
    super(inputs);
  }
}
