/*
 * Shows countries sorted by pinyin first letter beside a letter index sidebar, and returns the
 * tapped country's phone code. initView loads the list, stamps each item's first letter, builds
 * the index and then sorts that same list in place. bindData later hands the list to the adapter,
 * so row taps and index lookups both read the sorted order. A letter tap scrolls its first item to
 * the top, which can take two passes through the scroll listener using selectedPosition and
 * pendingScroll.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.country;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.login.country.entity.CountrySelectItem;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.util.PinyinUtils;
import app.camera.StatusBarUtils;
import com.valdavel.framework.widget.QuickIndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountrySelectActivity extends BaseAnalyticsActivity<DefaultViewParams, ContrySelectViewModel> {

    @BindView(R.id.titlebar)
    TopbarLayout titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.qiv)
    QuickIndexView qiv;
    private Comparator<CountrySelectItem> pinyinComparator;
    private CountrySelectAdapter adapter;
    private int selectedPosition;
    /**
     * Set when a jump target was below the visible rows; the next onScrolled callback clears it
     * and retries the alignment.
     */
    private boolean pendingScroll;
    private List<CountrySelectItem> countries;

    public CountrySelectActivity() {
        pinyinComparator=(item,item1)-> compareByPinyin(item, item1);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_country_select;
    }

    @Override
    public int getViewCode() {
        return 20022;
    }

    @Override
    public void initView(Bundle bundle) {
        List<CountrySelectItem> data=getViewModel().loadCountries(this);
        countries=data;
        // setupIndexView must run before the sort, because it fills in the first letter that the
        // comparator reads.
        setupIndexView(data);
        if (data!=null){
            // Collections.sort is stable and same-letter items compare equal, so countries sharing
            // a letter keep the loader's order.
            Collections.sort(data, pinyinComparator);
        }
    }

    @Override
    public void showTitleBar(Bundle bundle) {
        StatusBarUtils.setTransparent(this);
        titlebar.setTitle(getResources().getString(R.string.select_country_code));
    }

    @Override
    public void bindData(Bundle bundle) {
        // Shows the list loaded and sorted in initView. Click positions index into this list.
        showCountries(countries);
    }

    @Override
    protected Class<ContrySelectViewModel> getViewModelClass() {
        return ContrySelectViewModel.class;
    }

    /**
     * Builds the adapter over the given list, wires row taps and installs the listener that
     * finishes deferred jumps.
     */
    private void showCountries(List<CountrySelectItem> data) {
        adapter = new CountrySelectAdapter(R.layout.item_country_select, data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(data, adapter1, view, position);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // After a jump to a row below the screen, the first scroll event reruns
                // scrollToPosition; that row is now visible, so the middle branch lifts it to the
                // top.
                if(pendingScroll){
                    pendingScroll=false;
                    scrollToPosition(selectedPosition);
                }
            }
        });
    }

    /**
     * Sends the tapped country's phone code back under key_country_code with result code 1001
     * through the navigator.
     */
    private void onItemClick(List<CountrySelectItem> data, BaseQuickAdapter adapter1, View view, int position) {
        CountrySelectItem item = data.get(position);
        Intent intent = new Intent();
        intent.putExtra("key_country_code", item.getCode());
        getNavi().setResult(1001, intent);
    }

    /**
     * Stamps each item's first letter via PinyinUtils and collects the distinct letters, sorted,
     * for the sidebar; names starting B, A, B give [A, B], and a null list gives an empty sidebar.
     * The listener holds this list, which initView sorts afterwards.
     */
    private void setupIndexView(final List<CountrySelectItem> data) {
        List<String> indexs = new ArrayList<>();
        int size = data == null ? 0 : data.size();
        for (int i = 0; i < size; i++) {
            CountrySelectItem item = data.get(i);
            item.setFirstPY(PinyinUtils.getFirstLetter(item.getName()));
            String first = item.getFirstPY();
            if (!indexs.contains(first)) {
                indexs.add(first);
            }
        }
        Collections.sort(indexs);
        qiv.setData(indexs);
        qiv.setOnIndexChangeListener(letter->{
            scrollToLetter(data, letter);
        });
    }

    /**
     * Finds the first item with the tapped letter, which starts that letter's group in the sorted
     * list; if none matches, nothing scrolls.
     */
    private void scrollToLetter(List<CountrySelectItem> data, String letter) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if(data.get(i).getFirstPY().equals(letter)){
                scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * With rows 5 to 12 visible: target 3 is above, so scrollToPosition puts it at the top; target
     * 8 is visible, so the list scrolls by that row's top offset; target 20 is below, so
     * scrollToPosition only brings it on screen and alignment is deferred. An unknown offset of 0
     * makes scrollBy do nothing.
     */
    private void scrollToPosition(int position) {
        selectedPosition=position;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (position <= first) {
            recyclerView.scrollToPosition(position);
        } else if (position <= last) {
            int top = adapter.getItemTop(position);
            recyclerView.scrollBy(0, top);
        } else {
            // target lies below the visible range: bring it into view, then align it to the top in onScrolled
            recyclerView.scrollToPosition(position);
            pendingScroll = true;
        }
    }

    /**
     * Ranks by first letter with "#" after every letter; two "C" items return 0, while "C" against
     * "#" returns -1.
     */
    private static int compareByPinyin(CountrySelectItem o1, CountrySelectItem o2) {
        String py1 = o1.getFirstPY();
        String py2 = o2.getFirstPY();
        if(o1.getName().equals(o2.getName()) && !"#".equals(py1) && !"#".equals(py2)) {
            return py1.compareTo(py2);
        }
        // "#" entries go last
        if ("#".equals(py1)) {
            return "#".equals(py2) ? 0 : 1;
        } else if ("#".equals(py2)) {
            return -1;
        }
        return py1.compareTo(py2);
    }
}
