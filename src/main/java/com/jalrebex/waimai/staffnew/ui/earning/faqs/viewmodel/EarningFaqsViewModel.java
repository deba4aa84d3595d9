/*
 * Builds a fixed list of four question-and-answer entries from string resources and publishes it
 * through a LiveData field for observers to render. loadFaqs asks the base class for the view, and
 * buildFaqs uses that view's activity context to resolve each string.
 */
package com.jalrebex.waimai.staffnew.ui.earning.faqs.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.earning.faqs.entity.EarningFaqModel;
import com.valdavel.framework.base.entity.params.DefaultViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;

import com.valdavel.framework.base.BaseView;
import java.util.ArrayList;
import java.util.List;

public class EarningFaqsViewModel extends BaseActivityViewModel<DefaultViewParams> {

    /**
     * Holds the latest list; each load replaces it with a new list rather than appending to the
     * old one.
     */
    public MutableLiveData<List<EarningFaqModel>> faqList = new MutableLiveData<>();

    public EarningFaqsViewModel(SavedStateHandle handle) {
        super(handle);
    }

    public void loadFaqs() {
        callView(view -> {
            buildFaqs(view);
        });
    }

    private void buildFaqs(BaseView view) {
        // This local list shadows the field, so the publish step below has to write through
        // this.faqList.
        List<EarningFaqModel> faqList = new ArrayList<>();
        EarningFaqModel first = new EarningFaqModel(
                view.getActivityCtx().getString(R.string.c2b_p_605),
                view.getActivityCtx().getString(R.string.c2b_p_606)
        );
        EarningFaqModel second = new EarningFaqModel(
                view.getActivityCtx().getString(R.string.c2b_p_607),
                view.getActivityCtx().getString(R.string.c2b_p_608)
        );
        EarningFaqModel third = new EarningFaqModel(
                view.getActivityCtx().getString(R.string.c2b_p_609),
                view.getActivityCtx().getString(R.string.c2b_p_610)
        );
        EarningFaqModel fourth = new EarningFaqModel(
                view.getActivityCtx().getString(R.string.c2b_p_611),
                view.getActivityCtx().getString(R.string.c2b_p_612)
        );
        faqList.add(first);
        faqList.add(second);
        faqList.add(third);
        faqList.add(fourth);
        // setValue must run on the main thread; observers get the four entries in the order they
        // were added above.
        this.faqList.setValue(faqList);
    }
}
