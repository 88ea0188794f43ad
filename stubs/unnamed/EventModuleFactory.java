// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class EventModuleFactory extends ProviderBase {
  public EventModuleFactory(Object... inputs) {
    super(inputs);
  }
}
