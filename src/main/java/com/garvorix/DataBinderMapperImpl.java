/*
 * Turns a layout id and its inflated root into the right binding object for the app's data-binding
 * layouts. getDataBinder maps the layout id to a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP, reads the root's tag, and builds the binding only when the tag names
 * the same layout. getLayoutId goes the other way through InnerLayoutIdLookup. Layouts it doesn't
 * know yield null or 0, and collectDependencies names the library and base-module mappers to ask
 * next. Adding a layout means keeping four entries in step: the constant, the lookup put, the
 * switch case and the tag-to-id put.
 */
package com.garvorix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.garvorix.databinding.ReleaseNotePageBinding;
import com.garvorix.databinding.VerifyAgeTakePhotoBinding;
import com.garvorix.databinding.FragmentVerifyBinding;
import com.garvorix.databinding.PreviewCaptureBinding;
import com.garvorix.databinding.AddBankCardBinding;
import com.garvorix.databinding.ImportWelcomeBinding;
import com.garvorix.databinding.ActivitySearchBinding;
import com.garvorix.databinding.InputBinding;
import com.garvorix.databinding.ActivityDrunkDrivingBindingImpl;
import com.garvorix.databinding.OnboardingBinding;
import com.garvorix.databinding.TitledListBinding;
import com.garvorix.databinding.RideNoticeDialogBinding;
import com.garvorix.databinding.SettingFragmentBinding;
import com.garvorix.databinding.ActivityHisReceiptBindingImpl;
import com.garvorix.databinding.HisReceiptItemBindingImpl;
import com.garvorix.databinding.ActivityHisReceiptTabItemBindingImpl;
import com.garvorix.databinding.ReceiptBinding;
import com.garvorix.databinding.ActivityHistoryFragmentBindingImpl;
import com.garvorix.databinding.PriceItemBinding;
import com.garvorix.databinding.DateFlagBinding;
import com.garvorix.databinding.HistoryFragmentBinding2;
import com.garvorix.databinding.HistoryReceiptBindingImpl;
import com.garvorix.databinding.ReceiptDetailBinding;
import com.garvorix.databinding.StatusFrameBinding;
import com.garvorix.databinding.ActivityLocalPermissionBindingImpl;
import com.garvorix.databinding.BindGoogleBinding;
import com.garvorix.databinding.ActivityLoginMainBindingImpl;
import com.garvorix.databinding.VerifyCodeBinding;
import com.garvorix.databinding.LostCaptureBindingImpl;
import com.garvorix.databinding.MainFragmentBinding;
import com.garvorix.databinding.DrawerMenuBinding;
import com.garvorix.databinding.CameraPageBinding;
import com.garvorix.databinding.ReportMapBinding;
import com.garvorix.databinding.NoticeDetailBindingImpl;
import com.garvorix.databinding.NoticeListBinding;
import com.garvorix.databinding.NoticeDetailBinding2;
import com.garvorix.databinding.ContentTimeBinding;
import com.garvorix.databinding.NoticeThirdFineDetailBindingImpl;
import com.garvorix.databinding.CameraPreviewBinding;
import com.garvorix.databinding.CreditsBindingImpl;
import com.garvorix.databinding.PaymentMethodSheetBinding;
import com.garvorix.databinding.ReportDetailBinding;
import com.garvorix.databinding.CameraBinding;
import com.garvorix.databinding.ReportDetailBinding2;
import com.garvorix.databinding.SuggestFeedbackBinding;
import com.garvorix.databinding.TakePhotoBinding;
import com.garvorix.databinding.RydeEndGroupItemBindingImpl;
import com.garvorix.databinding.WalletCardBinding2;
import com.garvorix.databinding.PassCardBinding2;
import com.garvorix.databinding.ScoreBannerBinding;
import com.garvorix.databinding.ViewPagerGuideBinding;
import com.garvorix.databinding.CameraScanBindingImpl;
import com.garvorix.databinding.RidingItemBindingImpl;
import com.garvorix.databinding.SchoolCourseBinding;
import com.garvorix.databinding.ReportFrameBinding;
import com.garvorix.databinding.HelpPageBinding;
import com.garvorix.databinding.CityLevelItemBinding;
import com.garvorix.databinding.LevelInfoBinding;
import com.garvorix.databinding.SettingsBinding;
import com.garvorix.databinding.RootConstraintBinding;
import com.garvorix.databinding.LoginBinding;
import com.garvorix.databinding.WalletCreditsBinding;
import com.garvorix.databinding.WebViewBinding2;
import com.garvorix.databinding.ConfirmDescBinding;
import com.garvorix.databinding.UpdateDialogBinding;
import com.garvorix.databinding.DontShowDialogBindingImpl;
import com.garvorix.databinding.BeginnerModeBinding;
import com.garvorix.databinding.ConfirmDialogBinding2;
import com.garvorix.databinding.PaymentMethodDialogBinding;
import com.garvorix.databinding.DialogBottomCityOpenTimeBindingImpl;
import com.garvorix.databinding.DialogBottomCityOpenTimeItemBindingImpl;
import com.garvorix.databinding.PopupNoticeDialogBinding;
import com.garvorix.databinding.ContentDialogBinding2;
import com.garvorix.databinding.DialogBottomConfirm2BindingImpl;
import com.garvorix.databinding.ConfirmDialogBinding8;
import com.garvorix.databinding.WheelDatePickerDialogBinding;
import com.garvorix.databinding.TakeTestDialogBinding;
import com.garvorix.databinding.HandleDialogBinding;
import com.garvorix.databinding.DialogBottomEmailVerifyBindingImpl;
import com.garvorix.databinding.RetryDialogBinding;
import com.garvorix.databinding.DialogBottomHistoryFilterBindingImpl;
import com.garvorix.databinding.ReportOptionsBinding;
import com.garvorix.databinding.DialogBottomHistoryParkingPhotoBindingImpl;
import com.garvorix.databinding.DialogBottomIntroductionBeforeRideBindingImpl;
import com.garvorix.databinding.ConfirmDialogBinding5;
import com.garvorix.databinding.DialogBottomMapActionsBindingImpl;
import com.garvorix.databinding.ParkingRulesDialogBinding;
import com.garvorix.databinding.EmailChangeBinding;
import com.garvorix.databinding.PaidNumItemBinding;
import com.garvorix.databinding.OrderFailBinding;
import com.garvorix.databinding.ParkingPhotoDialogBinding;
import com.garvorix.databinding.DialogBottomParkingFineAppealBindingImpl;
import com.garvorix.databinding.FineDetailBinding;
import com.garvorix.databinding.DialogBottomParkingLookforBindingImpl;
import com.garvorix.databinding.ConfirmDialogBinding3;
import com.garvorix.databinding.DialogBottomParkingProblemZoneImgBindingImpl;
import com.garvorix.databinding.DialogBottomParkingRectSuccessBindingImpl;
import com.garvorix.databinding.ParkingWarningBindingImpl;
import com.garvorix.databinding.DialogBottomPaymentAddBindingImpl;
import com.garvorix.databinding.DeleteDialogBinding;
import com.garvorix.databinding.EmailCodeDialogBinding;
import com.garvorix.databinding.BottomSheetListBinding;
import com.garvorix.databinding.IconTitleItemBinding;
import com.garvorix.databinding.SelectLocationBinding;
import com.garvorix.databinding.DialogBottomReportSuccessBindingImpl;
import com.garvorix.databinding.FeedbackDialogBinding;
import com.garvorix.databinding.DialogBottomRydePassUsingBindingImpl;
import com.garvorix.databinding.FreeTripPassBinding;
import com.garvorix.databinding.DialogBottomScanCodeHelpBindingImpl;
import com.garvorix.databinding.DialogBottomScooterIdInputBindingImpl;
import com.garvorix.databinding.DialogBottomScoreDetailBindingImpl;
import com.garvorix.databinding.DialogBottomSendReceiptBindingImpl;
import com.garvorix.databinding.PayFailDialogBinding;
import com.garvorix.databinding.RateRideDialogBinding;
import com.garvorix.databinding.ContinueCancelDialogBinding;
import com.garvorix.databinding.FreeHelmetBinding;
import com.garvorix.databinding.UserLevelLockDialogBindingImpl;
import com.garvorix.databinding.VerifyAgePendingDialogBindingImpl;
import com.garvorix.databinding.ConfirmDialogBinding;
import com.garvorix.databinding.DialogBottomWalletChargeBindingImpl;
import com.garvorix.databinding.CreditsDialogBinding;
import com.garvorix.databinding.DialogCityPopupBindingImpl;
import com.garvorix.databinding.DialogConfirm2BindingImpl;
import com.garvorix.databinding.DialogDateTimeSelectItemBindingImpl;
import com.garvorix.databinding.DialogDeviceTypeSelectBindingImpl;
import com.garvorix.databinding.GiftDialogBinding;
import com.garvorix.databinding.ConfirmDialogBindingImpl2;
import com.garvorix.databinding.TitleDescDialogBinding;
import com.garvorix.databinding.PictureBinding;
import com.garvorix.databinding.InspectionInfoDialogBindingImpl;
import com.garvorix.databinding.LevelUpgradeDialogBindingImpl;
import com.garvorix.databinding.VerifyCodeBinding2;
import com.garvorix.databinding.DialogLostCaptureGiftBindingImpl;
import com.garvorix.databinding.ParkingPhotoDialogBinding2;
import com.garvorix.databinding.DialogNewMessageBindingImpl;
import com.garvorix.databinding.DialogNoticeFeedbackBindingImpl;
import com.garvorix.databinding.DialogNoticeNotGoodFeedbackBindingImpl;
import com.garvorix.databinding.DialogOutOfServiceBindingImpl;
import com.garvorix.databinding.ConfirmDialogBinding7;
import com.garvorix.databinding.BannerDialogBindingImpl;
import com.garvorix.databinding.PhotoMessageDialogBinding;
import com.garvorix.databinding.BannerBinding;
import com.garvorix.databinding.ParkingPhotoTipDialogBindingImpl;
import com.garvorix.databinding.PassDeleteConfirmDialogBindingImpl;
import com.garvorix.databinding.DialogTitleDescBinding;
import com.garvorix.databinding.RedeemCodeSuccessDialogBindingImpl;
import com.garvorix.databinding.ReleaseNoteDialogBinding;
import com.garvorix.databinding.DialogRydePassRenewBindingImpl;
import com.garvorix.databinding.DialogSchoolCompleteResultBindingImpl;
import com.garvorix.databinding.DialogSchoolCourseJudgeBindingImpl;
import com.garvorix.databinding.DialogSchoolTipBindingImpl;
import com.garvorix.databinding.DialogTestCitySelectBindingImpl;
import com.garvorix.databinding.FlagDialogBindingImpl;
import com.garvorix.databinding.DialogVippsAgeCheckBindingImpl;
import com.garvorix.databinding.ContactUsDialogBinding;
import com.garvorix.databinding.DrunkDrivingQuestionBindingImpl;
import com.garvorix.databinding.GuideFragmentBindingImpl;
import com.garvorix.databinding.MapHomeBinding;
import com.garvorix.databinding.SafeReminderImageFragmentBindingImpl;
import com.garvorix.databinding.DescTextBinding;
import com.garvorix.databinding.FragmentSafeReminderSummaryBindingImpl;
import com.garvorix.databinding.FragmentSafeReminderTextBindingImpl;
import com.garvorix.databinding.FragmentSchoolCourseBindingImpl;
import com.garvorix.databinding.FragmentSchoolOverviewBindingImpl;
import com.garvorix.databinding.FragmentSchoolQuestionBindingImpl;
import com.garvorix.databinding.ItemTitleArrowBinding;
import com.garvorix.databinding.PaymentMethodBinding2;
import com.garvorix.databinding.ItemStatusBinding;
import com.garvorix.databinding.ReleaseNoteItemBinding;
import com.garvorix.databinding.FlagTitleBinding;
import com.garvorix.databinding.DrawerLevelRideItemBindingImpl;
import com.garvorix.databinding.RideSummaryBinding;
import com.garvorix.databinding.SchoolJudgeBinding;
import com.garvorix.databinding.ItemLevelRydeBindingImpl;
import com.garvorix.databinding.ItemMainCityNoticeBindingImpl;
import com.garvorix.databinding.ItemMainMapPolygonTipBindingImpl;
import com.garvorix.databinding.ItemMainWarningBindingImpl;
import com.garvorix.databinding.ItemMainWarningBigBindingImpl;
import com.garvorix.databinding.NoticeItemBindingImpl;
import com.garvorix.databinding.ItemNoPayOrderBindingImpl;
import com.garvorix.databinding.ImageItemBinding;
import com.garvorix.databinding.ParkingFinePhotoItemBindingImpl;
import com.garvorix.databinding.PassChargeItemBindingImpl;
import com.garvorix.databinding.PaidEmailBinding;
import com.garvorix.databinding.ReleaseNoteItemBinding2Impl;
import com.garvorix.databinding.SelectItemBinding;
import com.garvorix.databinding.TitleDescBinding2;
import com.garvorix.databinding.ItemReportPicBindingImpl;
import com.garvorix.databinding.ItemRoadMapBindingImpl;
import com.garvorix.databinding.ItemRydePassBindingImpl;
import com.garvorix.databinding.ItemRydePassExpendBindingImpl;
import com.garvorix.databinding.ScoreBindingImpl;
import com.garvorix.databinding.ItemSchoolCourseTypeBindingImpl;
import com.garvorix.databinding.SelectItemBinding3;
import com.garvorix.databinding.SchoolLinearItemBindingImpl;
import com.garvorix.databinding.SchoolLevelStatusItemBindingImpl;
import com.garvorix.databinding.ItemSchoolPreviewBindingImpl;
import com.garvorix.databinding.ScoreParkingWarningItemBindingImpl;
import com.garvorix.databinding.SingleTextBinding;
import com.garvorix.databinding.FlagNameBinding;
import com.garvorix.databinding.ItemTestCityLoginUserBindingImpl;
import com.garvorix.databinding.ItemTripEndInfoBindingImpl;
import com.garvorix.databinding.ItemViewParkingFineBindingImpl;
import com.garvorix.databinding.ItemWalletPaymentMethodBindingImpl;
import com.garvorix.databinding.DeviceBackgroundBinding;
import com.garvorix.databinding.ItemFlagTextBinding;
import com.garvorix.databinding.MapPolygonParkingInfoWindowBindingImpl;
import com.garvorix.databinding.ScooterClusterItemBindingImpl;
import com.garvorix.databinding.PopPasteCodeBindingImpl;
import com.garvorix.databinding.CopyQrcodePopupBindingImpl;
import com.garvorix.databinding.PayFailBinding2;
import com.garvorix.databinding.ImageTextBinding;
import com.garvorix.databinding.CardInfoBindingImpl;
import com.garvorix.databinding.ViewDateTimeSelectBindingImpl;
import com.garvorix.databinding.ViewDrawerLevelBindingImpl;
import com.garvorix.databinding.InputBindingImpl;
import com.garvorix.databinding.ViewLengthJudgeBindingImpl;
import com.garvorix.databinding.NoMoreBinding;
import com.garvorix.databinding.MainFunSwitchBindingImpl;
import com.garvorix.databinding.MainLoadingBindingImpl;
import com.garvorix.databinding.ViewMapPolygonInfoBindingImpl;
import com.garvorix.databinding.ViewMapRouteInfoBindingImpl;
import com.garvorix.databinding.CountBinding;
import com.garvorix.databinding.TitleInfoBinding;
import com.garvorix.databinding.TitleContentBinding;
import com.garvorix.databinding.OpenTimeHourBindingImpl;
import com.garvorix.databinding.ViewParkingFineSuspendBindingImpl;
import com.garvorix.databinding.ViewParkingRectifiedTipBindingImpl;
import com.garvorix.databinding.WarningListBindingImpl;
import com.garvorix.databinding.ViewParkingWarningSuspendBindingImpl;
import com.garvorix.databinding.RecyclerListBinding;
import com.garvorix.databinding.ResultInfoBindingImpl;
import com.garvorix.databinding.RidingInfoBindingImpl;
import com.garvorix.databinding.ViewRidingInfoGroupItemBindingImpl;
import com.garvorix.databinding.ViewRotateLoadingBindingImpl;
import com.garvorix.databinding.CardListBinding;
import com.garvorix.databinding.ScoreBinding;
import com.garvorix.databinding.ScanAnimBinding;
import com.garvorix.databinding.SchoolJudgeBinding2Impl;
import com.garvorix.databinding.ViewSchoolJudgeNewBindingImpl;
import com.garvorix.databinding.ViewScooterGroupRideBindingImpl;
import com.garvorix.databinding.DeviceStatusBinding;
import com.garvorix.databinding.ViewScooterUsePowerBindingImpl;
import com.garvorix.databinding.PriceDetailBinding;
import com.garvorix.databinding.StartTripLoadingBindingImpl;
import com.garvorix.databinding.SustainInfoBindingImpl;
import com.garvorix.databinding.ViewTripStartResultBindingImpl;
import com.garvorix.databinding.ViewUserLevelBindingImpl;
import com.garvorix.databinding.DatePickerBinding;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's layout to binding mapper, as a data-binding build writes it: each data-binding layout
 * maps to its concrete binding class, checked against the root tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are the case numbers for the switch in getDataBinder, one per layout. They only need to
   * be distinct and above 0, because SparseIntArray.get returns 0 for a layout id it doesn't hold.
   */
  private static final int LAYOUT_ACTIVITY_ABOUT_APP = 1;

  /**
   * Values 2 to 4 are the age verify layouts in name order: activity_age_verify, then _pending,
   * then _photo. Each one selects its own binding class.
   */
  private static final int LAYOUT_ACTIVITY_AGE_VERIFY = 2;

  private static final int LAYOUT_ACTIVITY_AGE_VERIFY_PENDING = 3;

  private static final int LAYOUT_ACTIVITY_AGE_VERIFY_PHOTO = 4;

  /**
   * Selects AddBankCardBinding; it is not to be confused with LAYOUT_ACTIVITY_LOGIN_BIND_PAY at
   * 27.
   */
  private static final int LAYOUT_ACTIVITY_BIND_PAY_CARD = 5;

  private static final int LAYOUT_ACTIVITY_BUY_HELMET = 6;

  private static final int LAYOUT_ACTIVITY_COUNTRY_LIST = 7;

  /**
   * Selects InputBinding, which is a different class from the InputBindingImpl that
   * LAYOUT_VIEW_INFO_INPUT_EDITTEXT selects.
   */
  private static final int LAYOUT_ACTIVITY_DEMO = 8;

  private static final int LAYOUT_ACTIVITY_DRUNK_DRIVING = 9;

  private static final int LAYOUT_ACTIVITY_GUIDE = 10;

  private static final int LAYOUT_ACTIVITY_GUIDE_QA = 11;

  private static final int LAYOUT_ACTIVITY_GUIDE_RULE = 12;

  private static final int LAYOUT_ACTIVITY_HELP = 13;

  /**
   * The constants follow the layout names in character order, where '_' sorts before letters, so
   * activity_his_receipt comes before activity_history_fragment.
   */
  private static final int LAYOUT_ACTIVITY_HIS_RECEIPT = 14;

  private static final int LAYOUT_ACTIVITY_HIS_RECEIPT_ITEM = 15;

  private static final int LAYOUT_ACTIVITY_HIS_RECEIPT_TAB_ITEM = 16;

  /**
   * The numbering skips 17. No code counts on consecutive values, so leaving the gap or filling it
   * changes nothing.
   */
  private static final int LAYOUT_ACTIVITY_HISTORY_FRAGMENT = 18;

  private static final int LAYOUT_ACTIVITY_HISTORY_ITEM_CONTENT = 19;

  private static final int LAYOUT_ACTIVITY_HISTORY_ITEM_HEADER = 20;

  /**
   * Selects HistoryFragmentBinding2; the similarly named ActivityHistoryFragmentBindingImpl comes
   * from LAYOUT_ACTIVITY_HISTORY_FRAGMENT at 18.
   */
  private static final int LAYOUT_ACTIVITY_HISTORY_MAIN = 21;

  private static final int LAYOUT_ACTIVITY_HISTORY_RECHARGE_DETAIL = 22;

  private static final int LAYOUT_ACTIVITY_HISTORY_RYDE_DETAIL = 23;

  private static final int LAYOUT_ACTIVITY_HISTORY_VIPPS_DETAIL = 24;

  private static final int LAYOUT_ACTIVITY_LEVEL_PROGRES_ITEM = 25;

  private static final int LAYOUT_ACTIVITY_LOCAL_PERMISSION = 26;

  /**
   * 27 selects BindGoogleBinding; nothing ties the number to the class except the case that uses
   * it.
   */
  private static final int LAYOUT_ACTIVITY_LOGIN_BIND_PAY = 27;

  private static final int LAYOUT_ACTIVITY_LOGIN_MAIN = 28;

  private static final int LAYOUT_ACTIVITY_LOGIN_VER_CODE = 29;

  private static final int LAYOUT_ACTIVITY_LOST_CAPTURE = 30;

  /**
   * 31 and 32 cover activity_main_page and activity_main_page_drawer; the shorter name sorts
   * first, as with every prefix pair here.
   */
  private static final int LAYOUT_ACTIVITY_MAIN_PAGE = 31;

  private static final int LAYOUT_ACTIVITY_MAIN_PAGE_DRAWER = 32;

  private static final int LAYOUT_ACTIVITY_MAIN_SELFIE = 33;

  private static final int LAYOUT_ACTIVITY_MAP_POSITION = 34;

  /**
   * 35 selects NoticeDetailBindingImpl and 37 selects NoticeDetailBinding2.
   */
  private static final int LAYOUT_ACTIVITY_NOTICE_DETIAL = 35;

  private static final int LAYOUT_ACTIVITY_NOTICE_LIST = 36;

  private static final int LAYOUT_ACTIVITY_NOTICE_PARKING_RECTIFIED = 37;

  /**
   * In 38 and 39, the _detail_msg layout sorts before _detial because 'a' comes before 'i' where
   * the names first differ.
   */
  private static final int LAYOUT_ACTIVITY_NOTICE_THIRD_FINE_DETAIL_MSG = 38;

  private static final int LAYOUT_ACTIVITY_NOTICE_THIRD_FINE_DETIAL = 39;

  private static final int LAYOUT_ACTIVITY_PARKING_RECTIFIED_CAPTURE = 40;

  private static final int LAYOUT_ACTIVITY_PASS_CHARGE = 41;

  private static final int LAYOUT_ACTIVITY_PAYMENT_METHOD = 42;

  /**
   * 43 to 45 cover activity_report, _capture and _contact, in that order.
   */
  private static final int LAYOUT_ACTIVITY_REPORT = 43;

  private static final int LAYOUT_ACTIVITY_REPORT_CAPTURE = 44;

  private static final int LAYOUT_ACTIVITY_REPORT_CONTACT = 45;

  private static final int LAYOUT_ACTIVITY_ROADMAP = 46;

  private static final int LAYOUT_ACTIVITY_RYDE_END_CAPTURE = 47;

  private static final int LAYOUT_ACTIVITY_RYDE_END_GROUP_ITEM = 48;

  /**
   * 49 and 50 select WalletCardBinding2 and PassCardBinding2.
   */
  private static final int LAYOUT_ACTIVITY_RYDE_PASS = 49;

  private static final int LAYOUT_ACTIVITY_RYDE_PASS_ITEM = 50;

  private static final int LAYOUT_ACTIVITY_RYDE_SCORE = 51;

  private static final int LAYOUT_ACTIVITY_SAFE_REMINDER = 52;

  private static final int LAYOUT_ACTIVITY_SCAN_QRCODE = 53;

  private static final int LAYOUT_ACTIVITY_SCAN_QRCODE_ITEM = 54;

  private static final int LAYOUT_ACTIVITY_SCHOOL = 55;

  private static final int LAYOUT_ACTIVITY_SPLASH = 56;

  private static final int LAYOUT_ACTIVITY_SUSTAIN = 57;

  /**
   * 58 and 59 sort by their last word, item before new; 60 follows because user_p sorts after
   * user_l.
   */
  private static final int LAYOUT_ACTIVITY_USER_LEVEL_ITEM = 58;

  private static final int LAYOUT_ACTIVITY_USER_LEVEL_NEW = 59;

  private static final int LAYOUT_ACTIVITY_USER_PROFILE = 60;

  private static final int LAYOUT_ACTIVITY_VIPPS = 61;

  private static final int LAYOUT_ACTIVITY_VIPPS_REGISTER = 62;

  private static final int LAYOUT_ACTIVITY_WALLET_MAIN = 63;

  private static final int LAYOUT_ACTIVITY_WEBVIEW = 64;

  /**
   * 65 is the last activity layout; dialogs continue from 66 with no gap.
   */
  private static final int LAYOUT_ACTIVITY_WELCOME = 65;

  /**
   * The dialog constants start here and follow the same name order as the activity block.
   */
  private static final int LAYOUT_DIALOG_APP_UPGRADE = 66;

  private static final int LAYOUT_DIALOG_BACKGROUND_DATA = 67;

  private static final int LAYOUT_DIALOG_BEGINNER_MODE = 68;

  /**
   * 69 selects ConfirmDialogBinding2, the first member of the ConfirmDialogBinding family in this
   * table.
   */
  private static final int LAYOUT_DIALOG_BOTTOM_BEGINNER_MODE_ENABLE = 69;

  private static final int LAYOUT_DIALOG_BOTTOM_CHANGE_PAY_METHOD = 70;

  private static final int LAYOUT_DIALOG_BOTTOM_CITY_OPEN_TIME = 71;

  private static final int LAYOUT_DIALOG_BOTTOM_CITY_OPEN_TIME_ITEM = 72;

  private static final int LAYOUT_DIALOG_BOTTOM_CITY_POPUP = 73;

  private static final int LAYOUT_DIALOG_BOTTOM_CONFIRM = 74;

  /**
   * A digit sorts before '_', so dialog_bottom_confirm2 sits between dialog_bottom_confirm and
   * dialog_bottom_confirm_with.
   */
  private static final int LAYOUT_DIALOG_BOTTOM_CONFIRM2 = 75;

  private static final int LAYOUT_DIALOG_BOTTOM_CONFIRM_WITH = 76;

  private static final int LAYOUT_DIALOG_BOTTOM_DATE_PICKER = 77;

  private static final int LAYOUT_DIALOG_BOTTOM_DRUNK_DRIVING = 78;

  private static final int LAYOUT_DIALOG_BOTTOM_DRUNK_DRIVING_RESULT = 79;

  private static final int LAYOUT_DIALOG_BOTTOM_EMAIL_VERIFY = 80;

  private static final int LAYOUT_DIALOG_BOTTOM_GUIDE_QA = 81;

  private static final int LAYOUT_DIALOG_BOTTOM_HISTORY_FILTER = 82;

  private static final int LAYOUT_DIALOG_BOTTOM_HISTORY_HELP = 83;

  private static final int LAYOUT_DIALOG_BOTTOM_HISTORY_PARKING_PHOTO = 84;

  private static final int LAYOUT_DIALOG_BOTTOM_INTRODUCTION_BEFORE_RIDE = 85;

  private static final int LAYOUT_DIALOG_BOTTOM_MANDATORY_BEGINNER_MODE = 86;

  private static final int LAYOUT_DIALOG_BOTTOM_MAP_ACTIONS = 87;

  private static final int LAYOUT_DIALOG_BOTTOM_MAP_CITY_ZONE = 88;

  private static final int LAYOUT_DIALOG_BOTTOM_MARKET_LOCK = 89;

  private static final int LAYOUT_DIALOG_BOTTOM_NO_COMPLETE_VIPP_ITEM = 90;

  /**
   * dialog_bottom_no_pay_order precedes dialog_bottom_notice_photo for the same reason: '_' sorts
   * before 't'.
   */
  private static final int LAYOUT_DIALOG_BOTTOM_NO_PAY_ORDER = 91;

  private static final int LAYOUT_DIALOG_BOTTOM_NOTICE_PHOTO = 92;

  private static final int LAYOUT_DIALOG_BOTTOM_PARKING_FINE_APPEAL = 93;

  private static final int LAYOUT_DIALOG_BOTTOM_PARKING_FINE_PAY = 94;

  private static final int LAYOUT_DIALOG_BOTTOM_PARKING_LOOKFOR = 95;

  private static final int LAYOUT_DIALOG_BOTTOM_PARKING_PROBLEM_ZONE = 96;

  private static final int LAYOUT_DIALOG_BOTTOM_PARKING_PROBLEM_ZONE_IMG = 97;

  private static final int LAYOUT_DIALOG_BOTTOM_PARKING_RECT_SUCCESS = 98;

  private static final int LAYOUT_DIALOG_BOTTOM_PARKING_WARNING = 99;

  private static final int LAYOUT_DIALOG_BOTTOM_PAYMENT_ADD = 100;

  private static final int LAYOUT_DIALOG_BOTTOM_PAYMENT_REMOVE_CONFIRM = 101;

  /**
   * 102 selects EmailCodeDialogBinding for dialog_bottom_redeem_code.
   */
  private static final int LAYOUT_DIALOG_BOTTOM_REDEEM_CODE = 102;

  private static final int LAYOUT_DIALOG_BOTTOM_REPORT = 103;

  private static final int LAYOUT_DIALOG_BOTTOM_REPORT_ITEM = 104;

  private static final int LAYOUT_DIALOG_BOTTOM_REPORT_LOCATION = 105;

  private static final int LAYOUT_DIALOG_BOTTOM_REPORT_SUCCESS = 106;

  private static final int LAYOUT_DIALOG_BOTTOM_RIDE_END_FEEDBACK = 107;

  private static final int LAYOUT_DIALOG_BOTTOM_RYDE_PASS_USING = 108;

  private static final int LAYOUT_DIALOG_BOTTOM_RYDE_PICE = 109;

  private static final int LAYOUT_DIALOG_BOTTOM_SCAN_CODE_HELP = 110;

  private static final int LAYOUT_DIALOG_BOTTOM_SCOOTER_ID_INPUT = 111;

  private static final int LAYOUT_DIALOG_BOTTOM_SCORE_DETAIL = 112;

  private static final int LAYOUT_DIALOG_BOTTOM_SEND_RECEIPT = 113;

  /**
   * 114 selects PayFailDialogBinding; ryde_pass_buy_dialog's constant, 212, selects
   * PayFailBinding2.
   */
  private static final int LAYOUT_DIALOG_BOTTOM_THIRD_FINE_PAY_FAILED = 114;

  private static final int LAYOUT_DIALOG_BOTTOM_TRIP_END = 115;

  private static final int LAYOUT_DIALOG_BOTTOM_TRIP_START_FAR_AWAY = 116;

  private static final int LAYOUT_DIALOG_BOTTOM_UNLOCK_HELMET = 117;

  private static final int LAYOUT_DIALOG_BOTTOM_USER_LEVEL_LOCK = 118;

  private static final int LAYOUT_DIALOG_BOTTOM_VERIFY_AGE_PENDING = 119;

  private static final int LAYOUT_DIALOG_BOTTOM_VERIFY_AGE_SUBMIT = 120;

  private static final int LAYOUT_DIALOG_BOTTOM_WALLET_CHARGE = 121;

  private static final int LAYOUT_DIALOG_BOTTOM_WALLET_DETAIL = 122;

  /**
   * 123 resumes the dialog_ names that sort after dialog_bottom_, starting with dialog_city_popup.
   * app_upgrade, background_data and beginner_mode sorted before it, at 66 to 68.
   */
  private static final int LAYOUT_DIALOG_CITY_POPUP = 123;

  private static final int LAYOUT_DIALOG_CONFIRM2 = 124;

  private static final int LAYOUT_DIALOG_DATE_TIME_SELECT_ITEM = 125;

  private static final int LAYOUT_DIALOG_DEVICE_TYPE_SELECT = 126;

  private static final int LAYOUT_DIALOG_FREE_RIDE = 127;

  private static final int LAYOUT_DIALOG_GROUP_RIDE_TIP = 128;

  private static final int LAYOUT_DIALOG_HELMET_STILL_USE = 129;

  private static final int LAYOUT_DIALOG_INPUT_DESCRIBE = 130;

  private static final int LAYOUT_DIALOG_INSPECTION_INFO = 131;

  private static final int LAYOUT_DIALOG_LEVEL_UPGRADE = 132;

  private static final int LAYOUT_DIALOG_LOGIN_IMG_VERIFY = 133;

  private static final int LAYOUT_DIALOG_LOST_CAPTURE_GIFT = 134;

  private static final int LAYOUT_DIALOG_MAP_POLYGON_PARKING_PHOTO = 135;

  private static final int LAYOUT_DIALOG_NEW_MESSAGE = 136;

  private static final int LAYOUT_DIALOG_NOTICE_FEEDBACK = 137;

  private static final int LAYOUT_DIALOG_NOTICE_NOT_GOOD_FEEDBACK = 138;

  private static final int LAYOUT_DIALOG_OUT_OF_SERVICE = 139;

  /**
   * 140: dialog_outside_operation_area follows dialog_out_of_service because '_' sorts before 's'.
   */
  private static final int LAYOUT_DIALOG_OUTSIDE_OPERATION_AREA = 140;

  private static final int LAYOUT_DIALOG_PARKING_FINE_PHOTO = 141;

  private static final int LAYOUT_DIALOG_PARKING_FINE_UPDATE = 142;

  private static final int LAYOUT_DIALOG_PARKING_PHOTO_RECTIFIED = 143;

  private static final int LAYOUT_DIALOG_PARKING_PHOTO_TIP = 144;

  private static final int LAYOUT_DIALOG_PASS_DELETE_CONFIRM = 145;

  private static final int LAYOUT_DIALOG_PASS_TRANSFER_TIP = 146;

  private static final int LAYOUT_DIALOG_REDEEM_CODE_SUCCESS = 147;

  private static final int LAYOUT_DIALOG_RELEASE_NOTE = 148;

  private static final int LAYOUT_DIALOG_RYDE_PASS_RENEW = 149;

  private static final int LAYOUT_DIALOG_SCHOOL_COMPLETE_RESULT = 150;

  private static final int LAYOUT_DIALOG_SCHOOL_COURSE_JUDGE = 151;

  private static final int LAYOUT_DIALOG_SCHOOL_TIP = 152;

  private static final int LAYOUT_DIALOG_TEST_CITY_SELECT = 153;

  private static final int LAYOUT_DIALOG_USER_LEVEL_UNLOCK_COMPLETE = 154;

  private static final int LAYOUT_DIALOG_VIPPS_AGE_CHECK = 155;

  private static final int LAYOUT_DIALOG_VIPPS_AGE_DENIED = 156;

  /**
   * The fragment constants follow the last dialog and number on from 156.
   */
  private static final int LAYOUT_FRAGMENT_DRUNK_DRIVING_QUESTION = 157;

  private static final int LAYOUT_FRAGMENT_GUIDE = 158;

  private static final int LAYOUT_FRAGMENT_MAIN_MAP = 159;

  private static final int LAYOUT_FRAGMENT_SAFE_REMINDER_IMAGE = 160;

  private static final int LAYOUT_FRAGMENT_SAFE_REMINDER_SPEED = 161;

  private static final int LAYOUT_FRAGMENT_SAFE_REMINDER_SUMMARY = 162;

  private static final int LAYOUT_FRAGMENT_SAFE_REMINDER_TEXT = 163;

  private static final int LAYOUT_FRAGMENT_SCHOOL_COURSE = 164;

  private static final int LAYOUT_FRAGMENT_SCHOOL_OVERVIEW = 165;

  private static final int LAYOUT_FRAGMENT_SCHOOL_QUESTION = 166;

  /**
   * The item constants begin at 167, right after the last fragment at 166.
   */
  private static final int LAYOUT_ITEM_ABOUT_APP_TITLE = 167;

  private static final int LAYOUT_ITEM_ADD_PAYMENT_METHOD = 168;

  private static final int LAYOUT_ITEM_AGE_VERIFY = 169;

  private static final int LAYOUT_ITEM_CONTACT_US_DESC = 170;

  private static final int LAYOUT_ITEM_DIALOG_TRIP_END = 171;

  private static final int LAYOUT_ITEM_DRAWER_LEVEL_RIDE = 172;

  private static final int LAYOUT_ITEM_END_GROUP = 173;

  private static final int LAYOUT_ITEM_GUIDE_QA = 174;

  private static final int LAYOUT_ITEM_LEVEL_RYDE = 175;

  private static final int LAYOUT_ITEM_MAIN_CITY_NOTICE = 176;

  private static final int LAYOUT_ITEM_MAIN_MAP_POLYGON_TIP = 177;

  private static final int LAYOUT_ITEM_MAIN_WARNING = 178;

  private static final int LAYOUT_ITEM_MAIN_WARNING_BIG = 179;

  /**
   * 180 selects NoticeItemBindingImpl for item_message.
   */
  private static final int LAYOUT_ITEM_MESSAGE = 180;

  private static final int LAYOUT_ITEM_NO_PAY_ORDER = 181;

  private static final int LAYOUT_ITEM_NOTICE_WARNIING = 182;

  private static final int LAYOUT_ITEM_PARKING_FINE_PHOTO = 183;

  private static final int LAYOUT_ITEM_PASS_CHARGE = 184;

  private static final int LAYOUT_ITEM_PASS_HISTORY = 185;

  private static final int LAYOUT_ITEM_RELEASE_NOTE_ITEM = 186;

  private static final int LAYOUT_ITEM_REPORT_ISSUE = 187;

  private static final int LAYOUT_ITEM_REPORT_MAP_ADDRESS = 188;

  private static final int LAYOUT_ITEM_REPORT_PIC = 189;

  private static final int LAYOUT_ITEM_ROAD_MAP = 190;

  private static final int LAYOUT_ITEM_RYDE_PASS = 191;

  private static final int LAYOUT_ITEM_RYDE_PASS_EXPEND = 192;

  private static final int LAYOUT_ITEM_RYDE_SCORE_INFO = 193;

  private static final int LAYOUT_ITEM_SCHOOL_COURSE_TYPE = 194;

  private static final int LAYOUT_ITEM_SCHOOL_FRAGMENT_GRID = 195;

  private static final int LAYOUT_ITEM_SCHOOL_FRAGMENT_LINEAR = 196;

  private static final int LAYOUT_ITEM_SCHOOL_LEVEL_STATUS = 197;

  private static final int LAYOUT_ITEM_SCHOOL_PREVIEW = 198;

  private static final int LAYOUT_ITEM_SCORE_PARKING_WARNING = 199;

  private static final int LAYOUT_ITEM_TEST_CITY = 200;

  private static final int LAYOUT_ITEM_TEST_CITY_COUNTRY = 201;

  private static final int LAYOUT_ITEM_TEST_CITY_LOGIN_USER = 202;

  private static final int LAYOUT_ITEM_TRIP_END_INFO = 203;

  private static final int LAYOUT_ITEM_VIEW_PARKING_FINE = 204;

  private static final int LAYOUT_ITEM_WALLET_PAYMENT_METHOD = 205;

  /**
   * The map layouts take 206 to 209.
   */
  private static final int LAYOUT_MAP_MARKER_USING_DEVICE = 206;

  private static final int LAYOUT_MAP_POLYGON_INFO_WINDOW = 207;

  private static final int LAYOUT_MAP_POLYGON_PARKING_INFO_WINDOW = 208;

  private static final int LAYOUT_MAP_SCOOTER_CLUSTER_ITEM = 209;

  /**
   * pop_paste_code at 210 precedes popup_copy_qrcode at 211 because '_' sorts before 'u'.
   */
  private static final int LAYOUT_POP_PASTE_CODE = 210;

  private static final int LAYOUT_POPUP_COPY_QRCODE = 211;

  /**
   * 212 is the only ryde_-prefixed layout, sorted between popup_ and view_.
   */
  private static final int LAYOUT_RYDE_PASS_BUY_DIALOG = 212;

  /**
   * The view layouts run from here, at 213, to the end at 250.
   */
  private static final int LAYOUT_VIEW_ACTION_COUNTDOWN = 213;

  private static final int LAYOUT_VIEW_CARD_INFO = 214;

  private static final int LAYOUT_VIEW_DATE_TIME_SELECT = 215;

  private static final int LAYOUT_VIEW_DRAWER_LEVEL = 216;

  private static final int LAYOUT_VIEW_INFO_INPUT_EDITTEXT = 217;

  private static final int LAYOUT_VIEW_LENGTH_JUDGE = 218;

  private static final int LAYOUT_VIEW_LIST_NO_MORE = 219;

  private static final int LAYOUT_VIEW_MAIN_FUN_SWTICH = 220;

  private static final int LAYOUT_VIEW_MAIN_LOADING = 221;

  private static final int LAYOUT_VIEW_MAP_POLYGON_INFO = 222;

  private static final int LAYOUT_VIEW_MAP_ROUTE_INFO = 223;

  private static final int LAYOUT_VIEW_MESSAGE_BUBBLE = 224;

  private static final int LAYOUT_VIEW_MESSAGE_INFO = 225;

  private static final int LAYOUT_VIEW_NOTIFY_MESSAGE = 226;

  private static final int LAYOUT_VIEW_OPEN_TIME_HOUR = 227;

  private static final int LAYOUT_VIEW_PARKING_FINE_SUSPEND = 228;

  private static final int LAYOUT_VIEW_PARKING_RECTIFIED_TIP = 229;

  private static final int LAYOUT_VIEW_PARKING_WARNING = 230;

  private static final int LAYOUT_VIEW_PARKING_WARNING_SUSPEND = 231;

  private static final int LAYOUT_VIEW_RELEASE_NOTE = 232;

  private static final int LAYOUT_VIEW_RESULT_INFO = 233;

  private static final int LAYOUT_VIEW_RIDING_INFO = 234;

  private static final int LAYOUT_VIEW_RIDING_INFO_GROUP_ITEM = 235;

  private static final int LAYOUT_VIEW_ROTATE_LOADING = 236;

  private static final int LAYOUT_VIEW_RYDE_PASS_NONE = 237;

  private static final int LAYOUT_VIEW_RYDE_SCORE = 238;

  private static final int LAYOUT_VIEW_SCAN_BUTTON = 239;

  /**
   * 240 and 241 select SchoolJudgeBinding2Impl and ViewSchoolJudgeNewBindingImpl.
   */
  private static final int LAYOUT_VIEW_SCHOOLO_JUDGE = 240;

  private static final int LAYOUT_VIEW_SCHOOLO_JUDGE_NEW = 241;

  private static final int LAYOUT_VIEW_SCOOTER_GROUP_RIDE = 242;

  private static final int LAYOUT_VIEW_SCOOTER_GROUP_RIDE_ITEM = 243;

  private static final int LAYOUT_VIEW_SCOOTER_USE_POWER = 244;

  private static final int LAYOUT_VIEW_SCOOTER_USE_PRICE = 245;

  private static final int LAYOUT_VIEW_START_TRIP_LOADING = 246;

  private static final int LAYOUT_VIEW_SUSTAIN_INFO = 247;

  private static final int LAYOUT_VIEW_TRIP_START_RESULT = 248;

  private static final int LAYOUT_VIEW_USER_LEVEL = 249;

  /**
   * The highest value is 250, the same figure that sizes the tables below.
   */
  private static final int LAYOUT_VIEW_WHEEL_DATE_PICKER_NEW = 250;

  /**
   * The table is keyed by the real layout id, and get returns 0 for any id not put below, which
   * getDataBinder reads as "not this module's layout". A capacity of 250 holds all 249 entries
   * without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(250);

  static {
    // For example, get with activity_about_app's id gives 1, which selects
    // LAYOUT_ACTIVITY_ABOUT_APP and so ReleaseNotePageBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_about_app, LAYOUT_ACTIVITY_ABOUT_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_age_verify, LAYOUT_ACTIVITY_AGE_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_age_verify_pending, LAYOUT_ACTIVITY_AGE_VERIFY_PENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_age_verify_photo, LAYOUT_ACTIVITY_AGE_VERIFY_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_bind_pay_card, LAYOUT_ACTIVITY_BIND_PAY_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_buy_helmet, LAYOUT_ACTIVITY_BUY_HELMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_country_list, LAYOUT_ACTIVITY_COUNTRY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_demo, LAYOUT_ACTIVITY_DEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_drunk_driving, LAYOUT_ACTIVITY_DRUNK_DRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_guide_qa, LAYOUT_ACTIVITY_GUIDE_QA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_guide_rule, LAYOUT_ACTIVITY_GUIDE_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_help, LAYOUT_ACTIVITY_HELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_his_receipt, LAYOUT_ACTIVITY_HIS_RECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_his_receipt_item, LAYOUT_ACTIVITY_HIS_RECEIPT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_his_receipt_tab_item, LAYOUT_ACTIVITY_HIS_RECEIPT_TAB_ITEM);
    // The value 18 follows 16 directly; a lookup only needs the value to match a case label, not
    // to be consecutive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_history_fragment, LAYOUT_ACTIVITY_HISTORY_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_history_item_content, LAYOUT_ACTIVITY_HISTORY_ITEM_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_history_item_header, LAYOUT_ACTIVITY_HISTORY_ITEM_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_history_main, LAYOUT_ACTIVITY_HISTORY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_history_recharge_detail, LAYOUT_ACTIVITY_HISTORY_RECHARGE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_history_ryde_detail, LAYOUT_ACTIVITY_HISTORY_RYDE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_history_vipps_detail, LAYOUT_ACTIVITY_HISTORY_VIPPS_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_level_progres_item, LAYOUT_ACTIVITY_LEVEL_PROGRES_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_local_permission, LAYOUT_ACTIVITY_LOCAL_PERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_login_bind_pay, LAYOUT_ACTIVITY_LOGIN_BIND_PAY);
    // get with activity_login_main's id returns 28, so getDataBinder goes to
    // LAYOUT_ACTIVITY_LOGIN_MAIN and builds ActivityLoginMainBindingImpl when the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_login_main, LAYOUT_ACTIVITY_LOGIN_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_login_ver_code, LAYOUT_ACTIVITY_LOGIN_VER_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_lost_capture, LAYOUT_ACTIVITY_LOST_CAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_main_page, LAYOUT_ACTIVITY_MAIN_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_main_page_drawer, LAYOUT_ACTIVITY_MAIN_PAGE_DRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_main_selfie, LAYOUT_ACTIVITY_MAIN_SELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_map_position, LAYOUT_ACTIVITY_MAP_POSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_notice_detial, LAYOUT_ACTIVITY_NOTICE_DETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_notice_list, LAYOUT_ACTIVITY_NOTICE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_notice_parking_rectified, LAYOUT_ACTIVITY_NOTICE_PARKING_RECTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_notice_third_fine_detail_msg, LAYOUT_ACTIVITY_NOTICE_THIRD_FINE_DETAIL_MSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_notice_third_fine_detial, LAYOUT_ACTIVITY_NOTICE_THIRD_FINE_DETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_parking_rectified_capture, LAYOUT_ACTIVITY_PARKING_RECTIFIED_CAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_pass_charge, LAYOUT_ACTIVITY_PASS_CHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_payment_method, LAYOUT_ACTIVITY_PAYMENT_METHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_report, LAYOUT_ACTIVITY_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_report_capture, LAYOUT_ACTIVITY_REPORT_CAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_report_contact, LAYOUT_ACTIVITY_REPORT_CONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_roadmap, LAYOUT_ACTIVITY_ROADMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_ryde_end_capture, LAYOUT_ACTIVITY_RYDE_END_CAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_ryde_end_group_item, LAYOUT_ACTIVITY_RYDE_END_GROUP_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_ryde_pass, LAYOUT_ACTIVITY_RYDE_PASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_ryde_pass_item, LAYOUT_ACTIVITY_RYDE_PASS_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_ryde_score, LAYOUT_ACTIVITY_RYDE_SCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_safe_reminder, LAYOUT_ACTIVITY_SAFE_REMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_scan_qrcode, LAYOUT_ACTIVITY_SCAN_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_scan_qrcode_item, LAYOUT_ACTIVITY_SCAN_QRCODE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_school, LAYOUT_ACTIVITY_SCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_sustain, LAYOUT_ACTIVITY_SUSTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_user_level_item, LAYOUT_ACTIVITY_USER_LEVEL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_user_level_new, LAYOUT_ACTIVITY_USER_LEVEL_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_user_profile, LAYOUT_ACTIVITY_USER_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_vipps, LAYOUT_ACTIVITY_VIPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_vipps_register, LAYOUT_ACTIVITY_VIPPS_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_wallet_main, LAYOUT_ACTIVITY_WALLET_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_webview, LAYOUT_ACTIVITY_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.activity_welcome, LAYOUT_ACTIVITY_WELCOME);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the put order here
    // only mirrors the constants for the reader.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_app_upgrade, LAYOUT_DIALOG_APP_UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_background_data, LAYOUT_DIALOG_BACKGROUND_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_beginner_mode, LAYOUT_DIALOG_BEGINNER_MODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_beginner_mode_enable, LAYOUT_DIALOG_BOTTOM_BEGINNER_MODE_ENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_change_pay_method, LAYOUT_DIALOG_BOTTOM_CHANGE_PAY_METHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_city_open_time, LAYOUT_DIALOG_BOTTOM_CITY_OPEN_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_city_open_time_item, LAYOUT_DIALOG_BOTTOM_CITY_OPEN_TIME_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_city_popup, LAYOUT_DIALOG_BOTTOM_CITY_POPUP);
    // If a layout's put is left out, get returns 0 and its case becomes unreachable, even though
    // the switch still names it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_confirm, LAYOUT_DIALOG_BOTTOM_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_confirm2, LAYOUT_DIALOG_BOTTOM_CONFIRM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_confirm_with, LAYOUT_DIALOG_BOTTOM_CONFIRM_WITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_date_picker, LAYOUT_DIALOG_BOTTOM_DATE_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_drunk_driving, LAYOUT_DIALOG_BOTTOM_DRUNK_DRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_drunk_driving_result, LAYOUT_DIALOG_BOTTOM_DRUNK_DRIVING_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_email_verify, LAYOUT_DIALOG_BOTTOM_EMAIL_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_guide_qa, LAYOUT_DIALOG_BOTTOM_GUIDE_QA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_history_filter, LAYOUT_DIALOG_BOTTOM_HISTORY_FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_history_help, LAYOUT_DIALOG_BOTTOM_HISTORY_HELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_history_parking_photo, LAYOUT_DIALOG_BOTTOM_HISTORY_PARKING_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_introduction_before_ride, LAYOUT_DIALOG_BOTTOM_INTRODUCTION_BEFORE_RIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_mandatory_beginner_mode, LAYOUT_DIALOG_BOTTOM_MANDATORY_BEGINNER_MODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_map_actions, LAYOUT_DIALOG_BOTTOM_MAP_ACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_map_city_zone, LAYOUT_DIALOG_BOTTOM_MAP_CITY_ZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_market_lock, LAYOUT_DIALOG_BOTTOM_MARKET_LOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_no_complete_vipp_item, LAYOUT_DIALOG_BOTTOM_NO_COMPLETE_VIPP_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_no_pay_order, LAYOUT_DIALOG_BOTTOM_NO_PAY_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_notice_photo, LAYOUT_DIALOG_BOTTOM_NOTICE_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_parking_fine_appeal, LAYOUT_DIALOG_BOTTOM_PARKING_FINE_APPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_parking_fine_pay, LAYOUT_DIALOG_BOTTOM_PARKING_FINE_PAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_parking_lookfor, LAYOUT_DIALOG_BOTTOM_PARKING_LOOKFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_parking_problem_zone, LAYOUT_DIALOG_BOTTOM_PARKING_PROBLEM_ZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_parking_problem_zone_img, LAYOUT_DIALOG_BOTTOM_PARKING_PROBLEM_ZONE_IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_parking_rect_success, LAYOUT_DIALOG_BOTTOM_PARKING_RECT_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_parking_warning, LAYOUT_DIALOG_BOTTOM_PARKING_WARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_payment_add, LAYOUT_DIALOG_BOTTOM_PAYMENT_ADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_payment_remove_confirm, LAYOUT_DIALOG_BOTTOM_PAYMENT_REMOVE_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_redeem_code, LAYOUT_DIALOG_BOTTOM_REDEEM_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_report, LAYOUT_DIALOG_BOTTOM_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_report_item, LAYOUT_DIALOG_BOTTOM_REPORT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_report_location, LAYOUT_DIALOG_BOTTOM_REPORT_LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_report_success, LAYOUT_DIALOG_BOTTOM_REPORT_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_ride_end_feedback, LAYOUT_DIALOG_BOTTOM_RIDE_END_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_ryde_pass_using, LAYOUT_DIALOG_BOTTOM_RYDE_PASS_USING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_ryde_pice, LAYOUT_DIALOG_BOTTOM_RYDE_PICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_scan_code_help, LAYOUT_DIALOG_BOTTOM_SCAN_CODE_HELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_scooter_id_input, LAYOUT_DIALOG_BOTTOM_SCOOTER_ID_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_score_detail, LAYOUT_DIALOG_BOTTOM_SCORE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_send_receipt, LAYOUT_DIALOG_BOTTOM_SEND_RECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_third_fine_pay_failed, LAYOUT_DIALOG_BOTTOM_THIRD_FINE_PAY_FAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_trip_end, LAYOUT_DIALOG_BOTTOM_TRIP_END);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_trip_start_far_away, LAYOUT_DIALOG_BOTTOM_TRIP_START_FAR_AWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_unlock_helmet, LAYOUT_DIALOG_BOTTOM_UNLOCK_HELMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_user_level_lock, LAYOUT_DIALOG_BOTTOM_USER_LEVEL_LOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_verify_age_pending, LAYOUT_DIALOG_BOTTOM_VERIFY_AGE_PENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_verify_age_submit, LAYOUT_DIALOG_BOTTOM_VERIFY_AGE_SUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_wallet_charge, LAYOUT_DIALOG_BOTTOM_WALLET_CHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_bottom_wallet_detail, LAYOUT_DIALOG_BOTTOM_WALLET_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_city_popup, LAYOUT_DIALOG_CITY_POPUP);
    // dialog_confirm2 maps to 124 while dialog_bottom_confirm2 mapped to 75; the two never collide
    // because each resource has its own id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_confirm2, LAYOUT_DIALOG_CONFIRM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_date_time_select_item, LAYOUT_DIALOG_DATE_TIME_SELECT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_device_type_select, LAYOUT_DIALOG_DEVICE_TYPE_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_free_ride, LAYOUT_DIALOG_FREE_RIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_group_ride_tip, LAYOUT_DIALOG_GROUP_RIDE_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_helmet_still_use, LAYOUT_DIALOG_HELMET_STILL_USE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_input_describe, LAYOUT_DIALOG_INPUT_DESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_inspection_info, LAYOUT_DIALOG_INSPECTION_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_level_upgrade, LAYOUT_DIALOG_LEVEL_UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_login_img_verify, LAYOUT_DIALOG_LOGIN_IMG_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_lost_capture_gift, LAYOUT_DIALOG_LOST_CAPTURE_GIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_map_polygon_parking_photo, LAYOUT_DIALOG_MAP_POLYGON_PARKING_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_new_message, LAYOUT_DIALOG_NEW_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_notice_feedback, LAYOUT_DIALOG_NOTICE_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_notice_not_good_feedback, LAYOUT_DIALOG_NOTICE_NOT_GOOD_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_out_of_service, LAYOUT_DIALOG_OUT_OF_SERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_outside_operation_area, LAYOUT_DIALOG_OUTSIDE_OPERATION_AREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_parking_fine_photo, LAYOUT_DIALOG_PARKING_FINE_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_parking_fine_update, LAYOUT_DIALOG_PARKING_FINE_UPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_parking_photo_rectified, LAYOUT_DIALOG_PARKING_PHOTO_RECTIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_parking_photo_tip, LAYOUT_DIALOG_PARKING_PHOTO_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_pass_delete_confirm, LAYOUT_DIALOG_PASS_DELETE_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_pass_transfer_tip, LAYOUT_DIALOG_PASS_TRANSFER_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_redeem_code_success, LAYOUT_DIALOG_REDEEM_CODE_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_release_note, LAYOUT_DIALOG_RELEASE_NOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_ryde_pass_renew, LAYOUT_DIALOG_RYDE_PASS_RENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_school_complete_result, LAYOUT_DIALOG_SCHOOL_COMPLETE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_school_course_judge, LAYOUT_DIALOG_SCHOOL_COURSE_JUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_school_tip, LAYOUT_DIALOG_SCHOOL_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_test_city_select, LAYOUT_DIALOG_TEST_CITY_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_user_level_unlock_complete, LAYOUT_DIALOG_USER_LEVEL_UNLOCK_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_vipps_age_check, LAYOUT_DIALOG_VIPPS_AGE_CHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.dialog_vipps_age_denied, LAYOUT_DIALOG_VIPPS_AGE_DENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_drunk_driving_question, LAYOUT_FRAGMENT_DRUNK_DRIVING_QUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_guide, LAYOUT_FRAGMENT_GUIDE);
    // get with fragment_main_map's id is 159, which picks MapHomeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_main_map, LAYOUT_FRAGMENT_MAIN_MAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_safe_reminder_image, LAYOUT_FRAGMENT_SAFE_REMINDER_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_safe_reminder_speed, LAYOUT_FRAGMENT_SAFE_REMINDER_SPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_safe_reminder_summary, LAYOUT_FRAGMENT_SAFE_REMINDER_SUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_safe_reminder_text, LAYOUT_FRAGMENT_SAFE_REMINDER_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_school_course, LAYOUT_FRAGMENT_SCHOOL_COURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_school_overview, LAYOUT_FRAGMENT_SCHOOL_OVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.fragment_school_question, LAYOUT_FRAGMENT_SCHOOL_QUESTION);
    // Items map to 167 to 205. A value outside 1 to 250 would reach no case and fall through to
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_about_app_title, LAYOUT_ITEM_ABOUT_APP_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_add_payment_method, LAYOUT_ITEM_ADD_PAYMENT_METHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_age_verify, LAYOUT_ITEM_AGE_VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_contact_us_desc, LAYOUT_ITEM_CONTACT_US_DESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_dialog_trip_end, LAYOUT_ITEM_DIALOG_TRIP_END);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_drawer_level_ride, LAYOUT_ITEM_DRAWER_LEVEL_RIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_end_group, LAYOUT_ITEM_END_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_guide_qa, LAYOUT_ITEM_GUIDE_QA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_level_ryde, LAYOUT_ITEM_LEVEL_RYDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_main_city_notice, LAYOUT_ITEM_MAIN_CITY_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_main_map_polygon_tip, LAYOUT_ITEM_MAIN_MAP_POLYGON_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_main_warning, LAYOUT_ITEM_MAIN_WARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_main_warning_big, LAYOUT_ITEM_MAIN_WARNING_BIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_message, LAYOUT_ITEM_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_no_pay_order, LAYOUT_ITEM_NO_PAY_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_notice_warniing, LAYOUT_ITEM_NOTICE_WARNIING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_parking_fine_photo, LAYOUT_ITEM_PARKING_FINE_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_pass_charge, LAYOUT_ITEM_PASS_CHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_pass_history, LAYOUT_ITEM_PASS_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_release_note_item, LAYOUT_ITEM_RELEASE_NOTE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_report_issue, LAYOUT_ITEM_REPORT_ISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_report_map_address, LAYOUT_ITEM_REPORT_MAP_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_report_pic, LAYOUT_ITEM_REPORT_PIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_road_map, LAYOUT_ITEM_ROAD_MAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_ryde_pass, LAYOUT_ITEM_RYDE_PASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_ryde_pass_expend, LAYOUT_ITEM_RYDE_PASS_EXPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_ryde_score_info, LAYOUT_ITEM_RYDE_SCORE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_school_course_type, LAYOUT_ITEM_SCHOOL_COURSE_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_school_fragment_grid, LAYOUT_ITEM_SCHOOL_FRAGMENT_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_school_fragment_linear, LAYOUT_ITEM_SCHOOL_FRAGMENT_LINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_school_level_status, LAYOUT_ITEM_SCHOOL_LEVEL_STATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_school_preview, LAYOUT_ITEM_SCHOOL_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_score_parking_warning, LAYOUT_ITEM_SCORE_PARKING_WARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_test_city, LAYOUT_ITEM_TEST_CITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_test_city_country, LAYOUT_ITEM_TEST_CITY_COUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_test_city_login_user, LAYOUT_ITEM_TEST_CITY_LOGIN_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_trip_end_info, LAYOUT_ITEM_TRIP_END_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_view_parking_fine, LAYOUT_ITEM_VIEW_PARKING_FINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.item_wallet_payment_method, LAYOUT_ITEM_WALLET_PAYMENT_METHOD);
    // The map layouts sit at 206 to 209; the puts continue through the pop, popup and ryde entries
    // to the view block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.map_marker_using_device, LAYOUT_MAP_MARKER_USING_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.map_polygon_info_window, LAYOUT_MAP_POLYGON_INFO_WINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.map_polygon_parking_info_window, LAYOUT_MAP_POLYGON_PARKING_INFO_WINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.map_scooter_cluster_item, LAYOUT_MAP_SCOOTER_CLUSTER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.pop_paste_code, LAYOUT_POP_PASTE_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.popup_copy_qrcode, LAYOUT_POPUP_COPY_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.ryde_pass_buy_dialog, LAYOUT_RYDE_PASS_BUY_DIALOG);
    // view_action_countdown at 213 opens the view entries, which run to 250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_action_countdown, LAYOUT_VIEW_ACTION_COUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_card_info, LAYOUT_VIEW_CARD_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_date_time_select, LAYOUT_VIEW_DATE_TIME_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_drawer_level, LAYOUT_VIEW_DRAWER_LEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_info_input_edittext, LAYOUT_VIEW_INFO_INPUT_EDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_length_judge, LAYOUT_VIEW_LENGTH_JUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_list_no_more, LAYOUT_VIEW_LIST_NO_MORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_main_fun_swtich, LAYOUT_VIEW_MAIN_FUN_SWTICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_main_loading, LAYOUT_VIEW_MAIN_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_map_polygon_info, LAYOUT_VIEW_MAP_POLYGON_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_map_route_info, LAYOUT_VIEW_MAP_ROUTE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_message_bubble, LAYOUT_VIEW_MESSAGE_BUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_message_info, LAYOUT_VIEW_MESSAGE_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_notify_message, LAYOUT_VIEW_NOTIFY_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_open_time_hour, LAYOUT_VIEW_OPEN_TIME_HOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_parking_fine_suspend, LAYOUT_VIEW_PARKING_FINE_SUSPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_parking_rectified_tip, LAYOUT_VIEW_PARKING_RECTIFIED_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_parking_warning, LAYOUT_VIEW_PARKING_WARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_parking_warning_suspend, LAYOUT_VIEW_PARKING_WARNING_SUSPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_release_note, LAYOUT_VIEW_RELEASE_NOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_result_info, LAYOUT_VIEW_RESULT_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_riding_info, LAYOUT_VIEW_RIDING_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_riding_info_group_item, LAYOUT_VIEW_RIDING_INFO_GROUP_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_rotate_loading, LAYOUT_VIEW_ROTATE_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_ryde_pass_none, LAYOUT_VIEW_RYDE_PASS_NONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_ryde_score, LAYOUT_VIEW_RYDE_SCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_scan_button, LAYOUT_VIEW_SCAN_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_schoolo_judge, LAYOUT_VIEW_SCHOOLO_JUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_schoolo_judge_new, LAYOUT_VIEW_SCHOOLO_JUDGE_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_scooter_group_ride, LAYOUT_VIEW_SCOOTER_GROUP_RIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_scooter_group_ride_item, LAYOUT_VIEW_SCOOTER_GROUP_RIDE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_scooter_use_power, LAYOUT_VIEW_SCOOTER_USE_POWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_scooter_use_price, LAYOUT_VIEW_SCOOTER_USE_PRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_start_trip_loading, LAYOUT_VIEW_START_TRIP_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_sustain_info, LAYOUT_VIEW_SUSTAIN_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_trip_start_result, LAYOUT_VIEW_TRIP_START_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_user_level, LAYOUT_VIEW_USER_LEVEL);
    // A layout not put here gets null from getDataBinder even when its case and tag entry exist,
    // because the switch is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvorix.R.layout.view_wheel_date_picker_new, LAYOUT_VIEW_WHEEL_DATE_PICKER_NEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into this class's case number; unknown ids come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts of other modules fail here and fall through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so every case compares the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag such as "layout/activity_about_app_0" can't be checked against the
        // layout, so this throws rather than guessing.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; otherwise it throws IllegalArgumentException
      // naming the layout and the tag it got. So a view inflated from one layout can't be bound
      // with another layout's class.
      switch(localizedLayoutId) {
        // Case 1 is reached when INTERNAL_LAYOUT_ID_LOOKUP maps activity_about_app's id to 1.
        // ReleaseNotePageBinding is constructed directly, so it must be concrete and take
        // (DataBindingComponent, View).
        case  LAYOUT_ACTIVITY_ABOUT_APP: {
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ReleaseNotePageBinding(component, view);
          }
          // For example, an activity_about_app root tagged "layout/activity_demo_0" ends here with
          // that tag in the message, rather than being bound as InputBinding.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        // VerifyAgeTakePhotoBinding serves activity_age_verify. The pending and photo variants
        // below each have their own class, so the three age verify screens never share a binding
        // object.
        case  LAYOUT_ACTIVITY_AGE_VERIFY: {
          if ("layout/activity_age_verify_0".equals(tag)) {
            return new VerifyAgeTakePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_verify is invalid. Received: " + tag);
        }
        // The tag comparison is a whole-string equals, so "layout/activity_age_verify_0" can't
        // pass here even though activity_age_verify_pending starts with the same name.
        case  LAYOUT_ACTIVITY_AGE_VERIFY_PENDING: {
          if ("layout/activity_age_verify_pending_0".equals(tag)) {
            return new FragmentVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_verify_pending is invalid. Received: " + tag);
        }
        // PreviewCaptureBinding is the third age verify binding; like the two above, it is built
        // by a plain constructor with no Impl suffix.
        case  LAYOUT_ACTIVITY_AGE_VERIFY_PHOTO: {
          if ("layout/activity_age_verify_photo_0".equals(tag)) {
            return new PreviewCaptureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_verify_photo is invalid. Received: " + tag);
        }
        // activity_bind_pay_card gives AddBankCardBinding. It is unrelated to
        // activity_login_bind_pay, which has its own case and binds BindGoogleBinding.
        case  LAYOUT_ACTIVITY_BIND_PAY_CARD: {
          if ("layout/activity_bind_pay_card_0".equals(tag)) {
            return new AddBankCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_pay_card is invalid. Received: " + tag);
        }
        // ImportWelcomeBinding belongs to activity_buy_helmet, not to activity_welcome, whose case
        // binds ConfirmDescBinding. Find a binding by its layout case, not by the class name.
        case  LAYOUT_ACTIVITY_BUY_HELMET: {
          if ("layout/activity_buy_helmet_0".equals(tag)) {
            return new ImportWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_helmet is invalid. Received: " + tag);
        }
        // ActivitySearchBinding is the class for activity_country_list; the switch, not the class
        // name, is the only link between the two.
        case  LAYOUT_ACTIVITY_COUNTRY_LIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new ActivitySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        // InputBinding here is a different class from InputBindingImpl, which
        // view_info_input_edittext binds; the two must not be swapped when editing either case.
        case  LAYOUT_ACTIVITY_DEMO: {
          if ("layout/activity_demo_0".equals(tag)) {
            return new InputBinding(component, view);
          }
          // For example, an activity_demo root tagged "layout/view_info_input_edittext_0" lands
          // here; the InputBindingImpl case is never tried, because the layout id already chose
          // this case.
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        // The mapper instantiates ActivityDrunkDrivingBindingImpl by its full name; callers
        // receive it typed only as ViewDataBinding and cast it to the type they expect.
        case  LAYOUT_ACTIVITY_DRUNK_DRIVING: {
          if ("layout/activity_drunk_driving_0".equals(tag)) {
            return new ActivityDrunkDrivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drunk_driving is invalid. Received: " + tag);
        }
        // OnboardingBinding is for activity_guide. fragment_guide has a separate case that builds
        // GuideFragmentBindingImpl, so the activity and the fragment never share a binding.
        case  LAYOUT_ACTIVITY_GUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // activity_guide_qa maps to TitledListBinding; item_guide_qa and dialog_bottom_guide_qa
        // bind SchoolJudgeBinding and RetryDialogBinding in their own cases.
        case  LAYOUT_ACTIVITY_GUIDE_QA: {
          if ("layout/activity_guide_qa_0".equals(tag)) {
            return new TitledListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_qa is invalid. Received: " + tag);
        }
        // RideNoticeDialogBinding is built for the activity_guide_rule layout; the word Dialog in
        // the class name doesn't make it one of the dialog_ cases.
        case  LAYOUT_ACTIVITY_GUIDE_RULE: {
          if ("layout/activity_guide_rule_0".equals(tag)) {
            return new RideNoticeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_rule is invalid. Received: " + tag);
        }
        // activity_help builds SettingFragmentBinding, while activity_user_profile builds
        // SettingsBinding; the near-identical names belong to different layouts.
        case  LAYOUT_ACTIVITY_HELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new SettingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // Three receipt layouts share the activity_his_receipt prefix; equals on the full tag
        // keeps each one on its own case and class.
        case  LAYOUT_ACTIVITY_HIS_RECEIPT: {
          if ("layout/activity_his_receipt_0".equals(tag)) {
            return new ActivityHisReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_receipt is invalid. Received: " + tag);
        }
        // HisReceiptItemBindingImpl is built here. For example, a tag of
        // "layout/activity_his_receipt_tab_item_0" on this layout throws here instead of reaching
        // the tab item case.
        case  LAYOUT_ACTIVITY_HIS_RECEIPT_ITEM: {
          if ("layout/activity_his_receipt_item_0".equals(tag)) {
            return new HisReceiptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_receipt_item is invalid. Received: " + tag);
        }
        // Reached through the constant 16; the next constant, for activity_history_fragment, is
        // 18.
        case  LAYOUT_ACTIVITY_HIS_RECEIPT_TAB_ITEM: {
          if ("layout/activity_his_receipt_tab_item_0".equals(tag)) {
            return new ActivityHisReceiptTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_receipt_tab_item is invalid. Received: " + tag);
        }
        // activity_history_fragment builds ActivityHistoryFragmentBindingImpl, and
        // activity_history_main below builds HistoryFragmentBinding2, a different class despite
        // the shared word.
        case  LAYOUT_ACTIVITY_HISTORY_FRAGMENT: {
          if ("layout/activity_history_fragment_0".equals(tag)) {
            return new ActivityHistoryFragmentBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, for example "The
          // tag for activity_history_fragment is invalid. Received:
          // layout/activity_history_main_0".
          throw new IllegalArgumentException("The tag for activity_history_fragment is invalid. Received: " + tag);
        }
        // PriceItemBinding is for activity_history_item_content, and the header layout beside it
        // binds DateFlagBinding, so content and header roots must not be swapped between cases.
        case  LAYOUT_ACTIVITY_HISTORY_ITEM_CONTENT: {
          if ("layout/activity_history_item_content_0".equals(tag)) {
            return new PriceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HISTORY_ITEM_HEADER: {
          if ("layout/activity_history_item_header_0".equals(tag)) {
            return new DateFlagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_item_header is invalid. Received: " + tag);
        }
        // HistoryFragmentBinding2 is built for activity_history_main; see
        // activity_history_fragment above for the similarly named Impl class.
        case  LAYOUT_ACTIVITY_HISTORY_MAIN: {
          if ("layout/activity_history_main_0".equals(tag)) {
            return new HistoryFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_main is invalid. Received: " + tag);
        }
        // HistoryReceiptBindingImpl is for the recharge detail; the ryde and vipps detail layouts
        // below bind ReceiptBinding and ReceiptDetailBinding.
        case  LAYOUT_ACTIVITY_HISTORY_RECHARGE_DETAIL: {
          if ("layout/activity_history_recharge_detail_0".equals(tag)) {
            return new HistoryReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_recharge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HISTORY_RYDE_DETAIL: {
          if ("layout/activity_history_ryde_detail_0".equals(tag)) {
            return new ReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_ryde_detail is invalid. Received: " + tag);
        }
        // In this mapper, ReceiptDetailBinding is used only by activity_history_vipps_detail.
        case  LAYOUT_ACTIVITY_HISTORY_VIPPS_DETAIL: {
          if ("layout/activity_history_vipps_detail_0".equals(tag)) {
            return new ReceiptDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_vipps_detail is invalid. Received: " + tag);
        }
        // StatusFrameBinding serves activity_level_progres_item; the tag string must repeat that
        // resource name exactly for equals to match.
        case  LAYOUT_ACTIVITY_LEVEL_PROGRES_ITEM: {
          if ("layout/activity_level_progres_item_0".equals(tag)) {
            return new StatusFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_progres_item is invalid. Received: " + tag);
        }
        // This layout is built by its Impl class, like activity_login_main below. An untagged root
        // never gets here, because the null check runs before the switch.
        case  LAYOUT_ACTIVITY_LOCAL_PERMISSION: {
          if ("layout/activity_local_permission_0".equals(tag)) {
            return new ActivityLocalPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_permission is invalid. Received: " + tag);
        }
        // BindGoogleBinding is for activity_login_bind_pay; compare activity_bind_pay_card, which
        // binds AddBankCardBinding.
        case  LAYOUT_ACTIVITY_LOGIN_BIND_PAY: {
          if ("layout/activity_login_bind_pay_0".equals(tag)) {
            return new BindGoogleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind_pay is invalid. Received: " + tag);
        }
        // ActivityLoginMainBindingImpl is built here. A mismatched tag, such as
        // "layout/activity_login_ver_code_0" on this root, throws with activity_login_main in the
        // message.
        case  LAYOUT_ACTIVITY_LOGIN_MAIN: {
          if ("layout/activity_login_main_0".equals(tag)) {
            return new ActivityLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
        }
        // VerifyCodeBinding is for activity_login_ver_code; dialog_login_img_verify binds
        // VerifyCodeBinding2, a separate class.
        case  LAYOUT_ACTIVITY_LOGIN_VER_CODE: {
          if ("layout/activity_login_ver_code_0".equals(tag)) {
            return new VerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_ver_code is invalid. Received: " + tag);
        }
        // LostCaptureBindingImpl is for activity_lost_capture; the related
        // dialog_lost_capture_gift builds DialogLostCaptureGiftBindingImpl.
        case  LAYOUT_ACTIVITY_LOST_CAPTURE: {
          if ("layout/activity_lost_capture_0".equals(tag)) {
            return new LostCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lost_capture is invalid. Received: " + tag);
        }
        // activity_main_page builds MainFragmentBinding and activity_main_page_drawer builds
        // DrawerMenuBinding; equals keeps the longer tag from matching the shorter name.
        case  LAYOUT_ACTIVITY_MAIN_PAGE: {
          if ("layout/activity_main_page_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIN_PAGE_DRAWER: {
          if ("layout/activity_main_page_drawer_0".equals(tag)) {
            return new DrawerMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_page_drawer is invalid. Received: " + tag);
        }
        // CameraPageBinding is for activity_main_selfie. Four other capture layouts bind
        // CameraPreviewBinding, CameraBinding, TakePhotoBinding and PreviewCaptureBinding, each in
        // its own case.
        case  LAYOUT_ACTIVITY_MAIN_SELFIE: {
          if ("layout/activity_main_selfie_0".equals(tag)) {
            return new CameraPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_selfie is invalid. Received: " + tag);
        }
        // ReportMapBinding is for activity_map_position; the report layouts further down bind
        // ReportDetailBinding, ReportDetailBinding2 and CameraBinding.
        case  LAYOUT_ACTIVITY_MAP_POSITION: {
          if ("layout/activity_map_position_0".equals(tag)) {
            return new ReportMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_position is invalid. Received: " + tag);
        }
        // NoticeDetailBindingImpl is for activity_notice_detial; activity_notice_parking_rectified
        // binds NoticeDetailBinding2, which is not interchangeable with it.
        case  LAYOUT_ACTIVITY_NOTICE_DETIAL: {
          if ("layout/activity_notice_detial_0".equals(tag)) {
            return new NoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NOTICE_LIST: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new NoticeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_NOTICE_PARKING_RECTIFIED: {
          if ("layout/activity_notice_parking_rectified_0".equals(tag)) {
            return new NoticeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_parking_rectified is invalid. Received: " + tag);
        }
        // ContentTimeBinding is for the _msg layout. Its tag differs from the next case's only in
        // its tail, and equals on the whole string keeps them apart.
        case  LAYOUT_ACTIVITY_NOTICE_THIRD_FINE_DETAIL_MSG: {
          if ("layout/activity_notice_third_fine_detail_msg_0".equals(tag)) {
            return new ContentTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_third_fine_detail_msg is invalid. Received: " + tag);
        }
        // This Impl class is for activity_notice_third_fine_detial; the
        // activity_notice_third_fine_detail_msg tag fails this equals and belongs to the case
        // above.
        case  LAYOUT_ACTIVITY_NOTICE_THIRD_FINE_DETIAL: {
          if ("layout/activity_notice_third_fine_detial_0".equals(tag)) {
            return new NoticeThirdFineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_third_fine_detial is invalid. Received: " + tag);
        }
        // CameraPreviewBinding is for activity_parking_rectified_capture, one of the capture
        // layouts named at activity_main_selfie.
        case  LAYOUT_ACTIVITY_PARKING_RECTIFIED_CAPTURE: {
          if ("layout/activity_parking_rectified_capture_0".equals(tag)) {
            return new CameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parking_rectified_capture is invalid. Received: " + tag);
        }
        // CreditsBindingImpl is for activity_pass_charge; dialog_bottom_wallet_detail binds
        // CreditsDialogBinding, a separate class.
        case  LAYOUT_ACTIVITY_PASS_CHARGE: {
          if ("layout/activity_pass_charge_0".equals(tag)) {
            return new CreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_charge is invalid. Received: " + tag);
        }
        // PaymentMethodSheetBinding is for the payment method activity; the item and dialog
        // payment layouts bind PaymentMethodBinding2, PaymentMethodDialogBinding and
        // ItemWalletPaymentMethodBindingImpl.
        case  LAYOUT_ACTIVITY_PAYMENT_METHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new PaymentMethodSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        // ReportDetailBinding is for activity_report, and ReportDetailBinding2 is for
        // activity_report_contact two cases on; the number suffix marks a separate class.
        case  LAYOUT_ACTIVITY_REPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ReportDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        // CameraBinding is for activity_report_capture. The activity_report tag is a prefix of
        // this one, but equals rejects it, so an activity_report root can't be bound here.
        case  LAYOUT_ACTIVITY_REPORT_CAPTURE: {
          if ("layout/activity_report_capture_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_REPORT_CONTACT: {
          if ("layout/activity_report_contact_0".equals(tag)) {
            return new ReportDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_contact is invalid. Received: " + tag);
        }
        // SuggestFeedbackBinding is for activity_roadmap; item_road_map binds
        // ItemRoadMapBindingImpl in the item block.
        case  LAYOUT_ACTIVITY_ROADMAP: {
          if ("layout/activity_roadmap_0".equals(tag)) {
            return new SuggestFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roadmap is invalid. Received: " + tag);
        }
        // TakePhotoBinding is for activity_ryde_end_capture; the group item layout after it binds
        // RydeEndGroupItemBindingImpl.
        case  LAYOUT_ACTIVITY_RYDE_END_CAPTURE: {
          if ("layout/activity_ryde_end_capture_0".equals(tag)) {
            return new TakePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ryde_end_capture is invalid. Received: " + tag);
        }
        // RydeEndGroupItemBindingImpl is built here; item_end_group binds RideSummaryBinding, and
        // view_riding_info_group_item binds its own Impl class.
        case  LAYOUT_ACTIVITY_RYDE_END_GROUP_ITEM: {
          if ("layout/activity_ryde_end_group_item_0".equals(tag)) {
            return new RydeEndGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ryde_end_group_item is invalid. Received: " + tag);
        }
        // WalletCardBinding2, and PassCardBinding2 in the next case, belong to the
        // activity_ryde_pass pair; the item_ryde_pass layouts bind their own Impl classes.
        case  LAYOUT_ACTIVITY_RYDE_PASS: {
          if ("layout/activity_ryde_pass_0".equals(tag)) {
            return new WalletCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ryde_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_RYDE_PASS_ITEM: {
          if ("layout/activity_ryde_pass_item_0".equals(tag)) {
            return new PassCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ryde_pass_item is invalid. Received: " + tag);
        }
        // ScoreBannerBinding is for activity_ryde_score; ScoreBinding and ScoreBindingImpl belong
        // to view_ryde_score and item_ryde_score_info.
        case  LAYOUT_ACTIVITY_RYDE_SCORE: {
          if ("layout/activity_ryde_score_0".equals(tag)) {
            return new ScoreBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ryde_score is invalid. Received: " + tag);
        }
        // ViewPagerGuideBinding is for activity_safe_reminder; the four fragment_safe_reminder_
        // layouts each have a case of their own in the fragment block.
        case  LAYOUT_ACTIVITY_SAFE_REMINDER: {
          if ("layout/activity_safe_reminder_0".equals(tag)) {
            return new ViewPagerGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_reminder is invalid. Received: " + tag);
        }
        // CameraScanBindingImpl is for activity_scan_qrcode; the camera classes for the other
        // capture layouts are listed at activity_main_selfie.
        case  LAYOUT_ACTIVITY_SCAN_QRCODE: {
          if ("layout/activity_scan_qrcode_0".equals(tag)) {
            return new CameraScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
        }
        // RidingItemBindingImpl is for the scan item layout; view_riding_info binds
        // RidingInfoBindingImpl, a different class.
        case  LAYOUT_ACTIVITY_SCAN_QRCODE_ITEM: {
          if ("layout/activity_scan_qrcode_item_0".equals(tag)) {
            return new RidingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qrcode_item is invalid. Received: " + tag);
        }
        // SchoolCourseBinding is for activity_school; fragment_school_course binds
        // FragmentSchoolCourseBindingImpl, so the two course layouts use different classes.
        case  LAYOUT_ACTIVITY_SCHOOL: {
          if ("layout/activity_school_0".equals(tag)) {
            return new SchoolCourseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
        // ReportFrameBinding is for activity_splash; as elsewhere, the class is reached only
        // through this case.
        case  LAYOUT_ACTIVITY_SPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ReportFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // HelpPageBinding is for activity_sustain, while activity_help binds
        // SettingFragmentBinding; view_sustain_info has its own Impl class.
        case  LAYOUT_ACTIVITY_SUSTAIN: {
          if ("layout/activity_sustain_0".equals(tag)) {
            return new HelpPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sustain is invalid. Received: " + tag);
        }
        // CityLevelItemBinding is for activity_user_level_item and LevelInfoBinding is for
        // activity_user_level_new; view_user_level and dialog_bottom_user_level_lock bind Impl
        // classes.
        case  LAYOUT_ACTIVITY_USER_LEVEL_ITEM: {
          if ("layout/activity_user_level_item_0".equals(tag)) {
            return new CityLevelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_LEVEL_NEW: {
          if ("layout/activity_user_level_new_0".equals(tag)) {
            return new LevelInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_level_new is invalid. Received: " + tag);
        }
        // SettingsBinding is for activity_user_profile; see activity_help for
        // SettingFragmentBinding.
        case  LAYOUT_ACTIVITY_USER_PROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        // RootConstraintBinding is for activity_vipps and LoginBinding is for
        // activity_vipps_register; equals keeps the shorter tag from serving the longer layout.
        case  LAYOUT_ACTIVITY_VIPPS: {
          if ("layout/activity_vipps_0".equals(tag)) {
            return new RootConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vipps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VIPPS_REGISTER: {
          if ("layout/activity_vipps_register_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vipps_register is invalid. Received: " + tag);
        }
        // WalletCreditsBinding is for activity_wallet_main; the wallet dialogs bind
        // DialogBottomWalletChargeBindingImpl and CreditsDialogBinding.
        case  LAYOUT_ACTIVITY_WALLET_MAIN: {
          if ("layout/activity_wallet_main_0".equals(tag)) {
            return new WalletCreditsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_main is invalid. Received: " + tag);
        }
        // WebViewBinding2 is the class here; no WebViewBinding without a suffix is built anywhere
        // in this mapper.
        case  LAYOUT_ACTIVITY_WEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // ConfirmDescBinding closes the activity block; activity_buy_helmet is the case that
        // builds ImportWelcomeBinding.
        case  LAYOUT_ACTIVITY_WELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ConfirmDescBinding(component, view);
          }
          // For example, a welcome root tagged "layout/activity_buy_helmet_0" stops here and is
          // not bound as ImportWelcomeBinding, because the layout id picked this case first.
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // This is the first dialog case; UpdateDialogBinding is built only for dialog_app_upgrade.
        case  LAYOUT_DIALOG_APP_UPGRADE: {
          if ("layout/dialog_app_upgrade_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_upgrade is invalid. Received: " + tag);
        }
        // DontShowDialogBindingImpl is for dialog_background_data. Both the layout id and the tag
        // must name this layout, since the id picks the case and the tag is checked inside it.
        case  LAYOUT_DIALOG_BACKGROUND_DATA: {
          if ("layout/dialog_background_data_0".equals(tag)) {
            return new DontShowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_background_data is invalid. Received: " + tag);
        }
        // BeginnerModeBinding is for dialog_beginner_mode; the dialog_bottom_ beginner layouts
        // bind ConfirmDialogBinding2 and ConfirmDialogBinding5.
        case  LAYOUT_DIALOG_BEGINNER_MODE: {
          if ("layout/dialog_beginner_mode_0".equals(tag)) {
            return new BeginnerModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beginner_mode is invalid. Received: " + tag);
        }
        // ConfirmDialogBinding2 is built here. The ConfirmDialogBinding family spreads over seven
        // layouts: the unnumbered class for verify_age_submit, 2 here, 3 for parking_problem_zone,
        // 5 for mandatory_beginner_mode, 7 for outside_operation_area, 8 for confirm_with, and
        // Impl2 for group_ride_tip.
        case  LAYOUT_DIALOG_BOTTOM_BEGINNER_MODE_ENABLE: {
          if ("layout/dialog_bottom_beginner_mode_enable_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_beginner_mode_enable is invalid. Received: " + tag);
        }
        // PaymentMethodDialogBinding is for dialog_bottom_change_pay_method; see
        // activity_payment_method for the other payment classes.
        case  LAYOUT_DIALOG_BOTTOM_CHANGE_PAY_METHOD: {
          if ("layout/dialog_bottom_change_pay_method_0".equals(tag)) {
            return new PaymentMethodDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_change_pay_method is invalid. Received: " + tag);
        }
        // The city open time dialog and its _item layout each get an Impl class; an item root
        // tagged as the dialog fails this equals, and the reverse fails too.
        case  LAYOUT_DIALOG_BOTTOM_CITY_OPEN_TIME: {
          if ("layout/dialog_bottom_city_open_time_0".equals(tag)) {
            return new DialogBottomCityOpenTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_city_open_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_CITY_OPEN_TIME_ITEM: {
          if ("layout/dialog_bottom_city_open_time_item_0".equals(tag)) {
            return new DialogBottomCityOpenTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_city_open_time_item is invalid. Received: " + tag);
        }
        // PopupNoticeDialogBinding is for dialog_bottom_city_popup; dialog_city_popup, without
        // bottom, binds DialogCityPopupBindingImpl.
        case  LAYOUT_DIALOG_BOTTOM_CITY_POPUP: {
          if ("layout/dialog_bottom_city_popup_0".equals(tag)) {
            return new PopupNoticeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_city_popup is invalid. Received: " + tag);
        }
        // ContentDialogBinding2 is for dialog_bottom_confirm; dialog_bottom_confirm2 and
        // dialog_bottom_confirm_with follow with DialogBottomConfirm2BindingImpl and
        // ConfirmDialogBinding8.
        case  LAYOUT_DIALOG_BOTTOM_CONFIRM: {
          if ("layout/dialog_bottom_confirm_0".equals(tag)) {
            return new ContentDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_confirm is invalid. Received: " + tag);
        }
        // The tag "layout/dialog_bottom_confirm2_0" differs from dialog_bottom_confirm's only by
        // the 2, and equals on the whole string keeps them apart.
        case  LAYOUT_DIALOG_BOTTOM_CONFIRM2: {
          if ("layout/dialog_bottom_confirm2_0".equals(tag)) {
            return new DialogBottomConfirm2BindingImpl(component, view);
          }
          // For example, the tag "layout/dialog_bottom_confirm_0" under dialog_bottom_confirm2's
          // id throws here with that tag in the message.
          throw new IllegalArgumentException("The tag for dialog_bottom_confirm2 is invalid. Received: " + tag);
        }
        // ConfirmDialogBinding8 is one of the family listed at dialog_bottom_beginner_mode_enable.
        case  LAYOUT_DIALOG_BOTTOM_CONFIRM_WITH: {
          if ("layout/dialog_bottom_confirm_with_0".equals(tag)) {
            return new ConfirmDialogBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_confirm_with is invalid. Received: " + tag);
        }
        // WheelDatePickerDialogBinding is for the bottom date picker; view_wheel_date_picker_new
        // at the end binds DatePickerBinding.
        case  LAYOUT_DIALOG_BOTTOM_DATE_PICKER: {
          if ("layout/dialog_bottom_date_picker_0".equals(tag)) {
            return new WheelDatePickerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_date_picker is invalid. Received: " + tag);
        }
        // TakeTestDialogBinding is for dialog_bottom_drunk_driving and HandleDialogBinding is for
        // its _result layout; the activity and fragment drunk driving layouts bind Impl classes.
        case  LAYOUT_DIALOG_BOTTOM_DRUNK_DRIVING: {
          if ("layout/dialog_bottom_drunk_driving_0".equals(tag)) {
            return new TakeTestDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_drunk_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_DRUNK_DRIVING_RESULT: {
          if ("layout/dialog_bottom_drunk_driving_result_0".equals(tag)) {
            return new HandleDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_drunk_driving_result is invalid. Received: " + tag);
        }
        // DialogBottomEmailVerifyBindingImpl is built here; the other email-named classes,
        // EmailChangeBinding and EmailCodeDialogBinding, belong to dialog_bottom_market_lock and
        // dialog_bottom_redeem_code.
        case  LAYOUT_DIALOG_BOTTOM_EMAIL_VERIFY: {
          if ("layout/dialog_bottom_email_verify_0".equals(tag)) {
            return new DialogBottomEmailVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_email_verify is invalid. Received: " + tag);
        }
        // RetryDialogBinding is for dialog_bottom_guide_qa; see activity_guide_qa for the other
        // guide_qa classes.
        case  LAYOUT_DIALOG_BOTTOM_GUIDE_QA: {
          if ("layout/dialog_bottom_guide_qa_0".equals(tag)) {
            return new RetryDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_guide_qa is invalid. Received: " + tag);
        }
        // The three dialog_bottom_history_ layouts bind DialogBottomHistoryFilterBindingImpl,
        // ReportOptionsBinding and DialogBottomHistoryParkingPhotoBindingImpl, in that order.
        case  LAYOUT_DIALOG_BOTTOM_HISTORY_FILTER: {
          if ("layout/dialog_bottom_history_filter_0".equals(tag)) {
            return new DialogBottomHistoryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_history_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_HISTORY_HELP: {
          if ("layout/dialog_bottom_history_help_0".equals(tag)) {
            return new ReportOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_history_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_HISTORY_PARKING_PHOTO: {
          if ("layout/dialog_bottom_history_parking_photo_0".equals(tag)) {
            return new DialogBottomHistoryParkingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_history_parking_photo is invalid. Received: " + tag);
        }
        // An untagged root never reaches this or any other case; the null check above throws first
        // with a generic message.
        case  LAYOUT_DIALOG_BOTTOM_INTRODUCTION_BEFORE_RIDE: {
          if ("layout/dialog_bottom_introduction_before_ride_0".equals(tag)) {
            return new DialogBottomIntroductionBeforeRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_introduction_before_ride is invalid. Received: " + tag);
        }
        // ConfirmDialogBinding5 is listed with its family at dialog_bottom_beginner_mode_enable.
        case  LAYOUT_DIALOG_BOTTOM_MANDATORY_BEGINNER_MODE: {
          if ("layout/dialog_bottom_mandatory_beginner_mode_0".equals(tag)) {
            return new ConfirmDialogBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_mandatory_beginner_mode is invalid. Received: " + tag);
        }
        // DialogBottomMapActionsBindingImpl is built here; the next case,
        // dialog_bottom_map_city_zone, binds ParkingRulesDialogBinding.
        case  LAYOUT_DIALOG_BOTTOM_MAP_ACTIONS: {
          if ("layout/dialog_bottom_map_actions_0".equals(tag)) {
            return new DialogBottomMapActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_map_actions is invalid. Received: " + tag);
        }
        // ParkingRulesDialogBinding is for dialog_bottom_map_city_zone; the class name and the
        // layout name share no words, so only this case ties them.
        case  LAYOUT_DIALOG_BOTTOM_MAP_CITY_ZONE: {
          if ("layout/dialog_bottom_map_city_zone_0".equals(tag)) {
            return new ParkingRulesDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_map_city_zone is invalid. Received: " + tag);
        }
        // EmailChangeBinding is for dialog_bottom_market_lock; see dialog_bottom_email_verify for
        // the other email-named classes.
        case  LAYOUT_DIALOG_BOTTOM_MARKET_LOCK: {
          if ("layout/dialog_bottom_market_lock_0".equals(tag)) {
            return new EmailChangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_market_lock is invalid. Received: " + tag);
        }
        // PaidNumItemBinding is for dialog_bottom_no_complete_vipp_item; the no_ layouts sort
        // no_complete, no_pay, then notice, matching the constants.
        case  LAYOUT_DIALOG_BOTTOM_NO_COMPLETE_VIPP_ITEM: {
          if ("layout/dialog_bottom_no_complete_vipp_item_0".equals(tag)) {
            return new PaidNumItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_no_complete_vipp_item is invalid. Received: " + tag);
        }
        // OrderFailBinding is for dialog_bottom_no_pay_order; item_no_pay_order binds
        // ItemNoPayOrderBindingImpl in the item block.
        case  LAYOUT_DIALOG_BOTTOM_NO_PAY_ORDER: {
          if ("layout/dialog_bottom_no_pay_order_0".equals(tag)) {
            return new OrderFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_no_pay_order is invalid. Received: " + tag);
        }
        // ParkingPhotoDialogBinding is for dialog_bottom_notice_photo and
        // ParkingPhotoDialogBinding2 is for dialog_map_polygon_parking_photo;
        // dialog_parking_photo_tip binds a third class.
        case  LAYOUT_DIALOG_BOTTOM_NOTICE_PHOTO: {
          if ("layout/dialog_bottom_notice_photo_0".equals(tag)) {
            return new ParkingPhotoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_notice_photo is invalid. Received: " + tag);
        }
        // DialogBottomParkingFineAppealBindingImpl is built here; the fine pay layout next binds
        // FineDetailBinding.
        case  LAYOUT_DIALOG_BOTTOM_PARKING_FINE_APPEAL: {
          if ("layout/dialog_bottom_parking_fine_appeal_0".equals(tag)) {
            return new DialogBottomParkingFineAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_parking_fine_appeal is invalid. Received: " + tag);
        }
        // FineDetailBinding is for the fine pay dialog; item_view_parking_fine binds
        // ItemViewParkingFineBindingImpl.
        case  LAYOUT_DIALOG_BOTTOM_PARKING_FINE_PAY: {
          if ("layout/dialog_bottom_parking_fine_pay_0".equals(tag)) {
            return new FineDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_parking_fine_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_PARKING_LOOKFOR: {
          if ("layout/dialog_bottom_parking_lookfor_0".equals(tag)) {
            return new DialogBottomParkingLookforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_parking_lookfor is invalid. Received: " + tag);
        }
        // ConfirmDialogBinding3 is built here. The _img layout next shares this tag's text as a
        // prefix, and equals keeps it out.
        case  LAYOUT_DIALOG_BOTTOM_PARKING_PROBLEM_ZONE: {
          if ("layout/dialog_bottom_parking_problem_zone_0".equals(tag)) {
            return new ConfirmDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_parking_problem_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_PARKING_PROBLEM_ZONE_IMG: {
          if ("layout/dialog_bottom_parking_problem_zone_img_0".equals(tag)) {
            return new DialogBottomParkingProblemZoneImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_parking_problem_zone_img is invalid. Received: " + tag);
        }
        // DialogBottomParkingRectSuccessBindingImpl is built here; dialog_parking_photo_rectified
        // and view_parking_rectified_tip bind BannerBinding and
        // ViewParkingRectifiedTipBindingImpl.
        case  LAYOUT_DIALOG_BOTTOM_PARKING_RECT_SUCCESS: {
          if ("layout/dialog_bottom_parking_rect_success_0".equals(tag)) {
            return new DialogBottomParkingRectSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_parking_rect_success is invalid. Received: " + tag);
        }
        // ParkingWarningBindingImpl is for dialog_bottom_parking_warning, while
        // view_parking_warning binds WarningListBindingImpl; the two warning layouts use different
        // classes.
        case  LAYOUT_DIALOG_BOTTOM_PARKING_WARNING: {
          if ("layout/dialog_bottom_parking_warning_0".equals(tag)) {
            return new ParkingWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_parking_warning is invalid. Received: " + tag);
        }
        // DialogBottomPaymentAddBindingImpl is built here, then DeleteDialogBinding for
        // dialog_bottom_payment_remove_confirm in the next case.
        case  LAYOUT_DIALOG_BOTTOM_PAYMENT_ADD: {
          if ("layout/dialog_bottom_payment_add_0".equals(tag)) {
            return new DialogBottomPaymentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_payment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_PAYMENT_REMOVE_CONFIRM: {
          if ("layout/dialog_bottom_payment_remove_confirm_0".equals(tag)) {
            return new DeleteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_payment_remove_confirm is invalid. Received: " + tag);
        }
        // EmailCodeDialogBinding is for dialog_bottom_redeem_code; dialog_redeem_code_success
        // binds RedeemCodeSuccessDialogBindingImpl.
        case  LAYOUT_DIALOG_BOTTOM_REDEEM_CODE: {
          if ("layout/dialog_bottom_redeem_code_0".equals(tag)) {
            return new EmailCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_redeem_code is invalid. Received: " + tag);
        }
        // The four dialog_bottom_report_ layouts use BottomSheetListBinding, IconTitleItemBinding,
        // SelectLocationBinding and DialogBottomReportSuccessBindingImpl, in order.
        case  LAYOUT_DIALOG_BOTTOM_REPORT: {
          if ("layout/dialog_bottom_report_0".equals(tag)) {
            return new BottomSheetListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_REPORT_ITEM: {
          if ("layout/dialog_bottom_report_item_0".equals(tag)) {
            return new IconTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_REPORT_LOCATION: {
          if ("layout/dialog_bottom_report_location_0".equals(tag)) {
            return new SelectLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_report_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_REPORT_SUCCESS: {
          if ("layout/dialog_bottom_report_success_0".equals(tag)) {
            return new DialogBottomReportSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_report_success is invalid. Received: " + tag);
        }
        // FeedbackDialogBinding is for dialog_bottom_ride_end_feedback; the notice feedback
        // dialogs bind their own Impl classes.
        case  LAYOUT_DIALOG_BOTTOM_RIDE_END_FEEDBACK: {
          if ("layout/dialog_bottom_ride_end_feedback_0".equals(tag)) {
            return new FeedbackDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_ride_end_feedback is invalid. Received: " + tag);
        }
        // DialogBottomRydePassUsingBindingImpl is built here; the next layout's binding is
        // FreeTripPassBinding.
        case  LAYOUT_DIALOG_BOTTOM_RYDE_PASS_USING: {
          if ("layout/dialog_bottom_ryde_pass_using_0".equals(tag)) {
            return new DialogBottomRydePassUsingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_ryde_pass_using is invalid. Received: " + tag);
        }
        // FreeTripPassBinding is for dialog_bottom_ryde_pice; see dialog_free_ride for
        // GiftDialogBinding.
        case  LAYOUT_DIALOG_BOTTOM_RYDE_PICE: {
          if ("layout/dialog_bottom_ryde_pice_0".equals(tag)) {
            return new FreeTripPassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_ryde_pice is invalid. Received: " + tag);
        }
        // DialogBottomScanCodeHelpBindingImpl is built here; the scan code, scooter id, score and
        // receipt dialogs through dialog_bottom_send_receipt all use Impl classes.
        case  LAYOUT_DIALOG_BOTTOM_SCAN_CODE_HELP: {
          if ("layout/dialog_bottom_scan_code_help_0".equals(tag)) {
            return new DialogBottomScanCodeHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_scan_code_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_SCOOTER_ID_INPUT: {
          if ("layout/dialog_bottom_scooter_id_input_0".equals(tag)) {
            return new DialogBottomScooterIdInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_scooter_id_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_SCORE_DETAIL: {
          if ("layout/dialog_bottom_score_detail_0".equals(tag)) {
            return new DialogBottomScoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_score_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_SEND_RECEIPT: {
          if ("layout/dialog_bottom_send_receipt_0".equals(tag)) {
            return new DialogBottomSendReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_send_receipt is invalid. Received: " + tag);
        }
        // PayFailDialogBinding is for dialog_bottom_third_fine_pay_failed; ryde_pass_buy_dialog
        // binds PayFailBinding2, a separate class.
        case  LAYOUT_DIALOG_BOTTOM_THIRD_FINE_PAY_FAILED: {
          if ("layout/dialog_bottom_third_fine_pay_failed_0".equals(tag)) {
            return new PayFailDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_third_fine_pay_failed is invalid. Received: " + tag);
        }
        // RateRideDialogBinding is for dialog_bottom_trip_end; item_dialog_trip_end binds
        // FlagTitleBinding.
        case  LAYOUT_DIALOG_BOTTOM_TRIP_END: {
          if ("layout/dialog_bottom_trip_end_0".equals(tag)) {
            return new RateRideDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_trip_end is invalid. Received: " + tag);
        }
        // ContinueCancelDialogBinding is for dialog_bottom_trip_start_far_away; an
        // IllegalArgumentException from here names the layout and the tag actually found.
        case  LAYOUT_DIALOG_BOTTOM_TRIP_START_FAR_AWAY: {
          if ("layout/dialog_bottom_trip_start_far_away_0".equals(tag)) {
            return new ContinueCancelDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_trip_start_far_away is invalid. Received: " + tag);
        }
        // FreeHelmetBinding is for dialog_bottom_unlock_helmet; dialog_helmet_still_use binds
        // TitleDescDialogBinding.
        case  LAYOUT_DIALOG_BOTTOM_UNLOCK_HELMET: {
          if ("layout/dialog_bottom_unlock_helmet_0".equals(tag)) {
            return new FreeHelmetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_unlock_helmet is invalid. Received: " + tag);
        }
        // UserLevelLockDialogBindingImpl is built here; see activity_user_level_item for the other
        // user level classes.
        case  LAYOUT_DIALOG_BOTTOM_USER_LEVEL_LOCK: {
          if ("layout/dialog_bottom_user_level_lock_0".equals(tag)) {
            return new UserLevelLockDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_user_level_lock is invalid. Received: " + tag);
        }
        // VerifyAgePendingDialogBindingImpl is built here, and ConfirmDialogBinding follows for
        // dialog_bottom_verify_age_submit.
        case  LAYOUT_DIALOG_BOTTOM_VERIFY_AGE_PENDING: {
          if ("layout/dialog_bottom_verify_age_pending_0".equals(tag)) {
            return new VerifyAgePendingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_verify_age_pending is invalid. Received: " + tag);
        }
        // This is the ConfirmDialogBinding without a number; the numbered ones are separate
        // classes, each for the layout named at dialog_bottom_beginner_mode_enable.
        case  LAYOUT_DIALOG_BOTTOM_VERIFY_AGE_SUBMIT: {
          if ("layout/dialog_bottom_verify_age_submit_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_verify_age_submit is invalid. Received: " + tag);
        }
        // DialogBottomWalletChargeBindingImpl is built here, then CreditsDialogBinding for the
        // wallet detail, which ends the dialog_bottom_ cases.
        case  LAYOUT_DIALOG_BOTTOM_WALLET_CHARGE: {
          if ("layout/dialog_bottom_wallet_charge_0".equals(tag)) {
            return new DialogBottomWalletChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_wallet_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_BOTTOM_WALLET_DETAIL: {
          if ("layout/dialog_bottom_wallet_detail_0".equals(tag)) {
            return new CreditsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_wallet_detail is invalid. Received: " + tag);
        }
        // DialogCityPopupBindingImpl is built here; the earlier dialog_bottom_city_popup case
        // binds PopupNoticeDialogBinding.
        case  LAYOUT_DIALOG_CITY_POPUP: {
          if ("layout/dialog_city_popup_0".equals(tag)) {
            return new DialogCityPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_popup is invalid. Received: " + tag);
        }
        // DialogConfirm2BindingImpl is for dialog_confirm2; do not confuse it with
        // DialogBottomConfirm2BindingImpl for dialog_bottom_confirm2.
        case  LAYOUT_DIALOG_CONFIRM2: {
          if ("layout/dialog_confirm2_0".equals(tag)) {
            return new DialogConfirm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm2 is invalid. Received: " + tag);
        }
        // Both date-time select layouts bind Impl classes: DialogDateTimeSelectItemBindingImpl
        // here and ViewDateTimeSelectBindingImpl for view_date_time_select.
        case  LAYOUT_DIALOG_DATE_TIME_SELECT_ITEM: {
          if ("layout/dialog_date_time_select_item_0".equals(tag)) {
            return new DialogDateTimeSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_time_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_DEVICE_TYPE_SELECT: {
          if ("layout/dialog_device_type_select_0".equals(tag)) {
            return new DialogDeviceTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_type_select is invalid. Received: " + tag);
        }
        // GiftDialogBinding is for dialog_free_ride; dialog_bottom_ryde_pice binds
        // FreeTripPassBinding.
        case  LAYOUT_DIALOG_FREE_RIDE: {
          if ("layout/dialog_free_ride_0".equals(tag)) {
            return new GiftDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_ride is invalid. Received: " + tag);
        }
        // ConfirmDialogBindingImpl2 carries Impl before its number, unlike ConfirmDialogBinding2;
        // they are different classes for different layouts.
        case  LAYOUT_DIALOG_GROUP_RIDE_TIP: {
          if ("layout/dialog_group_ride_tip_0".equals(tag)) {
            return new ConfirmDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_ride_tip is invalid. Received: " + tag);
        }
        // There are three classes with the same words in a different order: TitleDescDialogBinding
        // here, DialogTitleDescBinding for dialog_pass_transfer_tip, and TitleDescBinding2 for
        // item_report_map_address.
        case  LAYOUT_DIALOG_HELMET_STILL_USE: {
          if ("layout/dialog_helmet_still_use_0".equals(tag)) {
            return new TitleDescDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_helmet_still_use is invalid. Received: " + tag);
        }
        // PictureBinding is for dialog_input_describe; the class name carries no layout words and
        // is tied to its layout only by this case.
        case  LAYOUT_DIALOG_INPUT_DESCRIBE: {
          if ("layout/dialog_input_describe_0".equals(tag)) {
            return new PictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_describe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_INSPECTION_INFO: {
          if ("layout/dialog_inspection_info_0".equals(tag)) {
            return new InspectionInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inspection_info is invalid. Received: " + tag);
        }
        // LevelUpgradeDialogBindingImpl is for dialog_level_upgrade;
        // dialog_user_level_unlock_complete binds FlagDialogBindingImpl.
        case  LAYOUT_DIALOG_LEVEL_UPGRADE: {
          if ("layout/dialog_level_upgrade_0".equals(tag)) {
            return new LevelUpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level_upgrade is invalid. Received: " + tag);
        }
        // VerifyCodeBinding2 is for dialog_login_img_verify; activity_login_ver_code binds
        // VerifyCodeBinding.
        case  LAYOUT_DIALOG_LOGIN_IMG_VERIFY: {
          if ("layout/dialog_login_img_verify_0".equals(tag)) {
            return new VerifyCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_img_verify is invalid. Received: " + tag);
        }
        // DialogLostCaptureGiftBindingImpl is built here; see activity_lost_capture for
        // LostCaptureBindingImpl.
        case  LAYOUT_DIALOG_LOST_CAPTURE_GIFT: {
          if ("layout/dialog_lost_capture_gift_0".equals(tag)) {
            return new DialogLostCaptureGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lost_capture_gift is invalid. Received: " + tag);
        }
        // ParkingPhotoDialogBinding2 is built here; see dialog_bottom_notice_photo for
        // ParkingPhotoDialogBinding.
        case  LAYOUT_DIALOG_MAP_POLYGON_PARKING_PHOTO: {
          if ("layout/dialog_map_polygon_parking_photo_0".equals(tag)) {
            return new ParkingPhotoDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_polygon_parking_photo is invalid. Received: " + tag);
        }
        // DialogNewMessageBindingImpl is built here; item_message binds NoticeItemBindingImpl, and
        // the view_message_ layouts bind plain classes.
        case  LAYOUT_DIALOG_NEW_MESSAGE: {
          if ("layout/dialog_new_message_0".equals(tag)) {
            return new DialogNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_message is invalid. Received: " + tag);
        }
        // The two notice feedback dialogs each bind their own Impl class. The _not_good_ tag is
        // longer, but equals still rejects either tag in the other's case.
        case  LAYOUT_DIALOG_NOTICE_FEEDBACK: {
          if ("layout/dialog_notice_feedback_0".equals(tag)) {
            return new DialogNoticeFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_NOTICE_NOT_GOOD_FEEDBACK: {
          if ("layout/dialog_notice_not_good_feedback_0".equals(tag)) {
            return new DialogNoticeNotGoodFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_not_good_feedback is invalid. Received: " + tag);
        }
        // DialogOutOfServiceBindingImpl is built here; dialog_out_of_service sorts before
        // dialog_outside_operation_area because '_' comes before 's'.
        case  LAYOUT_DIALOG_OUT_OF_SERVICE: {
          if ("layout/dialog_out_of_service_0".equals(tag)) {
            return new DialogOutOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out_of_service is invalid. Received: " + tag);
        }
        // ConfirmDialogBinding7 is a member of the family listed at
        // dialog_bottom_beginner_mode_enable.
        case  LAYOUT_DIALOG_OUTSIDE_OPERATION_AREA: {
          if ("layout/dialog_outside_operation_area_0".equals(tag)) {
            return new ConfirmDialogBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_outside_operation_area is invalid. Received: " + tag);
        }
        // BannerDialogBindingImpl is for dialog_parking_fine_photo and BannerBinding is for
        // dialog_parking_photo_rectified; the two Banner classes sit in separate cases.
        case  LAYOUT_DIALOG_PARKING_FINE_PHOTO: {
          if ("layout/dialog_parking_fine_photo_0".equals(tag)) {
            return new BannerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parking_fine_photo is invalid. Received: " + tag);
        }
        // PhotoMessageDialogBinding is for dialog_parking_fine_update. The parking_fine and
        // parking_photo dialogs alternate between Impl and plain classes, so check each case
        // before assuming a type.
        case  LAYOUT_DIALOG_PARKING_FINE_UPDATE: {
          if ("layout/dialog_parking_fine_update_0".equals(tag)) {
            return new PhotoMessageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parking_fine_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PARKING_PHOTO_RECTIFIED: {
          if ("layout/dialog_parking_photo_rectified_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parking_photo_rectified is invalid. Received: " + tag);
        }
        // ParkingPhotoTipDialogBindingImpl is the third of the parking photo classes named at
        // dialog_bottom_notice_photo.
        case  LAYOUT_DIALOG_PARKING_PHOTO_TIP: {
          if ("layout/dialog_parking_photo_tip_0".equals(tag)) {
            return new ParkingPhotoTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parking_photo_tip is invalid. Received: " + tag);
        }
        // PassDeleteConfirmDialogBindingImpl is for dialog_pass_delete_confirm; the pass transfer
        // tip next binds DialogTitleDescBinding.
        case  LAYOUT_DIALOG_PASS_DELETE_CONFIRM: {
          if ("layout/dialog_pass_delete_confirm_0".equals(tag)) {
            return new PassDeleteConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pass_delete_confirm is invalid. Received: " + tag);
        }
        // DialogTitleDescBinding is built here; see dialog_helmet_still_use for the three
        // title-desc classes.
        case  LAYOUT_DIALOG_PASS_TRANSFER_TIP: {
          if ("layout/dialog_pass_transfer_tip_0".equals(tag)) {
            return new DialogTitleDescBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pass_transfer_tip is invalid. Received: " + tag);
        }
        // RedeemCodeSuccessDialogBindingImpl is built here; the earlier dialog_bottom_redeem_code
        // case binds EmailCodeDialogBinding.
        case  LAYOUT_DIALOG_REDEEM_CODE_SUCCESS: {
          if ("layout/dialog_redeem_code_success_0".equals(tag)) {
            return new RedeemCodeSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_redeem_code_success is invalid. Received: " + tag);
        }
        // ReleaseNoteDialogBinding is for dialog_release_note. The release note item and view
        // layouts bind ReleaseNoteItemBinding2Impl and RecyclerListBinding, and
        // ReleaseNoteItemBinding belongs to item_contact_us_desc.
        case  LAYOUT_DIALOG_RELEASE_NOTE: {
          if ("layout/dialog_release_note_0".equals(tag)) {
            return new ReleaseNoteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release_note is invalid. Received: " + tag);
        }
        // DialogRydePassRenewBindingImpl is built here; the school dialogs that follow each bind
        // an Impl class whose name contains its layout's words.
        case  LAYOUT_DIALOG_RYDE_PASS_RENEW: {
          if ("layout/dialog_ryde_pass_renew_0".equals(tag)) {
            return new DialogRydePassRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ryde_pass_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SCHOOL_COMPLETE_RESULT: {
          if ("layout/dialog_school_complete_result_0".equals(tag)) {
            return new DialogSchoolCompleteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_school_complete_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SCHOOL_COURSE_JUDGE: {
          if ("layout/dialog_school_course_judge_0".equals(tag)) {
            return new DialogSchoolCourseJudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_school_course_judge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_SCHOOL_TIP: {
          if ("layout/dialog_school_tip_0".equals(tag)) {
            return new DialogSchoolTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_school_tip is invalid. Received: " + tag);
        }
        // DialogTestCitySelectBindingImpl is built here; the item_test_city layouts bind
        // SingleTextBinding, FlagNameBinding and ItemTestCityLoginUserBindingImpl.
        case  LAYOUT_DIALOG_TEST_CITY_SELECT: {
          if ("layout/dialog_test_city_select_0".equals(tag)) {
            return new DialogTestCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_city_select is invalid. Received: " + tag);
        }
        // FlagDialogBindingImpl is for dialog_user_level_unlock_complete; the class is reached
        // only through this case.
        case  LAYOUT_DIALOG_USER_LEVEL_UNLOCK_COMPLETE: {
          if ("layout/dialog_user_level_unlock_complete_0".equals(tag)) {
            return new FlagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_level_unlock_complete is invalid. Received: " + tag);
        }
        // The two vipps age dialogs bind DialogVippsAgeCheckBindingImpl and
        // ContactUsDialogBinding; ContactUsDialogBinding is not used for item_contact_us_desc,
        // which binds ReleaseNoteItemBinding.
        case  LAYOUT_DIALOG_VIPPS_AGE_CHECK: {
          if ("layout/dialog_vipps_age_check_0".equals(tag)) {
            return new DialogVippsAgeCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vipps_age_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_VIPPS_AGE_DENIED: {
          if ("layout/dialog_vipps_age_denied_0".equals(tag)) {
            return new ContactUsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vipps_age_denied is invalid. Received: " + tag);
        }
        // The fragment cases start here. DrunkDrivingQuestionBindingImpl is the third class for
        // the drunk driving layouts, after the activity and dialog ones.
        case  LAYOUT_FRAGMENT_DRUNK_DRIVING_QUESTION: {
          if ("layout/fragment_drunk_driving_question_0".equals(tag)) {
            return new DrunkDrivingQuestionBindingImpl(component, view);
          }
          // A root inflated from activity_drunk_driving but passed with this fragment's id throws
          // here, because its tag names the activity layout.
          throw new IllegalArgumentException("The tag for fragment_drunk_driving_question is invalid. Received: " + tag);
        }
        // GuideFragmentBindingImpl is for fragment_guide; activity_guide binds OnboardingBinding.
        case  LAYOUT_FRAGMENT_GUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new GuideFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // MapHomeBinding is for fragment_main_map; the map_ layouts later bind
        // DeviceBackgroundBinding, ItemFlagTextBinding and two Impl classes.
        case  LAYOUT_FRAGMENT_MAIN_MAP: {
          if ("layout/fragment_main_map_0".equals(tag)) {
            return new MapHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_map is invalid. Received: " + tag);
        }
        // The four safe reminder fragments (image, speed, summary and text) bind
        // SafeReminderImageFragmentBindingImpl, DescTextBinding, and the two FragmentSafeReminder
        // Impl classes.
        case  LAYOUT_FRAGMENT_SAFE_REMINDER_IMAGE: {
          if ("layout/fragment_safe_reminder_image_0".equals(tag)) {
            return new SafeReminderImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_reminder_image is invalid. Received: " + tag);
        }
        // DescTextBinding is the only plain class among the four safe reminder fragments.
        case  LAYOUT_FRAGMENT_SAFE_REMINDER_SPEED: {
          if ("layout/fragment_safe_reminder_speed_0".equals(tag)) {
            return new DescTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_reminder_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SAFE_REMINDER_SUMMARY: {
          if ("layout/fragment_safe_reminder_summary_0".equals(tag)) {
            return new FragmentSafeReminderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_reminder_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SAFE_REMINDER_TEXT: {
          if ("layout/fragment_safe_reminder_text_0".equals(tag)) {
            return new FragmentSafeReminderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_reminder_text is invalid. Received: " + tag);
        }
        // The three fragment_school_ layouts bind Impl classes named after them; the school item
        // and view layouts below mix Impl and plain classes.
        case  LAYOUT_FRAGMENT_SCHOOL_COURSE: {
          if ("layout/fragment_school_course_0".equals(tag)) {
            return new FragmentSchoolCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SCHOOL_OVERVIEW: {
          if ("layout/fragment_school_overview_0".equals(tag)) {
            return new FragmentSchoolOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SCHOOL_QUESTION: {
          if ("layout/fragment_school_question_0".equals(tag)) {
            return new FragmentSchoolQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_question is invalid. Received: " + tag);
        }
        // The item cases start here at 167; ItemTitleArrowBinding is built for
        // item_about_app_title.
        case  LAYOUT_ITEM_ABOUT_APP_TITLE: {
          if ("layout/item_about_app_title_0".equals(tag)) {
            return new ItemTitleArrowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_app_title is invalid. Received: " + tag);
        }
        // PaymentMethodBinding2 is for item_add_payment_method; item_wallet_payment_method, at the
        // end of the block, binds ItemWalletPaymentMethodBindingImpl.
        case  LAYOUT_ITEM_ADD_PAYMENT_METHOD: {
          if ("layout/item_add_payment_method_0".equals(tag)) {
            return new PaymentMethodBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_payment_method is invalid. Received: " + tag);
        }
        // ItemStatusBinding is for item_age_verify; the age verify activities bind the three
        // classes listed at activity_age_verify.
        case  LAYOUT_ITEM_AGE_VERIFY: {
          if ("layout/item_age_verify_0".equals(tag)) {
            return new ItemStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_age_verify is invalid. Received: " + tag);
        }
        // ReleaseNoteItemBinding serves item_contact_us_desc, while item_release_note_item binds
        // ReleaseNoteItemBinding2Impl; keep them apart when editing either.
        case  LAYOUT_ITEM_CONTACT_US_DESC: {
          if ("layout/item_contact_us_desc_0".equals(tag)) {
            return new ReleaseNoteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_us_desc is invalid. Received: " + tag);
        }
        // FlagTitleBinding is for item_dialog_trip_end; item_trip_end_info binds
        // ItemTripEndInfoBindingImpl.
        case  LAYOUT_ITEM_DIALOG_TRIP_END: {
          if ("layout/item_dialog_trip_end_0".equals(tag)) {
            return new FlagTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_trip_end is invalid. Received: " + tag);
        }
        // DrawerLevelRideItemBindingImpl is for item_drawer_level_ride; view_drawer_level binds
        // ViewDrawerLevelBindingImpl.
        case  LAYOUT_ITEM_DRAWER_LEVEL_RIDE: {
          if ("layout/item_drawer_level_ride_0".equals(tag)) {
            return new DrawerLevelRideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_level_ride is invalid. Received: " + tag);
        }
        // RideSummaryBinding is for item_end_group; activity_ryde_end_group_item binds
        // RydeEndGroupItemBindingImpl.
        case  LAYOUT_ITEM_END_GROUP: {
          if ("layout/item_end_group_0".equals(tag)) {
            return new RideSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_end_group is invalid. Received: " + tag);
        }
        // SchoolJudgeBinding is for item_guide_qa; view_schoolo_judge binds
        // SchoolJudgeBinding2Impl, a different class with Impl after its number.
        case  LAYOUT_ITEM_GUIDE_QA: {
          if ("layout/item_guide_qa_0".equals(tag)) {
            return new SchoolJudgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_qa is invalid. Received: " + tag);
        }
        // ItemLevelRydeBindingImpl is built here; item_drawer_level_ride binds
        // DrawerLevelRideItemBindingImpl, so the two level-ride items use different classes.
        case  LAYOUT_ITEM_LEVEL_RYDE: {
          if ("layout/item_level_ryde_0".equals(tag)) {
            return new ItemLevelRydeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level_ryde is invalid. Received: " + tag);
        }
        // Four item_main_ layouts bind Impl classes named after them. item_main_warning's tag is a
        // prefix of item_main_warning_big's, and equals keeps each in its own case.
        case  LAYOUT_ITEM_MAIN_CITY_NOTICE: {
          if ("layout/item_main_city_notice_0".equals(tag)) {
            return new ItemMainCityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_city_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MAIN_MAP_POLYGON_TIP: {
          if ("layout/item_main_map_polygon_tip_0".equals(tag)) {
            return new ItemMainMapPolygonTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_map_polygon_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MAIN_WARNING: {
          if ("layout/item_main_warning_0".equals(tag)) {
            return new ItemMainWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MAIN_WARNING_BIG: {
          if ("layout/item_main_warning_big_0".equals(tag)) {
            return new ItemMainWarningBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_warning_big is invalid. Received: " + tag);
        }
        // NoticeItemBindingImpl is for item_message; the class name doesn't repeat the layout's,
        // so this case is the only link.
        case  LAYOUT_ITEM_MESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NO_PAY_ORDER: {
          if ("layout/item_no_pay_order_0".equals(tag)) {
            return new ItemNoPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_pay_order is invalid. Received: " + tag);
        }
        // ImageItemBinding is for item_notice_warniing; the tag string repeats the resource name
        // exactly as it stands.
        case  LAYOUT_ITEM_NOTICE_WARNIING: {
          if ("layout/item_notice_warniing_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_warniing is invalid. Received: " + tag);
        }
        // ParkingFinePhotoItemBindingImpl is for the fine photo item; dialog_parking_fine_photo
        // binds BannerDialogBindingImpl.
        case  LAYOUT_ITEM_PARKING_FINE_PHOTO: {
          if ("layout/item_parking_fine_photo_0".equals(tag)) {
            return new ParkingFinePhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parking_fine_photo is invalid. Received: " + tag);
        }
        // PassChargeItemBindingImpl is for item_pass_charge, and PaidEmailBinding is for
        // item_pass_history next.
        case  LAYOUT_ITEM_PASS_CHARGE: {
          if ("layout/item_pass_charge_0".equals(tag)) {
            return new PassChargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pass_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PASS_HISTORY: {
          if ("layout/item_pass_history_0".equals(tag)) {
            return new PaidEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pass_history is invalid. Received: " + tag);
        }
        // ReleaseNoteItemBinding2Impl has Impl after its number; see item_contact_us_desc for
        // ReleaseNoteItemBinding.
        case  LAYOUT_ITEM_RELEASE_NOTE_ITEM: {
          if ("layout/item_release_note_item_0".equals(tag)) {
            return new ReleaseNoteItemBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_release_note_item is invalid. Received: " + tag);
        }
        // SelectItemBinding is for item_report_issue and SelectItemBinding3 is for
        // item_school_fragment_grid; no SelectItemBinding2 is built in this mapper.
        case  LAYOUT_ITEM_REPORT_ISSUE: {
          if ("layout/item_report_issue_0".equals(tag)) {
            return new SelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_issue is invalid. Received: " + tag);
        }
        // TitleDescBinding2 is built here; see dialog_helmet_still_use for the other title-desc
        // classes.
        case  LAYOUT_ITEM_REPORT_MAP_ADDRESS: {
          if ("layout/item_report_map_address_0".equals(tag)) {
            return new TitleDescBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_map_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_REPORT_PIC: {
          if ("layout/item_report_pic_0".equals(tag)) {
            return new ItemReportPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_ROAD_MAP: {
          if ("layout/item_road_map_0".equals(tag)) {
            return new ItemRoadMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_road_map is invalid. Received: " + tag);
        }
        // item_ryde_pass and item_ryde_pass_expend bind Impl classes named after them; the
        // activity_ryde_pass pair binds WalletCardBinding2 and PassCardBinding2.
        case  LAYOUT_ITEM_RYDE_PASS: {
          if ("layout/item_ryde_pass_0".equals(tag)) {
            return new ItemRydePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ryde_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_RYDE_PASS_EXPEND: {
          if ("layout/item_ryde_pass_expend_0".equals(tag)) {
            return new ItemRydePassExpendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ryde_pass_expend is invalid. Received: " + tag);
        }
        // ScoreBindingImpl is for item_ryde_score_info; ScoreBinding, without Impl, belongs to
        // view_ryde_score.
        case  LAYOUT_ITEM_RYDE_SCORE_INFO: {
          if ("layout/item_ryde_score_info_0".equals(tag)) {
            return new ScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ryde_score_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SCHOOL_COURSE_TYPE: {
          if ("layout/item_school_course_type_0".equals(tag)) {
            return new ItemSchoolCourseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_course_type is invalid. Received: " + tag);
        }
        // SelectItemBinding3 is for the grid item; the linear item next binds
        // SchoolLinearItemBindingImpl.
        case  LAYOUT_ITEM_SCHOOL_FRAGMENT_GRID: {
          if ("layout/item_school_fragment_grid_0".equals(tag)) {
            return new SelectItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_fragment_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SCHOOL_FRAGMENT_LINEAR: {
          if ("layout/item_school_fragment_linear_0".equals(tag)) {
            return new SchoolLinearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_fragment_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SCHOOL_LEVEL_STATUS: {
          if ("layout/item_school_level_status_0".equals(tag)) {
            return new SchoolLevelStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_level_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SCHOOL_PREVIEW: {
          if ("layout/item_school_preview_0".equals(tag)) {
            return new ItemSchoolPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_preview is invalid. Received: " + tag);
        }
        // ScoreParkingWarningItemBindingImpl is built here; dialog_bottom_parking_warning and
        // view_parking_warning bind ParkingWarningBindingImpl and WarningListBindingImpl.
        case  LAYOUT_ITEM_SCORE_PARKING_WARNING: {
          if ("layout/item_score_parking_warning_0".equals(tag)) {
            return new ScoreParkingWarningItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_parking_warning is invalid. Received: " + tag);
        }
        // SingleTextBinding is for item_test_city; equals keeps the _country and _login_user tags,
        // which share this prefix, in their own cases.
        case  LAYOUT_ITEM_TEST_CITY: {
          if ("layout/item_test_city_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TEST_CITY_COUNTRY: {
          if ("layout/item_test_city_country_0".equals(tag)) {
            return new FlagNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_city_country is invalid. Received: " + tag);
        }
        // ItemTestCityLoginUserBindingImpl is the only Impl class among the three test city items.
        case  LAYOUT_ITEM_TEST_CITY_LOGIN_USER: {
          if ("layout/item_test_city_login_user_0".equals(tag)) {
            return new ItemTestCityLoginUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_city_login_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TRIP_END_INFO: {
          if ("layout/item_trip_end_info_0".equals(tag)) {
            return new ItemTripEndInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_end_info is invalid. Received: " + tag);
        }
        // ItemViewParkingFineBindingImpl is for item_view_parking_fine; view_parking_fine_suspend
        // binds ViewParkingFineSuspendBindingImpl.
        case  LAYOUT_ITEM_VIEW_PARKING_FINE: {
          if ("layout/item_view_parking_fine_0".equals(tag)) {
            return new ItemViewParkingFineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_parking_fine is invalid. Received: " + tag);
        }
        // ItemWalletPaymentMethodBindingImpl closes the item block at 205; the map cases begin at
        // 206.
        case  LAYOUT_ITEM_WALLET_PAYMENT_METHOD: {
          if ("layout/item_wallet_payment_method_0".equals(tag)) {
            return new ItemWalletPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_payment_method is invalid. Received: " + tag);
        }
        // DeviceBackgroundBinding is for map_marker_using_device, the first map case.
        case  LAYOUT_MAP_MARKER_USING_DEVICE: {
          if ("layout/map_marker_using_device_0".equals(tag)) {
            return new DeviceBackgroundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_marker_using_device is invalid. Received: " + tag);
        }
        // ItemFlagTextBinding is for map_polygon_info_window and
        // MapPolygonParkingInfoWindowBindingImpl is for the parking window next;
        // view_map_polygon_info has a third class.
        case  LAYOUT_MAP_POLYGON_INFO_WINDOW: {
          if ("layout/map_polygon_info_window_0".equals(tag)) {
            return new ItemFlagTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_polygon_info_window is invalid. Received: " + tag);
        }
        case  LAYOUT_MAP_POLYGON_PARKING_INFO_WINDOW: {
          if ("layout/map_polygon_parking_info_window_0".equals(tag)) {
            return new MapPolygonParkingInfoWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_polygon_parking_info_window is invalid. Received: " + tag);
        }
        // ScooterClusterItemBindingImpl is for map_scooter_cluster_item, the last map case.
        case  LAYOUT_MAP_SCOOTER_CLUSTER_ITEM: {
          if ("layout/map_scooter_cluster_item_0".equals(tag)) {
            return new ScooterClusterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_scooter_cluster_item is invalid. Received: " + tag);
        }
        // pop_paste_code sorts before popup_copy_qrcode because '_' comes before 'u'; each binds
        // its own Impl class.
        case  LAYOUT_POP_PASTE_CODE: {
          if ("layout/pop_paste_code_0".equals(tag)) {
            return new PopPasteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_paste_code is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUP_COPY_QRCODE: {
          if ("layout/popup_copy_qrcode_0".equals(tag)) {
            return new CopyQrcodePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_copy_qrcode is invalid. Received: " + tag);
        }
        // PayFailBinding2 is for ryde_pass_buy_dialog; see dialog_bottom_third_fine_pay_failed for
        // PayFailDialogBinding.
        case  LAYOUT_RYDE_PASS_BUY_DIALOG: {
          if ("layout/ryde_pass_buy_dialog_0".equals(tag)) {
            return new PayFailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for ryde_pass_buy_dialog is invalid. Received: " + tag);
        }
        // The view cases start here at 213; ImageTextBinding is for view_action_countdown.
        case  LAYOUT_VIEW_ACTION_COUNTDOWN: {
          if ("layout/view_action_countdown_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_countdown is invalid. Received: " + tag);
        }
        // CardInfoBindingImpl is for view_card_info; CardListBinding belongs to
        // view_ryde_pass_none.
        case  LAYOUT_VIEW_CARD_INFO: {
          if ("layout/view_card_info_0".equals(tag)) {
            return new CardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_DATE_TIME_SELECT: {
          if ("layout/view_date_time_select_0".equals(tag)) {
            return new ViewDateTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_date_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_DRAWER_LEVEL: {
          if ("layout/view_drawer_level_0".equals(tag)) {
            return new ViewDrawerLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drawer_level is invalid. Received: " + tag);
        }
        // InputBindingImpl is for view_info_input_edittext; activity_demo binds InputBinding, a
        // different class.
        case  LAYOUT_VIEW_INFO_INPUT_EDITTEXT: {
          if ("layout/view_info_input_edittext_0".equals(tag)) {
            return new InputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_info_input_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_LENGTH_JUDGE: {
          if ("layout/view_length_judge_0".equals(tag)) {
            return new ViewLengthJudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_length_judge is invalid. Received: " + tag);
        }
        // NoMoreBinding is for view_list_no_more and is built by its plain constructor, like the
        // other names without Impl.
        case  LAYOUT_VIEW_LIST_NO_MORE: {
          if ("layout/view_list_no_more_0".equals(tag)) {
            return new NoMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_no_more is invalid. Received: " + tag);
        }
        // MainFunSwitchBindingImpl here and MainLoadingBindingImpl next are the two view_main_
        // bindings, each built by its full name.
        case  LAYOUT_VIEW_MAIN_FUN_SWTICH: {
          if ("layout/view_main_fun_swtich_0".equals(tag)) {
            return new MainFunSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_fun_swtich is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_MAIN_LOADING: {
          if ("layout/view_main_loading_0".equals(tag)) {
            return new MainLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_loading is invalid. Received: " + tag);
        }
        // The view_map_ pair binds ViewMapPolygonInfoBindingImpl and ViewMapRouteInfoBindingImpl;
        // map_polygon_info_window is a separate layout with ItemFlagTextBinding.
        case  LAYOUT_VIEW_MAP_POLYGON_INFO: {
          if ("layout/view_map_polygon_info_0".equals(tag)) {
            return new ViewMapPolygonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_polygon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_MAP_ROUTE_INFO: {
          if ("layout/view_map_route_info_0".equals(tag)) {
            return new ViewMapRouteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_route_info is invalid. Received: " + tag);
        }
        // The three message views bind CountBinding, TitleInfoBinding and TitleContentBinding, and
        // none of these names repeats its layout's.
        case  LAYOUT_VIEW_MESSAGE_BUBBLE: {
          if ("layout/view_message_bubble_0".equals(tag)) {
            return new CountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_MESSAGE_INFO: {
          if ("layout/view_message_info_0".equals(tag)) {
            return new TitleInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_NOTIFY_MESSAGE: {
          if ("layout/view_notify_message_0".equals(tag)) {
            return new TitleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notify_message is invalid. Received: " + tag);
        }
        // OpenTimeHourBindingImpl is for view_open_time_hour; the city open time dialogs earlier
        // bind their own Impl classes.
        case  LAYOUT_VIEW_OPEN_TIME_HOUR: {
          if ("layout/view_open_time_hour_0".equals(tag)) {
            return new OpenTimeHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_open_time_hour is invalid. Received: " + tag);
        }
        // Four view_parking_ layouts follow: fine_suspend, rectified_tip, warning and
        // warning_suspend. view_parking_warning's tag is a prefix of the suspend one, and equals
        // keeps them apart.
        case  LAYOUT_VIEW_PARKING_FINE_SUSPEND: {
          if ("layout/view_parking_fine_suspend_0".equals(tag)) {
            return new ViewParkingFineSuspendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_parking_fine_suspend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_PARKING_RECTIFIED_TIP: {
          if ("layout/view_parking_rectified_tip_0".equals(tag)) {
            return new ViewParkingRectifiedTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_parking_rectified_tip is invalid. Received: " + tag);
        }
        // WarningListBindingImpl is built here; see dialog_bottom_parking_warning for
        // ParkingWarningBindingImpl.
        case  LAYOUT_VIEW_PARKING_WARNING: {
          if ("layout/view_parking_warning_0".equals(tag)) {
            return new WarningListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_parking_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_PARKING_WARNING_SUSPEND: {
          if ("layout/view_parking_warning_suspend_0".equals(tag)) {
            return new ViewParkingWarningSuspendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_parking_warning_suspend is invalid. Received: " + tag);
        }
        // RecyclerListBinding is for view_release_note; see dialog_release_note for the other
        // release note classes.
        case  LAYOUT_VIEW_RELEASE_NOTE: {
          if ("layout/view_release_note_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_release_note is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_RESULT_INFO: {
          if ("layout/view_result_info_0".equals(tag)) {
            return new ResultInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_result_info is invalid. Received: " + tag);
        }
        // RidingInfoBindingImpl is for view_riding_info and ViewRidingInfoGroupItemBindingImpl is
        // for its group item; activity_scan_qrcode_item binds RidingItemBindingImpl.
        case  LAYOUT_VIEW_RIDING_INFO: {
          if ("layout/view_riding_info_0".equals(tag)) {
            return new RidingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_riding_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_RIDING_INFO_GROUP_ITEM: {
          if ("layout/view_riding_info_group_item_0".equals(tag)) {
            return new ViewRidingInfoGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_riding_info_group_item is invalid. Received: " + tag);
        }
        // ViewRotateLoadingBindingImpl is built here; view_main_loading and
        // view_start_trip_loading bind MainLoadingBindingImpl and StartTripLoadingBindingImpl.
        case  LAYOUT_VIEW_ROTATE_LOADING: {
          if ("layout/view_rotate_loading_0".equals(tag)) {
            return new ViewRotateLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rotate_loading is invalid. Received: " + tag);
        }
        // CardListBinding is for view_ryde_pass_none, and ScoreBinding for view_ryde_score
        // follows.
        case  LAYOUT_VIEW_RYDE_PASS_NONE: {
          if ("layout/view_ryde_pass_none_0".equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ryde_pass_none is invalid. Received: " + tag);
        }
        // ScoreBinding is built here; see item_ryde_score_info for ScoreBindingImpl, a different
        // class.
        case  LAYOUT_VIEW_RYDE_SCORE: {
          if ("layout/view_ryde_score_0".equals(tag)) {
            return new ScoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ryde_score is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SCAN_BUTTON: {
          if ("layout/view_scan_button_0".equals(tag)) {
            return new ScanAnimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scan_button is invalid. Received: " + tag);
        }
        // SchoolJudgeBinding2Impl is for view_schoolo_judge and ViewSchoolJudgeNewBindingImpl is
        // for the _new variant; item_guide_qa binds SchoolJudgeBinding.
        case  LAYOUT_VIEW_SCHOOLO_JUDGE: {
          if ("layout/view_schoolo_judge_0".equals(tag)) {
            return new SchoolJudgeBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_schoolo_judge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SCHOOLO_JUDGE_NEW: {
          if ("layout/view_schoolo_judge_new_0".equals(tag)) {
            return new ViewSchoolJudgeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_schoolo_judge_new is invalid. Received: " + tag);
        }
        // ViewScooterGroupRideBindingImpl is for the group ride view and DeviceStatusBinding is
        // for its item; dialog_group_ride_tip binds ConfirmDialogBindingImpl2.
        case  LAYOUT_VIEW_SCOOTER_GROUP_RIDE: {
          if ("layout/view_scooter_group_ride_0".equals(tag)) {
            return new ViewScooterGroupRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scooter_group_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SCOOTER_GROUP_RIDE_ITEM: {
          if ("layout/view_scooter_group_ride_item_0".equals(tag)) {
            return new DeviceStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scooter_group_ride_item is invalid. Received: " + tag);
        }
        // ViewScooterUsePowerBindingImpl is built here, then PriceDetailBinding for
        // view_scooter_use_price, so the use_ pair mixes an Impl class and a plain one.
        case  LAYOUT_VIEW_SCOOTER_USE_POWER: {
          if ("layout/view_scooter_use_power_0".equals(tag)) {
            return new ViewScooterUsePowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scooter_use_power is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEW_SCOOTER_USE_PRICE: {
          if ("layout/view_scooter_use_price_0".equals(tag)) {
            return new PriceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scooter_use_price is invalid. Received: " + tag);
        }
        // StartTripLoadingBindingImpl is for view_start_trip_loading; view_trip_start_result binds
        // ViewTripStartResultBindingImpl.
        case  LAYOUT_VIEW_START_TRIP_LOADING: {
          if ("layout/view_start_trip_loading_0".equals(tag)) {
            return new StartTripLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_trip_loading is invalid. Received: " + tag);
        }
        // SustainInfoBindingImpl is for view_sustain_info; activity_sustain binds HelpPageBinding.
        case  LAYOUT_VIEW_SUSTAIN_INFO: {
          if ("layout/view_sustain_info_0".equals(tag)) {
            return new SustainInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sustain_info is invalid. Received: " + tag);
        }
        // ViewTripStartResultBindingImpl is built here; view_result_info binds
        // ResultInfoBindingImpl.
        case  LAYOUT_VIEW_TRIP_START_RESULT: {
          if ("layout/view_trip_start_result_0".equals(tag)) {
            return new ViewTripStartResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trip_start_result is invalid. Received: " + tag);
        }
        // ViewUserLevelBindingImpl is built here; see activity_user_level_item for the other user
        // level classes.
        case  LAYOUT_VIEW_USER_LEVEL: {
          if ("layout/view_user_level_0".equals(tag)) {
            return new ViewUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_level is invalid. Received: " + tag);
        }
        // This is the last case, constant 250: DatePickerBinding for view_wheel_date_picker_new.
        // dialog_bottom_date_picker binds WheelDatePickerDialogBinding.
        case  LAYOUT_VIEW_WHEEL_DATE_PICKER_NEW: {
          if ("layout/view_wheel_date_picker_new_0".equals(tag)) {
            return new DatePickerBinding(component, view);
          }
          // The switch has no default; every value put into INTERNAL_LAYOUT_ID_LOOKUP has a case,
          // and each case returns or throws.
          throw new IllegalArgumentException("The tag for view_wheel_date_picker_new is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id isn't in INTERNAL_LAYOUT_ID_LOOKUP; data binding
    // then tries the mappers from collectDependencies.
    return null;
  }

  /**
   * This overload serves layouts bound from several root views; its switch has no cases, so it
   * never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // No views means there is nothing to bind, and returning null lets data binding try the next
      // mapper.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a layout this mapper knows, an untagged first view still throws before the empty
        // switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so after the tag check every known layout ends at the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag can't be looked up, so it gives 0, like an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means unknown. For example, "layout/activity_demo_0" gives activity_demo's id, while
    // "layout/view_prompt_0" gives 0 here and is left to the base module's mapper.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks; for example, 2 gives "viewModel" and 3
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependencies are listed in this order: the library's base adapters mapper, then the base
    // module's mapper that handles view_prompt.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Without this entry, view_prompt roots would find no mapper that knows their layout.
    result.add(new com.draveto.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so its table is built on the first call to convertBrIdToString, not when the mapper
   * class loads; Java initializes a nested class only when it is first used.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the three ids in BR: 0, 1 and 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nested for the same lazy start as InnerBrLookup. The keys are the exact tag strings the
     * switch cases compare and the values are layout ids, so the two tables must list the same
     * layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(250);

    static {
      // For example, getLayoutId("layout/activity_about_app_0") returns activity_about_app's id,
      // and getDataBinder for that id accepts only this same string as the tag.
      sKeys.put("layout/activity_about_app_0", com.garvorix.R.layout.activity_about_app);
      sKeys.put("layout/activity_age_verify_0", com.garvorix.R.layout.activity_age_verify);
      sKeys.put("layout/activity_age_verify_pending_0", com.garvorix.R.layout.activity_age_verify_pending);
      sKeys.put("layout/activity_age_verify_photo_0", com.garvorix.R.layout.activity_age_verify_photo);
      sKeys.put("layout/activity_bind_pay_card_0", com.garvorix.R.layout.activity_bind_pay_card);
      sKeys.put("layout/activity_buy_helmet_0", com.garvorix.R.layout.activity_buy_helmet);
      sKeys.put("layout/activity_country_list_0", com.garvorix.R.layout.activity_country_list);
      // This is the activity_demo key. The string here and the one its case compares must be
      // edited together, or binding and lookup stop agreeing.
      sKeys.put("layout/activity_demo_0", com.garvorix.R.layout.activity_demo);
      sKeys.put("layout/activity_drunk_driving_0", com.garvorix.R.layout.activity_drunk_driving);
      sKeys.put("layout/activity_guide_0", com.garvorix.R.layout.activity_guide);
      sKeys.put("layout/activity_guide_qa_0", com.garvorix.R.layout.activity_guide_qa);
      sKeys.put("layout/activity_guide_rule_0", com.garvorix.R.layout.activity_guide_rule);
      sKeys.put("layout/activity_help_0", com.garvorix.R.layout.activity_help);
      // The keys are full tags, so the receipt, receipt item and receipt tab item tags are three
      // separate HashMap entries with no prefix matching.
      sKeys.put("layout/activity_his_receipt_0", com.garvorix.R.layout.activity_his_receipt);
      sKeys.put("layout/activity_his_receipt_item_0", com.garvorix.R.layout.activity_his_receipt_item);
      sKeys.put("layout/activity_his_receipt_tab_item_0", com.garvorix.R.layout.activity_his_receipt_tab_item);
      sKeys.put("layout/activity_history_fragment_0", com.garvorix.R.layout.activity_history_fragment);
      sKeys.put("layout/activity_history_item_content_0", com.garvorix.R.layout.activity_history_item_content);
      sKeys.put("layout/activity_history_item_header_0", com.garvorix.R.layout.activity_history_item_header);
      sKeys.put("layout/activity_history_main_0", com.garvorix.R.layout.activity_history_main);
      // This is activity_history_fragment's key; its constant is 18, but this table stores the
      // layout id, not the case number.
      sKeys.put("layout/activity_history_recharge_detail_0", com.garvorix.R.layout.activity_history_recharge_detail);
      sKeys.put("layout/activity_history_ryde_detail_0", com.garvorix.R.layout.activity_history_ryde_detail);
      sKeys.put("layout/activity_history_vipps_detail_0", com.garvorix.R.layout.activity_history_vipps_detail);
      sKeys.put("layout/activity_level_progres_item_0", com.garvorix.R.layout.activity_level_progres_item);
      sKeys.put("layout/activity_local_permission_0", com.garvorix.R.layout.activity_local_permission);
      sKeys.put("layout/activity_login_bind_pay_0", com.garvorix.R.layout.activity_login_bind_pay);
      sKeys.put("layout/activity_login_main_0", com.garvorix.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_ver_code_0", com.garvorix.R.layout.activity_login_ver_code);
      sKeys.put("layout/activity_lost_capture_0", com.garvorix.R.layout.activity_lost_capture);
      // activity_main_page and the _drawer key next are separate entries; a lookup for one never
      // returns the other's id.
      sKeys.put("layout/activity_main_page_0", com.garvorix.R.layout.activity_main_page);
      sKeys.put("layout/activity_main_page_drawer_0", com.garvorix.R.layout.activity_main_page_drawer);
      sKeys.put("layout/activity_main_selfie_0", com.garvorix.R.layout.activity_main_selfie);
      sKeys.put("layout/activity_map_position_0", com.garvorix.R.layout.activity_map_position);
      sKeys.put("layout/activity_notice_detial_0", com.garvorix.R.layout.activity_notice_detial);
      sKeys.put("layout/activity_notice_list_0", com.garvorix.R.layout.activity_notice_list);
      sKeys.put("layout/activity_notice_parking_rectified_0", com.garvorix.R.layout.activity_notice_parking_rectified);
      sKeys.put("layout/activity_notice_third_fine_detail_msg_0", com.garvorix.R.layout.activity_notice_third_fine_detail_msg);
      // The key text repeats the resource name exactly, so a lookup with any other spelling gets
      // null and then 0.
      sKeys.put("layout/activity_notice_third_fine_detial_0", com.garvorix.R.layout.activity_notice_third_fine_detial);
      sKeys.put("layout/activity_parking_rectified_capture_0", com.garvorix.R.layout.activity_parking_rectified_capture);
      sKeys.put("layout/activity_pass_charge_0", com.garvorix.R.layout.activity_pass_charge);
      sKeys.put("layout/activity_payment_method_0", com.garvorix.R.layout.activity_payment_method);
      sKeys.put("layout/activity_report_0", com.garvorix.R.layout.activity_report);
      sKeys.put("layout/activity_report_capture_0", com.garvorix.R.layout.activity_report_capture);
      sKeys.put("layout/activity_report_contact_0", com.garvorix.R.layout.activity_report_contact);
      sKeys.put("layout/activity_roadmap_0", com.garvorix.R.layout.activity_roadmap);
      sKeys.put("layout/activity_ryde_end_capture_0", com.garvorix.R.layout.activity_ryde_end_capture);
      sKeys.put("layout/activity_ryde_end_group_item_0", com.garvorix.R.layout.activity_ryde_end_group_item);
      sKeys.put("layout/activity_ryde_pass_0", com.garvorix.R.layout.activity_ryde_pass);
      sKeys.put("layout/activity_ryde_pass_item_0", com.garvorix.R.layout.activity_ryde_pass_item);
      sKeys.put("layout/activity_ryde_score_0", com.garvorix.R.layout.activity_ryde_score);
      sKeys.put("layout/activity_safe_reminder_0", com.garvorix.R.layout.activity_safe_reminder);
      // getLayoutId("layout/activity_scan_qrcode_0") gives the scan layout's id; the _item tag
      // next gives a different id.
      sKeys.put("layout/activity_scan_qrcode_0", com.garvorix.R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_scan_qrcode_item_0", com.garvorix.R.layout.activity_scan_qrcode_item);
      sKeys.put("layout/activity_school_0", com.garvorix.R.layout.activity_school);
      sKeys.put("layout/activity_splash_0", com.garvorix.R.layout.activity_splash);
      sKeys.put("layout/activity_sustain_0", com.garvorix.R.layout.activity_sustain);
      sKeys.put("layout/activity_user_level_item_0", com.garvorix.R.layout.activity_user_level_item);
      sKeys.put("layout/activity_user_level_new_0", com.garvorix.R.layout.activity_user_level_new);
      sKeys.put("layout/activity_user_profile_0", com.garvorix.R.layout.activity_user_profile);
      sKeys.put("layout/activity_vipps_0", com.garvorix.R.layout.activity_vipps);
      sKeys.put("layout/activity_vipps_register_0", com.garvorix.R.layout.activity_vipps_register);
      sKeys.put("layout/activity_wallet_main_0", com.garvorix.R.layout.activity_wallet_main);
      sKeys.put("layout/activity_webview_0", com.garvorix.R.layout.activity_webview);
      // This is the last activity key; the dialog keys follow in the same order as the constants.
      sKeys.put("layout/activity_welcome_0", com.garvorix.R.layout.activity_welcome);
      // The dialog keys start here; each value is the same layout id that the matching
      // INTERNAL_LAYOUT_ID_LOOKUP put uses as its key.
      sKeys.put("layout/dialog_app_upgrade_0", com.garvorix.R.layout.dialog_app_upgrade);
      sKeys.put("layout/dialog_background_data_0", com.garvorix.R.layout.dialog_background_data);
      sKeys.put("layout/dialog_beginner_mode_0", com.garvorix.R.layout.dialog_beginner_mode);
      sKeys.put("layout/dialog_bottom_beginner_mode_enable_0", com.garvorix.R.layout.dialog_bottom_beginner_mode_enable);
      sKeys.put("layout/dialog_bottom_change_pay_method_0", com.garvorix.R.layout.dialog_bottom_change_pay_method);
      sKeys.put("layout/dialog_bottom_city_open_time_0", com.garvorix.R.layout.dialog_bottom_city_open_time);
      sKeys.put("layout/dialog_bottom_city_open_time_item_0", com.garvorix.R.layout.dialog_bottom_city_open_time_item);
      sKeys.put("layout/dialog_bottom_city_popup_0", com.garvorix.R.layout.dialog_bottom_city_popup);
      // dialog_bottom_confirm, confirm2 and confirm_with are three keys; HashMap compares whole
      // strings, so none shadows another.
      sKeys.put("layout/dialog_bottom_confirm_0", com.garvorix.R.layout.dialog_bottom_confirm);
      sKeys.put("layout/dialog_bottom_confirm2_0", com.garvorix.R.layout.dialog_bottom_confirm2);
      sKeys.put("layout/dialog_bottom_confirm_with_0", com.garvorix.R.layout.dialog_bottom_confirm_with);
      sKeys.put("layout/dialog_bottom_date_picker_0", com.garvorix.R.layout.dialog_bottom_date_picker);
      sKeys.put("layout/dialog_bottom_drunk_driving_0", com.garvorix.R.layout.dialog_bottom_drunk_driving);
      sKeys.put("layout/dialog_bottom_drunk_driving_result_0", com.garvorix.R.layout.dialog_bottom_drunk_driving_result);
      sKeys.put("layout/dialog_bottom_email_verify_0", com.garvorix.R.layout.dialog_bottom_email_verify);
      sKeys.put("layout/dialog_bottom_guide_qa_0", com.garvorix.R.layout.dialog_bottom_guide_qa);
      sKeys.put("layout/dialog_bottom_history_filter_0", com.garvorix.R.layout.dialog_bottom_history_filter);
      sKeys.put("layout/dialog_bottom_history_help_0", com.garvorix.R.layout.dialog_bottom_history_help);
      sKeys.put("layout/dialog_bottom_history_parking_photo_0", com.garvorix.R.layout.dialog_bottom_history_parking_photo);
      sKeys.put("layout/dialog_bottom_introduction_before_ride_0", com.garvorix.R.layout.dialog_bottom_introduction_before_ride);
      sKeys.put("layout/dialog_bottom_mandatory_beginner_mode_0", com.garvorix.R.layout.dialog_bottom_mandatory_beginner_mode);
      sKeys.put("layout/dialog_bottom_map_actions_0", com.garvorix.R.layout.dialog_bottom_map_actions);
      sKeys.put("layout/dialog_bottom_map_city_zone_0", com.garvorix.R.layout.dialog_bottom_map_city_zone);
      sKeys.put("layout/dialog_bottom_market_lock_0", com.garvorix.R.layout.dialog_bottom_market_lock);
      // The keys for the no_complete, no_pay and notice layouts are independent; their order here
      // matters only to the reader.
      sKeys.put("layout/dialog_bottom_no_complete_vipp_item_0", com.garvorix.R.layout.dialog_bottom_no_complete_vipp_item);
      sKeys.put("layout/dialog_bottom_no_pay_order_0", com.garvorix.R.layout.dialog_bottom_no_pay_order);
      sKeys.put("layout/dialog_bottom_notice_photo_0", com.garvorix.R.layout.dialog_bottom_notice_photo);
      sKeys.put("layout/dialog_bottom_parking_fine_appeal_0", com.garvorix.R.layout.dialog_bottom_parking_fine_appeal);
      sKeys.put("layout/dialog_bottom_parking_fine_pay_0", com.garvorix.R.layout.dialog_bottom_parking_fine_pay);
      sKeys.put("layout/dialog_bottom_parking_lookfor_0", com.garvorix.R.layout.dialog_bottom_parking_lookfor);
      sKeys.put("layout/dialog_bottom_parking_problem_zone_0", com.garvorix.R.layout.dialog_bottom_parking_problem_zone);
      sKeys.put("layout/dialog_bottom_parking_problem_zone_img_0", com.garvorix.R.layout.dialog_bottom_parking_problem_zone_img);
      sKeys.put("layout/dialog_bottom_parking_rect_success_0", com.garvorix.R.layout.dialog_bottom_parking_rect_success);
      sKeys.put("layout/dialog_bottom_parking_warning_0", com.garvorix.R.layout.dialog_bottom_parking_warning);
      sKeys.put("layout/dialog_bottom_payment_add_0", com.garvorix.R.layout.dialog_bottom_payment_add);
      sKeys.put("layout/dialog_bottom_payment_remove_confirm_0", com.garvorix.R.layout.dialog_bottom_payment_remove_confirm);
      sKeys.put("layout/dialog_bottom_redeem_code_0", com.garvorix.R.layout.dialog_bottom_redeem_code);
      sKeys.put("layout/dialog_bottom_report_0", com.garvorix.R.layout.dialog_bottom_report);
      sKeys.put("layout/dialog_bottom_report_item_0", com.garvorix.R.layout.dialog_bottom_report_item);
      sKeys.put("layout/dialog_bottom_report_location_0", com.garvorix.R.layout.dialog_bottom_report_location);
      sKeys.put("layout/dialog_bottom_report_success_0", com.garvorix.R.layout.dialog_bottom_report_success);
      sKeys.put("layout/dialog_bottom_ride_end_feedback_0", com.garvorix.R.layout.dialog_bottom_ride_end_feedback);
      sKeys.put("layout/dialog_bottom_ryde_pass_using_0", com.garvorix.R.layout.dialog_bottom_ryde_pass_using);
      sKeys.put("layout/dialog_bottom_ryde_pice_0", com.garvorix.R.layout.dialog_bottom_ryde_pice);
      sKeys.put("layout/dialog_bottom_scan_code_help_0", com.garvorix.R.layout.dialog_bottom_scan_code_help);
      sKeys.put("layout/dialog_bottom_scooter_id_input_0", com.garvorix.R.layout.dialog_bottom_scooter_id_input);
      sKeys.put("layout/dialog_bottom_score_detail_0", com.garvorix.R.layout.dialog_bottom_score_detail);
      sKeys.put("layout/dialog_bottom_send_receipt_0", com.garvorix.R.layout.dialog_bottom_send_receipt);
      sKeys.put("layout/dialog_bottom_third_fine_pay_failed_0", com.garvorix.R.layout.dialog_bottom_third_fine_pay_failed);
      sKeys.put("layout/dialog_bottom_trip_end_0", com.garvorix.R.layout.dialog_bottom_trip_end);
      sKeys.put("layout/dialog_bottom_trip_start_far_away_0", com.garvorix.R.layout.dialog_bottom_trip_start_far_away);
      sKeys.put("layout/dialog_bottom_unlock_helmet_0", com.garvorix.R.layout.dialog_bottom_unlock_helmet);
      sKeys.put("layout/dialog_bottom_user_level_lock_0", com.garvorix.R.layout.dialog_bottom_user_level_lock);
      sKeys.put("layout/dialog_bottom_verify_age_pending_0", com.garvorix.R.layout.dialog_bottom_verify_age_pending);
      // getLayoutId("layout/dialog_bottom_verify_age_submit_0") gives that dialog's id, whose case
      // builds ConfirmDialogBinding.
      sKeys.put("layout/dialog_bottom_verify_age_submit_0", com.garvorix.R.layout.dialog_bottom_verify_age_submit);
      sKeys.put("layout/dialog_bottom_wallet_charge_0", com.garvorix.R.layout.dialog_bottom_wallet_charge);
      sKeys.put("layout/dialog_bottom_wallet_detail_0", com.garvorix.R.layout.dialog_bottom_wallet_detail);
      // This is the first dialog key without bottom_; its id differs from
      // dialog_bottom_city_popup's, so the two never resolve to each other.
      sKeys.put("layout/dialog_city_popup_0", com.garvorix.R.layout.dialog_city_popup);
      sKeys.put("layout/dialog_confirm2_0", com.garvorix.R.layout.dialog_confirm2);
      sKeys.put("layout/dialog_date_time_select_item_0", com.garvorix.R.layout.dialog_date_time_select_item);
      sKeys.put("layout/dialog_device_type_select_0", com.garvorix.R.layout.dialog_device_type_select);
      sKeys.put("layout/dialog_free_ride_0", com.garvorix.R.layout.dialog_free_ride);
      sKeys.put("layout/dialog_group_ride_tip_0", com.garvorix.R.layout.dialog_group_ride_tip);
      sKeys.put("layout/dialog_helmet_still_use_0", com.garvorix.R.layout.dialog_helmet_still_use);
      sKeys.put("layout/dialog_input_describe_0", com.garvorix.R.layout.dialog_input_describe);
      sKeys.put("layout/dialog_inspection_info_0", com.garvorix.R.layout.dialog_inspection_info);
      sKeys.put("layout/dialog_level_upgrade_0", com.garvorix.R.layout.dialog_level_upgrade);
      // This is dialog_login_img_verify's key; its case builds VerifyCodeBinding2.
      sKeys.put("layout/dialog_login_img_verify_0", com.garvorix.R.layout.dialog_login_img_verify);
      sKeys.put("layout/dialog_lost_capture_gift_0", com.garvorix.R.layout.dialog_lost_capture_gift);
      sKeys.put("layout/dialog_map_polygon_parking_photo_0", com.garvorix.R.layout.dialog_map_polygon_parking_photo);
      sKeys.put("layout/dialog_new_message_0", com.garvorix.R.layout.dialog_new_message);
      sKeys.put("layout/dialog_notice_feedback_0", com.garvorix.R.layout.dialog_notice_feedback);
      sKeys.put("layout/dialog_notice_not_good_feedback_0", com.garvorix.R.layout.dialog_notice_not_good_feedback);
      sKeys.put("layout/dialog_out_of_service_0", com.garvorix.R.layout.dialog_out_of_service);
      sKeys.put("layout/dialog_outside_operation_area_0", com.garvorix.R.layout.dialog_outside_operation_area);
      sKeys.put("layout/dialog_parking_fine_photo_0", com.garvorix.R.layout.dialog_parking_fine_photo);
      sKeys.put("layout/dialog_parking_fine_update_0", com.garvorix.R.layout.dialog_parking_fine_update);
      sKeys.put("layout/dialog_parking_photo_rectified_0", com.garvorix.R.layout.dialog_parking_photo_rectified);
      sKeys.put("layout/dialog_parking_photo_tip_0", com.garvorix.R.layout.dialog_parking_photo_tip);
      sKeys.put("layout/dialog_pass_delete_confirm_0", com.garvorix.R.layout.dialog_pass_delete_confirm);
      sKeys.put("layout/dialog_pass_transfer_tip_0", com.garvorix.R.layout.dialog_pass_transfer_tip);
      sKeys.put("layout/dialog_redeem_code_success_0", com.garvorix.R.layout.dialog_redeem_code_success);
      sKeys.put("layout/dialog_release_note_0", com.garvorix.R.layout.dialog_release_note);
      sKeys.put("layout/dialog_ryde_pass_renew_0", com.garvorix.R.layout.dialog_ryde_pass_renew);
      sKeys.put("layout/dialog_school_complete_result_0", com.garvorix.R.layout.dialog_school_complete_result);
      sKeys.put("layout/dialog_school_course_judge_0", com.garvorix.R.layout.dialog_school_course_judge);
      sKeys.put("layout/dialog_school_tip_0", com.garvorix.R.layout.dialog_school_tip);
      sKeys.put("layout/dialog_test_city_select_0", com.garvorix.R.layout.dialog_test_city_select);
      sKeys.put("layout/dialog_user_level_unlock_complete_0", com.garvorix.R.layout.dialog_user_level_unlock_complete);
      sKeys.put("layout/dialog_vipps_age_check_0", com.garvorix.R.layout.dialog_vipps_age_check);
      sKeys.put("layout/dialog_vipps_age_denied_0", com.garvorix.R.layout.dialog_vipps_age_denied);
      // The fragment keys start here; for example, "layout/fragment_main_map_0" gives the map
      // fragment's id.
      sKeys.put("layout/fragment_drunk_driving_question_0", com.garvorix.R.layout.fragment_drunk_driving_question);
      sKeys.put("layout/fragment_guide_0", com.garvorix.R.layout.fragment_guide);
      sKeys.put("layout/fragment_main_map_0", com.garvorix.R.layout.fragment_main_map);
      sKeys.put("layout/fragment_safe_reminder_image_0", com.garvorix.R.layout.fragment_safe_reminder_image);
      sKeys.put("layout/fragment_safe_reminder_speed_0", com.garvorix.R.layout.fragment_safe_reminder_speed);
      sKeys.put("layout/fragment_safe_reminder_summary_0", com.garvorix.R.layout.fragment_safe_reminder_summary);
      sKeys.put("layout/fragment_safe_reminder_text_0", com.garvorix.R.layout.fragment_safe_reminder_text);
      sKeys.put("layout/fragment_school_course_0", com.garvorix.R.layout.fragment_school_course);
      sKeys.put("layout/fragment_school_overview_0", com.garvorix.R.layout.fragment_school_overview);
      sKeys.put("layout/fragment_school_question_0", com.garvorix.R.layout.fragment_school_question);
      // The item keys start here; a tag not listed anywhere in this table makes getLayoutId return
      // 0.
      sKeys.put("layout/item_about_app_title_0", com.garvorix.R.layout.item_about_app_title);
      sKeys.put("layout/item_add_payment_method_0", com.garvorix.R.layout.item_add_payment_method);
      sKeys.put("layout/item_age_verify_0", com.garvorix.R.layout.item_age_verify);
      sKeys.put("layout/item_contact_us_desc_0", com.garvorix.R.layout.item_contact_us_desc);
      sKeys.put("layout/item_dialog_trip_end_0", com.garvorix.R.layout.item_dialog_trip_end);
      sKeys.put("layout/item_drawer_level_ride_0", com.garvorix.R.layout.item_drawer_level_ride);
      sKeys.put("layout/item_end_group_0", com.garvorix.R.layout.item_end_group);
      sKeys.put("layout/item_guide_qa_0", com.garvorix.R.layout.item_guide_qa);
      sKeys.put("layout/item_level_ryde_0", com.garvorix.R.layout.item_level_ryde);
      sKeys.put("layout/item_main_city_notice_0", com.garvorix.R.layout.item_main_city_notice);
      sKeys.put("layout/item_main_map_polygon_tip_0", com.garvorix.R.layout.item_main_map_polygon_tip);
      sKeys.put("layout/item_main_warning_0", com.garvorix.R.layout.item_main_warning);
      sKeys.put("layout/item_main_warning_big_0", com.garvorix.R.layout.item_main_warning_big);
      // "layout/item_message_0" gives item_message's id, whose case builds NoticeItemBindingImpl.
      sKeys.put("layout/item_message_0", com.garvorix.R.layout.item_message);
      sKeys.put("layout/item_no_pay_order_0", com.garvorix.R.layout.item_no_pay_order);
      sKeys.put("layout/item_notice_warniing_0", com.garvorix.R.layout.item_notice_warniing);
      sKeys.put("layout/item_parking_fine_photo_0", com.garvorix.R.layout.item_parking_fine_photo);
      sKeys.put("layout/item_pass_charge_0", com.garvorix.R.layout.item_pass_charge);
      sKeys.put("layout/item_pass_history_0", com.garvorix.R.layout.item_pass_history);
      sKeys.put("layout/item_release_note_item_0", com.garvorix.R.layout.item_release_note_item);
      sKeys.put("layout/item_report_issue_0", com.garvorix.R.layout.item_report_issue);
      sKeys.put("layout/item_report_map_address_0", com.garvorix.R.layout.item_report_map_address);
      sKeys.put("layout/item_report_pic_0", com.garvorix.R.layout.item_report_pic);
      sKeys.put("layout/item_road_map_0", com.garvorix.R.layout.item_road_map);
      sKeys.put("layout/item_ryde_pass_0", com.garvorix.R.layout.item_ryde_pass);
      sKeys.put("layout/item_ryde_pass_expend_0", com.garvorix.R.layout.item_ryde_pass_expend);
      sKeys.put("layout/item_ryde_score_info_0", com.garvorix.R.layout.item_ryde_score_info);
      sKeys.put("layout/item_school_course_type_0", com.garvorix.R.layout.item_school_course_type);
      sKeys.put("layout/item_school_fragment_grid_0", com.garvorix.R.layout.item_school_fragment_grid);
      sKeys.put("layout/item_school_fragment_linear_0", com.garvorix.R.layout.item_school_fragment_linear);
      sKeys.put("layout/item_school_level_status_0", com.garvorix.R.layout.item_school_level_status);
      sKeys.put("layout/item_school_preview_0", com.garvorix.R.layout.item_school_preview);
      sKeys.put("layout/item_score_parking_warning_0", com.garvorix.R.layout.item_score_parking_warning);
      // The three item_test_city keys are separate, even though one is a prefix of the others.
      sKeys.put("layout/item_test_city_0", com.garvorix.R.layout.item_test_city);
      sKeys.put("layout/item_test_city_country_0", com.garvorix.R.layout.item_test_city_country);
      sKeys.put("layout/item_test_city_login_user_0", com.garvorix.R.layout.item_test_city_login_user);
      sKeys.put("layout/item_trip_end_info_0", com.garvorix.R.layout.item_trip_end_info);
      sKeys.put("layout/item_view_parking_fine_0", com.garvorix.R.layout.item_view_parking_fine);
      sKeys.put("layout/item_wallet_payment_method_0", com.garvorix.R.layout.item_wallet_payment_method);
      // The map keys come next, then the pop_, popup_ and ryde_ keys, in the constants' order.
      sKeys.put("layout/map_marker_using_device_0", com.garvorix.R.layout.map_marker_using_device);
      sKeys.put("layout/map_polygon_info_window_0", com.garvorix.R.layout.map_polygon_info_window);
      sKeys.put("layout/map_polygon_parking_info_window_0", com.garvorix.R.layout.map_polygon_parking_info_window);
      sKeys.put("layout/map_scooter_cluster_item_0", com.garvorix.R.layout.map_scooter_cluster_item);
      sKeys.put("layout/pop_paste_code_0", com.garvorix.R.layout.pop_paste_code);
      sKeys.put("layout/popup_copy_qrcode_0", com.garvorix.R.layout.popup_copy_qrcode);
      // This is ryde_pass_buy_dialog's key; its case builds PayFailBinding2.
      sKeys.put("layout/ryde_pass_buy_dialog_0", com.garvorix.R.layout.ryde_pass_buy_dialog);
      // The view keys start here; for example, "layout/view_card_info_0" gives view_card_info's
      // id, which binds to CardInfoBindingImpl.
      sKeys.put("layout/view_action_countdown_0", com.garvorix.R.layout.view_action_countdown);
      sKeys.put("layout/view_card_info_0", com.garvorix.R.layout.view_card_info);
      sKeys.put("layout/view_date_time_select_0", com.garvorix.R.layout.view_date_time_select);
      sKeys.put("layout/view_drawer_level_0", com.garvorix.R.layout.view_drawer_level);
      sKeys.put("layout/view_info_input_edittext_0", com.garvorix.R.layout.view_info_input_edittext);
      sKeys.put("layout/view_length_judge_0", com.garvorix.R.layout.view_length_judge);
      sKeys.put("layout/view_list_no_more_0", com.garvorix.R.layout.view_list_no_more);
      sKeys.put("layout/view_main_fun_swtich_0", com.garvorix.R.layout.view_main_fun_swtich);
      sKeys.put("layout/view_main_loading_0", com.garvorix.R.layout.view_main_loading);
      sKeys.put("layout/view_map_polygon_info_0", com.garvorix.R.layout.view_map_polygon_info);
      sKeys.put("layout/view_map_route_info_0", com.garvorix.R.layout.view_map_route_info);
      sKeys.put("layout/view_message_bubble_0", com.garvorix.R.layout.view_message_bubble);
      sKeys.put("layout/view_message_info_0", com.garvorix.R.layout.view_message_info);
      sKeys.put("layout/view_notify_message_0", com.garvorix.R.layout.view_notify_message);
      sKeys.put("layout/view_open_time_hour_0", com.garvorix.R.layout.view_open_time_hour);
      sKeys.put("layout/view_parking_fine_suspend_0", com.garvorix.R.layout.view_parking_fine_suspend);
      sKeys.put("layout/view_parking_rectified_tip_0", com.garvorix.R.layout.view_parking_rectified_tip);
      // view_parking_warning's key stands apart from view_parking_warning_suspend's on the next
      // line; whole-string keys leave no overlap.
      sKeys.put("layout/view_parking_warning_0", com.garvorix.R.layout.view_parking_warning);
      sKeys.put("layout/view_parking_warning_suspend_0", com.garvorix.R.layout.view_parking_warning_suspend);
      sKeys.put("layout/view_release_note_0", com.garvorix.R.layout.view_release_note);
      sKeys.put("layout/view_result_info_0", com.garvorix.R.layout.view_result_info);
      sKeys.put("layout/view_riding_info_0", com.garvorix.R.layout.view_riding_info);
      sKeys.put("layout/view_riding_info_group_item_0", com.garvorix.R.layout.view_riding_info_group_item);
      sKeys.put("layout/view_rotate_loading_0", com.garvorix.R.layout.view_rotate_loading);
      sKeys.put("layout/view_ryde_pass_none_0", com.garvorix.R.layout.view_ryde_pass_none);
      sKeys.put("layout/view_ryde_score_0", com.garvorix.R.layout.view_ryde_score);
      sKeys.put("layout/view_scan_button_0", com.garvorix.R.layout.view_scan_button);
      sKeys.put("layout/view_schoolo_judge_0", com.garvorix.R.layout.view_schoolo_judge);
      sKeys.put("layout/view_schoolo_judge_new_0", com.garvorix.R.layout.view_schoolo_judge_new);
      sKeys.put("layout/view_scooter_group_ride_0", com.garvorix.R.layout.view_scooter_group_ride);
      sKeys.put("layout/view_scooter_group_ride_item_0", com.garvorix.R.layout.view_scooter_group_ride_item);
      sKeys.put("layout/view_scooter_use_power_0", com.garvorix.R.layout.view_scooter_use_power);
      sKeys.put("layout/view_scooter_use_price_0", com.garvorix.R.layout.view_scooter_use_price);
      sKeys.put("layout/view_start_trip_loading_0", com.garvorix.R.layout.view_start_trip_loading);
      sKeys.put("layout/view_sustain_info_0", com.garvorix.R.layout.view_sustain_info);
      sKeys.put("layout/view_trip_start_result_0", com.garvorix.R.layout.view_trip_start_result);
      sKeys.put("layout/view_user_level_0", com.garvorix.R.layout.view_user_level);
      // This is the last key, the 249th; the table's capacity of 250 is the same figure the
      // SparseIntArray above was sized with.
      sKeys.put("layout/view_wheel_date_picker_new_0", com.garvorix.R.layout.view_wheel_date_picker_new);
    }
  }
}
