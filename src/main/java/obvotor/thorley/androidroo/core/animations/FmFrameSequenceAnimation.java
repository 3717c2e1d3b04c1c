/*
 * Loops a sequence of drawable resources in an ImageView by reposting one Runnable on a Handler
 * tied to the constructing thread's looper. stop() only clears a flag, and the chain ends at the
 * next tick that reads it. Frames decode into one reusable bitmap, and after the first failed
 * decode the class falls back to setImageResource.
 */
package obvotor.thorley.androidroo.core.animations;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public class FmFrameSequenceAnimation {

    private int[] frames;
    private int index;
    private SoftReference<ImageView> imageViewRef;
    /**
     * shouldRun is the requested state and isRunning records whether a tick chain is live. start()
     * checks isRunning, so repeated calls never post a second chain.
     */
    private boolean shouldRun;
    private boolean isRunning;
    private int delayMillis;
    private int fps;
    private BitmapFactory.Options bitmapOptions;
    private Bitmap reusableBitmap = null;
    private Handler handler = new Handler();

    public FmFrameSequenceAnimation(ImageView imageView, int[] frames, int fps) {
        this.frames = frames;
        this.index = -1;
        this.imageViewRef = new SoftReference<>(imageView);
        this.shouldRun = false;
        this.isRunning = false;
        // fps must be positive. Integer division turns 30 fps into a 33 ms delay.
        this.delayMillis = 1000 / fps;
        this.fps = fps;
        // The view must already hold a BitmapDrawable, because its size and config shape the
        // reusable bitmap.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = bitmapDrawable.getBitmap();
        this.reusableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        this.bitmapOptions = new BitmapFactory.Options();
        this.bitmapOptions.inBitmap = this.reusableBitmap;
        this.bitmapOptions.inMutable = true;
        this.bitmapOptions.inSampleSize = 1;
    }

    private int getNextFrame() {
        // The index starts at -1, so the first call yields frames[0], and it wraps to 0 after the
        // last frame.
        this.index++;
        if (this.index >= this.frames.length) {
            this.index = 0;
        }
        return this.frames[this.index];
    }

    public synchronized void start() {
        this.shouldRun = true;
        if (this.isRunning) {
            return;
        }
        this.isRunning = true;
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                boolean keepRunning = true;
                ImageView imageView = FmFrameSequenceAnimation.this.imageViewRef.get();
                if (!FmFrameSequenceAnimation.this.shouldRun || imageView == null) {
                    keepRunning = false;
                }
                FmFrameSequenceAnimation.this.isRunning = keepRunning;
                if (!keepRunning) {
                    return;
                }
                // The next tick is posted before drawing, so the cadence holds while the view is
                // hidden. Frames advance only when isShown() is true.
                FmFrameSequenceAnimation.this.handler.postDelayed(this, FmFrameSequenceAnimation.this.delayMillis);
                if (imageView.isShown()) {
                    int id = getNextFrame();
                    if (FmFrameSequenceAnimation.this.reusableBitmap != null) {
                        // Decode into the reused bitmap; fall back to the plain resource if that fails
                        Bitmap decoded = null;
                        try {
                            decoded = BitmapFactory.decodeResource(imageView.getResources(), id, FmFrameSequenceAnimation.this.bitmapOptions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (decoded != null) {
                            imageView.setImageBitmap(decoded);
                            return;
                        }
                        // The decode failed, so the resource is shown directly and the bitmap is
                        // dropped. Later ticks then go straight to setImageResource.
                        imageView.setImageResource(id);
                        FmFrameSequenceAnimation.this.reusableBitmap.recycle();
                        FmFrameSequenceAnimation.this.reusableBitmap = null;
                        return;
                    }
                    imageView.setImageResource(id);
                }
            }
        };
        this.handler.post(runnable);
    }

    public synchronized void stop() {
        this.shouldRun = false;
    }

    public synchronized void updateDelay(int i) {
        // With 60 frames, 30 fps and i of 1: (2 - 1 + 1) * (500 / 60) = 2 * 8 = 16 ms, all in
        // integer math.
        this.delayMillis = ((this.frames.length / this.fps) - i + 1) * (500 / this.frames.length);
    }
}
