/*
 * Supplies the country picker's list by delegating to CountryDataLoader. It passes the application
 * context instead of the one it is given, so the loader never receives the calling activity
 * itself.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.country;

import android.content.Context;

import com.jalrebex.waimai.staffnew.common.util.CountryDataLoader;
import com.jalrebex.waimai.staffnew.ui.account.login.country.entity.CountrySelectItem;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

import java.util.List;

public class ContrySelectViewModel extends BaseViewModel<DefaultViewParams> {
    public List<CountrySelectItem> loadCountries(Context context) {
        return CountryDataLoader.loadCountryList(context.getApplicationContext());
    }

}
