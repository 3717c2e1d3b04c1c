/*
 * Builds the objects the dashboard alert screen needs, from the hosting activity and its alert
 * view. Each create method returns a new instance on every call. Both fragment builders hand their
 * fragment the same alertView, so the callbacks of either fragment reach the same contract
 * implementation.
 */
package obvotor.thorley.androidroo.products.ics.alerts;

import android.app.Activity;
import android.app.FragmentManager;

import app.product.catalog.ProductUsageStore;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRealmRepository;
import obvotor.thorley.androidroo.products.ics.child_sizing.ICSChildrenRepository;

public class ICSDashboardAlertModule {

    private final Activity activity;
    private ICSDashboardAlertContract.View alertView;

    public ICSDashboardAlertModule(Activity dashboardAlertActivity, ICSDashboardAlertContract.View alertContract) {
        this.activity = dashboardAlertActivity;
        this.alertView = alertContract;
    }

    /**
     * The store is created with the activity as its constructor argument.
     */
    ProductUsageStore createFmNotifications() {
        return new ProductUsageStore(activity);
    }

    /**
     * Wraps the given adapter in a new Realm-backed repository on each call.
     */
    ICSChildrenRepository createChildrenRepository(FmRealmAdapter realmAdapter) {
        return new ICSChildrenRealmRepository(realmAdapter);
    }

    /**
     * Returns the fragment manager of the activity given to the constructor.
     */
    FragmentManager provideFragmentManager() {
        return activity.getFragmentManager();
    }

    /**
     * Assigns the repository and contract straight into the fragment's protected fields rather
     * than through fragment arguments. They are therefore not part of the fragment's saved state
     * and exist only on this instance.
     */
    ICSDashboardAlertChildSizeFragment createChildSizeFragment(ICSChildrenRepository childRepository) {

        ICSDashboardAlertContract.View contract = alertView;
        ICSDashboardAlertChildSizeFragment fragment = new ICSDashboardAlertChildSizeFragment();

        fragment.childrenRepository = childRepository;
        fragment.alertContract = contract;

        return fragment;
    }

    ICSDashboardAlertInstallErrorFragment createErrorFragment() {

        ICSDashboardAlertContract.View contract = alertView;
        ICSDashboardAlertInstallErrorFragment fragment = new ICSDashboardAlertInstallErrorFragment();
        fragment.alertContract = contract;
        return fragment;
    }
}
