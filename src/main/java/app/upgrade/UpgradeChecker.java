/*
 * Asks the server for a newer app version and, when one exists, opens an upgrade dialog on the
 * current screen. checkVersion sends the request, moves to the main thread and passes a positive
 * result to showDialog, which finds the current view on the activity stack. checkOnce and reset
 * share the checked flag to limit requests.
 */
package app.upgrade;

import androidx.annotation.NonNull;

import com.jalrebex.waimai.staffnew.common.manager.upgrade.dialog.entity.UpgradeDialogViewParams;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.CheckAppVersionResponseBean;

import app.api.delivery.DeliveryApi;
import app.res.StringResources;

import com.valdavel.framework.base.BaseView;
import stack.ActivityStack;
import request.RequestExecutor;
import scheduler.SchedulerProvider;
import com.valdavel.framework.net.observer.SilentObserver;

public class UpgradeChecker {

	public static UpgradeChecker getInstance() {
		return SingletonHolder.instance;
	}

	/**
	 * The holder class is initialized on the first getInstance call, and JVM class initialization
	 * creates the instance exactly once.
	 */
	private static class SingletonHolder {
		private static UpgradeChecker instance = new UpgradeChecker();
	}

	private boolean checked = false;

	private UpgradeChecker() {
	}

	private static void showUpgradeDialog(CheckAppVersionResponseBean responseBean, BaseView baseView) {
		// Skips the dialog when the view is no longer active, because the response can arrive
		// after the screen has gone.
		if (!baseView.isActive()) {
			return;
		}
		//获取后台返回的相关升级信息
		UpgradeDialogViewParams viewData = new UpgradeDialogViewParams(
				baseView.getActivityCtx().getString(StringResources.dialog_app_check_upgrade_title), responseBean.getTips());
		viewData.setPositiveBtnText(baseView.getActivityCtx().getString(StringResources.dialog_app_check_upgrade_confirm));
		// A forced upgrade gets a non-cancelable dialog with only the confirm button. Otherwise a
		// "later" button is added.
		if (responseBean.isNeedForceUpgrade()) {
			viewData.setCancelable(false);
		} else {
			viewData.setNegativeBtnText(baseView.getActivityCtx().getString(StringResources.dialog_app_check_upgrade_later));
		}
		//打开升级dialog,传入标题，提示语，是否是强制升级等信息
		baseView.getNavi().showDialog("/app/common/manager/upgrade/dialog/UpgradeDialogFragment", viewData);
	}

	private void showDialog(@NonNull CheckAppVersionResponseBean responseBean) {
		// If the activity stack has no current view, no dialog is shown.
		ActivityStack.getInstance().getCurrentBaseView().ifPresent(view -> showUpgradeDialog(responseBean, view));
	}

	public void checkVersion() {
		RequestExecutor.execute(DeliveryApi.checkAppVersion()).observeOn(SchedulerProvider.mainThread())
				.subscribe(new SilentObserver<CheckAppVersionResponseBean>() {
					@Override
					protected void onSuccess(@NonNull CheckAppVersionResponseBean responseBean) {
						if (responseBean.isHasNewVersion()) {
							//存在新版本,显示升级弹窗
							showDialog(responseBean);
						}
					}
				});
	}

	/**
	 * 保证只检查一次更新，避免重复请求接口，可调用reset重置
	 */
	public void checkOnce() {
		if (!checked) {
			checkVersion();
		}
		// The flag is set even when the request fails, so there is no retry until reset is called.
		checked = true;
	}

	/**
	 * 重置检查状态
	 */
	public void reset() {
		checked = false;
	}
}
