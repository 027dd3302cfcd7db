/*
 * Draws a green outlined square around a touch point and, given the camera, aims the camera's
 * focus there and starts autofocus. The square shows only while the focusing flag is set and a
 * square exists. Callers end it through setFocusing and disDrawTouchFocusRect.
 */
package com.sytalix.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.View;

import java.util.Collections;

/**
 * Drawn over the camera preview: the square of a touch focus, until the focus ends.
 */
public class OverCameraView extends View {
    /**
     * Half the square's side in view pixels, so each square is 120 pixels wide.
     */
    private static final int HALF = 60;
    private final Paint paint = new Paint();
    private RectF touchFocusRect;
    private boolean isFocusing;

    public OverCameraView(Context context) {
        super(context);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    /**
     * Focuses the camera on the area around (x, y) of this view and draws its square.
     */
    public void setTouchFocusRect(Camera camera, Camera.AutoFocusCallback autoFocusCallback, float x, float y) {
        touchFocusRect = new RectF(x - HALF, y - HALF, x + HALF, y + HALF);
        Camera.Parameters parameters = camera.getParameters();
        // Focus areas are skipped when the camera takes none or the view is not laid out yet. The
        // size check also keeps toCamera from dividing by zero. Autofocus still runs either way.
        if (parameters.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
            // the camera's focus areas run from -1000 to 1000 across the preview
            Rect area = new Rect(toCamera(touchFocusRect.left, getWidth()), toCamera(touchFocusRect.top, getHeight()),
                    toCamera(touchFocusRect.right, getWidth()), toCamera(touchFocusRect.bottom, getHeight()));
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
            camera.setParameters(parameters);
        }
        // The flag is set before invalidate so that the coming onDraw shows the square.
        isFocusing = true;
        invalidate();
        camera.autoFocus(autoFocusCallback);
    }

    private static int toCamera(float position, int size) {
        // Maps a view coordinate onto -1000..1000 and clamps it. For example, 100 in a 400-wide
        // view gives 100*2000/400-1000 = -500, and a square edge past the view's border is held at
        // the limit.
        return Math.max(-1000, Math.min(1000, (int) (position * 2000 / size - 1000)));
    }

    /**
     * Only the flag changes here; the square disappears at the next draw.
     */
    public void setFocusing(boolean foucuing) {
        isFocusing = foucuing;
    }

    public void disDrawTouchFocusRect() {
        touchFocusRect = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFocusing && touchFocusRect != null) {
            canvas.drawRect(touchFocusRect, paint);
        }
    }
}
