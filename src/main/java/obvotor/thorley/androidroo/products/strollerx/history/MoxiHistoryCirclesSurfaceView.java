/*
 * Animates one translucent circle per trip on a TextureView, each sized by trip type. Circles
 * enter either around a ring about the centre or across the top edge, and are held in a concurrent
 * queue so they can be added while another thread iterates it. updatePhysics moves them with wall
 * bounces, gravity, friction, neighbour collisions and an optional pull toward the middle, and
 * draw paints the current positions. startPhysics and settle switch between pulling circles inward
 * and letting gravity act. The render thread is created when the surface becomes available and is
 * stopped and joined when the surface is destroyed.
 */
package obvotor.thorley.androidroo.products.strollerx.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.util.TypedValue;
import android.util.AttributeSet;
import android.view.TextureView;

import app.trips.model.Trip;
import obvotor.thorley.androidroo.international.R;

import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MoxiHistoryCirclesSurfaceView extends TextureView implements TextureView.SurfaceTextureListener {
  /**
   * Static, so settle and startPhysics change gravity for every instance of this view.
   */
  public static float gravity = 0.0f;
  public static float bounce = 0.5f;
  public static float friction = 0.95f;

  private SurfaceTexture surfaceTexture;
  private CirclesRenderThread renderThread;

  /**
   * Used as radians by cos and sin and raised by 175 per orbiting circle.
   */
  private int angle;
  /**
   * X position where the next top-edge circle will enter.
   */
  private int cursorX;

  /**
   * Read from the canvas when the surface appears and zero before that; these act as the right and
   * bottom walls.
   */
  private int height;
  private int width;
  private boolean settled;

  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Queue<HistoryEvent> particles;
  private int topBound = 0;
  private int leftBound = 0;

  public MoxiHistoryCirclesSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setSurfaceTextureListener(this);
    paint.setColor(Color.RED);
    paint.setStyle(Paint.Style.FILL);
    // A concurrent queue lets circles be added while it is being iterated without a
    // ConcurrentModificationException.
    this.particles = new ConcurrentLinkedQueue<>();

    this.angle = 1;
    // Replaces the 1 set above with twice 22dp in pixels, e.g. 88 at density 2; reset sets it back
    // to 1.
    angle = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getContext().getResources().getDisplayMetrics()) * 2;
  }

  public void addOrbitingCircle(Trip trip) {
    // The new circle is placed at the angle before the increment, on a ring of radius half the
    // height around the view's centre.
    int previousAngle = this.angle;
    this.angle += 175;

    // orbit radius
    double r = getHeight() / 2;

    // orbit center
    double a = getWidth() / 2;
    double b = getHeight() / 2;

    double ox = r * Math.cos(previousAngle);
    double x = a + ox;

    double oy = r * Math.sin(previousAngle);
    double y = b + oy;

    Position p = new Position((int) x, (int) y);

    float radius = radiusFor(trip);
    float velocityY = 3;
    float velocityX = 3;
    // Gives an alpha between 0.20 and 0.59.
    float alpha = (new Random().nextInt(40) + 20) / 100f;
    HistoryEvent e = new HistoryEvent(p.getX(), p.getY(), radius, velocityX, velocityY, alpha);

    particles.add(e);

    invalidate();
  }

  public void addLinearCircle(Trip trip) {
    float max = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getContext().getResources().getDisplayMetrics());

    // Enters at the current cursor on the top edge, y = 0.
    Position position = new Position((int) (cursorX), 0);
    // Moves the cursor on by 44dp plus a random amount up to 22dp, so at density 1 the next circle
    // lands 44 to 66 px further right.
    cursorX = (int) ((new Random().nextFloat()) * max + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getContext().getResources().getDisplayMetrics()) * 2 + cursorX);

    // Past the right edge minus this trip's radius, the cursor wraps to 66dp plus up to 22dp.
    if (cursorX > getWidth() - radiusFor(trip)) {
      cursorX = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getContext().getResources().getDisplayMetrics()) * 3 + (new Random().nextFloat()) * max);
    }

    float radius = radiusFor(trip);
    // Top-edge circles fall straight down.
    float velocityY = 7;
    float velocityX = 0;
    float alpha = (new Random().nextInt(40) + 20) / 100f;
    HistoryEvent e = new HistoryEvent(position.getX(), position.getY(), radius, velocityX, velocityY, alpha);

    particles.add(e);

    invalidate();
  }

  private float radiusFor(Trip trip) {
    // ADVENTURE trips get 22dp, OUTING 15dp, and all other types 9dp.
    if (trip.getType() == Trip.TripType.ADVENTURE) return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getContext().getResources().getDisplayMetrics());

    if (trip.getType() == Trip.TripType.OUTING) return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics());

    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getContext().getResources().getDisplayMetrics());
  }

  public void reset() {
    // Clears the circles and restarts the angle at 1; cursorX keeps its value.
    this.angle = 1;
    this.particles.clear();
  }

  public void restore(HistoryEventQueue bunch) {
    // Swaps in the queue held by the given snapshot and asks for a redraw.
    this.particles = bunch.getEvents();
    invalidate();
  }

  public void startPhysics() {
    this.settled = false;
    gravity = 0.0f;
  }

  public void settle() {
    this.settled = true;
    gravity = 0.025F;
  }

  public HistoryEventQueue snapshot() {
    return new HistoryEventQueue(particles);
  }

  public void draw() {
    // Nothing can be drawn until onSurfaceTextureAvailable has stored a surface.
    if (surfaceTexture == null) {
      return;
    }

    this.setOpaque(false);

    Canvas canvas = lockCanvas();
    if (canvas == null) return;

    // The view is not opaque, so each frame is cleared to transparent before repainting.
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

    for (HistoryEvent p : particles) {
      paint.setColor(getResources().getColor(R.color.moxi_light_product_color));
      // Scales the stored 0..1 alpha to the 0..255 range of Paint.
      paint.setAlpha((int) (p.getAlpha() * 255));
      canvas.drawCircle(p.x, p.y, p.radius, paint);
    }

    unlockCanvasAndPost(canvas);
  }

  public void updatePhysics() {
    // Circles count as touching when their gap is at most 6dp.
    float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getContext().getResources().getDisplayMetrics());

    for (HistoryEvent p1 : particles) {
      // x bounds
      if(p1.x + p1.radius >= width) {
        // Reverses and halves the horizontal speed and pulls the circle back inside the wall.
        p1.vx *= -1.0f;

        p1.vx *= bounce;

        p1.x = width - p1.radius;
      }

      if(p1.x - p1.radius <= leftBound) {
        p1.vx *= -1.0f;
        p1.vx *= bounce;
        p1.x = leftBound + p1.radius;
      }

      // y bounds
      float futureY = p1.y + p1.radius;
      // Hitting the bottom marks the circle as collided, which zeroes its speed below from then
      // on.
      if (futureY >= height) {
        p1.vy *= -1.0f;
        p1.vy *= bounce;

        p1.y = height - p1.radius;

        p1.collided = true;
      } else {
        // if we are not touching the bottom, apply some gravity.
        p1.vy = p1.vy + (gravity * 15.0f) * (p1.y / getHeight());
      }

      // The top wall reverses speed without the bounce damping.
      if(p1.y - p1.radius <= topBound) {
        p1.vy *= -1.0f;

        p1.y = topBound + p1.radius;
      }

      // physics for when is not colliding
      if(!p1.collided) {
        p1.x += p1.vx;
        p1.y += p1.vy;
        continue;
      }

      // once collided, the particle stops moving here.
      p1.vx = 0;
      p1.vy = 0;
    }

    // Are any particles inside the same spot?
    // find my neighbors
    for (HistoryEvent p1 : particles) {
      // Checks every ordered pair, so each touching pair is recorded from both sides.
      for (HistoryEvent p2 : particles) {
        if (p2 == p1) continue;

        // rough bounding-box check before the exact distance test
        if ((p1.x + p1.radius + p2.radius + padding> p2.x) && (p1.x < (p2.x + p1.radius +p2.radius + padding)) && ((p1.y + p1.radius + p2.radius + padding) > p1.y) && (p1.y < (p2.y + p1.radius+p2.radius + padding))) {
          float dx = p2.x - p1.x;
          float dy = p2.y - p1.y;

          // Touching means the centre distance is at most the sum of radii plus the padding.
          if(Math.abs(Math.sqrt((dx * dx) + (dy * dy))) <= (p1.radius + p2.radius) + padding) {
            // if we collide set collide to true.
            p1.collided = true;
            p2.collided = true;

            p1.neighbors.add(p2);
          }
        }
      }

      // if there is at least one neighbor
      if (p1.neighbors.size() > 0) {
        float sum_vx = 0;
        float sum_vy = 0;

        for (HistoryEvent n : p1.neighbors) {
          // Applies the one-dimensional elastic collision formula per neighbour and sums the
          // results; with equal radii the term is just the neighbour's speed, so p1 takes half of
          // it after bounce.
          sum_vx += (p1.vx * (p1.radius - n.radius) + (2 * n.radius) * n.vx) / (p1.radius + n.radius);
          sum_vy += (p1.vy * (p1.radius - n.radius) + (2 * n.radius) * n.vy) / (p1.radius + n.radius);
        }

        p1.vx = bounce * sum_vx;
        p1.vy = bounce * sum_vy;

        p1.x += p1.vx;
        p1.y += p1.vy;

        p1.neighbors.clear();
      }

      // Collided circles skip the centre pull and friction.
      if (p1.collided) continue;

      // Make all particles go to the middle.
      if (!settled) {
        // Offset measured from the point one radius right of and below the stored position.
        float cx = p1.x + p1.radius;
        float cy = p1.y + p1.radius;

        float mx = getHeight()/2;
        float my = getWidth()/2;

        float dx = Math.abs(cx - my);
        float dy = Math.abs(cy - mx);

        if (cy >= mx) {
          // The pull grows with the square of distance, 0.15 × (d/200)²: a circle 200 px from the
          // middle gains 0.15 per step toward it.
          p1.vy += -0.15f * dy / 200f * dy / 200f;
        } else {
          p1.vy += 0.15f * dy / 200f * dy / 200f;
        }

        if (cx >= my) {
          p1.vx += -0.15f * dx / 200f * dx / 200f;
        } else {
          p1.vx += 0.15f * dx / 200f * dx / 200f;
        }
      }

      // apply friction to slow it down
      p1.vx *= friction;
      p1.vy *= friction;
    }
  }

  @Override public void onSurfaceTextureAvailable(SurfaceTexture surface, int w, int h) {
    this.surfaceTexture = surface;

    // draw a first time to determine height and width
    Canvas canvas = lockCanvas();

    height = canvas.getHeight();
    width = canvas.getWidth();

    unlockCanvasAndPost(canvas);

    this.renderThread = new CirclesRenderThread(surface, this);
    renderThread.setRunning(true);
    renderThread.start();

    this.setOpaque(false);
  }

  @Override public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

  @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // Stops the loop and waits for the thread to finish so it no longer touches the surface; an
    // interruption ends the wait early and is ignored.
    renderThread.setRunning(false);

    try {
      renderThread.join();
    } catch (InterruptedException e) {

    }

    renderThread = null;

    return false;
  }

  @Override public void onSurfaceTextureUpdated(SurfaceTexture surface) {

  }

}
