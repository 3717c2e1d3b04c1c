/*
 * Screen that loads a child's sizing record from the server, shows it, and lets the user submit a
 * new measurement, switching among progress, info and update fragments. STATES records where the
 * flow is, and the shared retrofit callbacks read it to decide what a reply means. A child that
 * arrives while UPDATING_CHILD triggers the measurement post, and one that arrives while
 * ADDING_MEASUREMENT schedules alerts and shows info. onStart begins from the locally saved child
 * if there is one and otherwise fetches the list; every child loaded is saved back to the
 * repository.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import android.os.Bundle;
import android.view.View;

import obvotor.thorley.androidroo.core.activities.MamaRooPuppetMasterActivity;
import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.http.apis.ObvoTorInsiderService;
import obvotor.thorley.androidroo.international.R;

import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ICSChildSizingActivity extends MamaRooPuppetMasterActivity implements ICSChildSizingContract.View {

    protected enum STATES {
        IDLE,
        SHOW_INFO,
        SHOW_UPDATE,
        UPDATING_CHILD,
        ADDING_MEASUREMENT
    }

    @Inject protected FmTransitions transitions;
    @Inject protected ICSChildrenRepository childrenRepository;
    @Inject protected ICSChildSizingProgressFragment progressFragment;
    @Inject protected ICSChildSizingInfoFragment infoFragment;
    @Inject protected ICSChildSizingUpdateFragment updateFragment;
    @Inject protected ObvoTorInsiderService insiderService;
    @Inject protected ICSChildNotifications notifications;

    protected Child child;
    /**
     * Set before each server request so the shared callbacks know which reply they are handling.
     */
    protected STATES state;
    /**
     * Held across a create or update round trip so onChildLoaded can post it once the server
     * returns the child; cleared after it lands or fails.
     */
    protected ChildMeasurement measurement;
    retrofit.Callback<Child> childCallback = new retrofit.Callback<Child>() {
        @Override
        public void failure(RetrofitError error) {
            // While a measurement is being added, alerts are still scheduled for the current child
            // and the info screen is shown. A failed create or update goes back to the form and
            // says so. In other states a failure leaves the screen unchanged.
            if (isAddingMeasurement()) {
                notifications.scheduleAlerts(child);
                showInfo();
                measurement = null;
            } else if (state == STATES.UPDATING_CHILD) {
                onUpdateEstimatesRequested();
                showServerError(null);
            }
        }

        @Override
        public void success(Child child, Response response) {
            onChildReceived(child);
        }

        public void onChildReceived(Child o) {
            ICSChildSizingActivity.this.onChildLoaded(o);
        }
    };

    /**
     * The progress fragment covers the form while requests run. A null current child means none
     * exists yet, so one is created first. A child equal to the current one only needs the
     * measurement added, and any other child is updated first. Create and update replies both come
     * back through onChildLoaded, which then posts the stored measurement.
     */
    @Override
    public void saveMeasurement(Child child, ChildMeasurement measurement) {
        this.measurement = measurement;

        transitions.showFragment(progressFragment, true);

        if (this.child == null) {
            state = STATES.UPDATING_CHILD;
            insiderService.createChild(child, childCallback);
        } else if (this.child.equals(child)) {
            state = STATES.ADDING_MEASUREMENT;
            insiderService.createMeasurementForChild(this.child.getId(), this.measurement, childCallback);
        } else {
            state = STATES.UPDATING_CHILD;
            insiderService.updateChild(this.child.getId(), child, childCallback);
        }
    }

    retrofit.Callback<List<Child>> childrenCallback = new retrofit.Callback<List<Child>>() {
        @Override
        public void success(List<Child> children, Response response) {
            onChildrenReceived(children);
        }

        @Override
        public void failure(RetrofitError error) {
            // With no child to show, the progress screen closes once the error is read.
            showServerError(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        public void onChildrenReceived(List<Child> o) {
            ICSChildSizingActivity.this.onChildrenLoaded(o);
        }
    };

    /**
     * Only the first child in the list is used, and its full record is then fetched by id; an
     * empty or null list goes straight to the update form.
     */
    protected void onChildrenLoaded(List<Child> children) {
        if (children != null && children.size() > 0) {
            child = children.get(0);
            insiderService.getChild(child.getId(), childCallback);
        } else {
            state = STATES.SHOW_UPDATE;
            transitions.showFragment(updateFragment, true);
        }
    }

    @Override
    public void onUpdateEstimatesRequested() {
        state = STATES.SHOW_UPDATE;
        transitions.showFragment(updateFragment, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_child_sizing_activity);

        // Injection runs here so the @Inject fields are set before onStart uses the repository and
        // the service; the module receives this activity both as the activity and as the contract
        // view.
        new DaggerICSChildSizingComponenet.Builder()
            .module(new ICSChildSizingModule(this, this))
            .netComponent(getNetComponent())
            .build().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // With a saved child, showInfo() runs at once and moves state to SHOW_INFO, so the later
        // reply only refreshes the fragment; without one, state stays IDLE through the list fetch
        // and onChildLoaded then shows info.
        state = STATES.IDLE;

        child = childrenRepository.getChild();
        if (child != null) {
            insiderService.getChild(child.getId(), childCallback);
            showInfo();
        } else {
            insiderService.getChildren(childrenCallback);
            showProgress();
        }
    }

    protected void onChildLoaded(Child child) {
        this.child = child;
        infoFragment.updateViews();

        // UPDATING_CHILD means a create or update just finished, so the measurement is posted
        // under the id of the child the server returned.
        if (state == STATES.UPDATING_CHILD) {
            state = STATES.ADDING_MEASUREMENT;
            insiderService.createMeasurementForChild(this.child.getId(), measurement, childCallback);
        } else if (isAddingMeasurement()) {
            notifications.scheduleAlerts(child);
            showInfo();
            measurement = null;
        } else if (state == STATES.IDLE) {
           showInfo();
        }

        // Runs for every loaded child in any state, so the next onStart can show it before the
        // fetch completes.
        childrenRepository.saveChild(this.child);
    }

    private boolean isAddingMeasurement() {
        return state == STATES.ADDING_MEASUREMENT;
    }

    private void showInfo() {
        // Read before state is overwritten, so only the info shown after a measurement is saved
        // animates in.
        boolean animate = isAddingMeasurement();
        state = STATES.SHOW_INFO;
        transitions.showFragment(infoFragment, animate);
    }

    private void showProgress() {
        transitions.showFragment(progressFragment, true);
    }

    private void showServerError(Runnable action) {
        showDialogWithAction(getString(R.string.oops_error_title), getString(R.string.cannot_connect_server_error_message),
                getString(R.string.AlertViewConfirmButton), action);
    }

    @Override
    public void showSaveError() {
        showDialog("Save Error", "Please complete all fields.", getString(R.string.AlertViewConfirmButton));
    }

    @Override
    public void showDateError() {
        showDialog("Date is incorrect or missing",
                "Entry dates cannot be in the future",
                getString(R.string.AlertViewConfirmButton));
    }

    /**
     * Closing the update form returns to info, and closing info finishes the activity; in any
     * other state, such as while a request runs, close does nothing.
     */
    @Override
    public void close(View view) {
        if (state == STATES.SHOW_UPDATE) {
            transitions.goBack();
            state = STATES.SHOW_INFO;
        } else if (state == STATES.SHOW_INFO) {
            finish();
            state = STATES.IDLE;
        }
    }

    @Override
    public Child getChild() {
        return child;
    }
}
