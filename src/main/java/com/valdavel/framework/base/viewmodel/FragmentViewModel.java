/*
 * Fragment ViewModel bound to plain BaseViewParams, adding nothing to its base class.
 */
package com.valdavel.framework.base.viewmodel;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel;

public class FragmentViewModel extends BaseFragmentViewModel<BaseViewParams> {
}
