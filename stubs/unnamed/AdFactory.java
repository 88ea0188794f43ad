// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class AdFactory extends ProviderBase {
  AdFactory(Object... inputs) {
    super(inputs);
  }

  public static final AdFactory INSTANCE = new AdFactory("INSTANCE");
}
