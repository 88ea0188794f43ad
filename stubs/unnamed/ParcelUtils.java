// Stand-in for the ads SDK's internal parcel helpers: writes a nullable object or interface.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

final class ParcelUtils {
  private ParcelUtils() {}

  static void writeObject(Parcel data, Parcelable value) {
    if (value == null) {
      data.writeInt(0);
    } else {
      data.writeInt(1);
      value.writeToParcel(data, 0);
    }
  }

  static void writeInterface(Parcel data, IInterface value) {
    data.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
