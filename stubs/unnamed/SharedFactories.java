// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class SharedFactories extends ProviderBase {
  SharedFactories(Object... inputs) {
    super(inputs);
  }

  public static final SharedFactories DEFAULT = new SharedFactories("DEFAULT");
  public static final SharedFactories FALLBACK = new SharedFactories("FALLBACK");
}
