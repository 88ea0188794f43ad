// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class PrivacyConsentFactory extends ProviderBase {
  PrivacyConsentFactory(Object... inputs) {
    super(inputs);
  }

  public static final PrivacyConsentFactory INSTANCE = new PrivacyConsentFactory("INSTANCE");
}
