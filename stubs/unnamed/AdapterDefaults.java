// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class AdapterDefaults extends ProviderBase {
  AdapterDefaults(Object... inputs) {
    super(inputs);
  }

  public static final AdapterDefaults instance = new AdapterDefaults("instance");
}
