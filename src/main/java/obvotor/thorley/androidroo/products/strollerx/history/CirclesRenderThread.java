/*
 * Drives a circles surface view on its own thread. While the running flag is set, each pass
 * updates the view's physics, draws it and sleeps 2 ms, all while holding the SurfaceTexture's
 * monitor. setRunning(true) must be called before start(), because run() exits at once if the flag
 * is false.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.graphics.SurfaceTexture;

public class CirclesRenderThread extends Thread {
    private SurfaceTexture surfaceTexture;
    /**
     * Volatile so that a setRunning(false) made from another thread is seen by the loop, which
     * then ends after its current pass.
     */
    private volatile boolean running;
    private MoxiHistoryCirclesSurfaceView circlesView;

    public CirclesRenderThread(SurfaceTexture surfaceTexture, MoxiHistoryCirclesSurfaceView circlesView) {
        this.surfaceTexture = surfaceTexture;
        this.circlesView = circlesView;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        super.run();

        while(this.running) {
            synchronized(this.surfaceTexture) {
                try {
                    this.circlesView.updatePhysics();
                    this.circlesView.draw();
                    Thread.sleep(2L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
