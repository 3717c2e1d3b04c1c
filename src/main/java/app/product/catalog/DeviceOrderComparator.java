/*
 * Orders DeviceSession objects. Confirmed sessions come before unconfirmed ones. Among sessions
 * that both have end dates, the earlier end date comes first, and a session with an end date comes
 * before one without.
 */
package app.product.catalog;

import app.account.DeviceSession;

import java.util.Comparator;

/**
 * Raw Comparator: any argument that is not a DeviceSession throws ClassCastException at the casts
 * below.
 */
public class DeviceOrderComparator implements Comparator {
  @Override
  public int compare(Object a, Object b)
  {
    DeviceSession ds1 = (DeviceSession)a;
    DeviceSession ds2 = (DeviceSession)b;

    if (ds1.isConfirmed() && !ds2.isConfirmed()) {
      return -1;
    }

    if (!ds1.isConfirmed() && ds2.isConfirmed()) {
      return 1;
    }

    boolean hasDates = ds2.hasEndDate() && ds1.hasEndDate();

    if (hasDates) {
      if (ds2.getEndDate().getTime() < ds1.getEndDate().getTime()) {
        return 1;
      }

      // Example: ds1 ending at 1000 and ds2 at 2000 gives -1, so ds1 sorts first; equal times give
      // 0.
      return ds2.getEndDate().getTime() == ds1.getEndDate().getTime() ? 0 : -1;
    }

    if (ds1.getEndDate() == null && ds2.getEndDate() != null) {
      return 1;
    }

    if (ds2.getEndDate() == null && ds1.getEndDate() != null) {
      return -1;
    }

    return 0;
  }
}
