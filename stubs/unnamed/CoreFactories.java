// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class CoreFactories extends ProviderBase {
  CoreFactories(Object... inputs) {
    super(inputs);
  }

  public static final CoreFactories STATE = new CoreFactories("STATE");
}
