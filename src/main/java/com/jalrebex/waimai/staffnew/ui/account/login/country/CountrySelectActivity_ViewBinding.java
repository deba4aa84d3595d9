/*
 * Assigns the activity's title bar, list and index sidebar fields from views looked up by id in
 * the given root, each lookup required and typed. unbind clears those fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.country;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.valdavel.framework.widget.QuickIndexView;

public class CountrySelectActivity_ViewBinding implements Unbinder {
  private CountrySelectActivity target;

  public CountrySelectActivity_ViewBinding(CountrySelectActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TopbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.qiv = Utils.findRequiredViewAsType(source, R.id.qiv, "field 'qiv'", QuickIndexView.class);
  }

  @Override
  public void unbind() {
    CountrySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so a repeated unbind hits the guard above.
    this.target = null;

    target.titlebar = null;
    target.recyclerView = null;
    target.qiv = null;
  }
}
