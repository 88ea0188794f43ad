// Stand-in for the ads SDK's feature flag keys.
package unnamed;

public final class FeatureFlags {
  public static final FlagKey CLICK_SIGNALS_PROCESSOR = new FlagKey();
  public static final FlagKey OTHER_APP_SIGNALS_BUNDLE = new FlagKey();
  public static final FlagKey SDKCORE_TIMING_REPORT = new FlagKey();
  public static final FlagKey EMPTY_RESULT_ON_NO_ITEMS = new FlagKey();
}
