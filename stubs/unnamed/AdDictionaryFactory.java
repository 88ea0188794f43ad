// Stand-in for the ads SDK's ad dictionary factory: the inputs of an ad response.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.ArrayList;

public class AdDictionaryFactory {
  /** Stand-in for the SDK's settings source. */
  public interface SettingsProvider {
    Object getFuture();
  }

  /** Stand-in for the SDK's other-app signals source. */
  public interface OtherAppSignals {
    boolean isAvailable();
  }

  /** Stand-in for the SDK's COPPA status. */
  public interface CoppaStatus {
    boolean isEnabled();
  }

  public SettingsProvider settingsProvider;
  public OtherAppSignals otherAppSignals;
  public String clientLibVersion;
  public PackageInfo clientLibPackageInfo;
  public ArrayList adUnitIds;
  public String settingsQueryParam;
  public ApplicationInfo applicationInfo;
  public Provider coppaConfiguration;
  public CoppaStatus coppaStatus;
}
