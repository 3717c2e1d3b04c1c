/*
 * Shows a borderless, undimmed dialog listing connectable product registrations and reports the
 * one the user picks back to the host activity. onCreateDialog reads the device list, a vertical
 * start position and a layout flag from the fragment arguments, then inflates matching dialog and
 * row layouts and places the window at that position. Tapping a row dismisses the dialog and
 * passes the chosen registration to the activity, which must implement DeviceSelectionListener.
 * Tapping the content view also dismisses the dialog.
 */
package obvotor.thorley.androidroo.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.ui.adapter.ConnectionAdapter;

import app.account.ProductRegistration;

import obvotor.thorley.androidroo.international.R;

import java.util.ArrayList;

public class ConnectableDeviceDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Callback the host activity implements to receive the registration picked from the list.
     */
    public interface DeviceSelectionListener {
        void onDeviceSelected(ProductRegistration connectableBleDevice);
    }

    protected Activity activity;

    protected ArrayList<ProductRegistration> connectableDevices;
    protected int startingPosition;
    protected ListView connectableItems;
    protected View contentView;
    protected RelativeLayout connectableTriangle;
    /**
     * Chooses between the two dialog and row layout families; false when the argument is absent.
     */
    boolean sleepMamaRoo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments must carry this serializable list, and it must hold ProductRegistration
        // items, because the cast is unchecked.
        connectableDevices = (ArrayList<ProductRegistration>) args.getSerializable("connectableDeviceList");
        startingPosition = args.getInt("startingPosition");
        sleepMamaRoo = args.getBoolean("sleepMamaRoo", false);
        activity = getActivity();
        int layout = sleepMamaRoo ? R.layout.sleep_mamaroo_connection_selection_dialog : R.layout.four_moms_connection_selection_dialog;
        contentView = getActivity().getLayoutInflater().inflate(layout, null);
        connectableItems = (ListView) contentView.findViewById(R.id.connectable_items);
        connectableTriangle = (RelativeLayout) contentView.findViewById(R.id.connectable_triangle);
        contentView.setOnClickListener(new DialogDismissListener(this));

        layout = sleepMamaRoo ? R.layout.sleep_mamaroo_connection_selection_item_layout : R.layout.four_moms_connection_selection_item_layout;

        connectableItems.setAdapter(new ConnectionAdapter(activity, layout, connectableDevices, sleepMamaRoo));
        connectableItems.setOnItemClickListener(this);
        // Moves the window up by half the triangle's height, so with a start of 400 and a triangle
        // 40 tall the window top sits at 380.
        startingPosition -= connectableTriangle.getLayoutParams().height / 2;

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);

        // A transparent window background and a dim amount of zero leave only the inflated content
        // visible over the screen behind.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.dimAmount = 0;
        dialog.getWindow().setAttributes(params);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // With top gravity, the y value below is an offset from the top of the screen, in pixels.
        window.setGravity(Gravity.TOP);
        layoutParams.y = startingPosition;
        window.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the same list the adapter was built with, so the selected row maps
        // directly to its registration.
        dismiss();
        ((DeviceSelectionListener) getActivity()).onDeviceSelected(connectableDevices.get(position));
    }
}
