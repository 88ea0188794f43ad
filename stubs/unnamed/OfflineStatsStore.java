// Stand-in for the ads SDK's offline-signal statistics store: rows (statistic_name, value)
// of offline_signal_statistics; indexes 0 failed_requests, 1 total_requests,
// 2 last_successful_request_time, 3 completed_requests.
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OfflineStatsStore {
  private static final String[] NAMES = {
    "failed_requests", "total_requests", "last_successful_request_time", "completed_requests"
  };

  public static Cursor queryStatistic(SQLiteDatabase db, int index) {
    return db.query("offline_signal_statistics", new String[] {"value"}, "statistic_name = ?",
        new String[] {NAMES[index]}, null, null, null);
  }

  public static int readCount(SQLiteDatabase db, int index) {
    try (Cursor cursor = queryStatistic(db, index)) {
      return cursor.moveToNext() ? cursor.getInt(0) : 0;
    }
  }

  public static void resetStatistic(SQLiteDatabase db, String name) {
    ContentValues values = new ContentValues();
    values.put("value", 0);
    db.update("offline_signal_statistics", values, "statistic_name = ?", new String[] {name});
  }
}
