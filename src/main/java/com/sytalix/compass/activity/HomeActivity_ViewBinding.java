/*
 * ButterKnife binder for HomeActivity. The one-argument constructor uses the window's decor view
 * as the root, and the two-argument constructor looks up each of the six views by id and assigns
 * it to the matching field, with findRequiredViewAsType failing if a view is missing or of the
 * wrong type. unbind clears those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.sytalix.compass.activity;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sytalix.compass.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.mainViewPager, "field 'mainViewPager'", ViewPager2.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", BottomNavigationView.class);
    target.lienarFengshui = Utils.findRequiredViewAsType(source, R.id.lienar_fengshui, "field 'lienarFengshui'", Button.class);
    target.lienarCamera = Utils.findRequiredViewAsType(source, R.id.lienar_camera, "field 'lienarCamera'", Button.class);
    target.lienarEightHome = Utils.findRequiredViewAsType(source, R.id.lienar_eight_home, "field 'lienarEightHome'", Button.class);
    target.linearMy = Utils.findRequiredViewAsType(source, R.id.linear_my, "field 'linearMy'", Button.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPager = null;
    target.navigationView = null;
    target.lienarFengshui = null;
    target.lienarCamera = null;
    target.lienarEightHome = null;
    target.linearMy = null;
  }
}
