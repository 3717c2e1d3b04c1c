/*
 * Shows an error code from the device and offers a contact button. Each DeviceSettings message
 * replaces the shown number. The button opens FmContactCustomerCareActivity and finishes this
 * screen.
 */
package obvotor.thorley.androidroo.products.ics.guided_install;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.protocol.DeviceSettings;

import obvotor.thorley.androidroo.core.activities.FmContactCustomerCareActivity;
import obvotor.thorley.androidroo.international.R;

public class ICSSystemErrorsActivity extends ICSGuidedInstallActivity implements View.OnClickListener {
    public ICSSystemErrorsActivity() {
        super();

    }

    protected Button contactUsbutton;
    protected TextView errorNumber;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_system_error);
        ButterKnife.bind(this);

        contactUsbutton.setOnClickListener(this);
    }

    @Override public void send(DeviceSettings message) {
        // Keeps only the low eight bits, so the shown number is always between 0 and 255; for
        // example, -1 shows as 255 and 300 as 44.
        int typeFlags = message.getTypeFlags() & 0xFF;
        errorNumber.setText(String.valueOf(typeFlags));
    }

    @Override public void onClick(View v) {
        startActivity(new Intent(this, FmContactCustomerCareActivity.class));
        finish();
    }
}
