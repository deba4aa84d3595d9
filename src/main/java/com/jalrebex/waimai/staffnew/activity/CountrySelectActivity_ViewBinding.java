/*
 * Binds the title bar, list and letter index views of a CountrySelectActivity by id into its
 * package-visible fields. findRequiredViewAsType fails when a view is missing or has the wrong
 * type. unbind clears those fields and the held activity, and a second call throws
 * IllegalStateException.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.QuickIndexView;
import com.valdavel.framework.widget.layout.TopbarLayout;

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
    // Dropping the target first makes any repeat unbind hit the check above.
    this.target = null;

    target.titlebar = null;
    target.recyclerView = null;
    target.qiv = null;
  }
}
