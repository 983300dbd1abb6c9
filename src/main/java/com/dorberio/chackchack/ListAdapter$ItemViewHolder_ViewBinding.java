/*
 * Binds the list row holder's text and image fields to views found by id in the row view, and sets
 * them back to null on unbind.
 */
package com.dorberio.chackchack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.ItemViewHolder target;

  @UiThread
  public ListAdapter$ItemViewHolder_ViewBinding(ListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a layout
    // mismatch fails when the row is created, not later.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.ftv1, "field 'itemText'", TextView.class);
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.imageItem, "field 'imageItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ItemViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
    target.imageItem = null;
  }
}
