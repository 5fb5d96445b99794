/*
 * Turns a layout resource id and its inflated root view, or views, into the matching data binding
 * object, and turns a root view's tag back into a layout resource id. layoutIds first maps the
 * resource id to a dense local number from 1 to 280. getDataBinder splits that number into groups
 * of fifty and switches on it, either inline or in one of four static helpers. In each case it
 * compares the root's tag with every expected folder form before it builds a binding. The View[]
 * overload serves only layouts bound from several roots; getLayoutId reads InnerLayoutIdLookup,
 * and collectDependencies names one more mapper.
 */
package com.caldavel.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.AccountInfoRowBindingImpl;
import databinding.AccountItemActionBindingImpl;
import databinding.AccountItemSpendingInfoContentBindingImpl;
import databinding.AccountListItemBindingImpl;
import databinding.AccountListSimpleItemBindingImpl;
import databinding.AccountPreferencesAdapterBindingImpl;
import databinding.ActivityLoginBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityOnboardingBindingImpl;
import databinding.ActivityWebViewBindingImpl;
import databinding.AdapterAccountDetailsMenuItemBindingImpl;
import databinding.AdapterRepaymentAccountActivityBindingImpl;
import databinding.AdapterRepaymentAccountActivityDateBindingImpl;
import databinding.BillPayItemBindingImpl;
import databinding.CalendarDaysViewBindingImpl;
import databinding.CalendarHeaderViewBindingImpl;
import databinding.CalendarItemViewBindingImpl;
import databinding.CalendarMonthsViewBindingImpl;
import databinding.CalendarYearsViewBindingImpl;
import databinding.CareTypeSearchFragmentBindingImpl;
import databinding.ChartFundingCalculatorBalanceCostsBindingImpl;
import databinding.ContributionByYearBindingImpl;
import databinding.ContributionPerPayCheckBindingImpl;
import databinding.ContributionSummaryBindingImpl;
import databinding.DatePickerViewBindingImpl;
import databinding.DatePickerViewBindingSw600dpImpl;
import databinding.DialogListItemBindingImpl;
import databinding.DrugOrderSavingsTemplateBindingImpl;
import databinding.DrugSearchItemBindingImpl;
import databinding.DrugSelectableItemBindingImpl;
import databinding.FaqItemBindingImpl;
import databinding.FindCareAllInsurancesFragmentBindingImpl;
import databinding.FindCareAllInsurancesItemContentBindingImpl;
import databinding.FindCareAllInsurancesItemHeaderBindingImpl;
import databinding.FindCareFragmentBindingImpl;
import databinding.FindCareSearchFragmentBindingImpl;
import databinding.FormWithdrawalAccountBindingImpl;
import databinding.FragmentAboutUsBindingImpl;
import databinding.FragmentAccountActivityBindingImpl;
import databinding.FragmentAccountActivityDetailsBindingImpl;
import databinding.FragmentAccountActivitySummaryBindingImpl;
import databinding.FragmentAccountContributionsBindingImpl;
import databinding.FragmentAccountDetailsBindingImpl;
import databinding.FragmentAccountDetailsBindingSw600dpImpl;
import databinding.FragmentAccountDetailsMenuBindingImpl;
import databinding.FragmentAccountHsaAdvanceBindingImpl;
import databinding.FragmentAccountInvestmentsBindingImpl;
import databinding.FragmentAccountInvestmentsBindingSw600dpImpl;
import databinding.FragmentAccountListBindingImpl;
import databinding.FragmentAccountMenuBindingImpl;
import databinding.FragmentAccountPreferencesBindingImpl;
import databinding.FragmentAccountPreferencesAutoPaymentBindingImpl;
import databinding.FragmentAccountPreferencesAutoReimbursementBindingImpl;
import databinding.FragmentAccountValidationBindingImpl;
import databinding.FragmentAccountsBindingImpl;
import databinding.FragmentAddBeneficiaryBindingImpl;
import databinding.FragmentAddDependentBindingImpl;
import databinding.FragmentAddDependentAccountsBindingImpl;
import databinding.FragmentAddPrescriptionBindingImpl;
import databinding.FragmentAlertDialogBindingImpl;
import databinding.FragmentAlertDialogActionItemBindingImpl;
import databinding.FragmentAttachReceiptConfirmationBindingImpl;
import databinding.FragmentBaseDateSelectableBindingImpl;
import databinding.FragmentBillPayItemDetailsBindingImpl;
import databinding.FragmentBillPayListBindingImpl;
import databinding.FragmentBillPayWithdrawalAccountBindingImpl;
import databinding.FragmentBiometricsConfirmationBindingImpl;
import databinding.FragmentCardReportLostStolenBindingImpl;
import databinding.FragmentCardsBindingImpl;
import databinding.FragmentChallengeBindingImpl;
import databinding.FragmentChallengeBindingSw600dpImpl;
import databinding.FragmentChangePasswordBindingImpl;
import databinding.FragmentCheckEligibilityBindingImpl;
import databinding.FragmentChronicConditionsSelectorBindingImpl;
import databinding.FragmentClaimReceiptBindingImpl;
import databinding.FragmentClearBiometricBindingImpl;
import databinding.FragmentClearCredentialsBindingImpl;
import databinding.FragmentClearUsernameBindingImpl;
import databinding.FragmentConfirmInsuranceProviderBindingImpl;
import databinding.FragmentContactUsBindingImpl;
import databinding.FragmentContributionConfirmationBindingImpl;
import databinding.FragmentContributionDateBindingImpl;
import databinding.FragmentContributionPreviewBindingImpl;
import databinding.FragmentDependentDetailsBindingImpl;
import databinding.FragmentDrugSearchBindingImpl;
import databinding.FragmentDrugSearchResultsBindingImpl;
import databinding.FragmentDrugTypeSearchBindingImpl;
import databinding.FragmentDrugTypeSearchDetailsBindingImpl;
import databinding.FragmentEditDependentBindingImpl;
import databinding.FragmentEditProfileBindingImpl;
import databinding.FragmentEligibleExpensesBindingImpl;
import databinding.FragmentFaqBindingImpl;
import databinding.FragmentFeedbackBindingImpl;
import databinding.FragmentFindLocationBindingImpl;
import databinding.FragmentForgotUsernameBindingImpl;
import databinding.FragmentFundingCalculatorBindingImpl;
import databinding.FragmentFundingCalculatorBindingSw600dpImpl;
import databinding.FragmentFundingCalculatorBindingSw720dpImpl;
import databinding.FragmentFundingCalculatorConditionsBindingImpl;
import databinding.FragmentGreetingOnboardingBindingImpl;
import databinding.FragmentHighYieldBindingImpl;
import databinding.FragmentHistoricalStatementsBindingImpl;
import databinding.FragmentHistoricalTaxFormsBindingImpl;
import databinding.FragmentHomeBindingImpl;
import databinding.FragmentHomeAccountBindingImpl;
import databinding.FragmentHsaContributionsAccountDetailsBindingImpl;
import databinding.FragmentHsaContributionsAccountFormBindingImpl;
import databinding.FragmentInsuranceProviderBindingImpl;
import databinding.FragmentInsuranceProviderSuccessBindingImpl;
import databinding.FragmentLandingBindingImpl;
import databinding.FragmentLandingBackgroundItemBindingImpl;
import databinding.FragmentListItemsDialogBindingImpl;
import databinding.FragmentLoginProblemsBindingImpl;
import databinding.FragmentMakeContributionBindingImpl;
import databinding.FragmentMarkAsPaidBindingImpl;
import databinding.FragmentMedicineCabinetBindingImpl;
import databinding.FragmentMedicineCabinetPromptBindingImpl;
import databinding.FragmentMessageBindingImpl;
import databinding.FragmentMessageSettingItemBindingImpl;
import databinding.FragmentMessageSettingsBindingImpl;
import databinding.FragmentMessageSettingsAddMobileNumberBindingImpl;
import databinding.FragmentMessageSettingsEditMobileNumberBindingImpl;
import databinding.FragmentNotificationCenterBindingImpl;
import databinding.FragmentOnboardingAlmostDoneBindingImpl;
import databinding.FragmentOnboardingGreetingBindingImpl;
import databinding.FragmentOnlineRepaymentBindingImpl;
import databinding.FragmentOnlineRepaymentBankBindingImpl;
import databinding.FragmentOnlineRepaymentPayBindingImpl;
import databinding.FragmentOnlineRepaymentPayPreviewBindingImpl;
import databinding.FragmentOnlineRepaymentPaySuccessBindingImpl;
import databinding.FragmentOpportunitiesBindingImpl;
import databinding.FragmentOpportunityAddEmailAddressBindingImpl;
import databinding.FragmentOpportunityAddEmailAddressSuccessBindingImpl;
import databinding.FragmentOpportunityAddMobilePhoneBindingImpl;
import databinding.FragmentOpportunityAddMobilePhoneSuccessBindingImpl;
import databinding.FragmentPharmacyNameSearchBindingImpl;
import databinding.FragmentPrescriptionDetailsBindingImpl;
import databinding.FragmentPrescriptionSavingsBindingImpl;
import databinding.FragmentPrescriptionSavingsBindingSw600dpImpl;
import databinding.FragmentPrivacyAndSecurityBindingImpl;
import databinding.FragmentProfileBindingImpl;
import databinding.FragmentProviderDetailsBindingImpl;
import databinding.FragmentProviderSearchResultsBindingImpl;
import databinding.FragmentRegisterUnableToRegisterBindingImpl;
import databinding.FragmentReimbursementMethodSelectorBindingImpl;
import databinding.FragmentRequestCardBindingImpl;
import databinding.FragmentRequestCardConfirmBindingImpl;
import databinding.FragmentSelectCodeDeliveryBindingImpl;
import databinding.FragmentSettingsBindingImpl;
import databinding.FragmentSignInBindingImpl;
import databinding.FragmentSignInBindingSw600dpImpl;
import databinding.FragmentSignInUsersBindingImpl;
import databinding.FragmentSignUpBindingImpl;
import databinding.FragmentSignUpConfirmationBindingImpl;
import databinding.FragmentSignUpCredentialsBindingImpl;
import databinding.FragmentSignUpEmployeeBindingImpl;
import databinding.FragmentSignUpQuestionsBindingImpl;
import databinding.FragmentSimpleAccountListBindingImpl;
import databinding.FragmentStatementDeliveryBindingImpl;
import databinding.FragmentStatementDeliveryConfirmationBindingImpl;
import databinding.FragmentStatementsBindingImpl;
import databinding.FragmentTaxFormDeliveryBindingImpl;
import databinding.FragmentTaxFormDeliveryConfirmationBindingImpl;
import databinding.FragmentTaxFormsBindingImpl;
import databinding.FragmentTaxFormsStatementsDeliveryPreferenceBindingImpl;
import databinding.FragmentTermsAndConditionsBindingImpl;
import databinding.FragmentTransactionDetailsBindingImpl;
import databinding.FragmentTransactionsBindingImpl;
import databinding.FragmentTwoFaVerificationBindingImpl;
import databinding.FragmentTwoFaVerificationConfirmationBindingImpl;
import databinding.FragmentTwoFactorEnterCodeBindingImpl;
import databinding.FragmentViewBeneficiariesBindingImpl;
import databinding.GoodbuyRxCardItemBindingImpl;
import databinding.GoodbuySavingCardFragmentBindingImpl;
import databinding.GoodbuySavingCardFragmentBindingSw600dpImpl;
import databinding.LayoutAccountContributionsSectionsBindingImpl;
import databinding.LayoutAccountContributionsSectionsBindingSw600dpImpl;
import databinding.LayoutDirectDepositAccountTypeBindingImpl;
import databinding.LayoutDirectDepositFormBindingImpl;
import databinding.LayoutHeaderBindingImpl;
import databinding.LayoutHomeAccountsPagerBindingImpl;
import databinding.LayoutHomeOpportunitiesBindingImpl;
import databinding.LayoutHomeRepaymentBindingImpl;
import databinding.LayoutHomeToolbarWithGreetingBindingImpl;
import databinding.LayoutHsaFsaBubblesIconBindingImpl;
import databinding.LayoutOpportunitiesHelpBindingImpl;
import databinding.LayoutOpportunitiesSubtitleBindingImpl;
import databinding.LayoutSignInFooterBindingImpl;
import databinding.LayoutSignInFooterBindingSw600dpImpl;
import databinding.LayoutWithdrawalAccountHelpBindingImpl;
import databinding.MailOrderProviderItemBindingImpl;
import databinding.MedianCostChartBindingImpl;
import databinding.MedianCostChartItemBindingImpl;
import databinding.MessageItemBindingImpl;
import databinding.MessageSettingsItemBindingImpl;
import databinding.PendingContributionBindingImpl;
import databinding.PendingContributionsBindingImpl;
import databinding.PharmacyAddressItemBindingImpl;
import databinding.PharmacyItemBindingImpl;
import databinding.PharmacySearchFragmentBindingImpl;
import databinding.PrescriptionItemBindingImpl;
import databinding.Profile2FragmentBindingImpl;
import databinding.ProviderItemFragmentBindingImpl;
import databinding.SavingsSelectionFragmentBindingImpl;
import databinding.SearchItemBindingImpl;
import databinding.SelectableCheckedItemBindingImpl;
import databinding.SelectableCurrencyEditItemBindingImpl;
import databinding.SelectableDrawableItemBindingImpl;
import databinding.SelectableHeaderDetailsItemBindingImpl;
import databinding.SelectableIconedItemBindingImpl;
import databinding.SelectableItemBindingImpl;
import databinding.SimpleDialogBottomSheetDialogLayoutBindingImpl;
import databinding.SimpleDialogBottomSheetItemBindingImpl;
import databinding.SimpleMessageItemBindingImpl;
import databinding.SimpleWebViewFragmentBindingImpl;
import databinding.SkipButtonBindingImpl;
import databinding.TransactionItemBindingImpl;
import databinding.ViewAccountActivityDetailsSectionBindingImpl;
import databinding.ViewAccountActivityItemBindingImpl;
import databinding.ViewAccountActivityItemBindingSw600dpImpl;
import databinding.ViewAccountActivitySectionBindingImpl;
import databinding.ViewAccountsTabBindingImpl;
import databinding.ViewAddDependentAccountItemBindingImpl;
import databinding.ViewAddDependentDropdownBindingImpl;
import databinding.ViewArrowedContainerBindingImpl;
import databinding.ViewAutoSizeFontSpinnerBindingImpl;
import databinding.ViewAutocompleteItemBindingImpl;
import databinding.ViewBeneficiariesItemBindingImpl;
import databinding.ViewBottomMenuItemBindingImpl;
import databinding.ViewCardDetailsRowBindingImpl;
import databinding.ViewCardItemBindingImpl;
import databinding.ViewClaimDetailsRowBindingImpl;
import databinding.ViewConditionItemBindingImpl;
import databinding.ViewConfirmationCodeEditViewBindingImpl;
import databinding.ViewDependentItemBindingImpl;
import databinding.ViewDetailsRowBindingImpl;
import databinding.ViewDropdown2LinesItemBindingImpl;
import databinding.ViewDropdownItemBindingImpl;
import databinding.ViewEditProfileInputRowBindingImpl;
import databinding.ViewEligibleExpenseFilterBindingImpl;
import databinding.ViewEligibleExpenseItemBindingImpl;
import databinding.ViewFilterDialogBindingImpl;
import databinding.ViewFilterDialogChooseTextItemBindingImpl;
import databinding.ViewFilterDialogCurrencyItemBindingImpl;
import databinding.ViewFilterDialogDateItemBindingImpl;
import databinding.ViewFilterDialogGroupItemBindingImpl;
import databinding.ViewFilterDialogSelectItemBindingImpl;
import databinding.ViewFilterDialogTextItemBindingImpl;
import databinding.ViewFilterListItemsDialogBindingImpl;
import databinding.ViewFindCareCategoriesAdapterItemBindingImpl;
import databinding.ViewFindCareDetailsTileBindingImpl;
import databinding.ViewFindCareInsurancesTileBindingImpl;
import databinding.ViewFindCareLocationsAdapterBindingImpl;
import databinding.ViewFindCareLocationsTileBindingImpl;
import databinding.ViewFindCareMainTileBindingImpl;
import databinding.ViewFindCarePhonesAdapterItemBindingImpl;
import databinding.ViewFundingCalculatorDependentItemBindingImpl;
import databinding.ViewGenericDialogBindingImpl;
import databinding.ViewGenericDialogItemBindingImpl;
import databinding.ViewHorizontalMenuBindingImpl;
import databinding.ViewHorizontalMenuItemBindingImpl;
import databinding.ViewHorizontalPillMenuBindingImpl;
import databinding.ViewHorizontalPillMenuItemBindingImpl;
import databinding.ViewHsaAdvanceItemBindingImpl;
import databinding.ViewHsaAdvanceOutstandingItemBindingImpl;
import databinding.ViewHsaContributionAccountBindingImpl;
import databinding.ViewLabeledRadioButtonGroupBindingImpl;
import databinding.ViewLabeledRadioButtonGroupBindingSw600dpImpl;
import databinding.ViewNotificarionsOpportunityItemBindingImpl;
import databinding.ViewNotificationTitledLinearLayoutBindingImpl;
import databinding.ViewOpportunityItemBindingImpl;
import databinding.ViewOutlineProgressBindingImpl;
import databinding.ViewPhoneNumberEditTextBindingImpl;
import databinding.ViewPrescriptionSavingsDrugTableBindingImpl;
import databinding.ViewPrescriptionSavingsPharmacyTableBindingImpl;
import databinding.ViewProfileAdapterItemBindingImpl;
import databinding.ViewProviderStateDropdownBindingImpl;
import databinding.ViewQuestionSelectedItemBindingImpl;
import databinding.ViewRememberedUserBindingImpl;
import databinding.ViewSearchEditTextBindingImpl;
import databinding.ViewSideMenuBindingImpl;
import databinding.ViewSideMenuChildBindingImpl;
import databinding.ViewSideMenuGroupBindingImpl;
import databinding.ViewSideMenuIconItemBindingImpl;
import databinding.ViewSignUpQuestionBindingImpl;
import databinding.ViewSpinnerBindingImpl;
import databinding.ViewSummarySectionBindingImpl;
import databinding.ViewTitledLinearLayoutBindingImpl;
import databinding.ViewTitledSectionBindingImpl;
import databinding.ViewToastBindingImpl;
import databinding.ViewUserAlertsCountBindingImpl;
import databinding.WidgetAccountHeaderBindingImpl;
import databinding.WidgetSmallRatingbarBindingImpl;

