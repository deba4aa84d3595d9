/*
 * Builds a vertical list of earnings rows inside a LinearLayout supplied by the caller. render
 * clears the container, then for each price bean inflates a row, fills in its name and currency
 * value, and nests one inflated sub-row per sub-price. A row that has sub-prices gets the
 * bg_earnings_price_radius_4 background and a visible sub-container; a row without them has its
 * background removed and its sub-container hidden. Views are built fresh on every call, so a
 * second render replaces the rows instead of adding to them.
 */
package earnings;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.ixrotix.panda.android.lib.tool.DensityUtils;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsPriceBean;
import com.jalrebex.waimai.staffnew.ui.earning.total.entity.EarningsSubPriceBean;

import java.util.List;

public class EarningsPriceRenderer {

  private View createPriceView(Context context,
      EarningsPriceBean priceBean) {
    // Inflating with a null root drops the layout root's own layout params, which is why addPrice
    // sets params on the row afterwards.
    View view = View.inflate(context,
        LayoutIds.layout_earnings_price_item, null);

    View clRootView = view.findViewById(ViewIds.cl_earnings_price_root);
    TextView tvMainName = view.findViewById(ViewIds.tv_earnings_name);
    TextView tvMainValue = view.findViewById(ViewIds.tv_earnings_value);
    LinearLayout llSubContainer = view.findViewById(ViewIds.ll_sub_price_container);

    tvMainName.setText(priceBean.getKey());
    tvMainValue.setText(priceBean.getValueCurrency());
    // Empties the sub-container so that it holds only the sub-rows added below, whatever the
    // layout file placed in it.
    llSubContainer.removeAllViews();

    // Both branches set the background and the sub-container visibility, so each row's look
    // depends only on its own bean.
    if (ListUtils.isEmpty(priceBean.getSubPriceList())) {
      clRootView.setBackground(null);
      ViewUtils.setGone(llSubContainer);
    } else {
      priceBean.getSubPriceList()
          .stream()
          .forEach(item -> addSubPrice(llSubContainer, context, item));
      clRootView.setBackgroundResource(DrawableIds.bg_earnings_price_radius_4);
      ViewUtils.setVisible(llSubContainer);
    }
    return view;
  }

  private LinearLayout.LayoutParams createParams(Context context) {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Gives every row a 4 dp top margin, the first row included, converted to pixels for the
    // current screen density.
    params.setMargins(0, DensityUtils.dpToPxWithContext(context, 4.0F), 0, 0);
    return params;
  }

  private View createSubPriceView(Context context,
      EarningsSubPriceBean subPriceBean) {
    View view = View.inflate(context,
        LayoutIds.layout_earnings_sub_price_item, null);
    TextView tvSubName = view.findViewById(ViewIds.tv_earnings_sub_name);
    TextView tvSubValue = view.findViewById(ViewIds.tv_earnings_sub_value);
    tvSubName.setText(subPriceBean.getKey());
    tvSubValue.setText(subPriceBean.getValueCurrency());
    return view;
  }

  private void addSubPrice(LinearLayout llSubContainer, Context context,
      EarningsSubPriceBean subPriceBean) {
    llSubContainer.addView(createSubPriceView(context, subPriceBean));
  }


  private void addPrice(LinearLayout container, EarningsPriceBean priceBean) {
    View view = createPriceView(container.getContext(), priceBean);
    view.setLayoutParams(createParams(container.getContext()));
    container.addView(view);
  }

  public void render(@NonNull LinearLayout container,
      @Nullable List<EarningsPriceBean> earningsPriceList) {
    // Clearing happens before the emptiness check, so an empty list leaves the container with no
    // rows rather than stale ones.
    container.removeAllViews();
    if (ListUtils.isEmpty(earningsPriceList)) {
      return;
    }
    earningsPriceList.stream()
        .forEach(item -> addPrice(container, item));
  }
}
