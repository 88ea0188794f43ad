// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ProcessorFactory extends ProviderBase {
  public ProcessorFactory(Object... inputs) {
    super(inputs);
  }
}