/**
 * Extends the androidx DataBinderMapper, whose callers pass a layout resource id plus the inflated
 * root view or views and get a binding back, or null when the layout is not one this mapper
 * registered. All lookup state is static and is filled once during class initialization: layoutIds
 * maps resource id to local number, and InnerLayoutIdLookup.sKeys maps tag string to resource id.
 * No instance fields exist, so every instance answers identically. Each overridden method is
 * final, and the four group helpers are static, so they can be called without an instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1 because SparseIntArray.get answers 0 for an absent key, and
   * getDataBinder reads 0 as a layout this mapper does not know. Giving any layout the number 0
   * would make it impossible to bind. From here the constants climb by one, in alphabetical order
   * of layout name, up to 280 with no gaps. The arithmetic (id - 1) / 50 depends on that order: id
   * 1 gives group 0 and id 280 gives group 5. Each constant must therefore sit in the switch or
   * helper that covers its range.
   */
  private static final int LAYOUT_ACCOUNTINFOROW = 1;
  private static final int LAYOUT_ACCOUNTITEMACTION = 2;
  private static final int LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT = 3;
  /**
   * Number 4 is used in the worked example at the group 0 test: (4 - 1) / 50 = 0, so
   * account_list_item is handled by the first inline switch of getDataBinder.
   */
  private static final int LAYOUT_ACCOUNTLISTITEM = 4;
  private static final int LAYOUT_ACCOUNTLISTSIMPLEITEM = 5;
  private static final int LAYOUT_ACCOUNTPREFERENCESADAPTER = 6;
  private static final int LAYOUT_ACTIVITYLOGIN = 7;
  private static final int LAYOUT_ACTIVITYMAIN = 8;
  private static final int LAYOUT_ACTIVITYONBOARDING = 9;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;
  private static final int LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM = 11;
  private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY = 12;
  private static final int LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE = 13;
  private static final int LAYOUT_BILLPAYITEM = 14;
  /**
   * Calendar days view is the first constant whose binding class is built from a View array rather
   * than from one view. getDataBinder wraps the single root in a one-element array for it, and the
   * View[] overload also has a case for it. A layout of this kind therefore needs a case in both
   * methods, with the same local number, whenever it is added or renumbered.
   */
  private static final int LAYOUT_CALENDARDAYSVIEW = 15;
  private static final int LAYOUT_CALENDARHEADERVIEW = 16;
  private static final int LAYOUT_CALENDARITEMVIEW = 17;
  /**
   * Calendar months view, number 18, is another View-array layout with a case in both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_CALENDARMONTHSVIEW = 18;
  /**
   * Calendar years view, number 19, closes the run of three calendar layouts built from View
   * arrays; the header and item views at 16 and 17 take a single view instead.
   */
  private static final int LAYOUT_CALENDARYEARSVIEW = 19;
  private static final int LAYOUT_CARETYPESEARCHFRAGMENT = 20;
  private static final int LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS = 21;
  private static final int LAYOUT_CONTRIBUTIONBYYEAR = 22;
  private static final int LAYOUT_CONTRIBUTIONPERPAYCHECK = 23;
  private static final int LAYOUT_CONTRIBUTIONSUMMARY = 24;
  /**
   * Date picker view, number 25, has two binding classes chosen by tag. The default folder builds
   * DatePickerViewBindingImpl through the View-array constructor, while the layout-sw600dp folder
   * builds DatePickerViewBindingSw600dpImpl through the single-view constructor. Both tags share
   * this one number because layoutIds is keyed by the single resource id
   * R.layout.date_picker_view.
   */
  private static final int LAYOUT_DATEPICKERVIEW = 25;
  private static final int LAYOUT_DIALOGLISTITEM = 26;
  private static final int LAYOUT_DRUGORDERSAVINGSTEMPLATE = 27;
  private static final int LAYOUT_DRUGSEARCHITEM = 28;
  private static final int LAYOUT_DRUGSELECTABLEITEM = 29;
  private static final int LAYOUT_FAQITEM = 30;
  private static final int LAYOUT_FINDCAREALLINSURANCESFRAGMENT = 31;
  private static final int LAYOUT_FINDCAREALLINSURANCESITEMCONTENT = 32;
  private static final int LAYOUT_FINDCAREALLINSURANCESITEMHEADER = 33;
  private static final int LAYOUT_FINDCAREFRAGMENT = 34;
  private static final int LAYOUT_FINDCARESEARCHFRAGMENT = 35;
  private static final int LAYOUT_FORMWITHDRAWALACCOUNT = 36;
  private static final int LAYOUT_FRAGMENTABOUTUS = 37;
  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITY = 38;
  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS = 39;
  private static final int LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY = 40;
  private static final int LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS = 41;
  /**
   * Fragment account details, number 42, has a layout-sw600dp variant. Both the default and the
   * wide tag resolve to this constant and then split inside case 42 by exact string comparison.
   * InnerLayoutIdLookup holds two tag keys for it, both pointing at
   * R.layout.fragment_account_details.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 42;
  private static final int LAYOUT_FRAGMENTACCOUNTDETAILSMENU = 43;
  private static final int LAYOUT_FRAGMENTACCOUNTHSAADVANCE = 44;
  /**
   * Fragment account investments, number 45, also has a wide-screen variant. Its case tests the
   * layout-sw600dp tag before the default one. The two strings can never both equal the same tag,
   * so the order of the tests does not change which class is built.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTINVESTMENTS = 45;
  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 46;
  private static final int LAYOUT_FRAGMENTACCOUNTMENU = 47;
  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCES = 48;
  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT = 49;
  /**
   * Number 50 is the last id the group 0 switch handles, since (50 - 1) / 50 = 0 by integer
   * division. Any new constant inserted before it pushes this layout to 51, which computes group
   * 1. Its case would then have to move into the second switch.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT = 50;
  /**
   * Number 51 opens group 1: (51 - 1) / 50 = 1. Group 1 is the second inline switch inside
   * getDataBinder and ends at 100; groups 2 through 5 are handed to the static helper methods.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTVALIDATION = 51;
  private static final int LAYOUT_FRAGMENTACCOUNTS = 52;
  private static final int LAYOUT_FRAGMENTADDBENEFICIARY = 53;
  private static final int LAYOUT_FRAGMENTADDDEPENDENT = 54;
  private static final int LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS = 55;
  private static final int LAYOUT_FRAGMENTADDPRESCRIPTION = 56;
  private static final int LAYOUT_FRAGMENTALERTDIALOG = 57;
  private static final int LAYOUT_FRAGMENTALERTDIALOGACTIONITEM = 58;
  private static final int LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION = 59;
  private static final int LAYOUT_FRAGMENTBASEDATESELECTABLE = 60;
  private static final int LAYOUT_FRAGMENTBILLPAYITEMDETAILS = 61;
  private static final int LAYOUT_FRAGMENTBILLPAYLIST = 62;
  private static final int LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT = 63;
  private static final int LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION = 64;
  private static final int LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN = 65;
  private static final int LAYOUT_FRAGMENTCARDS = 66;
  /**
   * Fragment challenge, number 67, has default and layout-sw600dp bindings. Its case in group 1
   * checks the default tag first, then the wide one, and throws for any other tag.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGE = 67;
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 68;
  private static final int LAYOUT_FRAGMENTCHECKELIGIBILITY = 69;
  private static final int LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR = 70;
  private static final int LAYOUT_FRAGMENTCLAIMRECEIPT = 71;
  private static final int LAYOUT_FRAGMENTCLEARBIOMETRIC = 72;
  private static final int LAYOUT_FRAGMENTCLEARCREDENTIALS = 73;
  private static final int LAYOUT_FRAGMENTCLEARUSERNAME = 74;
  private static final int LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER = 75;
  private static final int LAYOUT_FRAGMENTCONTACTUS = 76;
  private static final int LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION = 77;
  private static final int LAYOUT_FRAGMENTCONTRIBUTIONDATE = 78;
  private static final int LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW = 79;
  private static final int LAYOUT_FRAGMENTDEPENDENTDETAILS = 80;
  private static final int LAYOUT_FRAGMENTDRUGSEARCH = 81;
  private static final int LAYOUT_FRAGMENTDRUGSEARCHRESULTS = 82;
  private static final int LAYOUT_FRAGMENTDRUGTYPESEARCH = 83;
  private static final int LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS = 84;
  private static final int LAYOUT_FRAGMENTEDITDEPENDENT = 85;
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 86;
  private static final int LAYOUT_FRAGMENTELIGIBLEEXPENSES = 87;
  private static final int LAYOUT_FRAGMENTFAQ = 88;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 89;
  private static final int LAYOUT_FRAGMENTFINDLOCATION = 90;
  private static final int LAYOUT_FRAGMENTFORGOTUSERNAME = 91;
  /**
   * Fragment funding calculator, number 92, is the only layout here with three binding classes:
   * default, layout-sw720dp and layout-sw600dp. All three tags map to this one number and to one
   * resource id. Case 92 tells them apart purely by the folder prefix in the tag string, so the
   * order of its three tests gives no folder priority over another.
   */
  private static final int LAYOUT_FRAGMENTFUNDINGCALCULATOR = 92;
  private static final int LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS = 93;
  private static final int LAYOUT_FRAGMENTGREETINGONBOARDING = 94;
  private static final int LAYOUT_FRAGMENTHIGHYIELD = 95;
  private static final int LAYOUT_FRAGMENTHISTORICALSTATEMENTS = 96;
  private static final int LAYOUT_FRAGMENTHISTORICALTAXFORMS = 97;
  private static final int LAYOUT_FRAGMENTHOME = 98;
  private static final int LAYOUT_FRAGMENTHOMEACCOUNT = 99;
  /**
   * Number 100 closes group 1, because (100 - 1) / 50 = 1 while (101 - 1) / 50 = 2. Its case is
   * the last one in the second inline switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS = 100;
  /**
   * Number 101 is the first id delegated to bindFragmentLayoutsGroupOne, which covers 101 to 150.
   * The helper names count from the first delegated group: arithmetic group 2 calls helper One,
   * group 3 calls Two, group 4 calls Three and group 5 calls Four. When placing a case, match the
   * numeric range, not the name.
   */
  private static final int LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM = 101;
  private static final int LAYOUT_FRAGMENTINSURANCEPROVIDER = 102;
  private static final int LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS = 103;
  private static final int LAYOUT_FRAGMENTLANDING = 104;
  private static final int LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM = 105;
  private static final int LAYOUT_FRAGMENTLISTITEMSDIALOG = 106;
  private static final int LAYOUT_FRAGMENTLOGINPROBLEMS = 107;
  private static final int LAYOUT_FRAGMENTMAKECONTRIBUTION = 108;
  private static final int LAYOUT_FRAGMENTMARKASPAID = 109;
  private static final int LAYOUT_FRAGMENTMEDICINECABINET = 110;
  private static final int LAYOUT_FRAGMENTMEDICINECABINETPROMPT = 111;
  private static final int LAYOUT_FRAGMENTMESSAGE = 112;
  private static final int LAYOUT_FRAGMENTMESSAGESETTINGITEM = 113;
  private static final int LAYOUT_FRAGMENTMESSAGESETTINGS = 114;
  private static final int LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER = 115;
  private static final int LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER = 116;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 117;
  private static final int LAYOUT_FRAGMENTONBOARDINGALMOSTDONE = 118;
  private static final int LAYOUT_FRAGMENTONBOARDINGGREETING = 119;
  private static final int LAYOUT_FRAGMENTONLINEREPAYMENT = 120;
  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTBANK = 121;
  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAY = 122;
  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW = 123;
  private static final int LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS = 124;
  private static final int LAYOUT_FRAGMENTOPPORTUNITIES = 125;
  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS = 126;
  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS = 127;
  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE = 128;
  private static final int LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS = 129;
  private static final int LAYOUT_FRAGMENTPHARMACYNAMESEARCH = 130;
  private static final int LAYOUT_FRAGMENTPRESCRIPTIONDETAILS = 131;
  /**
   * Fragment prescription savings, number 132, has a layout-sw600dp variant that is tested before
   * the default tag in bindFragmentLayoutsGroupOne. Both tags are keys in InnerLayoutIdLookup
   * pointing at the same resource id.
   */
  private static final int LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS = 132;
  private static final int LAYOUT_FRAGMENTPRIVACYANDSECURITY = 133;
  private static final int LAYOUT_FRAGMENTPROFILE = 134;
  private static final int LAYOUT_FRAGMENTPROVIDERDETAILS = 135;
  private static final int LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS = 136;
  private static final int LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER = 137;
  private static final int LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR = 138;
  private static final int LAYOUT_FRAGMENTREQUESTCARD = 139;
  private static final int LAYOUT_FRAGMENTREQUESTCARDCONFIRM = 140;
  private static final int LAYOUT_FRAGMENTSELECTCODEDELIVERY = 141;
  private static final int LAYOUT_FRAGMENTSETTINGS = 142;
  /**
   * Fragment sign in, number 143, has default and layout-sw600dp bindings. layout_sign_in_footer
   * at 178 has its own pair, and each layout is resolved on its own from the tag of its own root
   * view.
   */
  private static final int LAYOUT_FRAGMENTSIGNIN = 143;
  private static final int LAYOUT_FRAGMENTSIGNINUSERS = 144;
  private static final int LAYOUT_FRAGMENTSIGNUP = 145;
  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRMATION = 146;
  private static final int LAYOUT_FRAGMENTSIGNUPCREDENTIALS = 147;
  private static final int LAYOUT_FRAGMENTSIGNUPEMPLOYEE = 148;
  private static final int LAYOUT_FRAGMENTSIGNUPQUESTIONS = 149;
  /**
   * Number 150 is the last id in bindFragmentLayoutsGroupOne: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSIMPLEACCOUNTLIST = 150;
  /**
   * Number 151 starts group 3, which getDataBinder hands to bindFragmentLayoutsGroupTwo; that
   * helper's switch runs from 151 to 200.
   */
  private static final int LAYOUT_FRAGMENTSTATEMENTDELIVERY = 151;
  private static final int LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION = 152;
  private static final int LAYOUT_FRAGMENTSTATEMENTS = 153;
  private static final int LAYOUT_FRAGMENTTAXFORMDELIVERY = 154;
  private static final int LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION = 155;
  private static final int LAYOUT_FRAGMENTTAXFORMS = 156;
  private static final int LAYOUT_FRAGMENTTAXFORMSSTATEMENTSDELIVERYPREFERENCE = 157;
  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 158;
  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 159;
  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 160;
  private static final int LAYOUT_FRAGMENTTWOFAVERIFICATION = 161;
  private static final int LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION = 162;
  private static final int LAYOUT_FRAGMENTTWOFACTORENTERCODE = 163;
  private static final int LAYOUT_FRAGMENTVIEWBENEFICIARIES = 164;
  private static final int LAYOUT_GOODBUYRXCARDITEM = 165;
  /**
   * goodbuy_saving_card_fragment, number 166, has a layout-sw600dp variant; both of its binding
   * classes are built from the single root view.
   */
  private static final int LAYOUT_GOODBUYSAVINGCARDFRAGMENT = 166;
  /**
   * layout_account_contributions_sections, number 167, is the one layout whose default and
   * layout-sw600dp bindings both take a View array. For that reason both getDataBinder overloads
   * carry two tag tests for it, where every other View-array layout has one.
   */
  private static final int LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS = 167;
  /**
   * layout_direct_deposit_account_type, 168, and layout_direct_deposit_form, 169, are consecutive
   * View-array layouts, each with a case in bindFragmentLayoutsGroupTwo and in the View[]
   * overload.
   */
  private static final int LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE = 168;
  private static final int LAYOUT_LAYOUTDIRECTDEPOSITFORM = 169;
  private static final int LAYOUT_LAYOUTHEADER = 170;
  /**
   * layout_home_accounts_pager, 171, takes a View array. A single root is wrapped in
   * bindFragmentLayoutsGroupTwo, and several roots go through the View[] overload.
   */
  private static final int LAYOUT_LAYOUTHOMEACCOUNTSPAGER = 171;
  private static final int LAYOUT_LAYOUTHOMEOPPORTUNITIES = 172;
  private static final int LAYOUT_LAYOUTHOMEREPAYMENT = 173;
  private static final int LAYOUT_LAYOUTHOMETOOLBARWITHGREETING = 174;
  private static final int LAYOUT_LAYOUTHSAFSABUBBLESICON = 175;
  private static final int LAYOUT_LAYOUTOPPORTUNITIESHELP = 176;
  private static final int LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE = 177;
  /**
   * layout_sign_in_footer, number 178: its case tests the layout-sw600dp tag first. The default
   * and wide tags are distinct strings, so the order only changes how many comparisons run before
   * a match.
   */
  private static final int LAYOUT_LAYOUTSIGNINFOOTER = 178;
  private static final int LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP = 179;
  private static final int LAYOUT_MAILORDERPROVIDERITEM = 180;
  private static final int LAYOUT_MEDIANCOSTCHART = 181;
  private static final int LAYOUT_MEDIANCOSTCHARTITEM = 182;
  private static final int LAYOUT_MESSAGEITEM = 183;
  private static final int LAYOUT_MESSAGESETTINGSITEM = 184;
  private static final int LAYOUT_PENDINGCONTRIBUTION = 185;
  /**
   * pending_contributions, number 186, is built through the View-array constructor, while
   * pending_contribution at 185 takes the single view. The two names differ by one letter, so each
   * constant must stay paired with its own binding class and constructor form.
   */
  private static final int LAYOUT_PENDINGCONTRIBUTIONS = 186;
  private static final int LAYOUT_PHARMACYADDRESSITEM = 187;
  private static final int LAYOUT_PHARMACYITEM = 188;
  private static final int LAYOUT_PHARMACYSEARCHFRAGMENT = 189;
  private static final int LAYOUT_PRESCRIPTIONITEM = 190;
  private static final int LAYOUT_PROFILE2FRAGMENT = 191;
  private static final int LAYOUT_PROVIDERITEMFRAGMENT = 192;
  private static final int LAYOUT_SAVINGSSELECTIONFRAGMENT = 193;
  private static final int LAYOUT_SEARCHITEM = 194;
  private static final int LAYOUT_SELECTABLECHECKEDITEM = 195;
  private static final int LAYOUT_SELECTABLECURRENCYEDITITEM = 196;
  private static final int LAYOUT_SELECTABLEDRAWABLEITEM = 197;
  private static final int LAYOUT_SELECTABLEHEADERDETAILSITEM = 198;
  private static final int LAYOUT_SELECTABLEICONEDITEM = 199;
  /**
   * Number 200 ends bindFragmentLayoutsGroupTwo: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SELECTABLEITEM = 200;
  /**
   * Number 201 starts group 4, handled by bindFragmentLayoutsGroupThree, and its layout also takes
   * a View array. In the single-view path the root is wrapped as a one-element array.
   */
  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT = 201;
  private static final int LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM = 202;
  private static final int LAYOUT_SIMPLEMESSAGEITEM = 203;
  private static final int LAYOUT_SIMPLEWEBVIEWFRAGMENT = 204;
  private static final int LAYOUT_SKIPBUTTON = 205;
  private static final int LAYOUT_TRANSACTIONITEM = 206;
  /**
   * view_account_activity_details_section, 207, is a View-array layout with cases in both
   * overloads.
   */
  private static final int LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION = 207;
  /**
   * view_account_activity_item, number 208, has a layout-sw600dp binding that is checked before
   * the default one in bindFragmentLayoutsGroupThree.
   */
  private static final int LAYOUT_VIEWACCOUNTACTIVITYITEM = 208;
  private static final int LAYOUT_VIEWACCOUNTACTIVITYSECTION = 209;
  private static final int LAYOUT_VIEWACCOUNTSTAB = 210;
  private static final int LAYOUT_VIEWADDDEPENDENTACCOUNTITEM = 211;
  private static final int LAYOUT_VIEWADDDEPENDENTDROPDOWN = 212;
  /**
   * view_arrowed_container, 213, is built from a View array; its neighbour 214 is as well.
   */
  private static final int LAYOUT_VIEWARROWEDCONTAINER = 213;
  /**
   * view_auto_size_font_spinner, 214, is the last View-array layout in group 4; the next ones
   * appear at 252 and later.
   */
  private static final int LAYOUT_VIEWAUTOSIZEFONTSPINNER = 214;
  private static final int LAYOUT_VIEWAUTOCOMPLETEITEM = 215;
  private static final int LAYOUT_VIEWBENEFICIARIESITEM = 216;
  private static final int LAYOUT_VIEWBOTTOMMENUITEM = 217;
  private static final int LAYOUT_VIEWCARDDETAILSROW = 218;
  private static final int LAYOUT_VIEWCARDITEM = 219;
  private static final int LAYOUT_VIEWCLAIMDETAILSROW = 220;
  private static final int LAYOUT_VIEWCONDITIONITEM = 221;
  private static final int LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW = 222;
  private static final int LAYOUT_VIEWDEPENDENTITEM = 223;
  private static final int LAYOUT_VIEWDETAILSROW = 224;
  private static final int LAYOUT_VIEWDROPDOWN2LINESITEM = 225;
  private static final int LAYOUT_VIEWDROPDOWNITEM = 226;
  private static final int LAYOUT_VIEWEDITPROFILEINPUTROW = 227;
  private static final int LAYOUT_VIEWELIGIBLEEXPENSEFILTER = 228;
  private static final int LAYOUT_VIEWELIGIBLEEXPENSEITEM = 229;
  private static final int LAYOUT_VIEWFILTERDIALOG = 230;
  private static final int LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM = 231;
  private static final int LAYOUT_VIEWFILTERDIALOGCURRENCYITEM = 232;
  private static final int LAYOUT_VIEWFILTERDIALOGDATEITEM = 233;
  private static final int LAYOUT_VIEWFILTERDIALOGGROUPITEM = 234;
  private static final int LAYOUT_VIEWFILTERDIALOGSELECTITEM = 235;
  private static final int LAYOUT_VIEWFILTERDIALOGTEXTITEM = 236;
  private static final int LAYOUT_VIEWFILTERLISTITEMSDIALOG = 237;
  private static final int LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM = 238;
  private static final int LAYOUT_VIEWFINDCAREDETAILSTILE = 239;
  private static final int LAYOUT_VIEWFINDCAREINSURANCESTILE = 240;
  private static final int LAYOUT_VIEWFINDCARELOCATIONSADAPTER = 241;
  private static final int LAYOUT_VIEWFINDCARELOCATIONSTILE = 242;
  private static final int LAYOUT_VIEWFINDCAREMAINTILE = 243;
  private static final int LAYOUT_VIEWFINDCAREPHONESADAPTERITEM = 244;
  private static final int LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM = 245;
  private static final int LAYOUT_VIEWGENERICDIALOG = 246;
  private static final int LAYOUT_VIEWGENERICDIALOGITEM = 247;
  private static final int LAYOUT_VIEWHORIZONTALMENU = 248;
  private static final int LAYOUT_VIEWHORIZONTALMENUITEM = 249;
  /**
   * Number 250 is the last id of bindFragmentLayoutsGroupThree: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWHORIZONTALPILLMENU = 250;
  /**
   * Number 251 opens group 5, the last group, which is passed to bindFragmentLayoutsGroupFour.
   * Group 5 holds 30 ids, 251 to 280, so up to 20 more constants fit before the arithmetic would
   * produce a group 6. getDataBinder has no branch for group 6, so such a layout would silently
   * get null.
   */
  private static final int LAYOUT_VIEWHORIZONTALPILLMENUITEM = 251;
  /**
   * view_hsa_advance_item, 252, and view_hsa_advance_outstanding_item, 253, are both built from
   * View arrays.
   */
  private static final int LAYOUT_VIEWHSAADVANCEITEM = 252;
  private static final int LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM = 253;
  private static final int LAYOUT_VIEWHSACONTRIBUTIONACCOUNT = 254;
  /**
   * view_labeled_radio_button_group, number 255, has default and layout-sw600dp bindings, both
   * built from the single view.
   */
  private static final int LAYOUT_VIEWLABELEDRADIOBUTTONGROUP = 255;
  private static final int LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM = 256;
  /**
   * view_notification_titled_linear_layout, 257, takes a View array, as does
   * view_titled_linear_layout at 275.
   */
  private static final int LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT = 257;
  private static final int LAYOUT_VIEWOPPORTUNITYITEM = 258;
  private static final int LAYOUT_VIEWOUTLINEPROGRESS = 259;
  /**
   * view_phone_number_edit_text, 260, is a View-array layout with a case in both overloads.
   */
  private static final int LAYOUT_VIEWPHONENUMBEREDITTEXT = 260;
  private static final int LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE = 261;
  private static final int LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE = 262;
  private static final int LAYOUT_VIEWPROFILEADAPTERITEM = 263;
  private static final int LAYOUT_VIEWPROVIDERSTATEDROPDOWN = 264;
  private static final int LAYOUT_VIEWQUESTIONSELECTEDITEM = 265;
  private static final int LAYOUT_VIEWREMEMBEREDUSER = 266;
  private static final int LAYOUT_VIEWSEARCHEDITTEXT = 267;
  private static final int LAYOUT_VIEWSIDEMENU = 268;
  private static final int LAYOUT_VIEWSIDEMENUCHILD = 269;
  private static final int LAYOUT_VIEWSIDEMENUGROUP = 270;
  private static final int LAYOUT_VIEWSIDEMENUICONITEM = 271;
  private static final int LAYOUT_VIEWSIGNUPQUESTION = 272;
  private static final int LAYOUT_VIEWSPINNER = 273;
  private static final int LAYOUT_VIEWSUMMARYSECTION = 274;
  private static final int LAYOUT_VIEWTITLEDLINEARLAYOUT = 275;
  private static final int LAYOUT_VIEWTITLEDSECTION = 276;
  private static final int LAYOUT_VIEWTOAST = 277;
  /**
   * view_user_alerts_count, 278, takes a View array; it is the second-to-last such layout before
   * widget_small_ratingbar.
   */
  private static final int LAYOUT_VIEWUSERALERTSCOUNT = 278;
  private static final int LAYOUT_WIDGETACCOUNTHEADER = 279;
  /**
   * Number 280 is the highest local id and equals the layoutIds capacity. (280 - 1) / 50 = 5, the
   * last group that getDataBinder dispatches.
   */
  private static final int LAYOUT_WIDGETSMALLRATINGBAR = 280;

  /**
   * Keys are R.layout resource ids and values are the dense local numbers 1 to 280. An initial
   * capacity of 280 matches the number of put calls in the static block, so the array does not
   * need to grow while it is filled. The array is filled once when the class initializes, and in
   * the shown code it is only read afterwards, by both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(280);

  static {
    // Each put pairs a resource id, whose value the resource system assigns, with the dense number
    // the switches use. SparseIntArray keeps its keys sorted, so the order of these calls does not
    // affect lookup, which is a binary search over the keys.
    layoutIds.put(R.layout.account_info_row, LAYOUT_ACCOUNTINFOROW);
    layoutIds.put(R.layout.account_item_action, LAYOUT_ACCOUNTITEMACTION);
    layoutIds.put(R.layout.account_item_spending_info_content, LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT);
    layoutIds.put(R.layout.account_list_item, LAYOUT_ACCOUNTLISTITEM);
    layoutIds.put(R.layout.account_list_simple_item, LAYOUT_ACCOUNTLISTSIMPLEITEM);
    layoutIds.put(R.layout.account_preferences_adapter, LAYOUT_ACCOUNTPREFERENCESADAPTER);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.adapter_account_details_menu_item, LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM);
    layoutIds.put(R.layout.adapter_repayment_account_activity, LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY);
    layoutIds.put(R.layout.adapter_repayment_account_activity_date, LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE);
    layoutIds.put(R.layout.bill_pay_item, LAYOUT_BILLPAYITEM);
    layoutIds.put(R.layout.calendar_days_view, LAYOUT_CALENDARDAYSVIEW);
    layoutIds.put(R.layout.calendar_header_view, LAYOUT_CALENDARHEADERVIEW);
    layoutIds.put(R.layout.calendar_item_view, LAYOUT_CALENDARITEMVIEW);
    layoutIds.put(R.layout.calendar_months_view, LAYOUT_CALENDARMONTHSVIEW);
    layoutIds.put(R.layout.calendar_years_view, LAYOUT_CALENDARYEARSVIEW);
    layoutIds.put(R.layout.care_type_search_fragment, LAYOUT_CARETYPESEARCHFRAGMENT);
    layoutIds.put(R.layout.chart_funding_calculator_balance_costs, LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS);
    layoutIds.put(R.layout.contribution_by_year, LAYOUT_CONTRIBUTIONBYYEAR);
    layoutIds.put(R.layout.contribution_per_pay_check, LAYOUT_CONTRIBUTIONPERPAYCHECK);
    layoutIds.put(R.layout.contribution_summary, LAYOUT_CONTRIBUTIONSUMMARY);
    // There is one entry per layout name, not per folder. date_picker_view has two tag forms, yet
    // only this single key exists, and the tag read from the view later chooses between the
    // default and the layout-sw600dp binding class.
    layoutIds.put(R.layout.date_picker_view, LAYOUT_DATEPICKERVIEW);
    layoutIds.put(R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
    layoutIds.put(R.layout.drug_order_savings_template, LAYOUT_DRUGORDERSAVINGSTEMPLATE);
    layoutIds.put(R.layout.drug_search_item, LAYOUT_DRUGSEARCHITEM);
    layoutIds.put(R.layout.drug_selectable_item, LAYOUT_DRUGSELECTABLEITEM);
    layoutIds.put(R.layout.faq_item, LAYOUT_FAQITEM);
    layoutIds.put(R.layout.find_care_all_insurances_fragment, LAYOUT_FINDCAREALLINSURANCESFRAGMENT);
    layoutIds.put(R.layout.find_care_all_insurances_item_content, LAYOUT_FINDCAREALLINSURANCESITEMCONTENT);
    layoutIds.put(R.layout.find_care_all_insurances_item_header, LAYOUT_FINDCAREALLINSURANCESITEMHEADER);
    layoutIds.put(R.layout.find_care_fragment, LAYOUT_FINDCAREFRAGMENT);
    layoutIds.put(R.layout.find_care_search_fragment, LAYOUT_FINDCARESEARCHFRAGMENT);
    layoutIds.put(R.layout.form_withdrawal_account, LAYOUT_FORMWITHDRAWALACCOUNT);
    layoutIds.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    layoutIds.put(R.layout.fragment_account_activity, LAYOUT_FRAGMENTACCOUNTACTIVITY);
    layoutIds.put(R.layout.fragment_account_activity_details, LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS);
    layoutIds.put(R.layout.fragment_account_activity_summary, LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY);
    layoutIds.put(R.layout.fragment_account_contributions, LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS);
    layoutIds.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    layoutIds.put(R.layout.fragment_account_details_menu, LAYOUT_FRAGMENTACCOUNTDETAILSMENU);
    layoutIds.put(R.layout.fragment_account_hsa_advance, LAYOUT_FRAGMENTACCOUNTHSAADVANCE);
    layoutIds.put(R.layout.fragment_account_investments, LAYOUT_FRAGMENTACCOUNTINVESTMENTS);
    layoutIds.put(R.layout.fragment_account_list, LAYOUT_FRAGMENTACCOUNTLIST);
    layoutIds.put(R.layout.fragment_account_menu, LAYOUT_FRAGMENTACCOUNTMENU);
    layoutIds.put(R.layout.fragment_account_preferences, LAYOUT_FRAGMENTACCOUNTPREFERENCES);
    layoutIds.put(R.layout.fragment_account_preferences_auto_payment, LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT);
    // The entry for number 50, the top of group 0. Every number registered here must have a case
    // in the switch or helper that its group arithmetic selects, or getDataBinder returns null for
    // that layout.
    layoutIds.put(R.layout.fragment_account_preferences_auto_reimbursement, LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT);
    // The entry for number 51, the first of group 1.
    layoutIds.put(R.layout.fragment_account_validation, LAYOUT_FRAGMENTACCOUNTVALIDATION);
    layoutIds.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    layoutIds.put(R.layout.fragment_add_beneficiary, LAYOUT_FRAGMENTADDBENEFICIARY);
    layoutIds.put(R.layout.fragment_add_dependent, LAYOUT_FRAGMENTADDDEPENDENT);
    layoutIds.put(R.layout.fragment_add_dependent_accounts, LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS);
    layoutIds.put(R.layout.fragment_add_prescription, LAYOUT_FRAGMENTADDPRESCRIPTION);
    layoutIds.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    layoutIds.put(R.layout.fragment_alert_dialog_action_item, LAYOUT_FRAGMENTALERTDIALOGACTIONITEM);
    layoutIds.put(R.layout.fragment_attach_receipt_confirmation, LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION);
    layoutIds.put(R.layout.fragment_base_date_selectable, LAYOUT_FRAGMENTBASEDATESELECTABLE);
    layoutIds.put(R.layout.fragment_bill_pay_item_details, LAYOUT_FRAGMENTBILLPAYITEMDETAILS);
    layoutIds.put(R.layout.fragment_bill_pay_list, LAYOUT_FRAGMENTBILLPAYLIST);
    layoutIds.put(R.layout.fragment_bill_pay_withdrawal_account, LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT);
    layoutIds.put(R.layout.fragment_biometrics_confirmation, LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION);
    layoutIds.put(R.layout.fragment_card_report_lost_stolen, LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN);
    layoutIds.put(R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
    layoutIds.put(R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutIds.put(R.layout.fragment_check_eligibility, LAYOUT_FRAGMENTCHECKELIGIBILITY);
    layoutIds.put(R.layout.fragment_chronic_conditions_selector, LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR);
    layoutIds.put(R.layout.fragment_claim_receipt, LAYOUT_FRAGMENTCLAIMRECEIPT);
    layoutIds.put(R.layout.fragment_clear_biometric, LAYOUT_FRAGMENTCLEARBIOMETRIC);
    layoutIds.put(R.layout.fragment_clear_credentials, LAYOUT_FRAGMENTCLEARCREDENTIALS);
    layoutIds.put(R.layout.fragment_clear_username, LAYOUT_FRAGMENTCLEARUSERNAME);
    layoutIds.put(R.layout.fragment_confirm_insurance_provider, LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER);
    layoutIds.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    layoutIds.put(R.layout.fragment_contribution_confirmation, LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION);
    layoutIds.put(R.layout.fragment_contribution_date, LAYOUT_FRAGMENTCONTRIBUTIONDATE);
    layoutIds.put(R.layout.fragment_contribution_preview, LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW);
    layoutIds.put(R.layout.fragment_dependent_details, LAYOUT_FRAGMENTDEPENDENTDETAILS);
    layoutIds.put(R.layout.fragment_drug_search, LAYOUT_FRAGMENTDRUGSEARCH);
    layoutIds.put(R.layout.fragment_drug_search_results, LAYOUT_FRAGMENTDRUGSEARCHRESULTS);
    layoutIds.put(R.layout.fragment_drug_type_search, LAYOUT_FRAGMENTDRUGTYPESEARCH);
    layoutIds.put(R.layout.fragment_drug_type_search_details, LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS);
    layoutIds.put(R.layout.fragment_edit_dependent, LAYOUT_FRAGMENTEDITDEPENDENT);
    layoutIds.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    layoutIds.put(R.layout.fragment_eligible_expenses, LAYOUT_FRAGMENTELIGIBLEEXPENSES);
    layoutIds.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    layoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(R.layout.fragment_find_location, LAYOUT_FRAGMENTFINDLOCATION);
    layoutIds.put(R.layout.fragment_forgot_username, LAYOUT_FRAGMENTFORGOTUSERNAME);
    // fragment_funding_calculator gets a single entry even though three binding classes exist for
    // it. The choice by folder happens in case 92 of getDataBinder, using the view's tag.
    layoutIds.put(R.layout.fragment_funding_calculator, LAYOUT_FRAGMENTFUNDINGCALCULATOR);
    layoutIds.put(R.layout.fragment_funding_calculator_conditions, LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS);
    layoutIds.put(R.layout.fragment_greeting_onboarding, LAYOUT_FRAGMENTGREETINGONBOARDING);
    layoutIds.put(R.layout.fragment_high_yield, LAYOUT_FRAGMENTHIGHYIELD);
    layoutIds.put(R.layout.fragment_historical_statements, LAYOUT_FRAGMENTHISTORICALSTATEMENTS);
    layoutIds.put(R.layout.fragment_historical_tax_forms, LAYOUT_FRAGMENTHISTORICALTAXFORMS);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_account, LAYOUT_FRAGMENTHOMEACCOUNT);
    // The entry for number 101, the first id routed to bindFragmentLayoutsGroupOne.
    layoutIds.put(R.layout.fragment_hsa_contributions_account_details, LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS);
    layoutIds.put(R.layout.fragment_hsa_contributions_account_form, LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM);
    layoutIds.put(R.layout.fragment_insurance_provider, LAYOUT_FRAGMENTINSURANCEPROVIDER);
    layoutIds.put(R.layout.fragment_insurance_provider_success, LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS);
    layoutIds.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    layoutIds.put(R.layout.fragment_landing_background_item, LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM);
    layoutIds.put(R.layout.fragment_list_items_dialog, LAYOUT_FRAGMENTLISTITEMSDIALOG);
    layoutIds.put(R.layout.fragment_login_problems, LAYOUT_FRAGMENTLOGINPROBLEMS);
    layoutIds.put(R.layout.fragment_make_contribution, LAYOUT_FRAGMENTMAKECONTRIBUTION);
    layoutIds.put(R.layout.fragment_mark_as_paid, LAYOUT_FRAGMENTMARKASPAID);
    layoutIds.put(R.layout.fragment_medicine_cabinet, LAYOUT_FRAGMENTMEDICINECABINET);
    layoutIds.put(R.layout.fragment_medicine_cabinet_prompt, LAYOUT_FRAGMENTMEDICINECABINETPROMPT);
    layoutIds.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIds.put(R.layout.fragment_message_setting_item, LAYOUT_FRAGMENTMESSAGESETTINGITEM);
    layoutIds.put(R.layout.fragment_message_settings, LAYOUT_FRAGMENTMESSAGESETTINGS);
    layoutIds.put(R.layout.fragment_message_settings_add_mobile_number, LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER);
    layoutIds.put(R.layout.fragment_message_settings_edit_mobile_number, LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER);
    layoutIds.put(R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    layoutIds.put(R.layout.fragment_onboarding_almost_done, LAYOUT_FRAGMENTONBOARDINGALMOSTDONE);
    layoutIds.put(R.layout.fragment_onboarding_greeting, LAYOUT_FRAGMENTONBOARDINGGREETING);
    layoutIds.put(R.layout.fragment_online_repayment, LAYOUT_FRAGMENTONLINEREPAYMENT);
    layoutIds.put(R.layout.fragment_online_repayment_bank, LAYOUT_FRAGMENTONLINEREPAYMENTBANK);
    layoutIds.put(R.layout.fragment_online_repayment_pay, LAYOUT_FRAGMENTONLINEREPAYMENTPAY);
    layoutIds.put(R.layout.fragment_online_repayment_pay_preview, LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW);
    layoutIds.put(R.layout.fragment_online_repayment_pay_success, LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS);
    layoutIds.put(R.layout.fragment_opportunities, LAYOUT_FRAGMENTOPPORTUNITIES);
    layoutIds.put(R.layout.fragment_opportunity_add_email_address, LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS);
    layoutIds.put(R.layout.fragment_opportunity_add_email_address_success, LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS);
    layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone, LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE);
    layoutIds.put(R.layout.fragment_opportunity_add_mobile_phone_success, LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS);
    layoutIds.put(R.layout.fragment_pharmacy_name_search, LAYOUT_FRAGMENTPHARMACYNAMESEARCH);
    layoutIds.put(R.layout.fragment_prescription_details, LAYOUT_FRAGMENTPRESCRIPTIONDETAILS);
    layoutIds.put(R.layout.fragment_prescription_savings, LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS);
    layoutIds.put(R.layout.fragment_privacy_and_security, LAYOUT_FRAGMENTPRIVACYANDSECURITY);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_provider_details, LAYOUT_FRAGMENTPROVIDERDETAILS);
    layoutIds.put(R.layout.fragment_provider_search_results, LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS);
    layoutIds.put(R.layout.fragment_register_unable_to_register, LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER);
    layoutIds.put(R.layout.fragment_reimbursement_method_selector, LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR);
    layoutIds.put(R.layout.fragment_request_card, LAYOUT_FRAGMENTREQUESTCARD);
    layoutIds.put(R.layout.fragment_request_card_confirm, LAYOUT_FRAGMENTREQUESTCARDCONFIRM);
    layoutIds.put(R.layout.fragment_select_code_delivery, LAYOUT_FRAGMENTSELECTCODEDELIVERY);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    layoutIds.put(R.layout.fragment_sign_in_users, LAYOUT_FRAGMENTSIGNINUSERS);
    layoutIds.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    layoutIds.put(R.layout.fragment_sign_up_confirmation, LAYOUT_FRAGMENTSIGNUPCONFIRMATION);
    layoutIds.put(R.layout.fragment_sign_up_credentials, LAYOUT_FRAGMENTSIGNUPCREDENTIALS);
    layoutIds.put(R.layout.fragment_sign_up_employee, LAYOUT_FRAGMENTSIGNUPEMPLOYEE);
    layoutIds.put(R.layout.fragment_sign_up_questions, LAYOUT_FRAGMENTSIGNUPQUESTIONS);
    layoutIds.put(R.layout.fragment_simple_account_list, LAYOUT_FRAGMENTSIMPLEACCOUNTLIST);
    // The entry for number 151, the first id routed to bindFragmentLayoutsGroupTwo.
    layoutIds.put(R.layout.fragment_statement_delivery, LAYOUT_FRAGMENTSTATEMENTDELIVERY);
    layoutIds.put(R.layout.fragment_statement_delivery_confirmation, LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION);
    layoutIds.put(R.layout.fragment_statements, LAYOUT_FRAGMENTSTATEMENTS);
    layoutIds.put(R.layout.fragment_tax_form_delivery, LAYOUT_FRAGMENTTAXFORMDELIVERY);
    layoutIds.put(R.layout.fragment_tax_form_delivery_confirmation, LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION);
    layoutIds.put(R.layout.fragment_tax_forms, LAYOUT_FRAGMENTTAXFORMS);
    layoutIds.put(R.layout.fragment_tax_forms_statements_delivery_preference, LAYOUT_FRAGMENTTAXFORMSSTATEMENTSDELIVERYPREFERENCE);
    layoutIds.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    layoutIds.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    layoutIds.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    layoutIds.put(R.layout.fragment_two_fa_verification, LAYOUT_FRAGMENTTWOFAVERIFICATION);
    layoutIds.put(R.layout.fragment_two_fa_verification_confirmation, LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION);
    layoutIds.put(R.layout.fragment_two_factor_enter_code, LAYOUT_FRAGMENTTWOFACTORENTERCODE);
    layoutIds.put(R.layout.fragment_view_beneficiaries, LAYOUT_FRAGMENTVIEWBENEFICIARIES);
    layoutIds.put(R.layout.goodbuy_rx_card_item, LAYOUT_GOODBUYRXCARDITEM);
    layoutIds.put(R.layout.goodbuy_saving_card_fragment, LAYOUT_GOODBUYSAVINGCARDFRAGMENT);
    // layout_account_contributions_sections maps to 167. For a single view that routes to
    // bindFragmentLayoutsGroupTwo, and for several views to the ungrouped switch of the View[]
    // overload.
    layoutIds.put(R.layout.layout_account_contributions_sections, LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS);
    layoutIds.put(R.layout.layout_direct_deposit_account_type, LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE);
    layoutIds.put(R.layout.layout_direct_deposit_form, LAYOUT_LAYOUTDIRECTDEPOSITFORM);
    layoutIds.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    layoutIds.put(R.layout.layout_home_accounts_pager, LAYOUT_LAYOUTHOMEACCOUNTSPAGER);
    layoutIds.put(R.layout.layout_home_opportunities, LAYOUT_LAYOUTHOMEOPPORTUNITIES);
    layoutIds.put(R.layout.layout_home_repayment, LAYOUT_LAYOUTHOMEREPAYMENT);
    layoutIds.put(R.layout.layout_home_toolbar_with_greeting, LAYOUT_LAYOUTHOMETOOLBARWITHGREETING);
    layoutIds.put(R.layout.layout_hsa_fsa_bubbles_icon, LAYOUT_LAYOUTHSAFSABUBBLESICON);
    layoutIds.put(R.layout.layout_opportunities_help, LAYOUT_LAYOUTOPPORTUNITIESHELP);
    layoutIds.put(R.layout.layout_opportunities_subtitle, LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE);
    layoutIds.put(R.layout.layout_sign_in_footer, LAYOUT_LAYOUTSIGNINFOOTER);
    layoutIds.put(R.layout.layout_withdrawal_account_help, LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP);
    layoutIds.put(R.layout.mail_order_provider_item, LAYOUT_MAILORDERPROVIDERITEM);
    layoutIds.put(R.layout.median_cost_chart, LAYOUT_MEDIANCOSTCHART);
    layoutIds.put(R.layout.median_cost_chart_item, LAYOUT_MEDIANCOSTCHARTITEM);
    layoutIds.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    layoutIds.put(R.layout.message_settings_item, LAYOUT_MESSAGESETTINGSITEM);
    layoutIds.put(R.layout.pending_contribution, LAYOUT_PENDINGCONTRIBUTION);
    layoutIds.put(R.layout.pending_contributions, LAYOUT_PENDINGCONTRIBUTIONS);
    layoutIds.put(R.layout.pharmacy_address_item, LAYOUT_PHARMACYADDRESSITEM);
    layoutIds.put(R.layout.pharmacy_item, LAYOUT_PHARMACYITEM);
    layoutIds.put(R.layout.pharmacy_search_fragment, LAYOUT_PHARMACYSEARCHFRAGMENT);
    layoutIds.put(R.layout.prescription_item, LAYOUT_PRESCRIPTIONITEM);
    layoutIds.put(R.layout.profile2_fragment, LAYOUT_PROFILE2FRAGMENT);
    layoutIds.put(R.layout.provider_item_fragment, LAYOUT_PROVIDERITEMFRAGMENT);
    layoutIds.put(R.layout.savings_selection_fragment, LAYOUT_SAVINGSSELECTIONFRAGMENT);
    layoutIds.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    layoutIds.put(R.layout.selectable_checked_item, LAYOUT_SELECTABLECHECKEDITEM);
    layoutIds.put(R.layout.selectable_currency_edit_item, LAYOUT_SELECTABLECURRENCYEDITITEM);
    layoutIds.put(R.layout.selectable_drawable_item, LAYOUT_SELECTABLEDRAWABLEITEM);
    layoutIds.put(R.layout.selectable_header_details_item, LAYOUT_SELECTABLEHEADERDETAILSITEM);
    layoutIds.put(R.layout.selectable_iconed_item, LAYOUT_SELECTABLEICONEDITEM);
    layoutIds.put(R.layout.selectable_item, LAYOUT_SELECTABLEITEM);
    // The entry for number 201, the first id routed to bindFragmentLayoutsGroupThree.
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT);
    layoutIds.put(R.layout.simple_dialog_bottom_sheet_item, LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM);
    layoutIds.put(R.layout.simple_message_item, LAYOUT_SIMPLEMESSAGEITEM);
    layoutIds.put(R.layout.simple_web_view_fragment, LAYOUT_SIMPLEWEBVIEWFRAGMENT);
    layoutIds.put(R.layout.skip_button, LAYOUT_SKIPBUTTON);
    layoutIds.put(R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
    layoutIds.put(R.layout.view_account_activity_details_section, LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION);
    layoutIds.put(R.layout.view_account_activity_item, LAYOUT_VIEWACCOUNTACTIVITYITEM);
    layoutIds.put(R.layout.view_account_activity_section, LAYOUT_VIEWACCOUNTACTIVITYSECTION);
    layoutIds.put(R.layout.view_accounts_tab, LAYOUT_VIEWACCOUNTSTAB);
    layoutIds.put(R.layout.view_add_dependent_account_item, LAYOUT_VIEWADDDEPENDENTACCOUNTITEM);
    layoutIds.put(R.layout.view_add_dependent_dropdown, LAYOUT_VIEWADDDEPENDENTDROPDOWN);
    layoutIds.put(R.layout.view_arrowed_container, LAYOUT_VIEWARROWEDCONTAINER);
    layoutIds.put(R.layout.view_auto_size_font_spinner, LAYOUT_VIEWAUTOSIZEFONTSPINNER);
    layoutIds.put(R.layout.view_autocomplete_item, LAYOUT_VIEWAUTOCOMPLETEITEM);
    layoutIds.put(R.layout.view_beneficiaries_item, LAYOUT_VIEWBENEFICIARIESITEM);
    layoutIds.put(R.layout.view_bottom_menu_item, LAYOUT_VIEWBOTTOMMENUITEM);
    layoutIds.put(R.layout.view_card_details_row, LAYOUT_VIEWCARDDETAILSROW);
    layoutIds.put(R.layout.view_card_item, LAYOUT_VIEWCARDITEM);
    layoutIds.put(R.layout.view_claim_details_row, LAYOUT_VIEWCLAIMDETAILSROW);
    layoutIds.put(R.layout.view_condition_item, LAYOUT_VIEWCONDITIONITEM);
    layoutIds.put(R.layout.view_confirmation_code_edit_view, LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW);
    layoutIds.put(R.layout.view_dependent_item, LAYOUT_VIEWDEPENDENTITEM);
    layoutIds.put(R.layout.view_details_row, LAYOUT_VIEWDETAILSROW);
    layoutIds.put(R.layout.view_dropdown_2_lines_item, LAYOUT_VIEWDROPDOWN2LINESITEM);
    layoutIds.put(R.layout.view_dropdown_item, LAYOUT_VIEWDROPDOWNITEM);
    layoutIds.put(R.layout.view_edit_profile_input_row, LAYOUT_VIEWEDITPROFILEINPUTROW);
    layoutIds.put(R.layout.view_eligible_expense_filter, LAYOUT_VIEWELIGIBLEEXPENSEFILTER);
    layoutIds.put(R.layout.view_eligible_expense_item, LAYOUT_VIEWELIGIBLEEXPENSEITEM);
    layoutIds.put(R.layout.view_filter_dialog, LAYOUT_VIEWFILTERDIALOG);
    layoutIds.put(R.layout.view_filter_dialog_choose_text_item, LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM);
    layoutIds.put(R.layout.view_filter_dialog_currency_item, LAYOUT_VIEWFILTERDIALOGCURRENCYITEM);
    layoutIds.put(R.layout.view_filter_dialog_date_item, LAYOUT_VIEWFILTERDIALOGDATEITEM);
    layoutIds.put(R.layout.view_filter_dialog_group_item, LAYOUT_VIEWFILTERDIALOGGROUPITEM);
    layoutIds.put(R.layout.view_filter_dialog_select_item, LAYOUT_VIEWFILTERDIALOGSELECTITEM);
    layoutIds.put(R.layout.view_filter_dialog_text_item, LAYOUT_VIEWFILTERDIALOGTEXTITEM);
    layoutIds.put(R.layout.view_filter_list_items_dialog, LAYOUT_VIEWFILTERLISTITEMSDIALOG);
    layoutIds.put(R.layout.view_find_care_categories_adapter_item, LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM);
    layoutIds.put(R.layout.view_find_care_details_tile, LAYOUT_VIEWFINDCAREDETAILSTILE);
    layoutIds.put(R.layout.view_find_care_insurances_tile, LAYOUT_VIEWFINDCAREINSURANCESTILE);
    layoutIds.put(R.layout.view_find_care_locations_adapter, LAYOUT_VIEWFINDCARELOCATIONSADAPTER);
    layoutIds.put(R.layout.view_find_care_locations_tile, LAYOUT_VIEWFINDCARELOCATIONSTILE);
    layoutIds.put(R.layout.view_find_care_main_tile, LAYOUT_VIEWFINDCAREMAINTILE);
    layoutIds.put(R.layout.view_find_care_phones_adapter_item, LAYOUT_VIEWFINDCAREPHONESADAPTERITEM);
    layoutIds.put(R.layout.view_funding_calculator_dependent_item, LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM);
    layoutIds.put(R.layout.view_generic_dialog, LAYOUT_VIEWGENERICDIALOG);
    layoutIds.put(R.layout.view_generic_dialog_item, LAYOUT_VIEWGENERICDIALOGITEM);
    layoutIds.put(R.layout.view_horizontal_menu, LAYOUT_VIEWHORIZONTALMENU);
    layoutIds.put(R.layout.view_horizontal_menu_item, LAYOUT_VIEWHORIZONTALMENUITEM);
    layoutIds.put(R.layout.view_horizontal_pill_menu, LAYOUT_VIEWHORIZONTALPILLMENU);
    // The entry for number 251, the first id routed to bindFragmentLayoutsGroupFour.
    layoutIds.put(R.layout.view_horizontal_pill_menu_item, LAYOUT_VIEWHORIZONTALPILLMENUITEM);
    layoutIds.put(R.layout.view_hsa_advance_item, LAYOUT_VIEWHSAADVANCEITEM);
    layoutIds.put(R.layout.view_hsa_advance_outstanding_item, LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM);
    layoutIds.put(R.layout.view_hsa_contribution_account, LAYOUT_VIEWHSACONTRIBUTIONACCOUNT);
    layoutIds.put(R.layout.view_labeled_radio_button_group, LAYOUT_VIEWLABELEDRADIOBUTTONGROUP);
    layoutIds.put(R.layout.view_notificarions_opportunity_item, LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM);
    layoutIds.put(R.layout.view_notification_titled_linear_layout, LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT);
    layoutIds.put(R.layout.view_opportunity_item, LAYOUT_VIEWOPPORTUNITYITEM);
    layoutIds.put(R.layout.view_outline_progress, LAYOUT_VIEWOUTLINEPROGRESS);
    layoutIds.put(R.layout.view_phone_number_edit_text, LAYOUT_VIEWPHONENUMBEREDITTEXT);
    layoutIds.put(R.layout.view_prescription_savings_drug_table, LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE);
    layoutIds.put(R.layout.view_prescription_savings_pharmacy_table, LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE);
    layoutIds.put(R.layout.view_profile_adapter_item, LAYOUT_VIEWPROFILEADAPTERITEM);
    layoutIds.put(R.layout.view_provider_state_dropdown, LAYOUT_VIEWPROVIDERSTATEDROPDOWN);
    layoutIds.put(R.layout.view_question_selected_item, LAYOUT_VIEWQUESTIONSELECTEDITEM);
    layoutIds.put(R.layout.view_remembered_user, LAYOUT_VIEWREMEMBEREDUSER);
    layoutIds.put(R.layout.view_search_edit_text, LAYOUT_VIEWSEARCHEDITTEXT);
    layoutIds.put(R.layout.view_side_menu, LAYOUT_VIEWSIDEMENU);
    layoutIds.put(R.layout.view_side_menu_child, LAYOUT_VIEWSIDEMENUCHILD);
    layoutIds.put(R.layout.view_side_menu_group, LAYOUT_VIEWSIDEMENUGROUP);
    layoutIds.put(R.layout.view_side_menu_icon_item, LAYOUT_VIEWSIDEMENUICONITEM);
    layoutIds.put(R.layout.view_sign_up_question, LAYOUT_VIEWSIGNUPQUESTION);
    layoutIds.put(R.layout.view_spinner, LAYOUT_VIEWSPINNER);
    layoutIds.put(R.layout.view_summary_section, LAYOUT_VIEWSUMMARYSECTION);
    layoutIds.put(R.layout.view_titled_linear_layout, LAYOUT_VIEWTITLEDLINEARLAYOUT);
    layoutIds.put(R.layout.view_titled_section, LAYOUT_VIEWTITLEDSECTION);
    layoutIds.put(R.layout.view_toast, LAYOUT_VIEWTOAST);
    layoutIds.put(R.layout.view_user_alerts_count, LAYOUT_VIEWUSERALERTSCOUNT);
    layoutIds.put(R.layout.widget_account_header, LAYOUT_WIDGETACCOUNTHEADER);
    // Last entry, giving widget_small_ratingbar the number 280. A layout added after it would take
    // 281; (281 - 1) / 50 = 5 still reaches bindFragmentLayoutsGroupFour, provided a case for 281
    // is added there.
    layoutIds.put(R.layout.widget_small_ratingbar, LAYOUT_WIDGETSMALLRATINGBAR);
  }

  /**
   * Builds the binding for a layout inflated to one root view. The resource id is turned into a
   * local number, and an unknown id yields null without reading the tag. For a known id the root
   * view must carry a tag. The number selects a group and then a switch case, and inside the case
   * the tag string is compared with each expected folder form. A match builds the binding, while a
   * known layout with an unexpected tag throws instead of returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the id was never put, for example a layout id this mapper
    // never registered. That 0 is what the next test screens out.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers are dispatched. Any id absent from layoutIds skips straight to the
    // final return null, so the view is never inspected and the caller learns that this mapper has
    // no binding for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison in the selected case. It is typed
      // Object because View.getTag can hold any object, and a tag that is not a String never
      // equals a String literal.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a RuntimeException. That is distinct from the
      // IllegalArgumentException thrown for a tag that is present but does not match, so the two
      // failures separate an untagged view from a tagged one of the wrong form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: R.layout.fragment_home maps to 98, and (98 - 1) / 50 = 1, so it skips this
      // branch and reaches the group 1 switch. R.layout.account_list_item maps to 4, and (4 - 1) /
      // 50 = 0, so it is handled here. Groups 0 and 1 are switched inline; later groups call the
      // static helpers.
      if(group == 0) {
        // Cases in this switch cover local numbers 1 to 50. Each case either returns a new binding
        // or throws, so control leaves the switch only when no case label equals the number.
        switch(localizedLayoutId) {
          // The pattern shared by every case below: compare the tag with the expected string,
          // literal first, build the binding on a match, and otherwise throw. Calling equals on
          // the literal rather than on the tag means the comparison cannot throw, whatever the
          // tag's type.
          case  LAYOUT_ACCOUNTINFOROW: {
            if ("layout/account_info_row_0".equals(tag)) {
              // The binding receives the root view and the component the caller supplied; the
              // mapper passes the component through unchanged and keeps no reference to the
              // result.
              return new AccountInfoRowBindingImpl(view, component);
            }
            // Example: a root tagged layout-land/account_info_row_0 with this layout id reaches
            // here. It throws an IllegalArgumentException whose message ends with Received:
            // layout-land/account_info_row_0, because the tag is concatenated through its string
            // form.
            throw new IllegalArgumentException("The tag for account_info_row is invalid. Received: " + tag);
          }
          case  LAYOUT_ACCOUNTITEMACTION: {
            if ("layout/account_item_action_0".equals(tag)) {
              return new AccountItemActionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for account_item_action is invalid. Received: " + tag);
          }
          case  LAYOUT_ACCOUNTITEMSPENDINGINFOCONTENT: {
            if ("layout/account_item_spending_info_content_0".equals(tag)) {
              return new AccountItemSpendingInfoContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for account_item_spending_info_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ACCOUNTLISTITEM: {
            if ("layout/account_list_item_0".equals(tag)) {
              return new AccountListItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ACCOUNTLISTSIMPLEITEM: {
            if ("layout/account_list_simple_item_0".equals(tag)) {
              return new AccountListSimpleItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for account_list_simple_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ACCOUNTPREFERENCESADAPTER: {
            if ("layout/account_preferences_adapter_0".equals(tag)) {
              return new AccountPreferencesAdapterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for account_preferences_adapter is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONBOARDING: {
            if ("layout/activity_onboarding_0".equals(tag)) {
              return new ActivityOnboardingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_web_view_0".equals(tag)) {
              return new ActivityWebViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERACCOUNTDETAILSMENUITEM: {
            if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
              return new AdapterAccountDetailsMenuItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_account_details_menu_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITY: {
            if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
              return new AdapterRepaymentAccountActivityBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_repayment_account_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERREPAYMENTACCOUNTACTIVITYDATE: {
            if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
              return new AdapterRepaymentAccountActivityDateBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_repayment_account_activity_date is invalid. Received: " + tag);
          }
          case  LAYOUT_BILLPAYITEM: {
            if ("layout/bill_pay_item_0".equals(tag)) {
              return new BillPayItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for bill_pay_item is invalid. Received: " + tag);
          }
          // Calendar days view binds through the View-array constructor, so the single root is
          // wrapped in a one-element array here. The View[] overload of getDataBinder builds the
          // same class from the full array it receives.
          case  LAYOUT_CALENDARDAYSVIEW: {
            if ("layout/calendar_days_view_0".equals(tag)) {
              return new CalendarDaysViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CALENDARHEADERVIEW: {
            if ("layout/calendar_header_view_0".equals(tag)) {
              return new CalendarHeaderViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for calendar_header_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CALENDARITEMVIEW: {
            if ("layout/calendar_item_view_0".equals(tag)) {
              return new CalendarItemViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for calendar_item_view is invalid. Received: " + tag);
          }
          // Calendar months view is wrapped the same way: its binding takes its roots as an array,
          // so one view becomes a one-element array.
          case  LAYOUT_CALENDARMONTHSVIEW: {
            if ("layout/calendar_months_view_0".equals(tag)) {
              return new CalendarMonthsViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
          }
          // Calendar years view follows the same wrapping; any extra root views can only be
          // supplied through the View[] overload.
          case  LAYOUT_CALENDARYEARSVIEW: {
            if ("layout/calendar_years_view_0".equals(tag)) {
              return new CalendarYearsViewBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CARETYPESEARCHFRAGMENT: {
            if ("layout/care_type_search_fragment_0".equals(tag)) {
              return new CareTypeSearchFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for care_type_search_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_CHARTFUNDINGCALCULATORBALANCECOSTS: {
            if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
              return new ChartFundingCalculatorBalanceCostsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for chart_funding_calculator_balance_costs is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTRIBUTIONBYYEAR: {
            if ("layout/contribution_by_year_0".equals(tag)) {
              return new ContributionByYearBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for contribution_by_year is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTRIBUTIONPERPAYCHECK: {
            if ("layout/contribution_per_pay_check_0".equals(tag)) {
              return new ContributionPerPayCheckBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for contribution_per_pay_check is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTRIBUTIONSUMMARY: {
            if ("layout/contribution_summary_0".equals(tag)) {
              return new ContributionSummaryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for contribution_summary is invalid. Received: " + tag);
          }
          // Date picker view, number 25, accepts two tags with two constructor forms. The default
          // tag builds DatePickerViewBindingImpl from a one-element View array, and the
          // layout-sw600dp tag builds DatePickerViewBindingSw600dpImpl from the single view. The
          // tests are exact string equalities, so whichever folder string the root carries decides
          // the class.
          case  LAYOUT_DATEPICKERVIEW: {
            if ("layout/date_picker_view_0".equals(tag)) {
              return new DatePickerViewBindingImpl(component, new View[]{view});
            }
            if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
              return new DatePickerViewBindingSw600dpImpl(view, component);
            }
            // Reached for a date picker root whose tag matches neither folder form; the message
            // names only the layout, not the folders it expected.
            throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLISTITEM: {
            if ("layout/dialog_list_item_0".equals(tag)) {
              return new DialogListItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DRUGORDERSAVINGSTEMPLATE: {
            if ("layout/drug_order_savings_template_0".equals(tag)) {
              return new DrugOrderSavingsTemplateBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for drug_order_savings_template is invalid. Received: " + tag);
          }
          case  LAYOUT_DRUGSEARCHITEM: {
            if ("layout/drug_search_item_0".equals(tag)) {
              return new DrugSearchItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for drug_search_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DRUGSELECTABLEITEM: {
            if ("layout/drug_selectable_item_0".equals(tag)) {
              return new DrugSelectableItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for drug_selectable_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FAQITEM: {
            if ("layout/faq_item_0".equals(tag)) {
              return new FaqItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FINDCAREALLINSURANCESFRAGMENT: {
            if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
              return new FindCareAllInsurancesFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for find_care_all_insurances_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FINDCAREALLINSURANCESITEMCONTENT: {
            if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
              return new FindCareAllInsurancesItemContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for find_care_all_insurances_item_content is invalid. Received: " + tag);
          }
          case  LAYOUT_FINDCAREALLINSURANCESITEMHEADER: {
            if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
              return new FindCareAllInsurancesItemHeaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for find_care_all_insurances_item_header is invalid. Received: " + tag);
          }
          case  LAYOUT_FINDCAREFRAGMENT: {
            if ("layout/find_care_fragment_0".equals(tag)) {
              return new FindCareFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for find_care_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FINDCARESEARCHFRAGMENT: {
            if ("layout/find_care_search_fragment_0".equals(tag)) {
              return new FindCareSearchFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for find_care_search_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_FORMWITHDRAWALACCOUNT: {
            if ("layout/form_withdrawal_account_0".equals(tag)) {
              return new FormWithdrawalAccountBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for form_withdrawal_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTABOUTUS: {
            if ("layout/fragment_about_us_0".equals(tag)) {
              return new FragmentAboutUsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTACTIVITY: {
            if ("layout/fragment_account_activity_0".equals(tag)) {
              return new FragmentAccountActivityBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTACTIVITYDETAILS: {
            if ("layout/fragment_account_activity_details_0".equals(tag)) {
              return new FragmentAccountActivityDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTACTIVITYSUMMARY: {
            if ("layout/fragment_account_activity_summary_0".equals(tag)) {
              return new FragmentAccountActivitySummaryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_activity_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTCONTRIBUTIONS: {
            if ("layout/fragment_account_contributions_0".equals(tag)) {
              return new FragmentAccountContributionsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_contributions is invalid. Received: " + tag);
          }
          // Example trace: a root tagged layout-sw600dp/fragment_account_details_0 fails the first
          // test and matches the second, producing FragmentAccountDetailsBindingSw600dpImpl. The
          // default tag matches the first test and produces FragmentAccountDetailsBindingImpl.
          case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
            if ("layout/fragment_account_details_0".equals(tag)) {
              return new FragmentAccountDetailsBindingImpl(view, component);
            }
            if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
              return new FragmentAccountDetailsBindingSw600dpImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTDETAILSMENU: {
            if ("layout/fragment_account_details_menu_0".equals(tag)) {
              return new FragmentAccountDetailsMenuBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_details_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTHSAADVANCE: {
            if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
              return new FragmentAccountHsaAdvanceBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
          }
          // This case tests the layout-sw600dp tag before the default one. Because the two strings
          // differ, reordering the tests changes only how many comparisons run before a match,
          // never the result.
          case  LAYOUT_FRAGMENTACCOUNTINVESTMENTS: {
            if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
              return new FragmentAccountInvestmentsBindingSw600dpImpl(view, component);
            }
            if ("layout/fragment_account_investments_0".equals(tag)) {
              return new FragmentAccountInvestmentsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_investments is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTLIST: {
            if ("layout/fragment_account_list_0".equals(tag)) {
              return new FragmentAccountListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTMENU: {
            if ("layout/fragment_account_menu_0".equals(tag)) {
              return new FragmentAccountMenuBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTPREFERENCES: {
            if ("layout/fragment_account_preferences_0".equals(tag)) {
              return new FragmentAccountPreferencesBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOPAYMENT: {
            if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
              return new FragmentAccountPreferencesAutoPaymentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_payment is invalid. Received: " + tag);
          }
          // Last case of group 0, local number 50. Numbers above 50 never reach this switch,
          // because (51 - 1) / 50 = 1 routes them to the next branch.
          case  LAYOUT_FRAGMENTACCOUNTPREFERENCESAUTOREIMBURSEMENT: {
            if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
              return new FragmentAccountPreferencesAutoReimbursementBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: " + tag);
          }
        }
        // Reached only when no case label equals the local number, that is, a number from 1 to 50
        // with no case. Returning null then reports the layout as unbound rather than throwing.
        return null;
      }
      // Group 1 covers local numbers 51 to 100. Example: R.layout.fragment_cards maps to 66, and
      // (66 - 1) / 50 = 1, so it lands in this switch at the case for 66.
      if(group == 1) {
        switch(localizedLayoutId) {
          // First case of group 1, local number 51. It and every case below follow the same
          // pattern as group 0: compare the tag, then build the binding or throw.
          case  LAYOUT_FRAGMENTACCOUNTVALIDATION: {
            if ("layout/fragment_account_validation_0".equals(tag)) {
              return new FragmentAccountValidationBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTS: {
            if ("layout/fragment_accounts_0".equals(tag)) {
              return new FragmentAccountsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDBENEFICIARY: {
            if ("layout/fragment_add_beneficiary_0".equals(tag)) {
              return new FragmentAddBeneficiaryBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_add_beneficiary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDDEPENDENT: {
            if ("layout/fragment_add_dependent_0".equals(tag)) {
              return new FragmentAddDependentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_add_dependent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDDEPENDENTACCOUNTS: {
            if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
              return new FragmentAddDependentAccountsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_add_dependent_accounts is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDPRESCRIPTION: {
            if ("layout/fragment_add_prescription_0".equals(tag)) {
              return new FragmentAddPrescriptionBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALERTDIALOG: {
            if ("layout/fragment_alert_dialog_0".equals(tag)) {
              return new FragmentAlertDialogBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALERTDIALOGACTIONITEM: {
            if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
              return new FragmentAlertDialogActionItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_alert_dialog_action_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTATTACHRECEIPTCONFIRMATION: {
            if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
              return new FragmentAttachReceiptConfirmationBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_attach_receipt_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBASEDATESELECTABLE: {
            if ("layout/fragment_base_date_selectable_0".equals(tag)) {
              return new FragmentBaseDateSelectableBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_base_date_selectable is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBILLPAYITEMDETAILS: {
            if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
              return new FragmentBillPayItemDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_pay_item_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBILLPAYLIST: {
            if ("layout/fragment_bill_pay_list_0".equals(tag)) {
              return new FragmentBillPayListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_pay_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBILLPAYWITHDRAWALACCOUNT: {
            if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
              return new FragmentBillPayWithdrawalAccountBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBIOMETRICSCONFIRMATION: {
            if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
              return new FragmentBiometricsConfirmationBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDREPORTLOSTSTOLEN: {
            if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
              return new FragmentCardReportLostStolenBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_card_report_lost_stolen is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCARDS: {
            if ("layout/fragment_cards_0".equals(tag)) {
              return new FragmentCardsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
          }
          // Fragment challenge accepts either the default tag or the layout-sw600dp tag, and each
          // builds its own class from the single view. Any other tag falls through to the throw.
          case  LAYOUT_FRAGMENTCHALLENGE: {
            if ("layout/fragment_challenge_0".equals(tag)) {
              return new FragmentChallengeBindingImpl(view, component);
            }
            if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
              return new FragmentChallengeBindingSw600dpImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHECKELIGIBILITY: {
            if ("layout/fragment_check_eligibility_0".equals(tag)) {
              return new FragmentCheckEligibilityBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_check_eligibility is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHRONICCONDITIONSSELECTOR: {
            if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
              return new FragmentChronicConditionsSelectorBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_chronic_conditions_selector is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLAIMRECEIPT: {
            if ("layout/fragment_claim_receipt_0".equals(tag)) {
              return new FragmentClaimReceiptBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_claim_receipt is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLEARBIOMETRIC: {
            if ("layout/fragment_clear_biometric_0".equals(tag)) {
              return new FragmentClearBiometricBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_clear_biometric is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLEARCREDENTIALS: {
            if ("layout/fragment_clear_credentials_0".equals(tag)) {
              return new FragmentClearCredentialsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_clear_credentials is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLEARUSERNAME: {
            if ("layout/fragment_clear_username_0".equals(tag)) {
              return new FragmentClearUsernameBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_clear_username is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONFIRMINSURANCEPROVIDER: {
            if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
              return new FragmentConfirmInsuranceProviderBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_confirm_insurance_provider is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTUS: {
            if ("layout/fragment_contact_us_0".equals(tag)) {
              return new FragmentContactUsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTRIBUTIONCONFIRMATION: {
            if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
              return new FragmentContributionConfirmationBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_contribution_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTRIBUTIONDATE: {
            if ("layout/fragment_contribution_date_0".equals(tag)) {
              return new FragmentContributionDateBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_contribution_date is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTRIBUTIONPREVIEW: {
            if ("layout/fragment_contribution_preview_0".equals(tag)) {
              return new FragmentContributionPreviewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_contribution_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEPENDENTDETAILS: {
            if ("layout/fragment_dependent_details_0".equals(tag)) {
              return new FragmentDependentDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_dependent_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRUGSEARCH: {
            if ("layout/fragment_drug_search_0".equals(tag)) {
              return new FragmentDrugSearchBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_drug_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRUGSEARCHRESULTS: {
            if ("layout/fragment_drug_search_results_0".equals(tag)) {
              return new FragmentDrugSearchResultsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_drug_search_results is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRUGTYPESEARCH: {
            if ("layout/fragment_drug_type_search_0".equals(tag)) {
              return new FragmentDrugTypeSearchBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_drug_type_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRUGTYPESEARCHDETAILS: {
            if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
              return new FragmentDrugTypeSearchDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_drug_type_search_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITDEPENDENT: {
            if ("layout/fragment_edit_dependent_0".equals(tag)) {
              return new FragmentEditDependentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_dependent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITPROFILE: {
            if ("layout/fragment_edit_profile_0".equals(tag)) {
              return new FragmentEditProfileBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTELIGIBLEEXPENSES: {
            if ("layout/fragment_eligible_expenses_0".equals(tag)) {
              return new FragmentEligibleExpensesBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_eligible_expenses is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAQ: {
            if ("layout/fragment_faq_0".equals(tag)) {
              return new FragmentFaqBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEEDBACK: {
            if ("layout/fragment_feedback_0".equals(tag)) {
              return new FragmentFeedbackBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINDLOCATION: {
            if ("layout/fragment_find_location_0".equals(tag)) {
              return new FragmentFindLocationBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTUSERNAME: {
            if ("layout/fragment_forgot_username_0".equals(tag)) {
              return new FragmentForgotUsernameBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
          }
          // Three-way choice for fragment_funding_calculator. Example: a tag of
          // layout-sw720dp/fragment_funding_calculator_0 fails the default test, matches the
          // second and builds FragmentFundingCalculatorBindingSw720dpImpl.
          // layout-sw600dp/fragment_funding_calculator_0 fails two tests and matches the third.
          // Because the tests are exact, no folder is preferred over another here.
          case  LAYOUT_FRAGMENTFUNDINGCALCULATOR: {
            if ("layout/fragment_funding_calculator_0".equals(tag)) {
              return new FragmentFundingCalculatorBindingImpl(view, component);
            }
            if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
              return new FragmentFundingCalculatorBindingSw720dpImpl(view, component);
            }
            if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
              return new FragmentFundingCalculatorBindingSw600dpImpl(view, component);
            }
            // Reached when the tag names none of the three folders; the exception carries the
            // received tag so the actual folder can be read from the message.
            throw new IllegalArgumentException("The tag for fragment_funding_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFUNDINGCALCULATORCONDITIONS: {
            if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
              return new FragmentFundingCalculatorConditionsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_funding_calculator_conditions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGREETINGONBOARDING: {
            if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
              return new FragmentGreetingOnboardingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_greeting_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHIGHYIELD: {
            if ("layout/fragment_high_yield_0".equals(tag)) {
              return new FragmentHighYieldBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_high_yield is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHISTORICALSTATEMENTS: {
            if ("layout/fragment_historical_statements_0".equals(tag)) {
              return new FragmentHistoricalStatementsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_historical_statements is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHISTORICALTAXFORMS: {
            if ("layout/fragment_historical_tax_forms_0".equals(tag)) {
              return new FragmentHistoricalTaxFormsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_historical_tax_forms is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEACCOUNT: {
            if ("layout/fragment_home_account_0".equals(tag)) {
              return new FragmentHomeAccountBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_account is invalid. Received: " + tag);
          }
          // Last case of group 1, local number 100; 101 and above go to the helper methods.
          case  LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTDETAILS: {
            if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
              return new FragmentHsaContributionsAccountDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_details is invalid. Received: " + tag);
          }
        }
        // Same fallback as after the group 0 switch: null when no case matched. This branch never
        // falls through to the final return.
        return null;
      }
      // Groups 2 to 5 are passed to static helpers with the local number, not the resource id, and
      // with the tag already read and checked for null. Group 2 covers 101 to 150. Example:
      // R.layout.fragment_landing maps to 104, and (104 - 1) / 50 = 2, so
      // bindFragmentLayoutsGroupOne receives 104.
      if(group == 2) {
        return bindFragmentLayoutsGroupOne(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers numbers 151 to 200. Example: R.layout.message_item maps to 183, and (183 -
      // 1) / 50 = 3, so bindFragmentLayoutsGroupTwo receives 183.
      if(group == 3) {
        return bindFragmentLayoutsGroupTwo(component, view, localizedLayoutId, tag);
      }
      // Group 4 covers numbers 201 to 250. Example: R.layout.view_card_item maps to 219, and (219
      // - 1) / 50 = 4, so bindFragmentLayoutsGroupThree builds it.
      if(group == 4) {
        return bindFragmentLayoutsGroupThree(component, view, localizedLayoutId, tag);
      }
      // Group 5 covers numbers 251 to 280. Example: R.layout.view_toast maps to 277, and (277 - 1)
      // / 50 = 5, so bindFragmentLayoutsGroupFour handles it. A group of 6 or more has no branch
      // and falls through to the final return.
      if(group == 5) {
        return bindFragmentLayoutsGroupFour(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a resource id absent from layoutIds, and for a local number whose group has no
    // branch. In both cases no binding is built and no exception is thrown.
    return null;
  }

  /**
   * Handles local numbers 101 to 150 for the single-view path. Preconditions: layoutId is the
   * local number from layoutIds, not a resource id, and tag is the root view's tag. Passing a
   * resource id yields null unless its value happens to fall in 101 to 150. A null tag is not
   * rejected here: it fails every equality test and, for a number in range, produces the
   * IllegalArgumentException with Received: null.
   */
  public static ViewDataBinding bindFragmentLayoutsGroupOne(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Because this method is public and static, it can be called without an instance, but only
    // numbers 101 to 150 have cases; any other number returns null at the end.
    switch(layoutId) {
      // First case of this helper, local number 101; the group 2 arithmetic sends it here because
      // (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTHSACONTRIBUTIONSACCOUNTFORM: {
        if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
          return new FragmentHsaContributionsAccountFormBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPROVIDER: {
        if ("layout/fragment_insurance_provider_0".equals(tag)) {
          return new FragmentInsuranceProviderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPROVIDERSUCCESS: {
        if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
          return new FragmentInsuranceProviderSuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_provider_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGBACKGROUNDITEM: {
        if ("layout/fragment_landing_background_item_0".equals(tag)) {
          return new FragmentLandingBackgroundItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_background_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTITEMSDIALOG: {
        if ("layout/fragment_list_items_dialog_0".equals(tag)) {
          return new FragmentListItemsDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_list_items_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPROBLEMS: {
        if ("layout/fragment_login_problems_0".equals(tag)) {
          return new FragmentLoginProblemsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_login_problems is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAKECONTRIBUTION: {
        if ("layout/fragment_make_contribution_0".equals(tag)) {
          return new FragmentMakeContributionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_make_contribution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKASPAID: {
        if ("layout/fragment_mark_as_paid_0".equals(tag)) {
          return new FragmentMarkAsPaidBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_as_paid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINECABINET: {
        if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
          return new FragmentMedicineCabinetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_cabinet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICINECABINETPROMPT: {
        if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
          return new FragmentMedicineCabinetPromptBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_cabinet_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGITEM: {
        if ("layout/fragment_message_setting_item_0".equals(tag)) {
          return new FragmentMessageSettingItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGS: {
        if ("layout/fragment_message_settings_0".equals(tag)) {
          return new FragmentMessageSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGSADDMOBILENUMBER: {
        if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
          return new FragmentMessageSettingsAddMobileNumberBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings_add_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESETTINGSEDITMOBILENUMBER: {
        if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
          return new FragmentMessageSettingsEditMobileNumberBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new FragmentNotificationCenterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGALMOSTDONE: {
        if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
          return new FragmentOnboardingAlmostDoneBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_almost_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGGREETING: {
        if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
          return new FragmentOnboardingGreetingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENT: {
        if ("layout/fragment_online_repayment_0".equals(tag)) {
          return new FragmentOnlineRepaymentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTBANK: {
        if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
          return new FragmentOnlineRepaymentBankBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAY: {
        if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
          return new FragmentOnlineRepaymentPayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAYPREVIEW: {
        if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
          return new FragmentOnlineRepaymentPayPreviewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINEREPAYMENTPAYSUCCESS: {
        if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
          return new FragmentOnlineRepaymentPaySuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITIES: {
        if ("layout/fragment_opportunities_0".equals(tag)) {
          return new FragmentOpportunitiesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESS: {
        if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
          return new FragmentOpportunityAddEmailAddressBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDEMAILADDRESSSUCCESS: {
        if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
          return new FragmentOpportunityAddEmailAddressSuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONE: {
        if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
          return new FragmentOpportunityAddMobilePhoneBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPPORTUNITYADDMOBILEPHONESUCCESS: {
        if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
          return new FragmentOpportunityAddMobilePhoneSuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHARMACYNAMESEARCH: {
        if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
          return new FragmentPharmacyNameSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pharmacy_name_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESCRIPTIONDETAILS: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new FragmentPrescriptionDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
      }
      // The layout-sw600dp tag is tested first. A root with the default tag fails that test and
      // matches the second, which builds FragmentPrescriptionSavingsBindingImpl.
      case  LAYOUT_FRAGMENTPRESCRIPTIONSAVINGS: {
        if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
          return new FragmentPrescriptionSavingsBindingSw600dpImpl(view, component);
        }
        if ("layout/fragment_prescription_savings_0".equals(tag)) {
          return new FragmentPrescriptionSavingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYANDSECURITY: {
        if ("layout/fragment_privacy_and_security_0".equals(tag)) {
          return new FragmentPrivacyAndSecurityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERDETAILS: {
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new FragmentProviderDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVIDERSEARCHRESULTS: {
        if ("layout/fragment_provider_search_results_0".equals(tag)) {
          return new FragmentProviderSearchResultsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERUNABLETOREGISTER: {
        if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
          return new FragmentRegisterUnableToRegisterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_register_unable_to_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREIMBURSEMENTMETHODSELECTOR: {
        if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
          return new FragmentReimbursementMethodSelectorBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_method_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCARD: {
        if ("layout/fragment_request_card_0".equals(tag)) {
          return new FragmentRequestCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCARDCONFIRM: {
        if ("layout/fragment_request_card_confirm_0".equals(tag)) {
          return new FragmentRequestCardConfirmBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCODEDELIVERY: {
        if ("layout/fragment_select_code_delivery_0".equals(tag)) {
          return new FragmentSelectCodeDeliveryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_select_code_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Fragment sign in splits by folder prefix: layout/ builds FragmentSignInBindingImpl and
      // layout-sw600dp/ builds FragmentSignInBindingSw600dpImpl, both from the single view.
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(view, component);
        }
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingSw600dpImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINUSERS: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new FragmentSignInUsersBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCONFIRMATION: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new FragmentSignUpConfirmationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCREDENTIALS: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new FragmentSignUpCredentialsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMPLOYEE: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new FragmentSignUpEmployeeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPQUESTIONS: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new FragmentSignUpQuestionsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_questions is invalid. Received: " + tag);
      }
      // Last case of this helper, local number 150.
      case  LAYOUT_FRAGMENTSIMPLEACCOUNTLIST: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new FragmentSimpleAccountListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_account_list is invalid. Received: " + tag);
      }
    }
    // Null for any local number outside 101 to 150, including numbers meant for other helpers if a
    // caller passes them here.
    return null;
  }

  /**
   * Handles local numbers 151 to 200, with the same preconditions as bindFragmentLayoutsGroupOne:
   * a local number from layoutIds and the root view's tag. Five layouts in this range take a View
   * array, so this helper wraps the single view in a one-element array for them.
   */
  public static ViewDataBinding bindFragmentLayoutsGroupTwo(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // First case, local number 151; group 3, computed as (151 - 1) / 50, is the group that maps
      // here.
      case  LAYOUT_FRAGMENTSTATEMENTDELIVERY: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new FragmentStatementDeliveryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTDELIVERYCONFIRMATION: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new FragmentStatementDeliveryConfirmationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEMENTS: {
        if ("layout/fragment_statements_0".equals(tag)) {
          return new FragmentStatementsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXFORMDELIVERY: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new FragmentTaxFormDeliveryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXFORMDELIVERYCONFIRMATION: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new FragmentTaxFormDeliveryConfirmationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXFORMS: {
        if ("layout/fragment_tax_forms_0".equals(tag)) {
          return new FragmentTaxFormsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAXFORMSSTATEMENTSDELIVERYPREFERENCE: {
        if ("layout/fragment_tax_forms_statements_delivery_preference_0".equals(tag)) {
          return new FragmentTaxFormsStatementsDeliveryPreferenceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_forms_statements_delivery_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new FragmentTransactionDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONS: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFAVERIFICATION: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new FragmentTwoFaVerificationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFAVERIFICATIONCONFIRMATION: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new FragmentTwoFaVerificationConfirmationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOFACTORENTERCODE: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new FragmentTwoFactorEnterCodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_enter_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWBENEFICIARIES: {
        if ("layout/fragment_view_beneficiaries_0".equals(tag)) {
          return new FragmentViewBeneficiariesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_view_beneficiaries is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODBUYRXCARDITEM: {
        if ("layout/goodbuy_rx_card_item_0".equals(tag)) {
          return new GoodbuyRxCardItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_rx_card_item is invalid. Received: " + tag);
      }
      // goodbuy_saving_card_fragment checks the default tag first, then layout-sw600dp; both
      // classes are built from the single view.
      case  LAYOUT_GOODBUYSAVINGCARDFRAGMENT: {
        if ("layout/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentBindingImpl(view, component);
        }
        if ("layout-sw600dp/goodbuy_saving_card_fragment_0".equals(tag)) {
          return new GoodbuySavingCardFragmentBindingSw600dpImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for goodbuy_saving_card_fragment is invalid. Received: " + tag);
      }
      // Both folder forms of layout_account_contributions_sections bind through the View-array
      // constructor, so whichever matches, the root is wrapped in a one-element array. The View[]
      // overload of getDataBinder repeats both tests with the caller's full array.
      case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          return new LayoutAccountContributionsSectionsBindingImpl(component, new View[]{view});
        }
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          return new LayoutAccountContributionsSectionsBindingSw600dpImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
      }
      // layout_direct_deposit_account_type and layout_direct_deposit_form below both take a View
      // array; here each gets a one-element array holding the single root.
      case  LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          return new LayoutDirectDepositAccountTypeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIRECTDEPOSITFORM: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          return new LayoutDirectDepositFormBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      // layout_home_accounts_pager takes a View array too. A single root is wrapped here, and
      // several roots are served by the View[] overload's case for local number 171.
      case  LAYOUT_LAYOUTHOMEACCOUNTSPAGER: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          return new LayoutHomeAccountsPagerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEOPPORTUNITIES: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new LayoutHomeOpportunitiesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_opportunities is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEREPAYMENT: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new LayoutHomeRepaymentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOOLBARWITHGREETING: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new LayoutHomeToolbarWithGreetingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar_with_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHSAFSABUBBLESICON: {
        if ("layout/layout_hsa_fsa_bubbles_icon_0".equals(tag)) {
          return new LayoutHsaFsaBubblesIconBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_hsa_fsa_bubbles_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPPORTUNITIESHELP: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new LayoutOpportunitiesHelpBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_help is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTOPPORTUNITIESSUBTITLE: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new LayoutOpportunitiesSubtitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_subtitle is invalid. Received: " + tag);
      }
      // The tag order for layout_sign_in_footer puts layout-sw600dp first. Both strings are exact,
      // so the match does not depend on this order.
      case  LAYOUT_LAYOUTSIGNINFOOTER: {
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterBindingSw600dpImpl(view, component);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new LayoutSignInFooterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWALACCOUNTHELP: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new LayoutWithdrawalAccountHelpBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_withdrawal_account_help is invalid. Received: " + tag);
      }
      case  LAYOUT_MAILORDERPROVIDERITEM: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new MailOrderProviderItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for mail_order_provider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIANCOSTCHART: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new MedianCostChartBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIANCOSTCHARTITEM: {
        if ("layout/median_cost_chart_item_0".equals(tag)) {
          return new MedianCostChartItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESETTINGSITEM: {
        if ("layout/message_settings_item_0".equals(tag)) {
          return new MessageSettingsItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for message_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGCONTRIBUTION: {
        if ("layout/pending_contribution_0".equals(tag)) {
          return new PendingContributionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for pending_contribution is invalid. Received: " + tag);
      }
      // pending_contributions uses the View-array constructor, unlike pending_contribution just
      // above, which takes the single view.
      case  LAYOUT_PENDINGCONTRIBUTIONS: {
        if ("layout/pending_contributions_0".equals(tag)) {
          return new PendingContributionsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYADDRESSITEM: {
        if ("layout/pharmacy_address_item_0".equals(tag)) {
          return new PharmacyAddressItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYITEM: {
        if ("layout/pharmacy_item_0".equals(tag)) {
          return new PharmacyItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHARMACYSEARCHFRAGMENT: {
        if ("layout/pharmacy_search_fragment_0".equals(tag)) {
          return new PharmacySearchFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for pharmacy_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESCRIPTIONITEM: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new PrescriptionItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILE2FRAGMENT: {
        if ("layout/profile2_fragment_0".equals(tag)) {
          return new Profile2FragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for profile2_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROVIDERITEMFRAGMENT: {
        if ("layout/provider_item_fragment_0".equals(tag)) {
          return new ProviderItemFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for provider_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVINGSSELECTIONFRAGMENT: {
        if ("layout/savings_selection_fragment_0".equals(tag)) {
          return new SavingsSelectionFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for savings_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLECHECKEDITEM: {
        if ("layout/selectable_checked_item_0".equals(tag)) {
          return new SelectableCheckedItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_checked_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLECURRENCYEDITITEM: {
        if ("layout/selectable_currency_edit_item_0".equals(tag)) {
          return new SelectableCurrencyEditItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_currency_edit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEDRAWABLEITEM: {
        if ("layout/selectable_drawable_item_0".equals(tag)) {
          return new SelectableDrawableItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_drawable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEHEADERDETAILSITEM: {
        if ("layout/selectable_header_details_item_0".equals(tag)) {
          return new SelectableHeaderDetailsItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_header_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTABLEICONEDITEM: {
        if ("layout/selectable_iconed_item_0".equals(tag)) {
          return new SelectableIconedItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_iconed_item is invalid. Received: " + tag);
      }
      // Last case of this helper, local number 200.
      case  LAYOUT_SELECTABLEITEM: {
        if ("layout/selectable_item_0".equals(tag)) {
          return new SelectableItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
      }
    }
    // Null for numbers outside 151 to 200.
    return null;
  }

  /**
   * Handles local numbers 201 to 250, under the same preconditions as the other helpers. Its
   * View-array layouts are those numbered 201, 207, 213 and 214, and it holds the wide-screen
   * variant of view_account_activity_item.
   */
  public static ViewDataBinding bindFragmentLayoutsGroupThree(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // First case, local number 201, and a View-array layout: the single root is wrapped,
      // matching the View[] overload's case, which passes the full array.
      case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT: {
        if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
          return new SimpleDialogBottomSheetDialogLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETITEM: {
        if ("layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
          return new SimpleDialogBottomSheetItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEMESSAGEITEM: {
        if ("layout/simple_message_item_0".equals(tag)) {
          return new SimpleMessageItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEWEBVIEWFRAGMENT: {
        if ("layout/simple_web_view_fragment_0".equals(tag)) {
          return new SimpleWebViewFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SKIPBUTTON: {
        if ("layout/skip_button_0".equals(tag)) {
          return new SkipButtonBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for skip_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONITEM: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new TransactionItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      // view_account_activity_details_section, number 207, takes its roots as an array; here the
      // array has one element.
      case  LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION: {
        if ("layout/view_account_activity_details_section_0".equals(tag)) {
          return new ViewAccountActivityDetailsSectionBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
      }
      // view_account_activity_item tests layout-sw600dp first and builds
      // ViewAccountActivityItemBindingSw600dpImpl on a match; the default tag builds
      // ViewAccountActivityItemBindingImpl.
      case  LAYOUT_VIEWACCOUNTACTIVITYITEM: {
        if ("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
          return new ViewAccountActivityItemBindingSw600dpImpl(view, component);
        }
        if ("layout/view_account_activity_item_0".equals(tag)) {
          return new ViewAccountActivityItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_account_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTACTIVITYSECTION: {
        if ("layout/view_account_activity_section_0".equals(tag)) {
          return new ViewAccountActivitySectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_account_activity_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTSTAB: {
        if ("layout/view_accounts_tab_0".equals(tag)) {
          return new ViewAccountsTabBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_accounts_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDDEPENDENTACCOUNTITEM: {
        if ("layout/view_add_dependent_account_item_0".equals(tag)) {
          return new ViewAddDependentAccountItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_add_dependent_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDDEPENDENTDROPDOWN: {
        if ("layout/view_add_dependent_dropdown_0".equals(tag)) {
          return new ViewAddDependentDropdownBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_add_dependent_dropdown is invalid. Received: " + tag);
      }
      // view_arrowed_container, 213, and view_auto_size_font_spinner, 214, are consecutive
      // View-array layouts. Each wraps the single root here and has its own case in the View[]
      // overload.
      case  LAYOUT_VIEWARROWEDCONTAINER: {
        if ("layout/view_arrowed_container_0".equals(tag)) {
          return new ViewArrowedContainerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOSIZEFONTSPINNER: {
        if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
          return new ViewAutoSizeFontSpinnerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOCOMPLETEITEM: {
        if ("layout/view_autocomplete_item_0".equals(tag)) {
          return new ViewAutocompleteItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_autocomplete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBENEFICIARIESITEM: {
        if ("layout/view_beneficiaries_item_0".equals(tag)) {
          return new ViewBeneficiariesItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_beneficiaries_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMMENUITEM: {
        if ("layout/view_bottom_menu_item_0".equals(tag)) {
          return new ViewBottomMenuItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDDETAILSROW: {
        if ("layout/view_card_details_row_0".equals(tag)) {
          return new ViewCardDetailsRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_card_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDITEM: {
        if ("layout/view_card_item_0".equals(tag)) {
          return new ViewCardItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLAIMDETAILSROW: {
        if ("layout/view_claim_details_row_0".equals(tag)) {
          return new ViewClaimDetailsRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_claim_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONDITIONITEM: {
        if ("layout/view_condition_item_0".equals(tag)) {
          return new ViewConditionItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_condition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMATIONCODEEDITVIEW: {
        if ("layout/view_confirmation_code_edit_view_0".equals(tag)) {
          return new ViewConfirmationCodeEditViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_confirmation_code_edit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEPENDENTITEM: {
        if ("layout/view_dependent_item_0".equals(tag)) {
          return new ViewDependentItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dependent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILSROW: {
        if ("layout/view_details_row_0".equals(tag)) {
          return new ViewDetailsRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWN2LINESITEM: {
        if ("layout/view_dropdown_2_lines_item_0".equals(tag)) {
          return new ViewDropdown2LinesItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_2_lines_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPDOWNITEM: {
        if ("layout/view_dropdown_item_0".equals(tag)) {
          return new ViewDropdownItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITPROFILEINPUTROW: {
        if ("layout/view_edit_profile_input_row_0".equals(tag)) {
          return new ViewEditProfileInputRowBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_edit_profile_input_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELIGIBLEEXPENSEFILTER: {
        if ("layout/view_eligible_expense_filter_0".equals(tag)) {
          return new ViewEligibleExpenseFilterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWELIGIBLEEXPENSEITEM: {
        if ("layout/view_eligible_expense_item_0".equals(tag)) {
          return new ViewEligibleExpenseItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOG: {
        if ("layout/view_filter_dialog_0".equals(tag)) {
          return new ViewFilterDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGCHOOSETEXTITEM: {
        if ("layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
          return new ViewFilterDialogChooseTextItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_choose_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGCURRENCYITEM: {
        if ("layout/view_filter_dialog_currency_item_0".equals(tag)) {
          return new ViewFilterDialogCurrencyItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_currency_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGDATEITEM: {
        if ("layout/view_filter_dialog_date_item_0".equals(tag)) {
          return new ViewFilterDialogDateItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGGROUPITEM: {
        if ("layout/view_filter_dialog_group_item_0".equals(tag)) {
          return new ViewFilterDialogGroupItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGSELECTITEM: {
        if ("layout/view_filter_dialog_select_item_0".equals(tag)) {
          return new ViewFilterDialogSelectItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDIALOGTEXTITEM: {
        if ("layout/view_filter_dialog_text_item_0".equals(tag)) {
          return new ViewFilterDialogTextItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERLISTITEMSDIALOG: {
        if ("layout/view_filter_list_items_dialog_0".equals(tag)) {
          return new ViewFilterListItemsDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_filter_list_items_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCARECATEGORIESADAPTERITEM: {
        if ("layout/view_find_care_categories_adapter_item_0".equals(tag)) {
          return new ViewFindCareCategoriesAdapterItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_categories_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREDETAILSTILE: {
        if ("layout/view_find_care_details_tile_0".equals(tag)) {
          return new ViewFindCareDetailsTileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_details_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREINSURANCESTILE: {
        if ("layout/view_find_care_insurances_tile_0".equals(tag)) {
          return new ViewFindCareInsurancesTileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCARELOCATIONSADAPTER: {
        if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
          return new ViewFindCareLocationsAdapterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCARELOCATIONSTILE: {
        if ("layout/view_find_care_locations_tile_0".equals(tag)) {
          return new ViewFindCareLocationsTileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREMAINTILE: {
        if ("layout/view_find_care_main_tile_0".equals(tag)) {
          return new ViewFindCareMainTileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_main_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDCAREPHONESADAPTERITEM: {
        if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
          return new ViewFindCarePhonesAdapterItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_find_care_phones_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFUNDINGCALCULATORDEPENDENTITEM: {
        if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
          return new ViewFundingCalculatorDependentItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_funding_calculator_dependent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERICDIALOG: {
        if ("layout/view_generic_dialog_0".equals(tag)) {
          return new ViewGenericDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENERICDIALOGITEM: {
        if ("layout/view_generic_dialog_item_0".equals(tag)) {
          return new ViewGenericDialogItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALMENU: {
        if ("layout/view_horizontal_menu_0".equals(tag)) {
          return new ViewHorizontalMenuBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHORIZONTALMENUITEM: {
        if ("layout/view_horizontal_menu_item_0".equals(tag)) {
          return new ViewHorizontalMenuItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu_item is invalid. Received: " + tag);
      }
      // Last case of this helper, local number 250. view_horizontal_pill_menu_item at 251 falls in
      // group 5 and lives in bindFragmentLayoutsGroupFour.
      case  LAYOUT_VIEWHORIZONTALPILLMENU: {
        if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
          return new ViewHorizontalPillMenuBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu is invalid. Received: " + tag);
      }
    }
    // Null for numbers outside 201 to 250.
    return null;
  }

  /**
   * Handles local numbers 251 to 280, the final group, under the same preconditions as the other
   * helpers. Seven of its cases wrap the single root in a View array: 252, 253, 257, 260, 275, 278
   * and 280.
   */
  public static ViewDataBinding bindFragmentLayoutsGroupFour(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // First case, local number 251: (251 - 1) / 50 = 5 is the last group getDataBinder
      // dispatches.
      case  LAYOUT_VIEWHORIZONTALPILLMENUITEM: {
        if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
          return new ViewHorizontalPillMenuItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu_item is invalid. Received: " + tag);
      }
      // view_hsa_advance_item and view_hsa_advance_outstanding_item, 252 and 253, both take View
      // arrays; the single root is wrapped for each.
      case  LAYOUT_VIEWHSAADVANCEITEM: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          return new ViewHsaAdvanceItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
        if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          return new ViewHsaAdvanceOutstandingItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHSACONTRIBUTIONACCOUNT: {
        if ("layout/view_hsa_contribution_account_0".equals(tag)) {
          return new ViewHsaContributionAccountBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
      }
      // view_labeled_radio_button_group has a layout-sw600dp variant that is tested after the
      // default tag; both classes take the single view.
      case  LAYOUT_VIEWLABELEDRADIOBUTTONGROUP: {
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new ViewLabeledRadioButtonGroupBindingImpl(view, component);
        }
        if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          return new ViewLabeledRadioButtonGroupBindingSw600dpImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICARIONSOPPORTUNITYITEM: {
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          return new ViewNotificarionsOpportunityItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
      }
      // view_notification_titled_linear_layout takes a View array. view_titled_linear_layout at
      // 275 does too, and each has a matching case in the View[] overload.
      case  LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          return new ViewNotificationTitledLinearLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPPORTUNITYITEM: {
        if ("layout/view_opportunity_item_0".equals(tag)) {
          return new ViewOpportunityItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_opportunity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOUTLINEPROGRESS: {
        if ("layout/view_outline_progress_0".equals(tag)) {
          return new ViewOutlineProgressBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_outline_progress is invalid. Received: " + tag);
      }
      // view_phone_number_edit_text, 260, binds through the View-array constructor, with the
      // single root wrapped.
      case  LAYOUT_VIEWPHONENUMBEREDITTEXT: {
        if ("layout/view_phone_number_edit_text_0".equals(tag)) {
          return new ViewPhoneNumberEditTextBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCRIPTIONSAVINGSDRUGTABLE: {
        if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
          return new ViewPrescriptionSavingsDrugTableBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_drug_table is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRESCRIPTIONSAVINGSPHARMACYTABLE: {
        if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
          return new ViewPrescriptionSavingsPharmacyTableBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_pharmacy_table is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEADAPTERITEM: {
        if ("layout/view_profile_adapter_item_0".equals(tag)) {
          return new ViewProfileAdapterItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_profile_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERSTATEDROPDOWN: {
        if ("layout/view_provider_state_dropdown_0".equals(tag)) {
          return new ViewProviderStateDropdownBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_provider_state_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONSELECTEDITEM: {
        if ("layout/view_question_selected_item_0".equals(tag)) {
          return new ViewQuestionSelectedItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_question_selected_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREMEMBEREDUSER: {
        if ("layout/view_remembered_user_0".equals(tag)) {
          return new ViewRememberedUserBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_remembered_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHEDITTEXT: {
        if ("layout/view_search_edit_text_0".equals(tag)) {
          return new ViewSearchEditTextBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_search_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENU: {
        if ("layout/view_side_menu_0".equals(tag)) {
          return new ViewSideMenuBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUCHILD: {
        if ("layout/view_side_menu_child_0".equals(tag)) {
          return new ViewSideMenuChildBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUGROUP: {
        if ("layout/view_side_menu_group_0".equals(tag)) {
          return new ViewSideMenuGroupBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIDEMENUICONITEM: {
        if ("layout/view_side_menu_icon_item_0".equals(tag)) {
          return new ViewSideMenuIconItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNUPQUESTION: {
        if ("layout/view_sign_up_question_0".equals(tag)) {
          return new ViewSignUpQuestionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_question is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPINNER: {
        if ("layout/view_spinner_0".equals(tag)) {
          return new ViewSpinnerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUMMARYSECTION: {
        if ("layout/view_summary_section_0".equals(tag)) {
          return new ViewSummarySectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_summary_section is invalid. Received: " + tag);
      }
      // view_titled_linear_layout, 275, is wrapped in a one-element array like the other
      // View-array layouts.
      case  LAYOUT_VIEWTITLEDLINEARLAYOUT: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          return new ViewTitledLinearLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEDSECTION: {
        if ("layout/view_titled_section_0".equals(tag)) {
          return new ViewTitledSectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_titled_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOAST: {
        if ("layout/view_toast_0".equals(tag)) {
          return new ViewToastBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      // view_user_alerts_count, 278, takes a View array.
      case  LAYOUT_VIEWUSERALERTSCOUNT: {
        if ("layout/view_user_alerts_count_0".equals(tag)) {
          return new ViewUserAlertsCountBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETACCOUNTHEADER: {
        if ("layout/widget_account_header_0".equals(tag)) {
          return new WidgetAccountHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
      }
      // Last case of the single-view dispatch, local number 280, and another View-array layout. A
      // layout numbered 281 would still compute group 5 and reach this switch, so its case would
      // belong here.
      case  LAYOUT_WIDGETSMALLRATINGBAR: {
        if ("layout/widget_small_ratingbar_0".equals(tag)) {
          return new WidgetSmallRatingbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
      }
    }
    // Null for numbers outside 251 to 280; getDataBinder passes such a number here only if a
    // layoutIds value in group 5 has no case.
    return null;
  }

  /**
   * Builds the binding for a layout inflated to several root views. Only the 20 layouts whose
   * bindings take a View array have cases; any other registered layout returns null here, even
   * though the single-view overload handles it. The tag is read from the first view only, and
   * there is no group arithmetic, because one switch holds every case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so reading views[0] below cannot go out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: a resource id that was never registered yields
    // 0 and skips to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other views in the array are passed to the binding
      // constructor without being checked here.
      final Object tag = views[0].getTag();
      // A null first tag throws the same RuntimeException as the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One ungrouped switch, with local numbers from every group, from 15 up to 280. Example:
      // R.layout.widget_small_ratingbar maps to 280 and reaches its case directly.
      // R.layout.fragment_home maps to 98, has no case here, and the method returns null.
      switch(localizedLayoutId) {
        // Each case matches the tag and builds the binding with the caller's full views array,
        // where the single-view overload built a one-element array.
        case  LAYOUT_CALENDARDAYSVIEW: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            return new CalendarDaysViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARMONTHSVIEW: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            return new CalendarMonthsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARYEARSVIEW: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new CalendarYearsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        // Only the default date_picker_view tag has a branch in this overload. The layout-sw600dp
        // binding for this layout is built from a single view in the other overload.
        case  LAYOUT_DATEPICKERVIEW: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new DatePickerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        // layout_account_contributions_sections is the one layout with two tag branches in this
        // overload, because both its default and its layout-sw600dp bindings take a View array.
        case  LAYOUT_LAYOUTACCOUNTCONTRIBUTIONSSECTIONS: {
          if ("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsBindingImpl(component, views);
          }
          if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new LayoutAccountContributionsSectionsBindingSw600dpImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITACCOUNTTYPE: {
          if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
            return new LayoutDirectDepositAccountTypeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTDEPOSITFORM: {
          if ("layout/layout_direct_deposit_form_0".equals(tag)) {
            return new LayoutDirectDepositFormBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEACCOUNTSPAGER: {
          if ("layout/layout_home_accounts_pager_0".equals(tag)) {
            return new LayoutHomeAccountsPagerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGCONTRIBUTIONS: {
          if ("layout/pending_contributions_0".equals(tag)) {
            return new PendingContributionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
        }
        // simple_dialog_bottom_sheet_dialog_layout, 201, gets the full array here; in the
        // single-view path bindFragmentLayoutsGroupThree wraps one view instead.
        case  LAYOUT_SIMPLEDIALOGBOTTOMSHEETDIALOGLAYOUT: {
          if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new SimpleDialogBottomSheetDialogLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCOUNTACTIVITYDETAILSSECTION: {
          if ("layout/view_account_activity_details_section_0".equals(tag)) {
            return new ViewAccountActivityDetailsSectionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARROWEDCONTAINER: {
          if ("layout/view_arrowed_container_0".equals(tag)) {
            return new ViewArrowedContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUTOSIZEFONTSPINNER: {
          if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
            return new ViewAutoSizeFontSpinnerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEITEM: {
          if ("layout/view_hsa_advance_item_0".equals(tag)) {
            return new ViewHsaAdvanceItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHSAADVANCEOUTSTANDINGITEM: {
          if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
            return new ViewHsaAdvanceOutstandingItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONTITLEDLINEARLAYOUT: {
          if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
            return new ViewNotificationTitledLinearLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHONENUMBEREDITTEXT: {
          if ("layout/view_phone_number_edit_text_0".equals(tag)) {
            return new ViewPhoneNumberEditTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEDLINEARLAYOUT: {
          if ("layout/view_titled_linear_layout_0".equals(tag)) {
            return new ViewTitledLinearLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERALERTSCOUNT: {
          if ("layout/view_user_alerts_count_0".equals(tag)) {
            return new ViewUserAlertsCountBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
        }
        // Last case, widget_small_ratingbar, 280.
        case  LAYOUT_WIDGETSMALLRATINGBAR: {
          if ("layout/widget_small_ratingbar_0".equals(tag)) {
            return new WidgetSmallRatingbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
        }
      }
    }
    // Null when the array is non-empty but the layout is not registered or has no View-array case.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id, for example
   * layout-sw600dp/fragment_sign_in_0 to R.layout.fragment_sign_in. Folder variants collapse to
   * one id here, and getDataBinder later reads the tag again to pick the variant class. A result
   * of 0 means unknown, which matches 0 being the absent value in layoutIds.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag answers 0 without touching InnerLayoutIdLookup. HashMap.get would accept null,
    // but no null key is ever stored, so the early return gives the same 0 and leaves the lookup
    // class uninitialized until a real tag arrives.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 293 tag entries are built on the first non-null tag rather than when this mapper loads.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields null from the map and 0 here; a known tag's Integer is unboxed to the
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers this one relies on. The list is built fresh on each call and holds exactly
   * one entry, the base adapters mapper from the androidx data binding library.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-resource-id map in its own nested class so that, under Java's class
   * initialization rules, the map is built only when getLayoutId first reads sKeys.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings getDataBinder compares against, and values are R.layout ids. There
     * are 293 keys: one default tag for each of the 280 layouts plus 13 extra folder variants,
     * twelve layout-sw600dp and one layout-sw720dp. HashMap(293) rounds its table to 512 buckets
     * with a resize threshold of 384, so filling it never triggers a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(293);

    static {
      // Every key has the form folder/name_0, the exact strings the cases in getDataBinder test. A
      // key and its case string must stay identical, or getLayoutId and getDataBinder would
      // disagree about the same view.
      sKeys.put("layout/account_info_row_0", R.layout.account_info_row);
      sKeys.put("layout/account_item_action_0", R.layout.account_item_action);
      sKeys.put("layout/account_item_spending_info_content_0", R.layout.account_item_spending_info_content);
      sKeys.put("layout/account_list_item_0", R.layout.account_list_item);
      sKeys.put("layout/account_list_simple_item_0", R.layout.account_list_simple_item);
      sKeys.put("layout/account_preferences_adapter_0", R.layout.account_preferences_adapter);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/adapter_account_details_menu_item_0", R.layout.adapter_account_details_menu_item);
      sKeys.put("layout/adapter_repayment_account_activity_0", R.layout.adapter_repayment_account_activity);
      sKeys.put("layout/adapter_repayment_account_activity_date_0", R.layout.adapter_repayment_account_activity_date);
      sKeys.put("layout/bill_pay_item_0", R.layout.bill_pay_item);
      sKeys.put("layout/calendar_days_view_0", R.layout.calendar_days_view);
      sKeys.put("layout/calendar_header_view_0", R.layout.calendar_header_view);
      sKeys.put("layout/calendar_item_view_0", R.layout.calendar_item_view);
      sKeys.put("layout/calendar_months_view_0", R.layout.calendar_months_view);
      sKeys.put("layout/calendar_years_view_0", R.layout.calendar_years_view);
      sKeys.put("layout/care_type_search_fragment_0", R.layout.care_type_search_fragment);
      sKeys.put("layout/chart_funding_calculator_balance_costs_0", R.layout.chart_funding_calculator_balance_costs);
      sKeys.put("layout/contribution_by_year_0", R.layout.contribution_by_year);
      sKeys.put("layout/contribution_per_pay_check_0", R.layout.contribution_per_pay_check);
      sKeys.put("layout/contribution_summary_0", R.layout.contribution_summary);
      sKeys.put("layout/date_picker_view_0", R.layout.date_picker_view);
      // Second key for date_picker_view: the layout-sw600dp tag maps to the same resource id as
      // the default tag on the previous line.
      sKeys.put("layout-sw600dp/date_picker_view_0", R.layout.date_picker_view);
      sKeys.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      sKeys.put("layout/drug_order_savings_template_0", R.layout.drug_order_savings_template);
      sKeys.put("layout/drug_search_item_0", R.layout.drug_search_item);
      sKeys.put("layout/drug_selectable_item_0", R.layout.drug_selectable_item);
      sKeys.put("layout/faq_item_0", R.layout.faq_item);
      sKeys.put("layout/find_care_all_insurances_fragment_0", R.layout.find_care_all_insurances_fragment);
      sKeys.put("layout/find_care_all_insurances_item_content_0", R.layout.find_care_all_insurances_item_content);
      sKeys.put("layout/find_care_all_insurances_item_header_0", R.layout.find_care_all_insurances_item_header);
      sKeys.put("layout/find_care_fragment_0", R.layout.find_care_fragment);
      sKeys.put("layout/find_care_search_fragment_0", R.layout.find_care_search_fragment);
      sKeys.put("layout/form_withdrawal_account_0", R.layout.form_withdrawal_account);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_activity_0", R.layout.fragment_account_activity);
      sKeys.put("layout/fragment_account_activity_details_0", R.layout.fragment_account_activity_details);
      sKeys.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
      sKeys.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
      sKeys.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      // Wide-screen key for fragment_account_details, sharing its resource id with the default key
      // above.
      sKeys.put("layout-sw600dp/fragment_account_details_0", R.layout.fragment_account_details);
      sKeys.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
      sKeys.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
      // For fragment_account_investments the layout-sw600dp key is stored before the default one.
      // HashMap order does not matter, so either order gives the same lookups.
      sKeys.put("layout-sw600dp/fragment_account_investments_0", R.layout.fragment_account_investments);
      sKeys.put("layout/fragment_account_investments_0", R.layout.fragment_account_investments);
      sKeys.put("layout/fragment_account_list_0", R.layout.fragment_account_list);
      sKeys.put("layout/fragment_account_menu_0", R.layout.fragment_account_menu);
      sKeys.put("layout/fragment_account_preferences_0", R.layout.fragment_account_preferences);
      sKeys.put("layout/fragment_account_preferences_auto_payment_0", R.layout.fragment_account_preferences_auto_payment);
      sKeys.put("layout/fragment_account_preferences_auto_reimbursement_0", R.layout.fragment_account_preferences_auto_reimbursement);
      sKeys.put("layout/fragment_account_validation_0", R.layout.fragment_account_validation);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_add_beneficiary_0", R.layout.fragment_add_beneficiary);
      sKeys.put("layout/fragment_add_dependent_0", R.layout.fragment_add_dependent);
      sKeys.put("layout/fragment_add_dependent_accounts_0", R.layout.fragment_add_dependent_accounts);
      sKeys.put("layout/fragment_add_prescription_0", R.layout.fragment_add_prescription);
      sKeys.put("layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog);
      sKeys.put("layout/fragment_alert_dialog_action_item_0", R.layout.fragment_alert_dialog_action_item);
      sKeys.put("layout/fragment_attach_receipt_confirmation_0", R.layout.fragment_attach_receipt_confirmation);
      sKeys.put("layout/fragment_base_date_selectable_0", R.layout.fragment_base_date_selectable);
      sKeys.put("layout/fragment_bill_pay_item_details_0", R.layout.fragment_bill_pay_item_details);
      sKeys.put("layout/fragment_bill_pay_list_0", R.layout.fragment_bill_pay_list);
      sKeys.put("layout/fragment_bill_pay_withdrawal_account_0", R.layout.fragment_bill_pay_withdrawal_account);
      sKeys.put("layout/fragment_biometrics_confirmation_0", R.layout.fragment_biometrics_confirmation);
      sKeys.put("layout/fragment_card_report_lost_stolen_0", R.layout.fragment_card_report_lost_stolen);
      sKeys.put("layout/fragment_cards_0", R.layout.fragment_cards);
      sKeys.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      sKeys.put("layout-sw600dp/fragment_challenge_0", R.layout.fragment_challenge);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_check_eligibility_0", R.layout.fragment_check_eligibility);
      sKeys.put("layout/fragment_chronic_conditions_selector_0", R.layout.fragment_chronic_conditions_selector);
      sKeys.put("layout/fragment_claim_receipt_0", R.layout.fragment_claim_receipt);
      sKeys.put("layout/fragment_clear_biometric_0", R.layout.fragment_clear_biometric);
      sKeys.put("layout/fragment_clear_credentials_0", R.layout.fragment_clear_credentials);
      sKeys.put("layout/fragment_clear_username_0", R.layout.fragment_clear_username);
      sKeys.put("layout/fragment_confirm_insurance_provider_0", R.layout.fragment_confirm_insurance_provider);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contribution_confirmation_0", R.layout.fragment_contribution_confirmation);
      sKeys.put("layout/fragment_contribution_date_0", R.layout.fragment_contribution_date);
      sKeys.put("layout/fragment_contribution_preview_0", R.layout.fragment_contribution_preview);
      sKeys.put("layout/fragment_dependent_details_0", R.layout.fragment_dependent_details);
      sKeys.put("layout/fragment_drug_search_0", R.layout.fragment_drug_search);
      sKeys.put("layout/fragment_drug_search_results_0", R.layout.fragment_drug_search_results);
      sKeys.put("layout/fragment_drug_type_search_0", R.layout.fragment_drug_type_search);
      sKeys.put("layout/fragment_drug_type_search_details_0", R.layout.fragment_drug_type_search_details);
      sKeys.put("layout/fragment_edit_dependent_0", R.layout.fragment_edit_dependent);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_eligible_expenses_0", R.layout.fragment_eligible_expenses);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_find_location_0", R.layout.fragment_find_location);
      sKeys.put("layout/fragment_forgot_username_0", R.layout.fragment_forgot_username);
      sKeys.put("layout/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      // Two extra keys for fragment_funding_calculator, layout-sw720dp here and layout-sw600dp
      // next; all three tags resolve to one resource id.
      sKeys.put("layout-sw720dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      sKeys.put("layout-sw600dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      sKeys.put("layout/fragment_funding_calculator_conditions_0", R.layout.fragment_funding_calculator_conditions);
      sKeys.put("layout/fragment_greeting_onboarding_0", R.layout.fragment_greeting_onboarding);
      sKeys.put("layout/fragment_high_yield_0", R.layout.fragment_high_yield);
      sKeys.put("layout/fragment_historical_statements_0", R.layout.fragment_historical_statements);
      sKeys.put("layout/fragment_historical_tax_forms_0", R.layout.fragment_historical_tax_forms);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_account_0", R.layout.fragment_home_account);
      sKeys.put("layout/fragment_hsa_contributions_account_details_0", R.layout.fragment_hsa_contributions_account_details);
      sKeys.put("layout/fragment_hsa_contributions_account_form_0", R.layout.fragment_hsa_contributions_account_form);
      sKeys.put("layout/fragment_insurance_provider_0", R.layout.fragment_insurance_provider);
      sKeys.put("layout/fragment_insurance_provider_success_0", R.layout.fragment_insurance_provider_success);
      sKeys.put("layout/fragment_landing_0", R.layout.fragment_landing);
      sKeys.put("layout/fragment_landing_background_item_0", R.layout.fragment_landing_background_item);
      sKeys.put("layout/fragment_list_items_dialog_0", R.layout.fragment_list_items_dialog);
      sKeys.put("layout/fragment_login_problems_0", R.layout.fragment_login_problems);
      sKeys.put("layout/fragment_make_contribution_0", R.layout.fragment_make_contribution);
      sKeys.put("layout/fragment_mark_as_paid_0", R.layout.fragment_mark_as_paid);
      sKeys.put("layout/fragment_medicine_cabinet_0", R.layout.fragment_medicine_cabinet);
      sKeys.put("layout/fragment_medicine_cabinet_prompt_0", R.layout.fragment_medicine_cabinet_prompt);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_setting_item_0", R.layout.fragment_message_setting_item);
      sKeys.put("layout/fragment_message_settings_0", R.layout.fragment_message_settings);
      sKeys.put("layout/fragment_message_settings_add_mobile_number_0", R.layout.fragment_message_settings_add_mobile_number);
      sKeys.put("layout/fragment_message_settings_edit_mobile_number_0", R.layout.fragment_message_settings_edit_mobile_number);
      sKeys.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
      sKeys.put("layout/fragment_onboarding_almost_done_0", R.layout.fragment_onboarding_almost_done);
      sKeys.put("layout/fragment_onboarding_greeting_0", R.layout.fragment_onboarding_greeting);
      sKeys.put("layout/fragment_online_repayment_0", R.layout.fragment_online_repayment);
      sKeys.put("layout/fragment_online_repayment_bank_0", R.layout.fragment_online_repayment_bank);
      sKeys.put("layout/fragment_online_repayment_pay_0", R.layout.fragment_online_repayment_pay);
      sKeys.put("layout/fragment_online_repayment_pay_preview_0", R.layout.fragment_online_repayment_pay_preview);
      sKeys.put("layout/fragment_online_repayment_pay_success_0", R.layout.fragment_online_repayment_pay_success);
      sKeys.put("layout/fragment_opportunities_0", R.layout.fragment_opportunities);
      sKeys.put("layout/fragment_opportunity_add_email_address_0", R.layout.fragment_opportunity_add_email_address);
      sKeys.put("layout/fragment_opportunity_add_email_address_success_0", R.layout.fragment_opportunity_add_email_address_success);
      sKeys.put("layout/fragment_opportunity_add_mobile_phone_0", R.layout.fragment_opportunity_add_mobile_phone);
      sKeys.put("layout/fragment_opportunity_add_mobile_phone_success_0", R.layout.fragment_opportunity_add_mobile_phone_success);
      sKeys.put("layout/fragment_pharmacy_name_search_0", R.layout.fragment_pharmacy_name_search);
      sKeys.put("layout/fragment_prescription_details_0", R.layout.fragment_prescription_details);
      // fragment_prescription_savings: the wide key comes first and the default key after, both
      // mapping to the same id.
      sKeys.put("layout-sw600dp/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      sKeys.put("layout/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      sKeys.put("layout/fragment_privacy_and_security_0", R.layout.fragment_privacy_and_security);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_provider_details_0", R.layout.fragment_provider_details);
      sKeys.put("layout/fragment_provider_search_results_0", R.layout.fragment_provider_search_results);
      sKeys.put("layout/fragment_register_unable_to_register_0", R.layout.fragment_register_unable_to_register);
      sKeys.put("layout/fragment_reimbursement_method_selector_0", R.layout.fragment_reimbursement_method_selector);
      sKeys.put("layout/fragment_request_card_0", R.layout.fragment_request_card);
      sKeys.put("layout/fragment_request_card_confirm_0", R.layout.fragment_request_card_confirm);
      sKeys.put("layout/fragment_select_code_delivery_0", R.layout.fragment_select_code_delivery);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      // Wide-screen key for fragment_sign_in.
      sKeys.put("layout-sw600dp/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_in_users_0", R.layout.fragment_sign_in_users);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_confirmation_0", R.layout.fragment_sign_up_confirmation);
      sKeys.put("layout/fragment_sign_up_credentials_0", R.layout.fragment_sign_up_credentials);
      sKeys.put("layout/fragment_sign_up_employee_0", R.layout.fragment_sign_up_employee);
      sKeys.put("layout/fragment_sign_up_questions_0", R.layout.fragment_sign_up_questions);
      sKeys.put("layout/fragment_simple_account_list_0", R.layout.fragment_simple_account_list);
      sKeys.put("layout/fragment_statement_delivery_0", R.layout.fragment_statement_delivery);
      sKeys.put("layout/fragment_statement_delivery_confirmation_0", R.layout.fragment_statement_delivery_confirmation);
      sKeys.put("layout/fragment_statements_0", R.layout.fragment_statements);
      sKeys.put("layout/fragment_tax_form_delivery_0", R.layout.fragment_tax_form_delivery);
      sKeys.put("layout/fragment_tax_form_delivery_confirmation_0", R.layout.fragment_tax_form_delivery_confirmation);
      sKeys.put("layout/fragment_tax_forms_0", R.layout.fragment_tax_forms);
      sKeys.put("layout/fragment_tax_forms_statements_delivery_preference_0", R.layout.fragment_tax_forms_statements_delivery_preference);
      sKeys.put("layout/fragment_terms_and_conditions_0", R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_transaction_details_0", R.layout.fragment_transaction_details);
      sKeys.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      sKeys.put("layout/fragment_two_fa_verification_0", R.layout.fragment_two_fa_verification);
      sKeys.put("layout/fragment_two_fa_verification_confirmation_0", R.layout.fragment_two_fa_verification_confirmation);
      sKeys.put("layout/fragment_two_factor_enter_code_0", R.layout.fragment_two_factor_enter_code);
      sKeys.put("layout/fragment_view_beneficiaries_0", R.layout.fragment_view_beneficiaries);
      sKeys.put("layout/goodbuy_rx_card_item_0", R.layout.goodbuy_rx_card_item);
      sKeys.put("layout/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
      // Wide-screen key for goodbuy_saving_card_fragment.
      sKeys.put("layout-sw600dp/goodbuy_saving_card_fragment_0", R.layout.goodbuy_saving_card_fragment);
      sKeys.put("layout/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      // Wide-screen key for layout_account_contributions_sections. With the default key above,
      // both tag forms resolve to one resource id and then to local number 167.
      sKeys.put("layout-sw600dp/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      sKeys.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
      sKeys.put("layout/layout_direct_deposit_form_0", R.layout.layout_direct_deposit_form);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_home_accounts_pager_0", R.layout.layout_home_accounts_pager);
      sKeys.put("layout/layout_home_opportunities_0", R.layout.layout_home_opportunities);
      sKeys.put("layout/layout_home_repayment_0", R.layout.layout_home_repayment);
      sKeys.put("layout/layout_home_toolbar_with_greeting_0", R.layout.layout_home_toolbar_with_greeting);
      sKeys.put("layout/layout_hsa_fsa_bubbles_icon_0", R.layout.layout_hsa_fsa_bubbles_icon);
      sKeys.put("layout/layout_opportunities_help_0", R.layout.layout_opportunities_help);
      sKeys.put("layout/layout_opportunities_subtitle_0", R.layout.layout_opportunities_subtitle);
      // layout_sign_in_footer stores its layout-sw600dp key ahead of the default key, matching the
      // test order in bindFragmentLayoutsGroupTwo.
      sKeys.put("layout-sw600dp/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
      sKeys.put("layout/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
      sKeys.put("layout/layout_withdrawal_account_help_0", R.layout.layout_withdrawal_account_help);
      sKeys.put("layout/mail_order_provider_item_0", R.layout.mail_order_provider_item);
      sKeys.put("layout/median_cost_chart_0", R.layout.median_cost_chart);
      sKeys.put("layout/median_cost_chart_item_0", R.layout.median_cost_chart_item);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/message_settings_item_0", R.layout.message_settings_item);
      sKeys.put("layout/pending_contribution_0", R.layout.pending_contribution);
      sKeys.put("layout/pending_contributions_0", R.layout.pending_contributions);
      sKeys.put("layout/pharmacy_address_item_0", R.layout.pharmacy_address_item);
      sKeys.put("layout/pharmacy_item_0", R.layout.pharmacy_item);
      sKeys.put("layout/pharmacy_search_fragment_0", R.layout.pharmacy_search_fragment);
      sKeys.put("layout/prescription_item_0", R.layout.prescription_item);
      sKeys.put("layout/profile2_fragment_0", R.layout.profile2_fragment);
      sKeys.put("layout/provider_item_fragment_0", R.layout.provider_item_fragment);
      sKeys.put("layout/savings_selection_fragment_0", R.layout.savings_selection_fragment);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/selectable_checked_item_0", R.layout.selectable_checked_item);
      sKeys.put("layout/selectable_currency_edit_item_0", R.layout.selectable_currency_edit_item);
      sKeys.put("layout/selectable_drawable_item_0", R.layout.selectable_drawable_item);
      sKeys.put("layout/selectable_header_details_item_0", R.layout.selectable_header_details_item);
      sKeys.put("layout/selectable_iconed_item_0", R.layout.selectable_iconed_item);
      sKeys.put("layout/selectable_item_0", R.layout.selectable_item);
      sKeys.put("layout/simple_dialog_bottom_sheet_dialog_layout_0", R.layout.simple_dialog_bottom_sheet_dialog_layout);
      sKeys.put("layout/simple_dialog_bottom_sheet_item_0", R.layout.simple_dialog_bottom_sheet_item);
      sKeys.put("layout/simple_message_item_0", R.layout.simple_message_item);
      sKeys.put("layout/simple_web_view_fragment_0", R.layout.simple_web_view_fragment);
      sKeys.put("layout/skip_button_0", R.layout.skip_button);
      sKeys.put("layout/transaction_item_0", R.layout.transaction_item);
      sKeys.put("layout/view_account_activity_details_section_0", R.layout.view_account_activity_details_section);
      // view_account_activity_item: the layout-sw600dp key comes first, then the default key,
      // matching the test order in bindFragmentLayoutsGroupThree.
      sKeys.put("layout-sw600dp/view_account_activity_item_0", R.layout.view_account_activity_item);
      sKeys.put("layout/view_account_activity_item_0", R.layout.view_account_activity_item);
      sKeys.put("layout/view_account_activity_section_0", R.layout.view_account_activity_section);
      sKeys.put("layout/view_accounts_tab_0", R.layout.view_accounts_tab);
      sKeys.put("layout/view_add_dependent_account_item_0", R.layout.view_add_dependent_account_item);
      sKeys.put("layout/view_add_dependent_dropdown_0", R.layout.view_add_dependent_dropdown);
      sKeys.put("layout/view_arrowed_container_0", R.layout.view_arrowed_container);
      sKeys.put("layout/view_auto_size_font_spinner_0", R.layout.view_auto_size_font_spinner);
      sKeys.put("layout/view_autocomplete_item_0", R.layout.view_autocomplete_item);
      sKeys.put("layout/view_beneficiaries_item_0", R.layout.view_beneficiaries_item);
      sKeys.put("layout/view_bottom_menu_item_0", R.layout.view_bottom_menu_item);
      sKeys.put("layout/view_card_details_row_0", R.layout.view_card_details_row);
      sKeys.put("layout/view_card_item_0", R.layout.view_card_item);
      sKeys.put("layout/view_claim_details_row_0", R.layout.view_claim_details_row);
      sKeys.put("layout/view_condition_item_0", R.layout.view_condition_item);
      sKeys.put("layout/view_confirmation_code_edit_view_0", R.layout.view_confirmation_code_edit_view);
      sKeys.put("layout/view_dependent_item_0", R.layout.view_dependent_item);
      sKeys.put("layout/view_details_row_0", R.layout.view_details_row);
      sKeys.put("layout/view_dropdown_2_lines_item_0", R.layout.view_dropdown_2_lines_item);
      sKeys.put("layout/view_dropdown_item_0", R.layout.view_dropdown_item);
      sKeys.put("layout/view_edit_profile_input_row_0", R.layout.view_edit_profile_input_row);
      sKeys.put("layout/view_eligible_expense_filter_0", R.layout.view_eligible_expense_filter);
      sKeys.put("layout/view_eligible_expense_item_0", R.layout.view_eligible_expense_item);
      sKeys.put("layout/view_filter_dialog_0", R.layout.view_filter_dialog);
      sKeys.put("layout/view_filter_dialog_choose_text_item_0", R.layout.view_filter_dialog_choose_text_item);
      sKeys.put("layout/view_filter_dialog_currency_item_0", R.layout.view_filter_dialog_currency_item);
      sKeys.put("layout/view_filter_dialog_date_item_0", R.layout.view_filter_dialog_date_item);
      sKeys.put("layout/view_filter_dialog_group_item_0", R.layout.view_filter_dialog_group_item);
      sKeys.put("layout/view_filter_dialog_select_item_0", R.layout.view_filter_dialog_select_item);
      sKeys.put("layout/view_filter_dialog_text_item_0", R.layout.view_filter_dialog_text_item);
      sKeys.put("layout/view_filter_list_items_dialog_0", R.layout.view_filter_list_items_dialog);
      sKeys.put("layout/view_find_care_categories_adapter_item_0", R.layout.view_find_care_categories_adapter_item);
      sKeys.put("layout/view_find_care_details_tile_0", R.layout.view_find_care_details_tile);
      sKeys.put("layout/view_find_care_insurances_tile_0", R.layout.view_find_care_insurances_tile);
      sKeys.put("layout/view_find_care_locations_adapter_0", R.layout.view_find_care_locations_adapter);
      sKeys.put("layout/view_find_care_locations_tile_0", R.layout.view_find_care_locations_tile);
      sKeys.put("layout/view_find_care_main_tile_0", R.layout.view_find_care_main_tile);
      sKeys.put("layout/view_find_care_phones_adapter_item_0", R.layout.view_find_care_phones_adapter_item);
      sKeys.put("layout/view_funding_calculator_dependent_item_0", R.layout.view_funding_calculator_dependent_item);
      sKeys.put("layout/view_generic_dialog_0", R.layout.view_generic_dialog);
      sKeys.put("layout/view_generic_dialog_item_0", R.layout.view_generic_dialog_item);
      sKeys.put("layout/view_horizontal_menu_0", R.layout.view_horizontal_menu);
      sKeys.put("layout/view_horizontal_menu_item_0", R.layout.view_horizontal_menu_item);
      sKeys.put("layout/view_horizontal_pill_menu_0", R.layout.view_horizontal_pill_menu);
      sKeys.put("layout/view_horizontal_pill_menu_item_0", R.layout.view_horizontal_pill_menu_item);
      sKeys.put("layout/view_hsa_advance_item_0", R.layout.view_hsa_advance_item);
      sKeys.put("layout/view_hsa_advance_outstanding_item_0", R.layout.view_hsa_advance_outstanding_item);
      sKeys.put("layout/view_hsa_contribution_account_0", R.layout.view_hsa_contribution_account);
      sKeys.put("layout/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      // Wide-screen key for view_labeled_radio_button_group, the last of the thirteen variant
      // keys.
      sKeys.put("layout-sw600dp/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      sKeys.put("layout/view_notificarions_opportunity_item_0", R.layout.view_notificarions_opportunity_item);
      sKeys.put("layout/view_notification_titled_linear_layout_0", R.layout.view_notification_titled_linear_layout);
      sKeys.put("layout/view_opportunity_item_0", R.layout.view_opportunity_item);
      sKeys.put("layout/view_outline_progress_0", R.layout.view_outline_progress);
      sKeys.put("layout/view_phone_number_edit_text_0", R.layout.view_phone_number_edit_text);
      sKeys.put("layout/view_prescription_savings_drug_table_0", R.layout.view_prescription_savings_drug_table);
      sKeys.put("layout/view_prescription_savings_pharmacy_table_0", R.layout.view_prescription_savings_pharmacy_table);
      sKeys.put("layout/view_profile_adapter_item_0", R.layout.view_profile_adapter_item);
      sKeys.put("layout/view_provider_state_dropdown_0", R.layout.view_provider_state_dropdown);
      sKeys.put("layout/view_question_selected_item_0", R.layout.view_question_selected_item);
      sKeys.put("layout/view_remembered_user_0", R.layout.view_remembered_user);
      sKeys.put("layout/view_search_edit_text_0", R.layout.view_search_edit_text);
      sKeys.put("layout/view_side_menu_0", R.layout.view_side_menu);
      sKeys.put("layout/view_side_menu_child_0", R.layout.view_side_menu_child);
      sKeys.put("layout/view_side_menu_group_0", R.layout.view_side_menu_group);
      sKeys.put("layout/view_side_menu_icon_item_0", R.layout.view_side_menu_icon_item);
      sKeys.put("layout/view_sign_up_question_0", R.layout.view_sign_up_question);
      sKeys.put("layout/view_spinner_0", R.layout.view_spinner);
      sKeys.put("layout/view_summary_section_0", R.layout.view_summary_section);
      sKeys.put("layout/view_titled_linear_layout_0", R.layout.view_titled_linear_layout);
      sKeys.put("layout/view_titled_section_0", R.layout.view_titled_section);
      sKeys.put("layout/view_toast_0", R.layout.view_toast);
      sKeys.put("layout/view_user_alerts_count_0", R.layout.view_user_alerts_count);
      sKeys.put("layout/widget_account_header_0", R.layout.widget_account_header);
      // Final key, for widget_small_ratingbar; it brings the map to 293 entries, the capacity
      // given to the constructor.
      sKeys.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
    }
  }
}
