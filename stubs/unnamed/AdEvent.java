// Stand-in for the ads SDK's internal parcelable ad event.
package unnamed;

import android.os.Parcelable;

interface AdEvent extends Parcelable {}
