// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class ConsentBindings extends ProviderBase {
  ConsentBindings(Object... inputs) {
    super(inputs);
  }

  public static final ConsentBindings INSTANCE = new ConsentBindings("INSTANCE");
}
