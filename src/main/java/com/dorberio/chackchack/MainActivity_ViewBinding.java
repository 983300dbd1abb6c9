/*
 * Binds MainActivity's four header fields to views found by id, and sets them to null on unbind.
 * The one-argument constructor searches the window's decor view, so views anywhere in the
 * activity's layout can be found. The two-argument constructor searches only the view it is given.
 */
package com.dorberio.chackchack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the activity's layout only once setContentView has run, which is why
    // MainActivity binds after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageViewTitle, "field 'imageView'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageViewTitle1, "field 'imageView2'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'textView'", TextView.class);
    // Each lookup throws if the id is missing or the view is of another type, so a layout change
    // that drops one of these views fails at bind time.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageView2 = null;
    target.textView = null;
    target.collapsingToolbarLayout = null;
  }
}
