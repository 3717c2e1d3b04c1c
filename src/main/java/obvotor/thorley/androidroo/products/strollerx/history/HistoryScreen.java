package obvotor.thorley.androidroo.products.strollerx.history;

import android.content.Context;

import app.account.ProductRegistration;

/**
 * Represents an Android screen.
 */
public abstract interface HistoryScreen {

    /**
     * Return the distance units setting; 1 means metric.
     */
    int getUnits();

    /**
     * Return a context within the screen.
     */
    Context getContext();

    HistoryState createViewState(DateRange.Period period);

    /**
     * Formats a distance value for display.
     */
    String formatDistance(float distance);

    /**
     * The parameter named month receives any Period, WEEK or MONTH.
     */
    void bindViewState(HistoryState historyState, DateRange.Period month);

    ProductRegistration getPreferences();

}
