// Stand-in for the ads SDK's ad response; extras is the request parameter Bundle.
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import java.util.ArrayList;

public class AdResponse {
  public final Bundle extras;

  public AdResponse(Bundle requestParameters, Provider coppaConfiguration,
      ApplicationInfo applicationInfo, String settingsQueryParam, ArrayList adUnitIds,
      PackageInfo clientLibPackageInfo, String settings, String clientLibVersion, Object unused1,
      Object unused2, boolean otherAppSignals, boolean coppaEnabled, Bundle originParams) {
    extras = requestParameters;
  }
}
