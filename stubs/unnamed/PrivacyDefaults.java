// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class PrivacyDefaults extends ProviderBase {
  PrivacyDefaults(Object... inputs) {
    super(inputs);
  }

  public static final PrivacyDefaults instance = new PrivacyDefaults("instance");
}
