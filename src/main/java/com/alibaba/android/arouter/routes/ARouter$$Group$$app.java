/*
 * Fills the route table for the router group "app", mapping path strings to RouteMeta records that
 * name either a screen class to launch, a fragment class to create, or, in one case, a service
 * implementation. The router hands in its own map, and the single method writes every entry into
 * it, so the class keeps no state of its own. Calling it again rewrites the same keys with equal
 * records. Each entry pairs a key with RouteMeta.build(type, target class, stored path, group,
 * parameter types, priority, extras). The route type decides what navigation does with the target.
 * Lookups later go through the map key, not through the path stored inside the record.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalrebex.waimai.staffnew.communication.AppServiceImpl;
import com.jalrebex.waimai.staffnew.common.manager.upgrade.dialog.UpgradeDialogFragment;
import com.jalrebex.waimai.staffnew.common.manager.virtualnumber.dialog.CallVirtualNumberDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.bank.card.BankCardListActivity;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.BankInfoActivity;
import com.jalrebex.waimai.staffnew.ui.account.bank.main.dialog.captcha.BankCaptchaDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.BillApplyActivity;
import com.jalrebex.waimai.staffnew.ui.account.bill.apply.dialog.SelectPeriodDateAccountDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.bill.info.confirm.BillInfoConfirmActivity;
import com.jalrebex.waimai.staffnew.ui.account.cancellation.AccountCancellationActivity;
import com.jalrebex.waimai.staffnew.ui.account.certification.OldCertificationActivity;
import com.jalrebex.waimai.staffnew.ui.account.certification.area.SelectAreaActivity;
import com.jalrebex.waimai.staffnew.ui.account.certification.area.tip.AreaTipDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.CertificationInfoActivity;
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.CertificationInfoModuleFragment;
import com.jalrebex.waimai.staffnew.ui.account.certificationinfo.dialog.CertificationCommitDialog;
import com.jalrebex.waimai.staffnew.ui.account.changephone.ChangePhoneNumberActivity;
import com.jalrebex.waimai.staffnew.ui.account.contact.add.AddContactActivity;
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.EditContactActivity;
import com.jalrebex.waimai.staffnew.ui.account.contact.edit.dialog.DeleteLastConfirmDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.contact.relation.ContactRelationDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.login.areacode.SelectAreaCodeActivity;
import com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.ForgetPasswordActivity;
import com.jalrebex.waimai.staffnew.ui.account.login.main.LoginActivity;
import com.jalrebex.waimai.staffnew.ui.account.main.DriverCertificationActivity;
import com.jalrebex.waimai.staffnew.ui.account.main.PersonCenterActivity;
import com.jalrebex.waimai.staffnew.ui.account.map.HeatMapActivity;
import com.jalrebex.waimai.staffnew.ui.account.message.activity.RideReachMessageActivity;
import com.jalrebex.waimai.staffnew.ui.account.privacy.agreementlist.DriverAgreementListActivity;
import com.jalrebex.waimai.staffnew.ui.account.register.dialog.RegisterSuccessDialogFragment;
import com.jalrebex.waimai.staffnew.ui.account.register.info.CreateAccountInfoActivity;
import com.jalrebex.waimai.staffnew.ui.account.register.select.SelectCountryOrCityActivity;
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.WelcomeJoinActivity;
import com.jalrebex.waimai.staffnew.ui.account.register.welcome.dialog.InvitationCodeDialogFragment;
import com.jalrebex.waimai.staffnew.ui.earning.income.IncomeDetailsActivity;
import com.jalrebex.waimai.staffnew.ui.earning.income.description.IncomeDescriptionActivity;
import com.jalrebex.waimai.staffnew.ui.earning.result.SubmitResultActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.TotalEarningActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.guarantee.GuaranteeActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitecustomer.InviteCustomerRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.invitedriver.InviteDriverRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.newcomer.NewcomerWelfareRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.onlinereward.OnlineRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.platform.PlatformRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.promotion.PromotionRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.quickservice.QuickServiceRewardActivity;
import com.jalrebex.waimai.staffnew.ui.earning.total.reward.special.SpecialOrderRewardActivity;
import com.jalrebex.waimai.staffnew.ui.home.contract.ReviewContractFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.AuthoritySettingTipDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.agreement.DeliveryProtocolDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.autoaccept.AutoAcceptSwitchDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.bindbank.RemindBindBankDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.birthday.FillBirthdayDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.contact.RemindBindContactDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.locationper.OpenLocationPermissionDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.offlineswitch.OfflineSwitchOptionDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.station.NotifyDriverStationDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.dialog.tax.CheckUKTaxInfoDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.heatmap.OrderHeatMapFragment;
import com.jalrebex.waimai.staffnew.ui.home.heatmap.dialog.OnAndOfflineDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeActivity;
import com.jalrebex.waimai.staffnew.ui.home.main.HomeContainerFragment;
import com.jalrebex.waimai.staffnew.ui.home.main.dialog.guide.HomeNotificationDialog;
import com.jalrebex.waimai.staffnew.ui.home.menu.MenuActivity;
import com.jalrebex.waimai.staffnew.ui.home.menu.MenuFragment;
import com.jalrebex.waimai.staffnew.ui.home.menu.center.DriverCenterActivity;
import com.jalrebex.waimai.staffnew.ui.home.statistic.HomeOrderSummaryFragment;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.ElneVexActivity;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.ElneVexFragment;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.dialog.ApproveMustReadDialogFragment;
import com.jalrebex.waimai.staffnew.ui.home.elnevex.dialog.CongratulationDriverDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.incomedesc.SeattleIncomeExplanationActivity;
import com.jalrebex.waimai.staffnew.ui.order.bill.seattle.main.SeattleOrderIncomeInfoActivity;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.DispatchOrderActivity;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reason.RejectDispatchOrderReasonDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.reject.RejectOrderTipDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.dialog.tag.TagDescriptionDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.NewOrderDetailActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.DishesInfoFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.contact.ContactCustomerOptionDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.evaluation.OrderEvaluationDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.grouporder.GroupOrderSnFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.pickup.ArrivedPickUpOverTimeDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.remark.DeliveryMethodRemarkDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.DeliveringOrdersListFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.OrderDeliverySuccessDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.arrivetype.SelectDeliveringArriveTypeDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.distanceexceed.DeliveringDistanceExceedDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.PickupGuideDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.dialog.jalvora.pickzone.PickupZoneFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.NewOrdersListFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog.DropInCountdownDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.dialog.RewardDetailFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.order.main.list.main.DeliveryOrderContainerFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.PickupOrderListFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.list.pickup.dialog.delaypickup.DelayPickUpDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.question.deliveryuser.DeliveryUserQuestionActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.main.HaveQuestionActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.photo.UploadQuestionPhotoActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.InaccuratePositioningActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.positioning.dialog.InaccuratePositioningExampleDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dialog.VerifyMealCodeDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.dispatcherreview.DispatcherReviewProgressActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.UnableVerifyMealCodeActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.dialog.SelectFinalArriveTypeDialog;
import com.jalrebex.waimai.staffnew.ui.order.main.question.verifymealcode.main.dialog.VerifyMealCodeGuideDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.contactcustomer.CanNotContactCustomerActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.dialog.TakePhotoExampleDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.main.takephoto.main.DeliveryUserTakePhotoActivity;
import com.jalrebex.waimai.staffnew.ui.order.main.zoomin.ZoomInOrderSnActivity;
import com.jalrebex.waimai.staffnew.ui.order.receipt.UploadPaymentReceiptActivity;
import com.jalrebex.waimai.staffnew.ui.order.receipt.dialog.CheckReceiptDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.reported.ArriveReportedActivity;
import com.jalrebex.waimai.staffnew.ui.order.reported.dialog.NeedReportedDialogFragment;
import com.jalrebex.waimai.staffnew.ui.order.scan.ScanNewOrderActivity;
import com.jalrebex.waimai.staffnew.ui.order.statistics.HistoryOrderStatisticsActivity;
import com.jalrebex.waimai.staffnew.ui.order.statistics.dialog.StatisticsQuestionFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.order.tobacco.FillTobaccoWineInfoActivity;
import com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.ActivityAwardFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.daily.AdvancePaymentDailyActivity;
import com.jalrebex.waimai.staffnew.ui.other.advancepayment.main.AdvancePaymentActivity;
import com.jalrebex.waimai.staffnew.ui.other.bigimage.LookBigImageActivity;
import com.jalrebex.waimai.staffnew.ui.other.customerservice.udesk.UdeskWebActivity;
import com.jalrebex.waimai.staffnew.ui.other.equipment.apply.CommitEquipmentApplyActivity;
import com.jalrebex.waimai.staffnew.ui.other.equipment.main.ApplyEquipmentMainActivity;
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.EquipmentReviewStatusActivity;
import com.jalrebex.waimai.staffnew.ui.other.equipment.review.dialog.FillDepositSlipNumDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.equipment.takepic.TakeEquipmentPicDialogActivity;
import com.jalrebex.waimai.staffnew.ui.other.map.route.DeliveryRouteMapActivity;
import com.jalrebex.waimai.staffnew.ui.other.map.route.dialog.RouteMapTipsDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.RouteMissionPlanActivity;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog.RoutePlanFeedbackDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.dialog.disableauto.DisableAutoOpenRouteDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.detail.MapNoteDetailActivity;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.EditMapNoteActivity;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.dialog.InputCustomNoteMarkContentDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.MapNoteMainActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.ChatRoomActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.chat.widget.dialog.AddChatQuickReplyDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.message.importance.ImportanceMessageListActivity;
import com.jalrebex.waimai.staffnew.ui.other.message.main.MessageCenterFragment;
import com.jalrebex.waimai.staffnew.ui.other.message.study.StudyMessageListActivity;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.ScheduleMainActivity;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.ScheduleMainFragment;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.ScheduleWeekFragment;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.available.ScheduleAreaTimeFragment;
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog.InviteBookScheduleSelfDialog;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.ScheduleMakePlanActivity;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multbook.BookMultipleDateDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.schedule.makeplan.dialog.multdelete.DeleteMultipleDateDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.DispatchDistanceSettingActivity;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.DeliveryAuthoritySettingActivity;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.SettingActivity;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.dialog.OrderBtnPreferenceDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.dialog.SelectLanguageDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.NavigationSettingActivity;
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.SimulationOrderMainActivity;
import com.jalrebex.waimai.staffnew.ui.other.simulation.main.dialog.AppSimulationFeedbackDialogFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.dispatch.DispatchOrderModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.grab.GrabOrderModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.acceptorder.route.RouteMissionModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.arriveshop.arriveshop.ArriveShopModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.arriveshop.gotoshop.GoToShopModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.arriveshop.pickup.PickUpOrderModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.deliveryorder.contact.ContactCustomerModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.deliveryorder.deliverytype.DeliveryTypeModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.other.help.NeedHelpModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.other.schedule.ScheduleModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.prepare.AutoAcceptModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.module.prepare.PrepareOnlineModuleFragment;
import com.jalrebex.waimai.staffnew.ui.other.simulation.prestart.SimulationPreStartActivity;
import com.jalrebex.waimai.staffnew.ui.other.splash.SplashActivity;
import com.jalrebex.waimai.staffnew.ui.other.splash.StartActivity;
import com.jalrebex.waimai.staffnew.ui.other.webview.WebViewActivity;
import com.jalrebex.waimai.staffnew.widget.dialog.CountdownDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.NormalPromptDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.datefilter.ChooseSingleDateDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.datefilter.FilterDateDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.hourminute.FilterHourMinuteDialogFragment;
import com.jalrebex.waimai.staffnew.widget.dialog.sendsms.SendSmsToUserDialogFragment;
import com.jalrebex.waimai.staffnew.widget.view.calendarview.dialog.WeekPickDialogFragment;

import java.util.Map;

/**
 * Implements IRouteGroup, the interface ARouter uses to load one group's routes on demand. The
 * class has no fields and no constructor logic, so any instance fills the map the same way and
 * needs no setup before loadInto is called.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes exactly 181 entries into atlas, one put per route, and returns nothing. atlas must be
   * non-null and writable: a null map fails on the first put, and an unmodifiable one throws on
   * the first write. Keys already present are replaced, and keys not listed here are left
   * untouched. That lets several groups share one map as long as their keys differ. Nothing is
   * read from atlas, so the order of the puts matters only if the map itself keeps insertion
   * order.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only entry typed PROVIDER, so navigating to this key yields an AppServiceImpl
    // service object from the router rather than a launched screen. The route type, not the path
    // text, decides this: the key contains "activity/login", but nothing is started. The key is
    // already all lowercase, so the stored path equals the key here. It also differs from the
    // login screen key further down, so the two never collide.
    atlas.put("/app/com/jalrebex/waimai/staffnew/activity/login", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class, "/app/com/jalrebex/waimai/staffnew/activity/login", "app", null, -1, Integer.MIN_VALUE));
    // The map key keeps the class name's mixed case, while the path stored in the record is the
    // fully lowercased form. With a map keyed by String equality, lookups are case-sensitive.
    // Asking for "/app/common/manager/upgrade/dialog/upgradedialogfragment" would therefore miss
    // this entry even though that string is the record's own path. Callers must pass the exact key
    // spelling, including "UpgradeDialogFragment".
    atlas.put("/app/common/manager/upgrade/dialog/UpgradeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, UpgradeDialogFragment.class, "/app/common/manager/upgrade/dialog/upgradedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route makes the router create a new instance of the target class and hand it back
    // to the caller, with the postcard's extras set as its arguments. It does not attach or show
    // that instance. For a dialog fragment like this one, the caller still has to display it
    // through a fragment manager after navigation returns.
    atlas.put("/app/common/manager/virtualnumber/dialog/CallVirtualNumberDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CallVirtualNumberDialogFragment.class, "/app/common/manager/virtualnumber/dialog/callvirtualnumberdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The key says LoadingActivity, but the target is SplashActivity, so navigating to
    // "/app/other/LoadingActivity" opens SplashActivity. Callers depend on this string, not on the
    // class name. Renaming or moving SplashActivity only needs the import and class literal
    // updated, while changing the key means updating every caller that uses it.
    atlas.put("/app/other/LoadingActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/other/loadingactivity", "app", null, -1, Integer.MIN_VALUE));
    // An ACTIVITY route makes the router build an Intent for the target class, copy the postcard's
    // extras and flags into it, and start it. The bank card list and the bank info screen on the
    // next line sit under the same "/app/ui/account/bank" prefix but have distinct keys, so each
    // can be reached independently.
    atlas.put("/app/ui/account/bank/card/BankCardListActivity", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/app/ui/account/bank/card/bankcardlistactivity", "app", null, -1, Integer.MIN_VALUE));
    // The stored path ends in "bankinfoactivity", the lowercased last key segment. Across these
    // entries the stored path follows the same derivation: take the key and lowercase the whole
    // string. For this key, "/app/ui/account/bank/main/BankInfoActivity" becomes
    // "/app/ui/account/bank/main/bankinfoactivity".
    atlas.put("/app/ui/account/bank/main/BankInfoActivity", RouteMeta.build(RouteType.ACTIVITY, BankInfoActivity.class, "/app/ui/account/bank/main/bankinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    // This fragment route sits one level deeper than the bank info screen, under
    // "main/dialog/captcha". The keys are still independent strings, though: removing the activity
    // route above would leave this one reachable, because nothing in the table links a fragment
    // entry to an activity entry.
    atlas.put("/app/ui/account/bank/main/dialog/captcha/BankCaptchaDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BankCaptchaDialogFragment.class, "/app/ui/account/bank/main/dialog/captcha/bankcaptchadialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The fourth argument, "app", is the group name recorded in every entry here, and it matches
    // the first segment of every key. Adding a route to this method with a key outside "/app/"
    // would put it in a table registered under a group its path does not name. The group argument
    // and the key prefix should be changed together.
    atlas.put("/app/ui/account/bill/apply/BillApplyActivity", RouteMeta.build(RouteType.ACTIVITY, BillApplyActivity.class, "/app/ui/account/bill/apply/billapplyactivity", "app", null, -1, Integer.MIN_VALUE));
    // The fifth argument is null for every entry in this method, so no route registers a map of
    // parameter names to types. Extras put on the postcard by the caller still travel in the
    // Bundle. The record just carries no typing information the router could use to convert
    // values, for example query parameters arriving as strings.
    atlas.put("/app/ui/account/bill/apply/dialog/SelectPeriodDateAccountDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SelectPeriodDateAccountDialogFragment.class, "/app/ui/account/bill/apply/dialog/selectperioddateaccountdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The last two arguments, -1 for priority and Integer.MIN_VALUE for extras, are the same on
    // all 181 entries. No route here is ranked above another or flagged differently through them.
    // Code that branches on a route's extras will treat every route in this group alike.
    atlas.put("/app/ui/account/bill/info/confirm/BillInfoConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, BillInfoConfirmActivity.class, "/app/ui/account/bill/info/confirm/billinfoconfirmactivity", "app", null, -1, Integer.MIN_VALUE));
    // The account cancellation screen is an ACTIVITY route, so it is started rather than returned.
    // Like the other account routes, its key starts with "/app/ui/account/", a prefix shared by 35
    // entries from the provider-free block that begins with the bank card list and runs to the
    // invitation code dialog.
    atlas.put("/app/ui/account/cancellation/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/app/ui/account/cancellation/accountcancellationactivity", "app", null, -1, Integer.MIN_VALUE));
    // The old certification screen is registered with its own key, separate from the driver
    // certification route and the certification info route further down. Three distinct
    // certification-related targets are therefore reachable, and each needs its own key spelled
    // exactly as written.
    atlas.put("/app/ui/account/certification/OldCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, OldCertificationActivity.class, "/app/ui/account/certification/oldcertificationactivity", "app", null, -1, Integer.MIN_VALUE));
    // The area selection screen and the area tip dialog on the next line share the
    // "certification/area" prefix. The dialog's key adds a "tip" segment, so the two keys differ
    // before the class name and cannot be confused by a caller trimming the last segment.
    atlas.put("/app/ui/account/certification/area/SelectAreaActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAreaActivity.class, "/app/ui/account/certification/area/selectareaactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/certification/area/tip/AreaTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AreaTipDialogFragment.class, "/app/ui/account/certification/area/tip/areatipdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The certification info screen is an ACTIVITY here, while the next line registers a FRAGMENT
    // from the same package. Navigating to this key starts a screen, whereas navigating to the
    // next key returns a fragment object the caller must place. Swapping their types would change
    // what navigation returns to the callers.
    atlas.put("/app/ui/account/certificationinfo/CertificationInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationInfoActivity.class, "/app/ui/account/certificationinfo/certificationinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    // This module fragment is created and returned by the router, not shown. If the activity on
    // the previous line embeds it, that activity can obtain it through this key and attach it
    // itself.
    atlas.put("/app/ui/account/certificationinfo/CertificationInfoModuleFragment", RouteMeta.build(RouteType.FRAGMENT, CertificationInfoModuleFragment.class, "/app/ui/account/certificationinfo/certificationinfomodulefragment", "app", null, -1, Integer.MIN_VALUE));
    // The class name ends in "Dialog", yet the route type is FRAGMENT. The router treats it
    // exactly like the other fragment entries: it creates an instance and returns it. Whatever
    // dialog behaviour the class has comes from the class itself, not from this table.
    atlas.put("/app/ui/account/certificationinfo/dialog/CertificationCommitDialog", RouteMeta.build(RouteType.FRAGMENT, CertificationCommitDialog.class, "/app/ui/account/certificationinfo/dialog/certificationcommitdialog", "app", null, -1, Integer.MIN_VALUE));
    // The phone number change screen is a plain ACTIVITY route. As with the others, the stored
    // lowercased path "changephonenumberactivity" is informational, and callers reach the screen
    // only through the mixed-case key.
    atlas.put("/app/ui/account/changephone/ChangePhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneNumberActivity.class, "/app/ui/account/changephone/changephonenumberactivity", "app", null, -1, Integer.MIN_VALUE));
    // Adding and editing a contact are two separate ACTIVITY routes under "contact/add" and
    // "contact/edit". The next two lines register the dialogs used alongside them as FRAGMENT
    // routes, each under its own key.
    atlas.put("/app/ui/account/contact/add/AddContactActivity", RouteMeta.build(RouteType.ACTIVITY, AddContactActivity.class, "/app/ui/account/contact/add/addcontactactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/contact/edit/EditContactActivity", RouteMeta.build(RouteType.ACTIVITY, EditContactActivity.class, "/app/ui/account/contact/edit/editcontactactivity", "app", null, -1, Integer.MIN_VALUE));
    // The delete-last confirmation dialog is a FRAGMENT route under the edit contact prefix. A
    // caller gets an instance back and decides when to show it, so any confirmation flow is driven
    // by the caller, not by the router.
    atlas.put("/app/ui/account/contact/edit/dialog/DeleteLastConfirmDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeleteLastConfirmDialogFragment.class, "/app/ui/account/contact/edit/dialog/deletelastconfirmdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/contact/relation/ContactRelationDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ContactRelationDialogFragment.class, "/app/ui/account/contact/relation/contactrelationdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The three login-related screens, area code selection, forgotten password and the main login
    // screen, are ACTIVITY routes under "/app/ui/account/login/". Their keys differ from the
    // PROVIDER key at the top of the method, so the login screen and that service object are
    // looked up independently.
    atlas.put("/app/ui/account/login/areacode/SelectAreaCodeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectAreaCodeActivity.class, "/app/ui/account/login/areacode/selectareacodeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/login/forgetpwd/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/app/ui/account/login/forgetpwd/forgetpasswordactivity", "app", null, -1, Integer.MIN_VALUE));
    // The main login screen's key is "/app/ui/account/login/main/LoginActivity". Navigation code
    // that sends the user to log in must use this exact string. The all-lowercase provider path
    // near the top of the method resolves to a service, not to this screen.
    atlas.put("/app/ui/account/login/main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/ui/account/login/main/loginactivity", "app", null, -1, Integer.MIN_VALUE));
    // The driver certification screen and the personal centre screen on the next line share the
    // "account/main" prefix. Both are ACTIVITY routes, so each navigation builds and starts its
    // own Intent.
    atlas.put("/app/ui/account/main/DriverCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, DriverCertificationActivity.class, "/app/ui/account/main/drivercertificationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/main/PersonCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PersonCenterActivity.class, "/app/ui/account/main/personcenteractivity", "app", null, -1, Integer.MIN_VALUE));
    // A heat map screen is registered under the account prefix as an ACTIVITY, while a separate
    // order heat map FRAGMENT appears under the home prefix further down. They are different
    // classes with different keys, and navigating to one never yields the other.
    atlas.put("/app/ui/account/map/HeatMapActivity", RouteMeta.build(RouteType.ACTIVITY, HeatMapActivity.class, "/app/ui/account/map/heatmapactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/message/activity/RideReachMessageActivity", RouteMeta.build(RouteType.ACTIVITY, RideReachMessageActivity.class, "/app/ui/account/message/activity/ridereachmessageactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/privacy/agreementlist/DriverAgreementListActivity", RouteMeta.build(RouteType.ACTIVITY, DriverAgreementListActivity.class, "/app/ui/account/privacy/agreementlist/driveragreementlistactivity", "app", null, -1, Integer.MIN_VALUE));
    // The registration flow spans a success dialog, an account info screen, a country-or-city
    // picker, a welcome screen and an invitation code dialog. The dialogs are FRAGMENT routes and
    // the screens are ACTIVITY routes, so only the screens are started by navigation.
    atlas.put("/app/ui/account/register/dialog/RegisterSuccessDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RegisterSuccessDialogFragment.class, "/app/ui/account/register/dialog/registersuccessdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/register/info/CreateAccountInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CreateAccountInfoActivity.class, "/app/ui/account/register/info/createaccountinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/register/select/SelectCountryOrCityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCountryOrCityActivity.class, "/app/ui/account/register/select/selectcountryorcityactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/register/welcome/WelcomeJoinActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeJoinActivity.class, "/app/ui/account/register/welcome/welcomejoinactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/account/register/welcome/dialog/InvitationCodeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, InvitationCodeDialogFragment.class, "/app/ui/account/register/welcome/dialog/invitationcodedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // Routes whose keys begin "/app/ui/earning/" start here and run through the special order
    // reward screen: 13 ACTIVITY entries and no fragments. Every earnings target is therefore a
    // full screen launched with an Intent.
    atlas.put("/app/ui/earning/income/IncomeDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailsActivity.class, "/app/ui/earning/income/incomedetailsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/earning/income/description/IncomeDescriptionActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeDescriptionActivity.class, "/app/ui/earning/income/description/incomedescriptionactivity", "app", null, -1, Integer.MIN_VALUE));
    // The submit result screen sits directly under "earning/result". Any extras a caller puts on
    // the postcard arrive in the started activity's Intent, since this route registers no
    // parameter types of its own.
    atlas.put("/app/ui/earning/result/SubmitResultActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitResultActivity.class, "/app/ui/earning/result/submitresultactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/earning/total/TotalEarningActivity", RouteMeta.build(RouteType.ACTIVITY, TotalEarningActivity.class, "/app/ui/earning/total/totalearningactivity", "app", null, -1, Integer.MIN_VALUE));
    // Nine reward screens follow, each under "/app/ui/earning/total/reward/<kind>/". All are
    // ACTIVITY routes with the same trailing arguments. Adding a reward kind means adding one more
    // put with its own key and class literal, plus the matching import at the top of the file.
    atlas.put("/app/ui/earning/total/reward/guarantee/GuaranteeActivity", RouteMeta.build(RouteType.ACTIVITY, GuaranteeActivity.class, "/app/ui/earning/total/reward/guarantee/guaranteeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/earning/total/reward/invitecustomer/InviteCustomerRewardActivity", RouteMeta.build(RouteType.ACTIVITY, InviteCustomerRewardActivity.class, "/app/ui/earning/total/reward/invitecustomer/invitecustomerrewardactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/earning/total/reward/invitedriver/InviteDriverRewardActivity", RouteMeta.build(RouteType.ACTIVITY, InviteDriverRewardActivity.class, "/app/ui/earning/total/reward/invitedriver/invitedriverrewardactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/earning/total/reward/newcomer/NewcomerWelfareRewardActivity", RouteMeta.build(RouteType.ACTIVITY, NewcomerWelfareRewardActivity.class, "/app/ui/earning/total/reward/newcomer/newcomerwelfarerewardactivity", "app", null, -1, Integer.MIN_VALUE));
    // The online reward key uses the segment "onlinereward" where its neighbours use shorter
    // segments such as "platform" or "promotion". Keys are matched whole, so a caller must copy
    // the segment as written rather than inferring it from the pattern of nearby keys.
    atlas.put("/app/ui/earning/total/reward/onlinereward/OnlineRewardActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineRewardActivity.class, "/app/ui/earning/total/reward/onlinereward/onlinerewardactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/earning/total/reward/platform/PlatformRewardActivity", RouteMeta.build(RouteType.ACTIVITY, PlatformRewardActivity.class, "/app/ui/earning/total/reward/platform/platformrewardactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/earning/total/reward/promotion/PromotionRewardActivity", RouteMeta.build(RouteType.ACTIVITY, PromotionRewardActivity.class, "/app/ui/earning/total/reward/promotion/promotionrewardactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/earning/total/reward/quickservice/QuickServiceRewardActivity", RouteMeta.build(RouteType.ACTIVITY, QuickServiceRewardActivity.class, "/app/ui/earning/total/reward/quickservice/quickservicerewardactivity", "app", null, -1, Integer.MIN_VALUE));
    // This is the last earnings route. The next line begins the block of keys under
    // "/app/ui/home/", which mixes ACTIVITY and FRAGMENT entries.
    atlas.put("/app/ui/earning/total/reward/special/SpecialOrderRewardActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialOrderRewardActivity.class, "/app/ui/earning/total/reward/special/specialorderrewardactivity", "app", null, -1, Integer.MIN_VALUE));
    // The review contract target is a FRAGMENT route, so navigating to it returns a new fragment
    // instance for the caller to host rather than opening a screen.
    atlas.put("/app/ui/home/contract/ReviewContractFragment", RouteMeta.build(RouteType.FRAGMENT, ReviewContractFragment.class, "/app/ui/home/contract/reviewcontractfragment", "app", null, -1, Integer.MIN_VALUE));
    // Ten consecutive dialog fragments have keys beginning "/app/ui/home/dialog/", one directly
    // and nine in subfolders such as "agreement", "autoaccept" and "bindbank". Each is returned as
    // an instance, so the home screen or whichever caller navigates to them controls when they
    // appear.
    atlas.put("/app/ui/home/dialog/AuthoritySettingTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AuthoritySettingTipDialogFragment.class, "/app/ui/home/dialog/authoritysettingtipdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/dialog/agreement/DeliveryProtocolDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryProtocolDialogFragment.class, "/app/ui/home/dialog/agreement/deliveryprotocoldialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/dialog/autoaccept/AutoAcceptSwitchDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AutoAcceptSwitchDialogFragment.class, "/app/ui/home/dialog/autoaccept/autoacceptswitchdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/dialog/bindbank/RemindBindBankDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RemindBindBankDialogFragment.class, "/app/ui/home/dialog/bindbank/remindbindbankdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/dialog/birthday/FillBirthdayDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FillBirthdayDialogFragment.class, "/app/ui/home/dialog/birthday/fillbirthdaydialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/dialog/contact/RemindBindContactDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RemindBindContactDialogFragment.class, "/app/ui/home/dialog/contact/remindbindcontactdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/dialog/locationper/OpenLocationPermissionDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OpenLocationPermissionDialogFragment.class, "/app/ui/home/dialog/locationper/openlocationpermissiondialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/dialog/offlineswitch/OfflineSwitchOptionDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OfflineSwitchOptionDialogFragment.class, "/app/ui/home/dialog/offlineswitch/offlineswitchoptiondialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/dialog/station/NotifyDriverStationDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NotifyDriverStationDialogFragment.class, "/app/ui/home/dialog/station/notifydriverstationdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The tax info dialog key keeps "UK" in capitals, while the stored path has
    // "checkuktaxinfodialogfragment". A caller must send "CheckUKTaxInfoDialogFragment" with both
    // capitals for the lookup to match.
    atlas.put("/app/ui/home/dialog/tax/CheckUKTaxInfoDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckUKTaxInfoDialogFragment.class, "/app/ui/home/dialog/tax/checkuktaxinfodialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The order heat map fragment and the on/offline dialog on the next line share the
    // "home/heatmap" prefix. Both are FRAGMENT routes, so both come back as instances for the
    // caller to place.
    atlas.put("/app/ui/home/heatmap/OrderHeatMapFragment", RouteMeta.build(RouteType.FRAGMENT, OrderHeatMapFragment.class, "/app/ui/home/heatmap/orderheatmapfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/heatmap/dialog/OnAndOfflineDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OnAndOfflineDialogFragment.class, "/app/ui/home/heatmap/dialog/onandofflinedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The home screen is an ACTIVITY, while its container fragment on the next line is a FRAGMENT.
    // Callers that want the whole screen use this key. Code that only needs the embedded content
    // uses the next key and receives an unattached fragment.
    atlas.put("/app/ui/home/main/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/ui/home/main/homeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/main/HomeContainerFragment", RouteMeta.build(RouteType.FRAGMENT, HomeContainerFragment.class, "/app/ui/home/main/homecontainerfragment", "app", null, -1, Integer.MIN_VALUE));
    // The home notification guide is named "Dialog" but registered as a FRAGMENT, the same pattern
    // as the certification commit dialog earlier. Navigation returns the instance without showing
    // it.
    atlas.put("/app/ui/home/main/dialog/guide/HomeNotificationDialog", RouteMeta.build(RouteType.FRAGMENT, HomeNotificationDialog.class, "/app/ui/home/main/dialog/guide/homenotificationdialog", "app", null, -1, Integer.MIN_VALUE));
    // The menu is registered both as an ACTIVITY and, on the next line, as a FRAGMENT under
    // separate keys. The same menu content can therefore be reached as a standalone screen or as a
    // fragment to embed, depending on which key the caller picks.
    atlas.put("/app/ui/home/menu/MenuActivity", RouteMeta.build(RouteType.ACTIVITY, MenuActivity.class, "/app/ui/home/menu/menuactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/menu/MenuFragment", RouteMeta.build(RouteType.FRAGMENT, MenuFragment.class, "/app/ui/home/menu/menufragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/menu/center/DriverCenterActivity", RouteMeta.build(RouteType.ACTIVITY, DriverCenterActivity.class, "/app/ui/home/menu/center/drivercenteractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/statistic/HomeOrderSummaryFragment", RouteMeta.build(RouteType.FRAGMENT, HomeOrderSummaryFragment.class, "/app/ui/home/statistic/homeordersummaryfragment", "app", null, -1, Integer.MIN_VALUE));
    // The stored path here is "/app/ui/home/elnevex/waitapproveactivity", which is not the
    // lowercased key. Lookups by the key "/app/ui/home/elnevex/ElneVexActivity" still reach
    // ElneVexActivity. Anything that reads the record's own path instead sees the waitapprove
    // string, and the fragment entry on the next line follows the same arrangement.
    atlas.put("/app/ui/home/elnevex/ElneVexActivity", RouteMeta.build(RouteType.ACTIVITY, ElneVexActivity.class, "/app/ui/home/elnevex/waitapproveactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/elnevex/ElneVexFragment", RouteMeta.build(RouteType.FRAGMENT, ElneVexFragment.class, "/app/ui/home/elnevex/waitapprovefragment", "app", null, -1, Integer.MIN_VALUE));
    // Two dialog fragments under "home/elnevex/dialog" follow the screen and fragment above. They
    // have their usual lowercased stored paths, and the router returns an instance of each for the
    // caller to show.
    atlas.put("/app/ui/home/elnevex/dialog/ApproveMustReadDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ApproveMustReadDialogFragment.class, "/app/ui/home/elnevex/dialog/approvemustreaddialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/home/elnevex/dialog/CongratulationDriverDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CongratulationDriverDialogFragment.class, "/app/ui/home/elnevex/dialog/congratulationdriverdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // Routes whose keys begin "/app/ui/order/" start here, beginning with two income screens under
    // "bill/seattle". Both are ACTIVITY routes, one for the explanation and one for the order
    // income information.
    atlas.put("/app/ui/order/bill/seattle/incomedesc/SeattleIncomeExplanationActivity", RouteMeta.build(RouteType.ACTIVITY, SeattleIncomeExplanationActivity.class, "/app/ui/order/bill/seattle/incomedesc/seattleincomeexplanationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/bill/seattle/main/SeattleOrderIncomeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SeattleOrderIncomeInfoActivity.class, "/app/ui/order/bill/seattle/main/seattleorderincomeinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    // The dispatch order screen is an ACTIVITY. The three dialog fragments on the following lines,
    // for a reject reason, a reject tip and a tag description, sit under "dispatch/dialog/<kind>",
    // so each has a distinct key even though they belong to the same screen area.
    atlas.put("/app/ui/order/dispatch/DispatchOrderActivity", RouteMeta.build(RouteType.ACTIVITY, DispatchOrderActivity.class, "/app/ui/order/dispatch/dispatchorderactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/dispatch/dialog/reason/RejectDispatchOrderReasonDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RejectDispatchOrderReasonDialogFragment.class, "/app/ui/order/dispatch/dialog/reason/rejectdispatchorderreasondialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/dispatch/dialog/reject/RejectOrderTipDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RejectOrderTipDialogFragment.class, "/app/ui/order/dispatch/dialog/reject/rejectordertipdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/dispatch/dialog/tag/TagDescriptionDialogFragment", RouteMeta.build(RouteType.FRAGMENT, TagDescriptionDialogFragment.class, "/app/ui/order/dispatch/dialog/tag/tagdescriptiondialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The order detail screen is an ACTIVITY route. The six entries after it, keyed under
    // "main/detail/dialog", are FRAGMENT routes for dishes information, contacting the customer,
    // evaluation, group order serial, pick-up overtime and delivery method remarks.
    atlas.put("/app/ui/order/main/detail/NewOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewOrderDetailActivity.class, "/app/ui/order/main/detail/neworderdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    // This key ends "FragmentDialog" rather than "DialogFragment", and the spelling must be copied
    // exactly. A caller writing "DishesInfoDialogFragment" gets no match, because each key is
    // compared as a whole string.
    atlas.put("/app/ui/order/main/detail/dialog/DishesInfoFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, DishesInfoFragmentDialog.class, "/app/ui/order/main/detail/dialog/dishesinfofragmentdialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/detail/dialog/contact/ContactCustomerOptionDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ContactCustomerOptionDialogFragment.class, "/app/ui/order/main/detail/dialog/contact/contactcustomeroptiondialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/detail/dialog/evaluation/OrderEvaluationDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OrderEvaluationDialogFragment.class, "/app/ui/order/main/detail/dialog/evaluation/orderevaluationdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/detail/dialog/grouporder/GroupOrderSnFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, GroupOrderSnFragmentDialog.class, "/app/ui/order/main/detail/dialog/grouporder/groupordersnfragmentdialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/detail/dialog/pickup/ArrivedPickUpOverTimeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ArrivedPickUpOverTimeDialogFragment.class, "/app/ui/order/main/detail/dialog/pickup/arrivedpickupovertimedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/detail/dialog/remark/DeliveryMethodRemarkDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryMethodRemarkDialogFragment.class, "/app/ui/order/main/detail/dialog/remark/deliverymethodremarkdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The order list fragments live under "/app/ui/order/main/list/": delivering, grab, a main
    // container and pick-up. Each list and each dialog beside it is a FRAGMENT route, so a host
    // screen obtains them through navigation and attaches them itself.
    atlas.put("/app/ui/order/main/list/delivering/DeliveringOrdersListFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveringOrdersListFragment.class, "/app/ui/order/main/list/delivering/deliveringorderslistfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/delivering/dialog/OrderDeliverySuccessDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OrderDeliverySuccessDialogFragment.class, "/app/ui/order/main/list/delivering/dialog/orderdeliverysuccessdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/delivering/dialog/arrivetype/SelectDeliveringArriveTypeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SelectDeliveringArriveTypeDialogFragment.class, "/app/ui/order/main/list/delivering/dialog/arrivetype/selectdeliveringarrivetypedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/delivering/dialog/distanceexceed/DeliveringDistanceExceedDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveringDistanceExceedDialogFragment.class, "/app/ui/order/main/list/delivering/dialog/distanceexceed/deliveringdistanceexceeddialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The pick-up guide dialog and the pick-up zone fragment on the next line share the
    // "delivering/dialog/jalvora" prefix. The zone fragment's key nests one level deeper under
    // "pickzone". Both are FRAGMENT routes, and neither key is derived from the other.
    atlas.put("/app/ui/order/main/list/delivering/dialog/jalvora/PickupGuideDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PickupGuideDialogFragment.class, "/app/ui/order/main/list/delivering/dialog/jalvora/pickupguidedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/delivering/dialog/jalvora/pickzone/PickupZoneFragment", RouteMeta.build(RouteType.FRAGMENT, PickupZoneFragment.class, "/app/ui/order/main/list/delivering/dialog/jalvora/pickzone/pickupzonefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/grab/NewOrdersListFragment", RouteMeta.build(RouteType.FRAGMENT, NewOrdersListFragment.class, "/app/ui/order/main/list/grab/neworderslistfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/grab/dialog/DropInCountdownDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DropInCountdownDialogFragment.class, "/app/ui/order/main/list/grab/dialog/dropincountdowndialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/grab/dialog/RewardDetailFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, RewardDetailFragmentDialog.class, "/app/ui/order/main/list/grab/dialog/rewarddetailfragmentdialog", "app", null, -1, Integer.MIN_VALUE));
    // The delivery order container is a FRAGMENT. Because navigation returns a fresh instance on
    // each call, a caller that navigates to this key twice gets two separate fragments unless it
    // keeps and reuses the first one.
    atlas.put("/app/ui/order/main/list/main/DeliveryOrderContainerFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryOrderContainerFragment.class, "/app/ui/order/main/list/main/deliveryordercontainerfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/pickup/PickupOrderListFragment", RouteMeta.build(RouteType.FRAGMENT, PickupOrderListFragment.class, "/app/ui/order/main/list/pickup/pickuporderlistfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/list/pickup/dialog/delaypickup/DelayPickUpDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DelayPickUpDialogFragment.class, "/app/ui/order/main/list/pickup/dialog/delaypickup/delaypickupdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The order question flows start here: a delivery user question screen, the main question
    // screen, a photo upload screen and an inaccurate positioning screen, all ACTIVITY routes.
    // Their example and guide dialogs are FRAGMENT routes registered beside them.
    atlas.put("/app/ui/order/main/question/deliveryuser/DeliveryUserQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryUserQuestionActivity.class, "/app/ui/order/main/question/deliveryuser/deliveryuserquestionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/question/main/HaveQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, HaveQuestionActivity.class, "/app/ui/order/main/question/main/havequestionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/question/photo/UploadQuestionPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, UploadQuestionPhotoActivity.class, "/app/ui/order/main/question/photo/uploadquestionphotoactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/question/positioning/InaccuratePositioningActivity", RouteMeta.build(RouteType.ACTIVITY, InaccuratePositioningActivity.class, "/app/ui/order/main/question/positioning/inaccuratepositioningactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/question/positioning/dialog/InaccuratePositioningExampleDialogFragment", RouteMeta.build(RouteType.FRAGMENT, InaccuratePositioningExampleDialogFragment.class, "/app/ui/order/main/question/positioning/dialog/inaccuratepositioningexampledialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The meal code verification routes are split across "verifymealcode/dialog",
    // "verifymealcode/dispatcherreview" and "verifymealcode/main". Two are screens and three are
    // dialog fragments, and each is reached only by its full key.
    atlas.put("/app/ui/order/main/question/verifymealcode/dialog/VerifyMealCodeDialogFragment", RouteMeta.build(RouteType.FRAGMENT, VerifyMealCodeDialogFragment.class, "/app/ui/order/main/question/verifymealcode/dialog/verifymealcodedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/question/verifymealcode/dispatcherreview/DispatcherReviewProgressActivity", RouteMeta.build(RouteType.ACTIVITY, DispatcherReviewProgressActivity.class, "/app/ui/order/main/question/verifymealcode/dispatcherreview/dispatcherreviewprogressactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/question/verifymealcode/main/UnableVerifyMealCodeActivity", RouteMeta.build(RouteType.ACTIVITY, UnableVerifyMealCodeActivity.class, "/app/ui/order/main/question/verifymealcode/main/unableverifymealcodeactivity", "app", null, -1, Integer.MIN_VALUE));
    // The final arrive type selector is named "Dialog" but registered as a FRAGMENT, so it is
    // returned to the caller, not shown. The guide dialog on the next line has the same type.
    atlas.put("/app/ui/order/main/question/verifymealcode/main/dialog/SelectFinalArriveTypeDialog", RouteMeta.build(RouteType.FRAGMENT, SelectFinalArriveTypeDialog.class, "/app/ui/order/main/question/verifymealcode/main/dialog/selectfinalarrivetypedialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/question/verifymealcode/main/dialog/VerifyMealCodeGuideDialogFragment", RouteMeta.build(RouteType.FRAGMENT, VerifyMealCodeGuideDialogFragment.class, "/app/ui/order/main/question/verifymealcode/main/dialog/verifymealcodeguidedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // Three routes cover order photos: a screen for when the customer cannot be contacted, an
    // example photo dialog and the main photo screen. The dialog is the only FRAGMENT among them.
    atlas.put("/app/ui/order/main/takephoto/contactcustomer/CanNotContactCustomerActivity", RouteMeta.build(RouteType.ACTIVITY, CanNotContactCustomerActivity.class, "/app/ui/order/main/takephoto/contactcustomer/cannotcontactcustomeractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/takephoto/dialog/TakePhotoExampleDialogFragment", RouteMeta.build(RouteType.FRAGMENT, TakePhotoExampleDialogFragment.class, "/app/ui/order/main/takephoto/dialog/takephotoexampledialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/main/takephoto/main/DeliveryUserTakePhotoActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryUserTakePhotoActivity.class, "/app/ui/order/main/takephoto/main/deliveryusertakephotoactivity", "app", null, -1, Integer.MIN_VALUE));
    // The order serial zoom screen is a standalone ACTIVITY. Anything it shows must come from the
    // extras the caller adds, since the route itself carries no parameter map.
    atlas.put("/app/ui/order/main/zoomin/ZoomInOrderSnActivity", RouteMeta.build(RouteType.ACTIVITY, ZoomInOrderSnActivity.class, "/app/ui/order/main/zoomin/zoominordersnactivity", "app", null, -1, Integer.MIN_VALUE));
    // The payment receipt upload screen and the receipt check dialog on the next line share the
    // "order/receipt" prefix. The upload is started as an activity, while the check dialog is
    // returned as a fragment instance.
    atlas.put("/app/ui/order/receipt/UploadPaymentReceiptActivity", RouteMeta.build(RouteType.ACTIVITY, UploadPaymentReceiptActivity.class, "/app/ui/order/receipt/uploadpaymentreceiptactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/receipt/dialog/CheckReceiptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CheckReceiptDialogFragment.class, "/app/ui/order/receipt/dialog/checkreceiptdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The arrive-reported screen and the need-reported dialog pair an ACTIVITY with a FRAGMENT
    // under "order/reported". The scan, statistics and tobacco-and-wine info routes that follow
    // finish the order block, with one statistics dialog among them.
    atlas.put("/app/ui/order/reported/ArriveReportedActivity", RouteMeta.build(RouteType.ACTIVITY, ArriveReportedActivity.class, "/app/ui/order/reported/arrivereportedactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/reported/dialog/NeedReportedDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NeedReportedDialogFragment.class, "/app/ui/order/reported/dialog/needreporteddialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/scan/ScanNewOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ScanNewOrderActivity.class, "/app/ui/order/scan/scanneworderactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/statistics/HistoryOrderStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryOrderStatisticsActivity.class, "/app/ui/order/statistics/historyorderstatisticsactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/statistics/dialog/StatisticsQuestionFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, StatisticsQuestionFragmentDialog.class, "/app/ui/order/statistics/dialog/statisticsquestionfragmentdialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/order/tobacco/FillTobaccoWineInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FillTobaccoWineInfoActivity.class, "/app/ui/order/tobacco/filltobaccowineinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    // Routes whose keys begin "/app/ui/other/" start here and continue up to the web view screen.
    // This is the largest prefix block in the method, covering payments, equipment, maps,
    // messages, schedules, settings, simulation and start-up screens.
    atlas.put("/app/ui/other/activitys/dialog/ActivityAwardFragmentDialog", RouteMeta.build(RouteType.FRAGMENT, ActivityAwardFragmentDialog.class, "/app/ui/other/activitys/dialog/activityawardfragmentdialog", "app", null, -1, Integer.MIN_VALUE));
    // The two advance payment screens, daily and main, are separate ACTIVITY routes. Their keys
    // differ only in the "daily" or "main" segment and the class name.
    atlas.put("/app/ui/other/advancepayment/daily/AdvancePaymentDailyActivity", RouteMeta.build(RouteType.ACTIVITY, AdvancePaymentDailyActivity.class, "/app/ui/other/advancepayment/daily/advancepaymentdailyactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/advancepayment/main/AdvancePaymentActivity", RouteMeta.build(RouteType.ACTIVITY, AdvancePaymentActivity.class, "/app/ui/other/advancepayment/main/advancepaymentactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/bigimage/LookBigImageActivity", RouteMeta.build(RouteType.ACTIVITY, LookBigImageActivity.class, "/app/ui/other/bigimage/lookbigimageactivity", "app", null, -1, Integer.MIN_VALUE));
    // The customer service web screen is an ACTIVITY. Its key carries the "customerservice/udesk"
    // segments, which callers must include exactly as written.
    atlas.put("/app/ui/other/customerservice/udesk/UdeskWebActivity", RouteMeta.build(RouteType.ACTIVITY, UdeskWebActivity.class, "/app/ui/other/customerservice/udesk/udeskwebactivity", "app", null, -1, Integer.MIN_VALUE));
    // The equipment routes cover an application commit screen, a main application screen, a review
    // status screen, a deposit slip number dialog and a picture-taking target. Only the deposit
    // slip dialog is a FRAGMENT route.
    atlas.put("/app/ui/other/equipment/apply/CommitEquipmentApplyActivity", RouteMeta.build(RouteType.ACTIVITY, CommitEquipmentApplyActivity.class, "/app/ui/other/equipment/apply/commitequipmentapplyactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/equipment/main/ApplyEquipmentMainActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyEquipmentMainActivity.class, "/app/ui/other/equipment/main/applyequipmentmainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/equipment/review/EquipmentReviewStatusActivity", RouteMeta.build(RouteType.ACTIVITY, EquipmentReviewStatusActivity.class, "/app/ui/other/equipment/review/equipmentreviewstatusactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/equipment/review/dialog/FillDepositSlipNumDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FillDepositSlipNumDialogFragment.class, "/app/ui/other/equipment/review/dialog/filldepositslipnumdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // Although the class name contains "Dialog", this route is typed ACTIVITY. Navigation starts
    // it as an activity through an Intent and returns no instance, unlike the dialog entries typed
    // FRAGMENT.
    atlas.put("/app/ui/other/equipment/takepic/TakeEquipmentPicDialogActivity", RouteMeta.build(RouteType.ACTIVITY, TakeEquipmentPicDialogActivity.class, "/app/ui/other/equipment/takepic/takeequipmentpicdialogactivity", "app", null, -1, Integer.MIN_VALUE));
    // The delivery route map and route mission plan screens are ACTIVITY routes. Their three
    // dialogs, for route map tips, plan feedback and disabling the automatic route opening, are
    // FRAGMENT routes under the matching "dialog" subpaths.
    atlas.put("/app/ui/other/map/route/DeliveryRouteMapActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryRouteMapActivity.class, "/app/ui/other/map/route/deliveryroutemapactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/map/route/dialog/RouteMapTipsDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RouteMapTipsDialogFragment.class, "/app/ui/other/map/route/dialog/routemaptipsdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/map/routeplan/RouteMissionPlanActivity", RouteMeta.build(RouteType.ACTIVITY, RouteMissionPlanActivity.class, "/app/ui/other/map/routeplan/routemissionplanactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/map/routeplan/dialog/RoutePlanFeedbackDialogFragment", RouteMeta.build(RouteType.FRAGMENT, RoutePlanFeedbackDialogFragment.class, "/app/ui/other/map/routeplan/dialog/routeplanfeedbackdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/map/routeplan/dialog/disableauto/DisableAutoOpenRouteDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DisableAutoOpenRouteDialogFragment.class, "/app/ui/other/map/routeplan/dialog/disableauto/disableautoopenroutedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The map note routes are detail, edit and main screens plus an input dialog for a custom note
    // mark. The input dialog's key nests under "mapnote/edit/dialog", so it belongs under the edit
    // prefix rather than at the top of the map note group.
    atlas.put("/app/ui/other/mapnote/detail/MapNoteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MapNoteDetailActivity.class, "/app/ui/other/mapnote/detail/mapnotedetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/mapnote/edit/EditMapNoteActivity", RouteMeta.build(RouteType.ACTIVITY, EditMapNoteActivity.class, "/app/ui/other/mapnote/edit/editmapnoteactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/mapnote/edit/dialog/InputCustomNoteMarkContentDialogFragment", RouteMeta.build(RouteType.FRAGMENT, InputCustomNoteMarkContentDialogFragment.class, "/app/ui/other/mapnote/edit/dialog/inputcustomnotemarkcontentdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/mapnote/main/MapNoteMainActivity", RouteMeta.build(RouteType.ACTIVITY, MapNoteMainActivity.class, "/app/ui/other/mapnote/main/mapnotemainactivity", "app", null, -1, Integer.MIN_VALUE));
    // The chat room is an ACTIVITY. Its quick-reply dialog key sits under "chat/widget/dialog", so
    // a caller adding a quick reply navigates to that fragment key and shows the returned instance
    // over the chat screen.
    atlas.put("/app/ui/other/message/chat/ChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/app/ui/other/message/chat/chatroomactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/message/chat/widget/dialog/AddChatQuickReplyDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AddChatQuickReplyDialogFragment.class, "/app/ui/other/message/chat/widget/dialog/addchatquickreplydialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/message/importance/ImportanceMessageListActivity", RouteMeta.build(RouteType.ACTIVITY, ImportanceMessageListActivity.class, "/app/ui/other/message/importance/importancemessagelistactivity", "app", null, -1, Integer.MIN_VALUE));
    // The message centre is a FRAGMENT route, while the importance and study message lists beside
    // it are ACTIVITY routes. The centre is embedded by whichever screen navigates to it, and the
    // lists are started as screens.
    atlas.put("/app/ui/other/message/main/MessageCenterFragment", RouteMeta.build(RouteType.FRAGMENT, MessageCenterFragment.class, "/app/ui/other/message/main/messagecenterfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/message/study/StudyMessageListActivity", RouteMeta.build(RouteType.ACTIVITY, StudyMessageListActivity.class, "/app/ui/other/message/study/studymessagelistactivity", "app", null, -1, Integer.MIN_VALUE));
    // The schedule area has a main ACTIVITY plus three FRAGMENT routes: the main fragment, a week
    // fragment and an area-time fragment. The host screen can fetch each piece by key and attach
    // it.
    atlas.put("/app/ui/other/schedule/main/ScheduleMainActivity", RouteMeta.build(RouteType.ACTIVITY, ScheduleMainActivity.class, "/app/ui/other/schedule/main/schedulemainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/schedule/main/ScheduleMainFragment", RouteMeta.build(RouteType.FRAGMENT, ScheduleMainFragment.class, "/app/ui/other/schedule/main/schedulemainfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/schedule/main/ScheduleWeekFragment", RouteMeta.build(RouteType.FRAGMENT, ScheduleWeekFragment.class, "/app/ui/other/schedule/main/scheduleweekfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/schedule/main/available/ScheduleAreaTimeFragment", RouteMeta.build(RouteType.FRAGMENT, ScheduleAreaTimeFragment.class, "/app/ui/other/schedule/main/available/scheduleareatimefragment", "app", null, -1, Integer.MIN_VALUE));
    // The invite-to-book dialog is named "Dialog" but typed FRAGMENT, so navigation hands back an
    // instance. The plan-making screen and its two dialogs for booking and deleting several dates
    // follow under "schedule/makeplan".
    atlas.put("/app/ui/other/schedule/main/dialog/InviteBookScheduleSelfDialog", RouteMeta.build(RouteType.FRAGMENT, InviteBookScheduleSelfDialog.class, "/app/ui/other/schedule/main/dialog/invitebookscheduleselfdialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/schedule/makeplan/ScheduleMakePlanActivity", RouteMeta.build(RouteType.ACTIVITY, ScheduleMakePlanActivity.class, "/app/ui/other/schedule/makeplan/schedulemakeplanactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/schedule/makeplan/dialog/multbook/BookMultipleDateDialogFragment", RouteMeta.build(RouteType.FRAGMENT, BookMultipleDateDialogFragment.class, "/app/ui/other/schedule/makeplan/dialog/multbook/bookmultipledatedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/schedule/makeplan/dialog/multdelete/DeleteMultipleDateDialogFragment", RouteMeta.build(RouteType.FRAGMENT, DeleteMultipleDateDialogFragment.class, "/app/ui/other/schedule/makeplan/dialog/multdelete/deletemultipledatedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // Six settings routes follow: a dispatch distance screen, a delivery authority screen, the
    // main settings screen, two dialogs for order button preference and language, and a navigation
    // settings screen. Only the two dialogs are FRAGMENT routes.
    atlas.put("/app/ui/other/setting/dispatch/DispatchDistanceSettingActivity", RouteMeta.build(RouteType.ACTIVITY, DispatchDistanceSettingActivity.class, "/app/ui/other/setting/dispatch/dispatchdistancesettingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/setting/main/DeliveryAuthoritySettingActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryAuthoritySettingActivity.class, "/app/ui/other/setting/main/deliveryauthoritysettingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/setting/main/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/ui/other/setting/main/settingactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/setting/main/dialog/OrderBtnPreferenceDialogFragment", RouteMeta.build(RouteType.FRAGMENT, OrderBtnPreferenceDialogFragment.class, "/app/ui/other/setting/main/dialog/orderbtnpreferencedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/setting/main/dialog/SelectLanguageDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SelectLanguageDialogFragment.class, "/app/ui/other/setting/main/dialog/selectlanguagedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/setting/navigation/NavigationSettingActivity", RouteMeta.build(RouteType.ACTIVITY, NavigationSettingActivity.class, "/app/ui/other/setting/navigation/navigationsettingactivity", "app", null, -1, Integer.MIN_VALUE));
    // The simulation area begins with a main ACTIVITY and a feedback dialog. Then come twelve
    // module fragments, and the pre-start screen closes the block.
    atlas.put("/app/ui/other/simulation/main/SimulationOrderMainActivity", RouteMeta.build(RouteType.ACTIVITY, SimulationOrderMainActivity.class, "/app/ui/other/simulation/main/simulationordermainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/main/dialog/AppSimulationFeedbackDialogFragment", RouteMeta.build(RouteType.FRAGMENT, AppSimulationFeedbackDialogFragment.class, "/app/ui/other/simulation/main/dialog/appsimulationfeedbackdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // The twelve module fragments keyed under "/app/ui/other/simulation/module/" are grouped by
    // stage segments such as "acceptorder", "arriveshop", "deliveryorder", "other" and "prepare".
    // Each is a FRAGMENT route returned as a fresh instance, so a host that steps through the
    // stages obtains each one by its own key.
    atlas.put("/app/ui/other/simulation/module/acceptorder/dispatch/DispatchOrderModuleFragment", RouteMeta.build(RouteType.FRAGMENT, DispatchOrderModuleFragment.class, "/app/ui/other/simulation/module/acceptorder/dispatch/dispatchordermodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/acceptorder/grab/GrabOrderModuleFragment", RouteMeta.build(RouteType.FRAGMENT, GrabOrderModuleFragment.class, "/app/ui/other/simulation/module/acceptorder/grab/grabordermodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/acceptorder/route/RouteMissionModuleFragment", RouteMeta.build(RouteType.FRAGMENT, RouteMissionModuleFragment.class, "/app/ui/other/simulation/module/acceptorder/route/routemissionmodulefragment", "app", null, -1, Integer.MIN_VALUE));
    // The segment "arriveshop" appears twice in this key, once for the stage and once for the
    // subfolder. A caller must include both copies for the lookup to match.
    atlas.put("/app/ui/other/simulation/module/arriveshop/arriveshop/ArriveShopModuleFragment", RouteMeta.build(RouteType.FRAGMENT, ArriveShopModuleFragment.class, "/app/ui/other/simulation/module/arriveshop/arriveshop/arriveshopmodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/arriveshop/gotoshop/GoToShopModuleFragment", RouteMeta.build(RouteType.FRAGMENT, GoToShopModuleFragment.class, "/app/ui/other/simulation/module/arriveshop/gotoshop/gotoshopmodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/arriveshop/pickup/PickUpOrderModuleFragment", RouteMeta.build(RouteType.FRAGMENT, PickUpOrderModuleFragment.class, "/app/ui/other/simulation/module/arriveshop/pickup/pickupordermodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/deliveryorder/contact/ContactCustomerModuleFragment", RouteMeta.build(RouteType.FRAGMENT, ContactCustomerModuleFragment.class, "/app/ui/other/simulation/module/deliveryorder/contact/contactcustomermodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/deliveryorder/deliverytype/DeliveryTypeModuleFragment", RouteMeta.build(RouteType.FRAGMENT, DeliveryTypeModuleFragment.class, "/app/ui/other/simulation/module/deliveryorder/deliverytype/deliverytypemodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/other/help/NeedHelpModuleFragment", RouteMeta.build(RouteType.FRAGMENT, NeedHelpModuleFragment.class, "/app/ui/other/simulation/module/other/help/needhelpmodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/other/schedule/ScheduleModuleFragment", RouteMeta.build(RouteType.FRAGMENT, ScheduleModuleFragment.class, "/app/ui/other/simulation/module/other/schedule/schedulemodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/prepare/AutoAcceptModuleFragment", RouteMeta.build(RouteType.FRAGMENT, AutoAcceptModuleFragment.class, "/app/ui/other/simulation/module/prepare/autoacceptmodulefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ui/other/simulation/module/prepare/PrepareOnlineModuleFragment", RouteMeta.build(RouteType.FRAGMENT, PrepareOnlineModuleFragment.class, "/app/ui/other/simulation/module/prepare/prepareonlinemodulefragment", "app", null, -1, Integer.MIN_VALUE));
    // The simulation pre-start screen is an ACTIVITY route and the last simulation entry.
    // Navigation to it builds an Intent from the postcard like the other screens.
    atlas.put("/app/ui/other/simulation/prestart/SimulationPreStartActivity", RouteMeta.build(RouteType.ACTIVITY, SimulationPreStartActivity.class, "/app/ui/other/simulation/prestart/simulationprestartactivity", "app", null, -1, Integer.MIN_VALUE));
    // The start screen is a separate route from SplashActivity, which is registered under the
    // LoadingActivity key near the top of the method. Both keys exist, so a caller choosing
    // between them gets two different activities.
    atlas.put("/app/ui/other/splash/StartActivity", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/app/ui/other/splash/startactivity", "app", null, -1, Integer.MIN_VALUE));
    // The generic web view screen is an ACTIVITY. Whatever it loads has to be passed in the
    // postcard's extras, since no parameter types are registered for this route.
    atlas.put("/app/ui/other/webview/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/ui/other/webview/webviewactivity", "app", null, -1, Integer.MIN_VALUE));
    // Seven dialog fragments whose keys begin "/app/widget/" close the table. They cover
    // countdown, normal prompt, single date, date filter, hour and minute filter, SMS sending and
    // week picking. All are FRAGMENT routes returned as instances.
    atlas.put("/app/widget/dialog/CountdownDialogFragment", RouteMeta.build(RouteType.FRAGMENT, CountdownDialogFragment.class, "/app/widget/dialog/countdowndialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/widget/dialog/NormalPromptDialogFragment", RouteMeta.build(RouteType.FRAGMENT, NormalPromptDialogFragment.class, "/app/widget/dialog/normalpromptdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/widget/dialog/datefilter/ChooseSingleDateDialogFragment", RouteMeta.build(RouteType.FRAGMENT, ChooseSingleDateDialogFragment.class, "/app/widget/dialog/datefilter/choosesingledatedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/widget/dialog/datefilter/FilterDateDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FilterDateDialogFragment.class, "/app/widget/dialog/datefilter/filterdatedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/widget/dialog/hourminute/FilterHourMinuteDialogFragment", RouteMeta.build(RouteType.FRAGMENT, FilterHourMinuteDialogFragment.class, "/app/widget/dialog/hourminute/filterhourminutedialogfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/widget/dialog/sendsms/SendSmsToUserDialogFragment", RouteMeta.build(RouteType.FRAGMENT, SendSmsToUserDialogFragment.class, "/app/widget/dialog/sendsms/sendsmstouserdialogfragment", "app", null, -1, Integer.MIN_VALUE));
    // This is the final put. After it, atlas holds all 181 keys of this group along with whatever
    // else the caller had already stored, and no further checks are made on the map.
    atlas.put("/app/widget/view/calendarview/dialog/WeekPickDialogFragment", RouteMeta.build(RouteType.FRAGMENT, WeekPickDialogFragment.class, "/app/widget/view/calendarview/dialog/weekpickdialogfragment", "app", null, -1, Integer.MIN_VALUE));
  }
}
