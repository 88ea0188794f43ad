// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class SignalsDefaults extends ProviderBase {
  SignalsDefaults(Object... inputs) {
    super(inputs);
  }

  public static final SignalsDefaults INSTANCE = new SignalsDefaults("INSTANCE");
  public static final SignalsDefaults instance = new SignalsDefaults("instance");
}
