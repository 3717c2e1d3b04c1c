/*
 * Shows a two-step send-measurement screen. When the view is created, it shows the sending image
 * and text, then swaps to the sent image 2000 ms later. When showSentMeasurement is called, it
 * shows the completion image and text. After another 2000 ms it asks the contract View to open the
 * VIN scanner. Both delays run on the Handler created in newInstance.
 */
package obvotor.thorley.androidroo.products.ics.vehicle_level;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import obvotor.thorley.androidroo.international.R;

public class ICSVehicleLevelSendMeasurementFragment extends Fragment implements ICSVehicleLevelContract.ActionListener {


    protected ImageView sendMeasurementImage;
    protected TextView sendMeasurementText;

    private ICSVehicleLevelContract.View contractView;
    protected Handler handler;


    public static ICSVehicleLevelSendMeasurementFragment newInstance(ICSVehicleLevelContract.View contractView) {
        ICSVehicleLevelSendMeasurementFragment fragment = new ICSVehicleLevelSendMeasurementFragment();
        fragment.contractView = contractView;
        // Handler() binds to the calling thread's Looper, so newInstance must run on a Looper
        // thread, and the posted runnables touch views on that thread.
        fragment.handler = new Handler();
        return fragment;
    }

    @Override
    public void showSentMeasurement() {
        // Needs the views bound by onCreateView. If called within 2000 ms of onViewCreated, the
        // earlier runnable still fires afterwards and replaces this image.
        sendMeasurementImage.setImageResource( R.drawable.ics_vehicle_level_complete_image);
        sendMeasurementText.setText(R.string.ics_vehicle_level_sent_measurement_text);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                contractView.goToVinScanner();
            }
        }, 2000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate( R.layout.ics_vehicle_level_send_measurement_fragment, container, false );
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        sendMeasurementImage.setImageResource( R.drawable.ics_vehicle_level_sending_measurement);
        sendMeasurementText.setText(R.string.ics_vehicle_level_send_measurement_text);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendMeasurementImage.setImageResource(R.drawable.ics_vehicle_level_sent_measurement);
            }
        }, 2000);
    }


}
