/*
 * Turns touch events on an ImageView into one transform matrix. Each gesture starts from
 * savedMatrix, a copy taken when the first or second finger goes down, and every move rebuilds
 * matrix from that copy plus the change since then, so rounding does not pile up across moves.
 * start, mid, oldDist and lastRotation are the reference values for that change. matrix,
 * savedMatrix, start and mid must be assigned before the first event, since onTouch only calls set
 * on them.
 */
package app;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the photo of the frame editor: one finger drags it (mode 1), two fingers zoom and rotate
 * it about their midpoint (mode 2). The result is the image view's matrix.
 */
public final class ImageTouchListener implements View.OnTouchListener {

    public Matrix matrix, savedMatrix;
    public int mode;
    public PointF start, mid;
    public float oldDist, lastRotation;
    // The two pointers' coordinates when the second finger went down; null with one finger.
    public float[] lastEvent;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first touch takes over the fitted placement as the starting matrix.
                if (view.getScaleType() != ImageView.ScaleType.MATRIX) {
                    // An image matrix is only honoured in MATRIX scale type, so the fitted matrix
                    // is copied first to keep the photo where it was on screen.
                    matrix.set(view.getImageMatrix());
                    view.setScaleType(ImageView.ScaleType.MATRIX);
                }
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = 1;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Reference spacing and angle for the pinch; mid stays fixed for the whole pinch,
                // so moving both fingers together neither pans the photo nor shifts the pivot.
                oldDist = spacing(event);
                savedMatrix.set(matrix);
                mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                mode = 2;
                lastEvent = new float[]{event.getX(0), event.getX(1), event.getY(0), event.getY(1)};
                lastRotation = rotation(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; a finger still down does nothing until the
                // next first-finger down starts a new one.
                mode = 0;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == 2 && event.getPointerCount() > 1) {
                    matrix.set(savedMatrix);
                    // Scale is the ratio to the spacing at the second finger's down: 100 px
                    // growing to 200 px gives 2.
                    float scale = spacing(event) / oldDist;
                    matrix.postScale(scale, scale, mid.x, mid.y);
                    // The angle change is measured against the angle at the second finger's down;
                    // going from 180 to -90 degrees gives -270, the same quarter turn as 90.
                    matrix.postRotate(rotation(event) - lastRotation, mid.x, mid.y);
                }
                break;
        }
        view.setImageMatrix(matrix);
        // Returning true keeps the gesture's later events coming to this listener.
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        // Angle in degrees, from -180 to 180, of the vector from pointer 1 to pointer 0.
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
