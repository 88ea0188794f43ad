// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ListenerComposerFactory extends ProviderBase {
  public ListenerComposerFactory(Object... inputs) {
    super(inputs);
  }
}
