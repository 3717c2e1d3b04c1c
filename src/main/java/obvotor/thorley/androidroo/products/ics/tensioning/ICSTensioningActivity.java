package obvotor.thorley.androidroo.products.ics.tensioning;

import android.os.Bundle;

import butterknife.ButterKnife;

import app.protocol.ByteValueMessage;

import obvotor.thorley.androidroo.core.transitions.FmTransitions;
import obvotor.thorley.androidroo.international.R;
import obvotor.thorley.androidroo.products.ics.InfantCarSeatModule;
import obvotor.thorley.androidroo.products.ics.guided_install.ICSGuidedInstallActivity;

import javax.inject.Inject;

/**
 * Guided-install step opened by screen code 2 while the base tensions its belt. Like leveling, the
 * code after the screen's own (3) starts the progress animation and the next one (4) shows
 * success; every other value is a screen code for the base class.
 */
public class ICSTensioningActivity extends ICSGuidedInstallActivity {
    @Inject protected FmTransitions transitions;
    @Inject protected ICSTensioningProgressFragment progressFragment;
    @Inject protected ICSTensioningSuccessFragment successFragment;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ics_tensioning_activity);
        ButterKnife.bind(this);
        new DaggerICSTensioningComponent.Builder()
                .setInfantCarSeatModule(new InfantCarSeatModule(this))
                .setTensioningModule(new ICSTensioningModule(this))
                .setNetComponent(getNetComponent())
                .build()
                .inject(this);
    }

    @Override public void send(ByteValueMessage msg) {
        int value = msg.getValue();
        if (value == 3) {
            progressFragment.playAnimation();
        } else if (value == 4) {
            transitions.showFragment(successFragment, true);
        } else {
            super.send(msg);
        }
        cancelPendingCallbacks();
    }

    @Override protected void onStart() {
        super.onStart();
        transitions.showFragment(progressFragment, false);
    }
}
