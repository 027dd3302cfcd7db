/*
 * A base fragment that inflates its view from a layout id each subclass supplies, and offers
 * helpers that attach one click listener to many views.
 */
package com.sytalix.compass.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends BaseSuperFragment {
    private static final String TAG = "BaseFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; true would attach it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public abstract int getLayoutId();

    public void showToast(String msg){
    }

    /**
     * 批量添加OnClickListener
     */
    public void bindOnClickListener(View view, View.OnClickListener onClickListener, int... ids) {
        for (int i : ids) {
            View mView = view.findViewById(i);
            // Ids not found under view are skipped silently.
            if (mView != null) {
                mView.setOnClickListener(onClickListener);
            }
        }
    }

    public void bindOnClickListener(View.OnClickListener onClickListener, View... view) {
        // Unlike the id overload, elements are not null-checked, so each must be non-null.
        for (View v : view) {
            v.setOnClickListener(onClickListener);
        }
    }
}
