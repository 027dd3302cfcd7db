// Stand-in for the doodle library's editor (not served by any registry here): it shows the picture
// at mImagePath, draws finger strokes on it with mPaintColor and mPaintUnitSize, and 保存 writes the
// result next to the picture and returns RESULT_OK with its path under KEY_IMAGE_PATH.
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DoodleActivity extends Activity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";

    private DoodleParams params;
    private Bitmap picture;

    public static void startActivityForResult(Activity activity, DoodleParams params, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DoodleActivity.class).putExtra(KEY_PARAMS, params), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = (DoodleParams) getIntent().getSerializableExtra(KEY_PARAMS);
        // Only mIsFullScreen, mImagePath, mPaintColor and mPaintUnitSize are read.
        // mSupportScaleItem is never used in this stub, while the library's editor uses it to let
        // drawn items be scaled.
        if (params.mIsFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Bitmap source = BitmapFactory.decodeFile(params.mImagePath);
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        picture = source.copy(Bitmap.Config.ARGB_8888, true);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        root.addView(save);
        root.addView(new DoodleView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void save() {
        File file = new File(new File(params.mImagePath).getParentFile(), "DOODLE_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, file.getPath()));
        finish();
    }

    /** Shows the picture fitted to the view; strokes are drawn into the picture itself. */
    private class DoodleView extends View {
        private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix toView = new Matrix();
        private final Matrix toPicture = new Matrix();
        private float lastX;
        private float lastY;

        DoodleView(Context context) {
            super(context);
            pen.setColor(params.mPaintColor);
            pen.setStrokeCap(Paint.Cap.ROUND);
            pen.setStrokeWidth(params.mPaintUnitSize * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            float scale = Math.min((float) w / picture.getWidth(), (float) h / picture.getHeight());
            toView.setScale(scale, scale);
            toView.postTranslate((w - picture.getWidth() * scale) / 2, (h - picture.getHeight() * scale) / 2);
            toView.invert(toPicture);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(picture, toView, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] point = {event.getX(), event.getY()};
            toPicture.mapPoints(point);
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                new Canvas(picture).drawLine(lastX, lastY, point[0], point[1], pen);
                invalidate();
            }
            lastX = point[0];
            lastY = point[1];
            return true;
        }
    }
}
