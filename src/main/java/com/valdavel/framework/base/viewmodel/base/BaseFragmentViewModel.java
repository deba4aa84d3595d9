/*
 * Generic fragment ViewModel base that adds nothing to BaseViewModel.
 */
package com.valdavel.framework.base.viewmodel.base;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class BaseFragmentViewModel<TViewParams extends BaseViewParams> extends BaseViewModel<TViewParams> {
}
