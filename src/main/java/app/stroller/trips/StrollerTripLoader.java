/*
 * Downloads a stroller's trip history page by page and saves each page into a TripStore. loadTrips
 * starts at page 1; every successful reply is saved under the product's serial number and then
 * either requests the next page or, after the last one, notifies the listener. A failed page stops
 * the chain without notifying anyone.
 */
package app.stroller.trips;

import app.account.ProductRegistration;
import app.product.catalog.DateUtils;
import app.trips.model.TripsResponse;

import obvotor.thorley.androidroo.http.apis.ICSProductService;
import obvotor.thorley.androidroo.products.strollerx.history.TripStore;

import java.util.Date;

import org.apache.commons.lang3.exception.ExceptionUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StrollerTripLoader {

    protected ICSProductService apiService;
    protected TripStore history;
    protected TripsListener listener;
    protected ProductRegistration product;
    public static final Date START_DATE = new Date(1472702400000L);

    public StrollerTripLoader(TripStore history, ICSProductService apiService, TripsListener listener) {
        this.history = history;
        this.apiService = apiService;
        this.listener = listener;
    }

    public void loadTrips(ProductRegistration product) {
        // A null product is ignored and leaves the previously stored product in place.
        if (product == null) {
            return;
        }
        this.product = product;
        fetchTripPage(product, 1);
    }

    private void fetchTripPage(final ProductRegistration product, int page) {
        // Each page request formats the current time afresh, next to START_DATE with the same
        // pattern.
        apiService.retrieveStrollerTrips(product.getSerialNumber(), DateUtils.formatTimestamp(new Date().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), DateUtils.formatTimestamp(START_DATE.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), page, new Callback<TripsResponse>() {
            public void success(TripsResponse response, Response response2) {
                // Later pages read the product field rather than the parameter, so a new loadTrips
                // call during paging sends and saves the remaining pages under the newer product.
                history.saveTrips(StrollerTripLoader.this.product.getSerialNumber(), response.getTrips());
                // Keep requesting pages until the server reports there are no more
                if (response.isHasMorePages()) {
                    fetchTripPage(StrollerTripLoader.this.product, response.getPage() + 1);
                } else if (listener != null) {
                    listener.onTripsLoaded();
                }
            }

            public void failure(RetrofitError error) {
                new StringBuilder().append("error: ").append(ExceptionUtils.getStackTrace(error)).toString();
            }
        });
    }
}
