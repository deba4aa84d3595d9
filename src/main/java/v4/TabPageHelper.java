/*
 * Builds and decorates the order list tabs. buildTabs keys tabs by insertion order and fetches
 * each tab's fragment by its view path. bindTabs links the TabLayout to the ViewPager and gives
 * each tab a custom title and badge view. updateTabCount finds a tab by view path through
 * indexOfTabKey and sets its badge. These methods rely on the SparseArray keys matching the
 * TabLayout positions, which come from the pager adapter.
 */
package v4;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.entity.DeliveryOrderTabModel;
import com.valdavel.framework.base.BaseView;
import com.valdavel.framework.base.fragment.base.BaseMvvmFragment;

import app.camera.AppHelper;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

/**
 * 订单列表页的 Tab：新订单（可接单时才有）、待取餐、配送中。Tab 以所在位置为 key，视图路径作为 Tab 的标识
 */
public class TabPageHelper {
    /**
     * Each path serves both as the fragment lookup key and as the tab's identifier.
     */
    public static final String PATH_NEW_ORDERS = "/app/ui/order/main/list/grab/NewOrdersListFragment";
    public static final String PATH_PICKUP = "/app/ui/order/main/list/pickup/PickupOrderListFragment";
    public static final String PATH_DELIVERING = "/app/ui/order/main/list/delivering/DeliveringOrdersListFragment";

    public SparseArray<DeliveryOrderTabModel> buildTabs(BaseView<?> baseView, boolean canTakeOrder) {
        SparseArray<DeliveryOrderTabModel> tabs = new SparseArray<>();
        // Without order-taking the new-orders tab is left out, so pickup gets key 0 and delivering
        // key 1 instead of 1 and 2.
        if (canTakeOrder) {
            addTab(tabs, baseView, StringResources.home_delivery_order_tab_new_orders, PATH_NEW_ORDERS);
        }
        addTab(tabs, baseView, StringResources.home_delivery_order_tab_pickup, PATH_PICKUP);
        addTab(tabs, baseView, StringResources.home_delivery_order_tab_delivering, PATH_DELIVERING);
        return tabs;
    }

    private void addTab(SparseArray<DeliveryOrderTabModel> tabs, BaseView<?> baseView, int titleRes, String viewPath) {
        // The next key is the current size, so keys run 0, 1, 2 without gaps in insertion order.
        int position = tabs.size();
        // The navigator's fragment for the path is cast to BaseMvvmFragment, so each path must
        // resolve to one.
        BaseMvvmFragment<?, ?> fragment = (BaseMvvmFragment<?, ?>) baseView.getNavi().getFragment(viewPath);
        tabs.put(position, new DeliveryOrderTabModel(position, AppHelper.getAppContext().getString(titleRes), viewPath, fragment));
    }

    /**
     * Links the tabs to the pager; each tab shows its title and a count badge, hidden until a
     * count is set.
     */
    public void bindTabs(SparseArray<DeliveryOrderTabModel> tabs, TabLayout tabLayout, ViewPager viewPager) {
        // setupWithViewPager fills the tabs from the pager adapter, so custom views are set after
        // it. An index the adapter has no tab for gives null and is skipped.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            // Inflated with the TabLayout as parent for layout params but not attached;
            // setCustomView attaches it.
            View tabView = LayoutInflater.from(tabLayout.getContext()).inflate(LayoutIds.layout_delivery_order_list_tab, tabLayout, false);
            ((TextView) tabView.findViewById(ViewIds.tv_tab_title)).setText(tabs.get(i).getTabTitle());
            tabView.findViewById(ViewIds.tv_tab_badge).setVisibility(View.GONE);
            tab.setCustomView(tabView);
        }
    }

    /**
     * Shows count on the badge of the tab with viewPath; zero or less hides the badge. A path with
     * no tab changes nothing.
     */
    public void updateTabCount(SparseArray<DeliveryOrderTabModel> tabs, TabLayout tabLayout, String viewPath, int count) {
        // An unknown path gives -1, and getTabAt(-1) returns null, which ends the method here.
        TabLayout.Tab tab = tabLayout.getTabAt(indexOfTabKey(tabs, viewPath));
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView badge = tab.getCustomView().findViewById(ViewIds.tv_tab_badge);
        // The text is set even for zero or less, but the badge is then hidden. Example: 3 shows
        // "3", and 0 hides the badge.
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Position of the tab whose view path is key, or -1 when there is none.
     */
    public int indexOfTabKey(SparseArray<DeliveryOrderTabModel> tabs, String key) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.valueAt(i).getViewPath().equals(key)) {
                // Returns the SparseArray key, which buildTabs made equal to the position.
                return tabs.keyAt(i);
            }
        }
        return -1;
    }
}
