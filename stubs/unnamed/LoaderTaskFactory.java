// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class LoaderTaskFactory extends ProviderBase {
  public LoaderTaskFactory(Object... inputs) {
    super(inputs);
  }
}
