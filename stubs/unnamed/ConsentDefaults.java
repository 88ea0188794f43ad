// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class ConsentDefaults extends ProviderBase {
  ConsentDefaults(Object... inputs) {
    super(inputs);
  }

  public static final ConsentDefaults PRIVACY_API_CONSENT = new ConsentDefaults("PRIVACY_API_CONSENT");
  public static final ConsentDefaults consentFactory = new ConsentDefaults("consentFactory");
}
