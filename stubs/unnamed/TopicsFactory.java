// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TopicsFactory extends ProviderBase implements NetworkInfoProvider {
  public TopicsFactory(Object... inputs) {
    super(inputs);
  }
}
