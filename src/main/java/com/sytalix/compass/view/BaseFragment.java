/*
 * Gives fragments a layout chosen by the subclass through getLayoutId, and helpers that attach one
 * click listener to many views.
 */
package com.sytalix.compass.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytalix.compass.fragment.BaseSuperFragment;

public abstract class BaseFragment extends BaseSuperFragment {

	private static final String TAG = "BaseFragment";

	public abstract int getLayoutId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves adding the view to the container to the fragment framework.
		return inflater.inflate(getLayoutId(), container, false);
	}

	/**
	 * 绑定id和点击事件
	 * @param rootView
	 * @param onClickListener
	 * @param id
	 */
	public void bindOnClickListener(View rootView, View.OnClickListener onClickListener, int... id){
		for (int i:id){
			View view = rootView.findViewById(i);
			// Ids not found under rootView are skipped without error.
			if (view != null){
				view.setOnClickListener(onClickListener);
			}
		}
	}

	/**
	 * 绑定view和点击事件
	 * @param onClickListener
	 * @param view
	 */
	public void bindOnClickListener(View.OnClickListener onClickListener, View... view){
		for (View view1:view){
			// Every view gets the same listener, so the listener has to tell them apart, for
			// example by id.
			view1.setOnClickListener(onClickListener);
		}
	}


	public void showToast(String mess){

	}

}
