/*
 * An image view that zooms its drawable with a pinch by scaling its image matrix. While attached
 * it listens for global layout, and the first layout that finds a drawable fixes the zoom bounds
 * relative to the matrix's scale at that time. Every touch goes to a ScaleGestureDetector, whose
 * listener records the pinch focus when the gesture begins and applies each step around it while
 * the zoom is inside the bounds.
 */
package com.sytalix.compass.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class DemoScaleImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener{

    /**
     * Stays true until a global layout finds a drawable, so the zoom bounds are set once; setting
     * it back to true makes the next layout compute them again.
     */
    public boolean mIsOneLoad = true;
    //图片的缩放矩阵
    private Matrix mMatrix;
    //多点触控，手势识别
    private ScaleGestureDetector mScaleGestureDetector;
    private float mInitScale;
    private float mMaxScale;
    private float mMinScale;
    private float mFocusX;
    private float mFocusY;

    public DemoScaleImageView(Context context) {
        this(context, null);
    }

    public DemoScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DemoScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type makes the view draw with the matrix passed to setImageMatrix.
        setScaleType(ImageView.ScaleType.MATRIX);
        mMatrix = new Matrix();
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                Log.i("缩放操作值", scaleFactor + "");
                float currentScale = getCurrentScale();
                // 放大时不超过最大值，缩小时不低于最小值
                if ((scaleFactor > 1 && currentScale < mMaxScale) || (scaleFactor < 1 && currentScale > mMinScale)) {
                    mMatrix.postScale(scaleFactor, scaleFactor, mFocusX, mFocusY);
                    setImageMatrix(mMatrix);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mFocusX = detector.getFocusX();
                mFocusY = detector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                super.onScaleEnd(detector);
            }

        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of the touch sequence coming to this view.
        return true;
    }

    @Override
    public void onGlobalLayout() {
        if (mIsOneLoad) {
            Drawable drawable = getDrawable();
            if (drawable == null) return;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            mFocusX = intrinsicWidth * 1.0f / 2;
            mFocusY = intrinsicHeight * 1.0f / 2;
            // An unscaled matrix is the identity, so the first reading is 1, giving a maximum of 2
            // and a minimum of 0.8.
            mInitScale = getCurrentScale();
            mMaxScale = mInitScale * 2;
            mMinScale = mInitScale * 0.8f;
            mIsOneLoad = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    private float getCurrentScale(){
        float[] floats = new float[9];
        mMatrix.getValues(floats);
        // Only the x scale is read; postScale here always scales both axes by the same factor, so
        // it stands for the whole zoom.
        return floats[Matrix.MSCALE_X];
    }

}
