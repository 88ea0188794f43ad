// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class StateDefaults extends ProviderBase {
  StateDefaults(Object... inputs) {
    super(inputs);
  }

  public static final StateDefaults instance = new StateDefaults("instance");
}
