/*
 * Shows the country list sorted by the first pinyin letter of each name, with a side letter index
 * that scrolls the list, and returns the tapped country's code to the caller. init fetches and
 * caches the list, fills in each item's first letter in initIndexView, sorts the list in place
 * with compareByPinyin and hands that same list to the adapter. The letter index, the click
 * handler and scrolling all index into the sorted list. The first-letter pass must run before the
 * sort, because the comparator reads those letters.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.CountrySelectAdapter;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.bean.CountrySelectItem;
import com.valdavel.framework.util.CountryUtils;
import com.valdavel.framework.util.PinyinUtils;
import com.valdavel.framework.widget.QuickIndexView;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountrySelectActivity extends BaseBusinessActivity {
    @BindView(R.id.titlebar)
    TopbarLayout titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.qiv)
    QuickIndexView qiv;

    private CountrySelectAdapter adapter;
    /**
     * scrollPosition and scrollPending carry a jump that could not finish in one step over to the
     * next onScrolled call.
     */
    private int scrollPosition;
    private boolean scrollPending;
    private List<CountrySelectItem> countryList;
    private Comparator pinyinComparator = (o1, o2) -> compareByPinyin((CountrySelectItem) o1, (CountrySelectItem) o2);

    @Override
    public void init(Bundle savedInstanceState) {

        titlebar.setTitle(getResources().getString(R.string.select_country_code));

        // The local list is the cached field returned by getCountryList, so sorting it also sorts
        // the list that scrollToLetter reads later.
        List<CountrySelectItem> countryList = getCountryList();
        initIndexView(countryList);

        // A null list skips sorting and reaches the adapter as null.
        if (countryList != null) {
            Collections.sort(countryList, pinyinComparator);
        }
        setupList(countryList);

    }

    private List<CountrySelectItem> getCountryList() {
        // Loaded once from CountryUtils and kept, so later calls return the same list object,
        // already sorted.
        if (countryList == null) {
            countryList = CountryUtils.getCountryList(getApplicationContext());
        }
        return countryList;
    }

    private void setupList(final List<CountrySelectItem> countryList) {
        adapter = new CountrySelectAdapter(R.layout.item_country_select, countryList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter.setOnItemClickListener((adapter, view, position) -> onCountryItemClick(countryList, adapter, view, position));
        recyclerView.a(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Finishes a pending jump once, by running scrollToPosition again with the stored
                // position.
                if (scrollPending) {
                    scrollPending = false;
                    scrollToPosition(scrollPosition);
                }
            }
        });

    }

    /**
     * Sends back only the item's code, under the "code" extra with RESULT_OK, and closes the
     * screen.
     */
    private void onCountryItemClick(List<CountrySelectItem> dataList, BaseQuickAdapter adapter, View view, int position) {
        CountrySelectItem item = dataList.get(position);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("code", item.getCode());
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化右边的字母索引
     */
    private void initIndexView(List<CountrySelectItem> countryList) {
        List firstLetters = new ArrayList();
        // A null list yields an empty index.
        int count = countryList == null ? 0 : countryList.size();
        for (int i = 0; i < count; i++) {
            CountrySelectItem item = countryList.get(i);
            item.setFirstPY(PinyinUtils.getFirstLetter(item.getName()));
            String firstPY = item.getFirstPY();
            // Keeps each distinct first letter once, and the sorted result is what the index view
            // shows.
            if (!firstLetters.contains(firstPY)) {
                firstLetters.add(firstPY);
            }
        }
        Collections.sort(firstLetters);
        // 建立联系 将索引与listItem 的索引对应一致
        qiv.setData(firstLetters);
        qiv.setOnIndexChangeListener(letter -> scrollToLetter(letter));
    }

    /**** 根据字母滚动列表到指定位置。 ****/
    private void scrollToLetter(String letter) {
        // Finds the first item whose letter matches, which is the start of that letter's group
        // because the list is sorted by letter. A letter with no item leaves the list unmoved.
        List<CountrySelectItem> countryList = getCountryList();
        final int count = countryList.size();
        for (int i = 0; i < count; i++) {
            CountrySelectItem item = countryList.get(i);
            final String cLetter = item.getFirstPY();
            if (cLetter.equals(letter)) {
                scrollToPosition(i);
                break;
            }
        }

    }

    private void scrollToPosition(int position) {
        scrollPosition = position;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Picks one of three cases using first and last. At or before first, it calls a(position).
        // Within the range, it scrolls by the item's top from getItemTop. Beyond last, it calls
        // a(position) and sets scrollPending so that onScrolled repeats the call.
        int first = layoutManager.o();
        int last = layoutManager.q();
        if (position <= first) {
            recyclerView.a(position);
        } else if (position <= last) {
            int top = adapter.getItemTop(position);
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.a(position);
            scrollPending = true;
        }
    }

    /**** 比较两个Item的拼音大小 ****/
    private static int compareByPinyin(CountrySelectItem o1, CountrySelectItem o2) {
        String pinyin1 = o1.getFirstPY();
        String pinyin2 = o2.getFirstPY();
        if (o1.getName().equals(o2.getName()) || "#".equals(pinyin1) || "#".equals(pinyin2)) {
            if ("#".equals(pinyin1)) {
                return "#".equals(pinyin2) ? 0 : 1;
            }
            if ("#".equals(pinyin2)) {
                return -1;
            }
            return pinyin1.compareTo(pinyin2);
        }
        if ("#".equals(pinyin1)) {
            return "#".equals(pinyin2) ? 0 : 1;
        }
        if ("#".equals(pinyin2)) {
            return -1;
        }
        return pinyin1.compareTo(pinyin2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_select;
    }

}
