/*
 * When run, adds one trip from a list to the fragment's orbiting-circles view, so the fragment can
 * schedule its circles one at a time through a Handler.
 */
package obvotor.thorley.androidroo.products.strollerx.dashboard;

import app.trips.model.Trip;

import java.util.List;

class CirclePostRunnable implements Runnable {
  final MoxiDashboardStationaryFragment fragment;
  final List tripEntries;
  final int index;

  CirclePostRunnable(MoxiDashboardStationaryFragment fragment, List tripEntries, int index) {
    this.fragment = fragment;
    this.tripEntries = tripEntries;
    this.index = index;
  }

  @Override public void run() {
    // Reads the fragment's view field when it runs, not when it is built, and casts the list entry
    // at index to Trip.
    fragment.circlesSurfaceView
        .addOrbitingCircle((Trip) tripEntries.get(index));
  }
}
