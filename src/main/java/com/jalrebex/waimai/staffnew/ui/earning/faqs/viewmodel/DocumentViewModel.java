/*
 * Declares a view model typed to DocumentViewParams that adds nothing to its base class.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs.viewmodel;

import com.jalrebex.waimai.staffnew.ui.earning.faqs.entity.DocumentViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

public class DocumentViewModel extends BaseViewModel<DocumentViewParams> {

}
