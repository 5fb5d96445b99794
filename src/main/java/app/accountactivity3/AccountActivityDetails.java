/*
 * Turns an account activity item into display-ready pieces: labelled detail sections, a status
 * line, a status colour, a provider and settlement line, and a payment amount. The central
 * builder, buildDetailSections, picks a layout from the ordinal of the item's type. It assembles
 * each section as a map from string resource ids to formatted values, using the adjudication,
 * deposit and tax builders and the shared currency and date formatters. Missing data becomes null
 * row values, empty maps, or whole sections that most layouts drop with filterNotNull. Status
 * handling runs from the raw item status to a view status, and then to a text or colour resource
 * id. The class keeps no state between calls.
 */
package app.accountactivity3;

import android.content.Context;

import app.util.DateUtils;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityItemType;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityStatus;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityTaxData;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;
import com.caldavel.fismobile.repository.model.accountactivity.AccountActivityViewStatus;
import com.caldavel.fismobile.repository.model.accountactivity.AdjudicationDetails;
import com.caldavel.fismobile.repository.model.accountactivity.DepositDetails;
import com.caldavel.fismobile.repository.model.accountactivity.DetailsSection;
import com.caldavel.fismobile.repository.model.accountactivity.EClaimUIStatus;
import com.caldavel.fismobile.repository.model.accountactivity.ExpenseDetails;
import com.caldavel.fismobile.repository.model.accountactivity.ListDetails;
import com.caldavel.fismobile.repository.model.accountactivity.ReimbursementDetails;
import com.caldavel.fismobile.repository.model.accountactivity.SingleDetails;
import com.caldavel.fismobile.repository.model.transaction.HsaBillPayInfo;
import com.caldavel.fismobile.repository.model.transaction.HsaTransactionDetail;

import descriptions.DescriptionFormatter;

import detailtext.TextHelper;

import format.CurrencyFormats;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stateless helpers; every member is a static method, so the class is used without instances.
 */
public final class AccountActivityDetails {
    /**
     * Builds the adjudication section from the item's adjudication amounts, in a fixed order from
     * pending to approved. Each amount passes through nullIfZero and then formatAmountOrNull, so a
     * missing details object and an amount of exactly zero both leave the row value null. Returns
     * null instead of a section when all nine values are null, which lets callers drop it with
     * filterNotNull.
     */
    public static final SingleDetails buildAdjudicationDetails(AccountActivityItem item) {
        Pair[] rows = new Pair[9];
        Integer pendingLabel = R.string.account_activity_totals_pending;
        AdjudicationDetails adjudicationDetails = item.getAdjudicationDetails();
        String pending = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getPended()) : null);
        rows[0] = new Pair<>(pendingLabel, pending);
        Integer deniedLabel = R.string.account_activity_totals_denied;
        // The details are read again before every row, each time with the same null check, so a
        // null details object yields nine null values rather than an exception.
        adjudicationDetails = item.getAdjudicationDetails();
        String denied = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getDenied()) : null);
        rows[1] = new Pair<>(deniedLabel, denied);
        Integer excludedLabel = R.string.account_activity_totals_excluded;
        adjudicationDetails = item.getAdjudicationDetails();
        String excluded = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getExcluded()) : null);
        rows[2] = new Pair<>(excludedLabel, excluded);
        Integer eligibleLabel = R.string.account_activity_totals_eligible;
        adjudicationDetails = item.getAdjudicationDetails();
        String eligible = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getEligible()) : null);
        rows[3] = new Pair<>(eligibleLabel, eligible);
        Integer deductibleLabel = R.string.account_activity_totals_deductible;
        adjudicationDetails = item.getAdjudicationDetails();
        String deductible = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getDeductible()) : null);
        rows[4] = new Pair<>(deductibleLabel, deductible);
        Integer offsetLabel = R.string.account_activity_totals_offset;
        adjudicationDetails = item.getAdjudicationDetails();
        String offset = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getOffset()) : null);
        rows[5] = new Pair<>(offsetLabel, offset);
        Integer onHoldLabel = R.string.account_activity_totals_on_hold;
        adjudicationDetails = item.getAdjudicationDetails();
        String onHold = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getOnHold()) : null);
        rows[6] = new Pair<>(onHoldLabel, onHold);
        Integer lowFundsLabel = R.string.account_activity_totals_low_funds;
        adjudicationDetails = item.getAdjudicationDetails();
        String lowFunds = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getLowFunds()) : null);
        rows[7] = new Pair<>(lowFundsLabel, lowFunds);
        Integer approvedLabel = R.string.account_activity_totals_approved;
        adjudicationDetails = item.getAdjudicationDetails();
        String approved = formatAmountOrNull(
                adjudicationDetails != null ? nullIfZero(adjudicationDetails.getApproved()) : null);
        rows[8] = new Pair<>(approvedLabel, approved);
        // mapOf keeps the pairs in insertion order, so rows display in array order; the nine label
        // ids come from distinct resource names, so no row replaces another.
        Map rowMap = MapsKt.mapOf(rows);
        SingleDetails details = new SingleDetails(R.string.account_activity_adjudication_details, rowMap);
        // The section is hidden when every row is empty
        for (Object value : details.getRows().values()) {
            // One non-null value is enough: with pended 0.0 and denied 12.5, the pending row is
            // null, the denied row holds the formatted 12.5, and the section is returned.
            if (value != null) {
                return details;
            }
        }
        // Reached when the item has no adjudication details or every amount is zero.
        return null;
    }

    /**
     * Null-safe wrapper over DateUtils.formatDate: a null date yields null, which callers store as
     * a null row value.
     */
    public static final String formatDate(Date date) {
        return date != null ? DateUtils.formatDate(date) : null;
    }

    /**
     * Builds the deposit section with total, applied and forfeited rows. It returns the section
     * only when the item has deposit details and the forfeited amount is above zero, and null
     * otherwise. When deposit details exist, both the applied and the forfeited amounts must be
     * non-null, because checkNotNull throws on either.
     */
    public static final SingleDetails buildDepositDetails(AccountActivityItem item) {
        DepositDetails depositDetails = item.getDepositDetails();
        SingleDetails result = null;
        Map rowMap;
        if (depositDetails != null) {
            Pair[] rows = new Pair[3];
            Integer totalLabel = R.string.transaction_details_total;
            DepositDetails appliedSource = item.getDepositDetails();
            Double appliedAmount;
            if (appliedSource != null) {
                appliedAmount = appliedSource.getAppliedAmount();
            } else {
                appliedAmount = null;
            }
            // This branch runs only with non-null deposit details, so the check fails only when
            // the applied amount itself is null.
            Intrinsics.checkNotNull(appliedAmount);
            double applied = appliedAmount;
            DepositDetails forfeitedSource = item.getDepositDetails();
            Double forfeitedAmount;
            if (forfeitedSource != null) {
                forfeitedAmount = forfeitedSource.getForfeitedAmount();
            } else {
                forfeitedAmount = null;
            }
            Intrinsics.checkNotNull(forfeitedAmount);
            // The total is computed, not read from the item: forfeited 20.0 plus applied 80.0
            // gives a total row formatted from 100.0.
            String total = formatAmount(forfeitedAmount + applied);
            rows[0] = new Pair<>(totalLabel, total);
            Integer appliedLabel = R.string.applied;
            DepositDetails appliedDetails = item.getDepositDetails();
            // formatAmount would turn a null amount into a formatted zero, though the checks above
            // have already required a value here.
            String appliedText = formatAmount(appliedDetails != null ? appliedDetails.getAppliedAmount() : null);
            rows[1] = new Pair<>(appliedLabel, appliedText);
            Integer forfeitedLabel = R.string.forfeited;
            DepositDetails forfeitedDetails = item.getDepositDetails();
            String forfeitedText = formatAmount(
                    forfeitedDetails != null ? forfeitedDetails.getForfeitedAmount() : null);
            rows[2] = new Pair<>(forfeitedLabel, forfeitedText);
            rowMap = MapsKt.mapOf(rows);
        } else {
            rowMap = null;
        }
        // Without deposit details the section gets an empty row map, but it is then discarded
        // because result stays null.
        Map rowsOrEmpty = rowMap == null ? MapsKt.emptyMap() : rowMap;
        SingleDetails details = new SingleDetails(R.string.deposit_details, rowsOrEmpty);
        if (item.getDepositDetails() != null) {
            DepositDetails currentDetails = item.getDepositDetails();
            Double forfeitedAmount;
            if (currentDetails != null) {
                forfeitedAmount = currentDetails.getForfeitedAmount();
            } else {
                forfeitedAmount = null;
            }
            Intrinsics.checkNotNull(forfeitedAmount);
            // Only a positive forfeiture keeps the section: forfeited 0.0 with applied 50.0
            // returns null, so callers show no deposit section.
            if (forfeitedAmount > 0.0) {
                result = details;
            }
        }
        return result;
    }

    /**
     * Returns tax rows keyed by label id, or an empty map when there is no tax data or when both
     * the pre-tax and post-tax amounts are exactly zero. If either amount is non-zero both rows
     * are present, so pre-tax 0.0 with post-tax 50.0 still shows a formatted zero for pre-tax.
     * Callers merge this map after their own rows with MapsKt.plus.
     */
    public static final Map<Integer, String> buildTaxDetails(AccountActivityItem item) {
        AccountActivityTaxData taxData = item.getTaxData();
        Map taxRows = MapsKt.emptyMap();
        if (taxData != null && (taxData.getPreTaxAmt() != 0.0 || taxData.getPostTaxAmt() != 0.0)) {
            Pair[] rows = new Pair[2];
            Integer preTaxLabel = R.string.pre_tax_amount;
            String preTax = formatAmount(taxData.getPreTaxAmt());
            rows[0] = new Pair<>(preTaxLabel, preTax);
            Integer postTaxLabel = R.string.post_tax_amount;
            String postTax = formatAmount(taxData.getPostTaxAmt());
            rows[1] = new Pair<>(postTaxLabel, postTax);
            taxRows = MapsKt.mapOf(rows);
            // The tax year is added only when it is non-null and not blank, so a year made of
            // spaces produces no row.
            if (taxData.getTaxYear() != null && !StringsKt.isBlank(taxData.getTaxYear())) {
                Integer taxYearLabel = R.string.tax_year;
                String taxYear = taxData.getTaxYear();
                // The tax year map sits on the left of plus, so its row comes first in the
                // resulting insertion order, ahead of the two amount rows.
                taxRows = MapsKt.plus(MapsKt.mapOf(new Pair<>(taxYearLabel, taxYear)), taxRows);
            }
        }
        return taxRows;
    }

    /**
     * Builds the status line for an item. For the listed HSA, deposit, interest, forfeiture and
     * earnings types, it joins the type description and the status description with a spaced en
     * dash. When the status description is null or blank, it uses the localized text of the item's
     * view status instead. All other types return the raw status description, which may be null.
     */
    public static final String getStatusDescriptionText(AccountActivityItem item, Context context) {
        AccountActivityItemType type = item.getType();
        String text;
        switch (type) {
            case HSA_TRANSACTION:
            case HSA_BILLPAY:
            case DEPOSIT:
            case INTEREST:
            case FORFEITURE:
            case EARNINGS:
                {
                    String[] parts = new String[2];
                    parts[0] = item.getTypeDesc();
                    String statusDescription = item.getStatusDescription();
                    // A blank status description counts as missing, so the mapped view status
                    // supplies the text; for example a view status of PENDING yields the pending
                    // string resource.
                    if (statusDescription == null || StringsKt.isBlank(statusDescription)) {
                        statusDescription = context.getString(getStatusTextRes(getViewStatus(item)));
                    }
                    parts[1] = statusDescription;
                    // filterNotNull drops a null type description, leaving just the status text;
                    // with both present the result is the type description, a space, an en dash, a
                    // space, then the status. A limit of -1 means no truncation.
                    text = CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), " \u2013 ", "", "", -1, "...",
                            null);
                    break;
                }
            default:
                text = item.getStatusDescription();
                break;
        }
        return text;
    }

    /**
     * Formats an amount with CurrencyFormats but keeps null as null, so a missing amount gives an
     * absent row value rather than a zero.
     */
    public static final String formatAmountOrNull(Double amount) {
        return amount != null ? CurrencyFormats.format(amount.doubleValue()).toString() : null;
    }

    /**
     * Unlike formatAmountOrNull, a null amount is formatted as 0.0, so rows built with this method
     * always hold a string.
     */
    public static String formatAmount(Double amount) {
        return CurrencyFormats.format(amount != null ? amount.doubleValue() : 0.0).toString();
    }

    /**
     * Picks the title for the main section of the deposit-style layouts. Null details give the
     * general account activity title, and non-null details with a null forfeited amount make
     * checkNotNull throw. This is the same positive-forfeiture test that buildDepositDetails uses,
     * so the transaction details title appears exactly when the deposit section does.
     */
    public static final int getDetailsTitleRes(DepositDetails details) {
        if (details != null) {
            Double forfeitedAmount = details.getForfeitedAmount();
            Intrinsics.checkNotNull(forfeitedAmount);
            if (forfeitedAmount > 0.0) {
                return R.string.transaction_details;
            }
        }
        return R.string.account_activity_details;
    }

    /**
     * Builds the ordered list of detail sections for an item, choosing a layout from the ordinal
     * of its type. Each row maps a string resource id to a display value, which may be null or
     * empty when data is missing. A SingleDetails holds one group of rows, and a ListDetails holds
     * one row map per payment or expense. The context is used only to resolve expense status text
     * in one layout.
     */
    public static final List<DetailsSection> buildDetailSections(AccountActivityItem item, Context context) {
        AccountActivityItemType type = item.getType();
        // The switch depends on the declaration order of the type's enum constants, so reordering
        // those constants changes which layout each type gets.
        int ordinal = type.ordinal();
        Integer providerChargedLabel = R.string.account_activity_totals_provider_charged;
        Integer checkNumberLabel = R.string.aai_details_check_number;
        // Starts as the empty list and also serves as the empty fallback for missing payment and
        // expense lists in several cases below. Those cases read it before reassigning it, so it
        // must not be assigned earlier.
        List sections = EmptyList.INSTANCE;
        Integer claimantLabel = R.string.claim_details_claimant;
        Integer descriptionLabel = R.string.claim_details_description;
        Integer accountLabel = R.string.aai_details_account;
        Integer denialReasonLabel = R.string.aai_details_denial_reason;
        // Shared empty map for sections that are shown even when they have no rows.
        Map emptyMap = MapsKt.emptyMap();
        Integer transactionDateLabel = R.string.claim_details_transaction_date;
        Integer trackingNumLabel = R.string.claim_details_tracking_num;
        Integer serviceEndDateLabel = R.string.claim_details_service_end_date;
        Integer amountLabel = R.string.aai_details_amount;
        Integer dateOfTransactionLabel = R.string.claim_details_date_of_transaction;
        Integer paidOopLabel = R.string.account_activity_totals_paid_oop;
        // Shared across cases: checkClearedDate is set only in the layout that reads the first
        // reimbursement entry, and totals only in the layouts that build totals from transaction
        // or expense data; both stay null where that data is absent.
        Date checkClearedDate = null;
        Map totals = null;
        switch (ordinal) {
            // Layout with one details section of eight rows plus the adjudication section. The
            // amount comes from getPaymentAmount, and the two type rows come from the HSA
            // transaction detail through TextHelper.
            case 7:
                {
                    SingleDetails[] detailSections = new SingleDetails[2];
                    Pair[] rows = new Pair[8];
                    // The custom description is used as is here, so the account row can be null,
                    // unlike the payment layouts that substitute an empty string.
                    rows[0] = TuplesKt.to(accountLabel, item.getCustomDescription());
                    rows[1] = TuplesKt.to(dateOfTransactionLabel, formatDate(item.getTransactionDate()));
                    rows[2] = TuplesKt.to(amountLabel, formatAmount(getPaymentAmount(item)));
                    Integer irsCategoryLabel = R.string.claim_details_irs_reporting_category;
                    HsaTransactionDetail hsaTransactionDetail = item.getHsaTransactionDetail();
                    rows[3] = TuplesKt.to(irsCategoryLabel, TextHelper.normalizeText(
                            hsaTransactionDetail != null ? hsaTransactionDetail.getHsaTransactionType() : null));
                    Integer typeLabel = R.string.claim_details_type;
                    HsaTransactionDetail typeDetail = item.getHsaTransactionDetail();
                    rows[4] = TuplesKt.to(typeLabel,
                            TextHelper.normalizeText(typeDetail != null ? typeDetail.getTransactionType() : null));
                    rows[5] = TuplesKt.to(R.string.claim_details_payee,
                            TextHelper.normalizeText(item.getProviderName()));
                    rows[6] = TuplesKt.to(checkNumberLabel, TextHelper.normalizeText(item.getCheckNumber()));
                    // getReasons is dereferenced without a null check here and in the other
                    // layouts, so these layouts require the item to carry a reasons object.
                    rows[7] = TuplesKt.to(denialReasonLabel,
                            TextHelper.normalizeText(item.getReasons().getDenial()));
                    Map rowMap = MapsKt.mapOf(rows);
                    detailSections[0] = new SingleDetails(R.string.account_activity_details, rowMap);
                    detailSections[1] = buildAdjudicationDetails(item);
                    // filterNotNull drops the adjudication section when buildAdjudicationDetails
                    // returned null, leaving a one-element list.
                    sections = ArraysKt.filterNotNull(detailSections);
                    break;
                }
            // Bill-pay layout: a single section of nine rows, with no adjudication section. The
            // category, next payment date and denial reason come from the bill-pay info, and each
            // of them becomes null when that info is missing.
            case 8:
                {
                    Pair[] rows = new Pair[9];
                    rows[0] = TuplesKt.to(accountLabel, item.getCustomDescription());
                    rows[1] = TuplesKt.to(dateOfTransactionLabel, formatDate(item.getTransactionDate()));
                    rows[2] = TuplesKt.to(amountLabel, formatAmount(getPaymentAmount(item)));
                    Integer irsCategoryLabel = R.string.claim_details_irs_reporting_category;
                    HsaBillPayInfo hsaBillPayInfo = item.getHsaBillPayInfo();
                    rows[3] = TuplesKt.to(irsCategoryLabel, TextHelper.normalizeText(
                            hsaBillPayInfo != null ? hsaBillPayInfo.getHsaBillPayTransactionType() : null));
                    Integer typeLabel = R.string.claim_details_type;
                    HsaTransactionDetail hsaTransactionDetail = item.getHsaTransactionDetail();
                    rows[4] = TuplesKt.to(typeLabel, TextHelper.normalizeText(
                            hsaTransactionDetail != null ? hsaTransactionDetail.getTransactionType() : null));
                    rows[5] = TuplesKt.to(R.string.claim_details_payee,
                            TextHelper.normalizeText(item.getProviderName()));
                    rows[6] = TuplesKt.to(checkNumberLabel, TextHelper.normalizeText(item.getCheckNumber()));
                    Integer nextPaymentLabel = R.string.aai_details_next_payment_date;
                    HsaBillPayInfo nextPaymentInfo = item.getHsaBillPayInfo();
                    rows[7] = TuplesKt.to(nextPaymentLabel,
                            formatDate(nextPaymentInfo != null ? nextPaymentInfo.getNextPaymentDate() : null));
                    // The denial reason row in this layout shows the bill-pay error description,
                    // not the item's reasons.
                    HsaBillPayInfo errorInfo = item.getHsaBillPayInfo();
                    rows[8] = TuplesKt.to(denialReasonLabel,
                            errorInfo != null ? errorInfo.getErrorDescription() : null);
                    Map rowMap = MapsKt.mapOf(rows);
                    sections = CollectionsKt.listOf(new SingleDetails(R.string.account_activity_details, rowMap));
                    break;
                }
            // The deposit-style layouts share one builder: four rows under a title from
            // getDetailsTitleRes, followed by the deposit section only when the forfeited amount
            // is above zero.
            case 6:
            case 10:
            case 11:
            case 9:
                {
                    SingleDetails[] detailSections = new SingleDetails[2];
                    int titleRes = getDetailsTitleRes(item.getDepositDetails());
                    // The description row takes the item description unformatted, unlike the claim
                    // layouts that pass it through DescriptionFormatter.
                    Map rowMap = MapsKt.mapOf(TuplesKt.to(accountLabel, item.getCustomDescription()),
                            TuplesKt.to(dateOfTransactionLabel, formatDate(item.getTransactionDate())),
                            TuplesKt.to(amountLabel, formatAmount(getPaymentAmount(item))),
                            TuplesKt.to(descriptionLabel, item.getDescription()));
                    detailSections[0] = new SingleDetails(titleRes, rowMap);
                    // buildDepositDetails returns null unless the forfeiture is positive, so
                    // filterNotNull leaves either one or two sections.
                    detailSections[1] = buildDepositDetails(item);
                    sections = ArraysKt.filterNotNull(detailSections);
                    break;
                }
            // Layout with four sections: payment details per reimbursement, claim info, claim
            // totals and adjudication. The first three are always present; only the adjudication
            // section can be dropped.
            case 0:
                {
                    Object[] detailSections = new Object[4];
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    Iterable sortedPayments = (Iterable) CollectionsKt.sortedWith((Iterable) (reimbursementDetails == null
                            ? sections : reimbursementDetails), new Comparator() {
                        @Override
                        public final int compare(Object first, Object second) {
                            return ComparisonsKt.compareValues(((ReimbursementDetails) first).getClaimLine(),
                                    ((ReimbursementDetails) second).getClaimLine());
                        }
                    });
                    // collectionSizeOrDefault sizes the row list to the payment count, and uses 10
                    // only when the iterable's size is not known.
                    int capacity = CollectionsKt.collectionSizeOrDefault(sortedPayments, 10);
                    ArrayList paymentRows = new ArrayList<>(capacity);
                    for (ReimbursementDetails payment : (Iterable<ReimbursementDetails>) sortedPayments) {
                        Pair[] rows = new Pair[9];
                        // A claim line of zero or below is shown as an empty string rather than a
                        // number.
                        rows[0] = TuplesKt.to(R.string.aai_details_claim_line,
                                payment.getClaimLine() > 0 ? String.valueOf(payment.getClaimLine()) : "");
                        rows[1] = TuplesKt.to(R.string.aai_details_reimbursed_amount,
                                formatAmount(payment.getAmount()));
                        rows[2] = TuplesKt.to(R.string.aai_details_previously_paid_amount,
                                formatAmountOrNull(payment.getPreviouslyPaidAmount()));
                        // A null custom description becomes an empty string, so the account row
                        // always holds a value in this layout.
                        String customDescription = item.getCustomDescription();
                        if (customDescription == null) {
                            customDescription = "";
                        }
                        rows[3] = TuplesKt.to(accountLabel, customDescription);
                        rows[4] = TuplesKt.to(R.string.aai_details_paid_to,
                                TextHelper.normalizeText(payment.getPaidTo()));
                        rows[5] = TuplesKt.to(R.string.aai_details_reimbursement_method,
                                TextHelper.normalizeText(payment.getMethod()));
                        rows[6] = TuplesKt.to(checkNumberLabel, TextHelper.normalizeText(payment.getCheckNumber()));
                        rows[7] = TuplesKt.to(R.string.aai_details_payment_date, formatDate(payment.getDate()));
                        // The cleared date goes through formatDate before normalizeText, so a
                        // missing date reaches normalizeText as null.
                        rows[8] = TuplesKt.to(R.string.aai_details_check_cleared_date,
                                TextHelper.normalizeText(formatDate(payment.getCheckClearedDate())));
                        paymentRows.add(MapsKt.mapOf(rows));
                    }
                    // The payment list section comes first, followed by claim info, claim totals
                    // and adjudication.
                    detailSections[0] = new ListDetails(R.string.account_activity_payment_details, paymentRows);
                    // Claim info rows come first and plus appends the tax rows after them; the tax
                    // label ids come from different resource names, so nothing here is
                    // overwritten.
                    Map claimInfo = MapsKt.plus(MapsKt.mapOf(
                            TuplesKt.to(transactionDateLabel, formatDate(item.getSettlementDate())),
                            TuplesKt.to(descriptionLabel,
                                    TextHelper.normalizeText(DescriptionFormatter.format(item.getDescription()))),
                            TuplesKt.to(claimantLabel, TextHelper.normalizeText(item.getClaimant())),
                            TuplesKt.to(R.string.claim_details_service_category_code,
                                    TextHelper.normalizeText(item.getServiceCode())),
                            TuplesKt.to(R.string.claim_details_service_description,
                                    TextHelper.normalizeText(item.getServiceCodeDescription())),
                            TuplesKt.to(trackingNumLabel, TextHelper.normalizeText(item.getTrackingNum())),
                            TuplesKt.to(R.string.claim_details_claim_id, item.getClaimId()),
                            TuplesKt.to(denialReasonLabel, item.getReasons().getDenial()),
                            TuplesKt.to(R.string.aai_details_excluded_reason, item.getReasons().getExcluded()),
                            TuplesKt.to(R.string.aai_details_pended_reason, item.getReasons().getPended())),
                            buildTaxDetails(item));
                    detailSections[1] = new SingleDetails(R.string.account_activity_claim_info, claimInfo);
                    // Totals use formatAmountOrNull, so an amount the item reports as null leaves
                    // its row value null instead of showing zero.
                    Map claimTotals = MapsKt.mapOf(
                            TuplesKt.to(providerChargedLabel, formatAmountOrNull(item.getAmounts().getBilled())),
                            TuplesKt.to(R.string.account_activity_totals_allowed,
                                    formatAmountOrNull(item.getAmounts().getAllowed())),
                            TuplesKt.to(R.string.account_activity_totals_covered,
                                    formatAmountOrNull(item.getAmounts().getCovered())),
                            TuplesKt.to(R.string.account_activity_totals_your_responsibility,
                                    formatAmountOrNull(item.getAmounts().getResponsibility())),
                            TuplesKt.to(paidOopLabel, formatAmountOrNull(item.getAmounts().getOutOfPocket())),
                            TuplesKt.to(R.string.account_activity_totals_offset_amt,
                                    formatAmountOrNull(item.getAmounts().getOffset())),
                            TuplesKt.to(R.string.account_activity_totals_benefits_account,
                                    formatAmountOrNull(item.getAmounts().getAccountsPaid())),
                            TuplesKt.to(R.string.account_activity_totals_remaining_responsibility,
                                    formatAmountOrNull(item.getAmounts().getRemainingResponsibility())));
                    detailSections[2] = new SingleDetails(R.string.account_activity_claim_totals, claimTotals);
                    // Adjudication is the last section; filterNotNull removes it when all its
                    // amounts are zero or absent.
                    detailSections[3] = buildAdjudicationDetails(item);
                    sections = ArraysKt.filterNotNull(detailSections);
                    break;
                }
            // Card layout with card info, payment details and adjudication sections. The card info
            // and payment sections are always present, and their rows are empty when the item has
            // no transaction details.
            case 1:
                {
                    SingleDetails[] detailSections = new SingleDetails[3];
                    AccountActivityTransactionDetails transactionDetails = item.getTransactionDetails();
                    Map cardRows;
                    // The eight card rows depend on transaction details; without them the section
                    // holds only the tax rows, if there are any.
                    if (transactionDetails != null) {
                        Pair[] rows = new Pair[8];
                        rows[0] = TuplesKt.to(transactionDateLabel, formatDate(item.getTransactionDate()));
                        rows[1] = TuplesKt.to(R.string.transaction_details_claimant,
                                TextHelper.normalizeText(item.getClaimant()));
                        Integer transactionAccountLabel = R.string.transaction_details_account;
                        String customDescription = item.getCustomDescription();
                        rows[2] = TuplesKt.to(transactionAccountLabel,
                                customDescription == null ? "" : customDescription);
                        rows[3] = TuplesKt.to(R.string.transaction_details_merchant_name,
                                TextHelper.normalizeText(transactionDetails.getMerchantName()));
                        rows[4] = TuplesKt.to(R.string.transaction_details_merchant_type,
                                TextHelper.normalizeText(transactionDetails.getMerchantType()));
                        // Here a null total formats as zero, while the payment section below uses
                        // formatAmountOrNull for the same total and leaves it null.
                        rows[5] = TuplesKt.to(R.string.transaction_details_total,
                                formatAmount(item.getAmounts().getTotal()));
                        rows[6] = TuplesKt.to(R.string.transaction_details_total_approved,
                                formatAmount(transactionDetails.getApprovedAmount()));
                        rows[7] = TuplesKt.to(R.string.transaction_details_ineligible_amount,
                                formatAmountOrNull(transactionDetails.getIneligibleAmount()));
                        cardRows = MapsKt.mapOf(rows);
                    } else {
                        cardRows = null;
                    }
                    // Tax rows are appended even when there are no card rows, so the section can
                    // consist of tax rows alone.
                    Map cardInfo = MapsKt.plus(cardRows == null ? emptyMap : cardRows,
                            buildTaxDetails(item));
                    detailSections[0] = new SingleDetails(R.string.account_activity_card_info, cardInfo);
                    AccountActivityTransactionDetails paymentTransaction = item.getTransactionDetails();
                    if (paymentTransaction != null) {
                        totals = MapsKt.mapOf(TuplesKt.to(R.string.account_activity_totals_total,
                                formatAmountOrNull(item.getAmounts().getTotal())),
                                TuplesKt.to(R.string.account_activity_totals_posted,
                                        formatAmountOrNull(paymentTransaction.getPostedAmount())),
                                TuplesKt.to(R.string.account_activity_totals_approved,
                                        formatAmountOrNull(paymentTransaction.getApprovedAmount())));
                    }
                    // totals stays null unless transaction details exist; in that case the payment
                    // section is shown with the shared empty map.
                    Map paymentRows = totals != null ? totals : emptyMap;
                    detailSections[1] = new SingleDetails(R.string.account_activity_payment_details, paymentRows);
                    detailSections[2] = buildAdjudicationDetails(item);
                    sections = ArraysKt.filterNotNull(detailSections);
                    break;
                }
            // Layout with a claim details section of ten rows plus tax rows, followed by the
            // adjudication section. Reimbursement fields come from the first reimbursement entry
            // only; later entries are not read.
            case 2:
                {
                    SingleDetails[] detailSections = new SingleDetails[2];
                    Pair[] rows = new Pair[10];
                    // The denial reason row leads this section, ahead of the service dates.
                    rows[0] = TuplesKt.to(denialReasonLabel, item.getReasons().getDenial());
                    rows[1] = TuplesKt.to(R.string.claim_details_date_of_service,
                            formatDate(item.getServiceStartDate()));
                    rows[2] = TuplesKt.to(serviceEndDateLabel, formatDate(item.getServiceEndDate()));
                    rows[3] = TuplesKt.to(descriptionLabel,
                            TextHelper.normalizeText(DescriptionFormatter.format(item.getDescription())));
                    rows[4] = TuplesKt.to(claimantLabel, TextHelper.normalizeText(item.getClaimant()));
                    Integer methodLabel = R.string.aai_details_reimbursement_method;
                    List<ReimbursementDetails> methodPayments = item.getReimbursementDetails();
                    ReimbursementDetails methodPayment;
                    String method;
                    // firstOrNull covers both a null list and an empty list, leaving the method
                    // null.
                    if (methodPayments != null && (methodPayment = CollectionsKt.firstOrNull(methodPayments)) != null) {
                        method = methodPayment.getMethod();
                    } else {
                        method = null;
                    }
                    rows[5] = TuplesKt.to(methodLabel, TextHelper.normalizeText(method));
                    Integer reimbursementDateLabel = R.string.aai_details_reimbursement_date;
                    List<ReimbursementDetails> datePayments = item.getReimbursementDetails();
                    ReimbursementDetails datePayment;
                    Date reimbursementDate;
                    if (datePayments != null && (datePayment = CollectionsKt.firstOrNull(datePayments)) != null) {
                        reimbursementDate = datePayment.getDate();
                    } else {
                        reimbursementDate = null;
                    }
                    rows[6] = TuplesKt.to(reimbursementDateLabel, formatDate(reimbursementDate));
                    Integer paidToProviderLabel = R.string.aai_details_payment_made_to_provider;
                    String paidToProvider;
                    // The provider row has three outcomes: null when the list is null; No when the
                    // list is empty or its first entry is not paid to a provider; Yes when the
                    // first entry's paid-to text starts with provider in any letter case.
                    if (item.getReimbursementDetails() == null) {
                        paidToProvider = null;
                    } else {
                        List<ReimbursementDetails> providerPayments = item.getReimbursementDetails();
                        ReimbursementDetails providerPayment;
                        boolean isProvider;
                        if (providerPayments != null
                                && (providerPayment = CollectionsKt.firstOrNull(providerPayments)) != null
                                && isPaidToProvider(providerPayment)) {
                            isProvider = true;
                        } else {
                            isProvider = false;
                        }
                        // Yes and No are fixed English literals here, not string resources.
                        paidToProvider = isProvider ? "Yes" : "No";
                    }
                    rows[7] = TuplesKt.to(paidToProviderLabel, paidToProvider);
                    List<ReimbursementDetails> checkPayments = item.getReimbursementDetails();
                    ReimbursementDetails checkPayment;
                    String checkNumber;
                    if (checkPayments != null && (checkPayment = CollectionsKt.firstOrNull(checkPayments)) != null) {
                        checkNumber = checkPayment.getCheckNumber();
                    } else {
                        checkNumber = null;
                    }
                    rows[8] = TuplesKt.to(checkNumberLabel, checkNumber);
                    Integer checkClearedLabel = R.string.aai_details_check_cleared_date;
                    // checkClearedDate is the shared local declared before the switch; it stays
                    // null unless a first entry exists.
                    List<ReimbursementDetails> clearedPayments = item.getReimbursementDetails();
                    if (clearedPayments != null) {
                        ReimbursementDetails clearedPayment = CollectionsKt.firstOrNull(clearedPayments);
                        if (clearedPayment != null) {
                            checkClearedDate = clearedPayment.getCheckClearedDate();
                        }
                    }
                    rows[9] = TuplesKt.to(checkClearedLabel, formatDate(checkClearedDate));
                    // plus appends the tax rows after the ten claim rows.
                    Map claimDetails = MapsKt.plus(MapsKt.mapOf(rows), buildTaxDetails(item));
                    detailSections[0] = new SingleDetails(R.string.account_activity_claim_details, claimDetails);
                    detailSections[1] = buildAdjudicationDetails(item);
                    sections = ArraysKt.filterNotNull(detailSections);
                    break;
                }
            // Layout with claim details plus tax rows, a list of totals per expense, and the
            // adjudication section.
            case 3:
                {
                    Object[] detailSections = new Object[3];
                    Map claimDetails = MapsKt.plus(MapsKt.mapOf(
                            TuplesKt.to(denialReasonLabel, item.getReasons().getDenial()),
                            TuplesKt.to(R.string.claim_details_service_start_date,
                                    formatDate(item.getServiceStartDate())),
                            TuplesKt.to(serviceEndDateLabel, formatDate(item.getServiceEndDate())),
                            TuplesKt.to(claimantLabel, TextHelper.normalizeText(item.getClaimant())),
                            TuplesKt.to(R.string.claim_details_provider,
                                    TextHelper.normalizeText(item.getProviderName())),
                            TuplesKt.to(descriptionLabel,
                                    TextHelper.normalizeText(DescriptionFormatter.format(item.getDescription())))),
                            buildTaxDetails(item));
                    detailSections[0] = new SingleDetails(R.string.account_activity_claim_details, claimDetails);
                    List<ExpenseDetails> expenseDetails = item.getExpenseDetails();
                    // A null expense list falls back to the still-empty sections list, so the
                    // totals list section is present but has no rows.
                    Iterable expenses = (Iterable) (expenseDetails == null ? sections : expenseDetails);
                    int capacity = CollectionsKt.collectionSizeOrDefault(expenses, 10);
                    ArrayList expenseRows = new ArrayList<>(capacity);
                    for (ExpenseDetails expense : (Iterable<ExpenseDetails>) expenses) {
                        // Each expense becomes one row map of seven amounts. Double.valueOf always
                        // produces a value, so formatAmountOrNull never returns null here and
                        // every row holds a formatted string.
                        expenseRows.add(MapsKt.mapOf(
                                TuplesKt.to(providerChargedLabel,
                                        formatAmountOrNull(Double.valueOf(expense.getProviderChargedAmount()))),
                                TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_insurance_allowed),
                                        formatAmountOrNull(Double.valueOf(expense.getAllowedAmount()))),
                                TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_insurance_covered),
                                        formatAmountOrNull(Double.valueOf(expense.getCoveredAmount()))),
                                TuplesKt.to(Integer.valueOf(R.string.account_activity_totals_my_responsibility),
                                        formatAmountOrNull(Double.valueOf(expense.getTotalResponsibilityAmount()))),
                                TuplesKt.to(
                                        Integer.valueOf(R.string.account_activity_totals_reimbursed_from_my_accounts),
                                        formatAmountOrNull(Double.valueOf(expense.getBenefitAmount()))),
                                TuplesKt.to(paidOopLabel,
                                        formatAmountOrNull(Double.valueOf(expense.getOutOfPocketAmount()))),
                                TuplesKt.to(
                                        Integer.valueOf(R.string.account_activity_totals_my_remaining_responsibility),
                                        formatAmountOrNull(
                                                Double.valueOf(TextHelper.remainingResponsibility(expense))))));
                    }
                    detailSections[1] = new ListDetails(R.string.account_activity_totals, expenseRows);
                    detailSections[2] = buildAdjudicationDetails(item);
                    sections = ArraysKt.filterNotNull(detailSections);
                    break;
                }
            // Layout with five sections in a fixed order: payment list, claim details, claim info,
            // payment summary per expense, and totals. It uses toList instead of filterNotNull;
            // every slot is filled with a newly built section, so all five are always returned.
            case 4:
                {
                    Object[] detailSections = new Object[5];
                    List<ReimbursementDetails> reimbursementDetails = item.getReimbursementDetails();
                    List paymentRows;
                    // With a null reimbursement list, the payment rows fall back to the
                    // still-empty sections list at the assignment below.
                    if (reimbursementDetails != null) {
                        // Uses the same ascending claim-line sort as the four-section layout
                        // above.
                        Iterable sortedPayments = (Iterable) CollectionsKt.sortedWith((Iterable) reimbursementDetails,
                                new Comparator() {
                                    @Override
                                    public final int compare(Object first, Object second) {
                                        return ComparisonsKt.compareValues(((ReimbursementDetails) first).getClaimLine(),
                                                ((ReimbursementDetails) second).getClaimLine());
                                    }
                                });
                        int capacity = CollectionsKt.collectionSizeOrDefault(sortedPayments, 10);
                        ArrayList rowsList = new ArrayList<>(capacity);
                        paymentRows = rowsList;
                        for (ReimbursementDetails payment : (Iterable<ReimbursementDetails>) sortedPayments) {
                            Pair[] rows = new Pair[9];
                            Integer claimLineLabel = R.string.aai_details_claim_line;
                            String claimLine;
                            if (payment.getClaimLine() > 0) {
                                claimLine = String.valueOf(payment.getClaimLine());
                            } else {
                                claimLine = "";
                            }
                            rows[0] = TuplesKt.to(claimLineLabel, claimLine);
                            rows[1] = TuplesKt.to(R.string.aai_details_payment_amount,
                                    formatAmount(payment.getAmount()));
                            rows[2] = TuplesKt.to(R.string.aai_details_previously_paid_amount,
                                    formatAmountOrNull(payment.getPreviouslyPaidAmount()));
                            String customDescription = item.getCustomDescription();
                            if (customDescription == null) {
                                customDescription = "";
                            }
                            rows[3] = TuplesKt.to(accountLabel, customDescription);
                            rows[4] = TuplesKt.to(R.string.aai_details_paid_to,
                                    TextHelper.normalizeText(payment.getPaidTo()));
                            rows[5] = TuplesKt.to(R.string.aai_details_payment_method,
                                    TextHelper.normalizeText(payment.getMethod()));
                            // When normalizeText returns null, the check number row shows a dash
                            // instead of staying empty.
                            String checkNumber = TextHelper.normalizeText(payment.getCheckNumber());
                            if (checkNumber == null) {
                                checkNumber = "-";
                            }
                            rows[6] = TuplesKt.to(checkNumberLabel, checkNumber);
                            rows[7] = TuplesKt.to(R.string.aai_details_payment_date,
                                    formatDate(payment.getDate()));
                            rows[8] = TuplesKt.to(R.string.aai_details_check_cleared_date,
                                    TextHelper.normalizeText(formatDate(payment.getCheckClearedDate())));
                            rowsList.add(MapsKt.mapOf(rows));
                        }
                    } else {
                        paymentRows = null;
                    }
                    List paymentRowsOrEmpty = paymentRows == null ? sections : paymentRows;
                    detailSections[0] = new ListDetails(R.string.account_activity_details, paymentRowsOrEmpty);
                    // Claim details use formatAmount, so without adjudication details every amount
                    // row shows a formatted zero. buildAdjudicationDetails, by contrast, nulls out
                    // zero rows.
                    Pair[] claimRows = new Pair[13];
                    claimRows[0] = TuplesKt.to(R.string.account_activity_totals_total,
                            formatAmount(item.getAmounts().getTotal()));
                    Integer pendingLabel = R.string.account_activity_totals_pending;
                    AdjudicationDetails adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[1] = TuplesKt.to(pendingLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getPended()) : null));
                    Integer deniedLabel = R.string.account_activity_totals_denied;
                    adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[2] = TuplesKt.to(deniedLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getDenied()) : null));
                    Integer excludedLabel = R.string.account_activity_totals_excluded;
                    adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[3] = TuplesKt.to(excludedLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getExcluded()) : null));
                    Integer eligibleLabel = R.string.account_activity_totals_eligible;
                    adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[4] = TuplesKt.to(eligibleLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getEligible()) : null));
                    Integer deductibleLabel = R.string.account_activity_totals_deductible;
                    adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[5] = TuplesKt.to(deductibleLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getDeductible()) : null));
                    Integer offsetLabel = R.string.account_activity_totals_offset;
                    adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[6] = TuplesKt.to(offsetLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getOffset()) : null));
                    Integer onHoldLabel = R.string.account_activity_totals_on_hold;
                    adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[7] = TuplesKt.to(onHoldLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getOnHold()) : null));
                    Integer lowFundsLabel = R.string.account_activity_totals_low_funds;
                    adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[8] = TuplesKt.to(lowFundsLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getLowFunds()) : null));
                    Integer approvedLabel = R.string.account_activity_totals_approved;
                    adjudicationDetails = item.getAdjudicationDetails();
                    claimRows[9] = TuplesKt.to(approvedLabel, formatAmount(
                            adjudicationDetails != null ? Double.valueOf(adjudicationDetails.getApproved()) : null));
                    claimRows[10] = TuplesKt.to(denialReasonLabel, item.getReasons().getDenial());
                    claimRows[11] = TuplesKt.to(R.string.aai_details_excluded_reason,
                            item.getReasons().getExcluded());
                    claimRows[12] = TuplesKt.to(R.string.aai_details_pended_reason,
                            item.getReasons().getPended());
                    Map claimDetails = MapsKt.mapOf(claimRows);
                    detailSections[1] = new SingleDetails(R.string.account_activity_claim_details, claimDetails);
                    // Claim info followed by tax rows; the description row here shows the service
                    // code description rather than the item description.
                    Map claimInfo = MapsKt.plus(MapsKt.mapOf(
                            TuplesKt.to(transactionDateLabel, formatDate(item.getSettlementDate())),
                            TuplesKt.to(R.string.claim_details_service_date,
                                    formatDate(item.getServiceStartDate())),
                            TuplesKt.to(R.string.claim_details_provider_name,
                                    TextHelper.normalizeText(item.getProviderName())),
                            TuplesKt.to(claimantLabel, TextHelper.normalizeText(item.getClaimant())),
                            TuplesKt.to(R.string.claim_details_claim_num, item.getClaimId()),
                            TuplesKt.to(R.string.claim_details_service_category_code,
                                    TextHelper.normalizeText(item.getServiceCode())),
                            TuplesKt.to(descriptionLabel,
                                    TextHelper.normalizeText(item.getServiceCodeDescription())),
                            TuplesKt.to(R.string.claim_details_patient_account_num,
                                    TextHelper.normalizeText(item.getPatientAccountNum())),
                            TuplesKt.to(trackingNumLabel, TextHelper.normalizeText(item.getTrackingNum()))),
                            buildTaxDetails(item));
                    detailSections[2] = new SingleDetails(R.string.account_activity_claim_info, claimInfo);
                    // Expense rows are built only for a non-null list. An empty list gives an
                    // empty row list, and a null list falls back to the empty sections list below.
                    List<ExpenseDetails> expenseDetails = item.getExpenseDetails();
                    ArrayList expenseRows;
                    if (expenseDetails != null) {
                        int capacity = CollectionsKt.collectionSizeOrDefault(expenseDetails, 10);
                        expenseRows = new ArrayList<>(capacity);
                        for (ExpenseDetails expense : expenseDetails) {
                            Pair[] rows = new Pair[10];
                            rows[0] = TuplesKt.to(R.string.aai_details_line,
                                    expense.getClaimLine() > 0 ? String.valueOf(expense.getClaimLine()) : "");
                            Integer statusLabel = R.string.aai_details_status;
                            EClaimUIStatus eClaimUiStatus = expense.getEClaimUiStatus();
                            // The status row resolves a string through the context and
                            // EClaimStatusMapper, and stays null when the expense has no status.
                            rows[1] = TuplesKt.to(statusLabel, eClaimUiStatus != null
                                    ? context.getString(EClaimStatusMapper.getTextRes(eClaimUiStatus)) : null);
                            rows[2] = TuplesKt.to(providerChargedLabel,
                                    formatAmountOrNull(expense.getProviderChargedAmount()));
                            rows[3] = TuplesKt.to(R.string.account_activity_totals_allowed,
                                    formatAmountOrNull(expense.getAllowedAmount()));
                            rows[4] = TuplesKt.to(R.string.account_activity_totals_covered,
                                    formatAmountOrNull(expense.getCoveredAmount()));
                            rows[5] = TuplesKt.to(R.string.account_activity_totals_your_responsibility,
                                    formatAmountOrNull(expense.getTotalResponsibilityAmount()));
                            rows[6] = TuplesKt.to(paidOopLabel, formatAmountOrNull(expense.getOutOfPocketAmount()));
                            rows[7] = TuplesKt.to(R.string.account_activity_totals_offset_amt,
                                    formatAmountOrNull(expense.getOffsetAmount()));
                            rows[8] = TuplesKt.to(R.string.account_activity_totals_benefits_account,
                                    formatAmountOrNull(expense.getBenefitAmount()));
                            rows[9] = TuplesKt.to(R.string.account_activity_totals_remaining_responsibility,
                                    formatAmountOrNull(TextHelper.remainingResponsibility(expense)));
                            // Expense rows follow the list's own order; unlike the payments,
                            // expenses are not sorted by claim line.
                            expenseRows.add(MapsKt.mapOf(rows));
                        }
                    } else {
                        expenseRows = null;
                    }
                    List expenseRowsOrEmpty = expenseRows == null ? sections : expenseRows;
                    detailSections[3] = new ListDetails(R.string.account_activity_eob_payment_summary,
                            expenseRowsOrEmpty);
                    // Totals sum each field over all expenses, with one loop per field: two
                    // expenses charged 100.0 and 50.0 give a provider-charged row formatted from
                    // 150.0. An empty list yields rows formatted from 0.0. A null list leaves
                    // totals null, so the section uses the empty map.
                    List<ExpenseDetails> expenseTotals = item.getExpenseDetails();
                    if (expenseTotals != null) {
                        Pair[] totalRows = new Pair[8];
                        double remaining = 0.0;
                        double charged = 0.0;
                        for (ExpenseDetails expense : expenseTotals) {
                            charged += expense.getProviderChargedAmount();
                        }
                        totalRows[0] = TuplesKt.to(providerChargedLabel, formatAmountOrNull(charged));
                        Integer allowedLabel = R.string.account_activity_totals_allowed;
                        double allowed = 0.0;
                        for (ExpenseDetails expense : expenseTotals) {
                            allowed += expense.getAllowedAmount();
                        }
                        totalRows[1] = TuplesKt.to(allowedLabel, formatAmountOrNull(allowed));
                        Integer coveredLabel = R.string.account_activity_totals_covered;
                        double covered = 0.0;
                        for (ExpenseDetails expense : expenseTotals) {
                            covered += expense.getCoveredAmount();
                        }
                        totalRows[2] = TuplesKt.to(coveredLabel, formatAmountOrNull(covered));
                        Integer responsibilityLabel = R.string.account_activity_totals_your_responsibility;
                        double responsibility = 0.0;
                        for (ExpenseDetails expense : expenseTotals) {
                            responsibility += expense.getTotalResponsibilityAmount();
                        }
                        totalRows[3] = TuplesKt.to(responsibilityLabel, formatAmountOrNull(responsibility));
                        double outOfPocket = 0.0;
                        for (ExpenseDetails expense : expenseTotals) {
                            outOfPocket += expense.getOutOfPocketAmount();
                        }
                        totalRows[4] = TuplesKt.to(paidOopLabel, formatAmountOrNull(outOfPocket));
                        Integer offsetAmountLabel = R.string.account_activity_totals_offset_amt;
                        double offsetAmount = 0.0;
                        for (ExpenseDetails expense : expenseTotals) {
                            offsetAmount += expense.getOffsetAmount();
                        }
                        totalRows[5] = TuplesKt.to(offsetAmountLabel, formatAmountOrNull(offsetAmount));
                        Integer benefitsLabel = R.string.account_activity_totals_benefits_account;
                        double benefits = 0.0;
                        for (ExpenseDetails expense : expenseTotals) {
                            benefits += expense.getBenefitAmount();
                        }
                        totalRows[6] = TuplesKt.to(benefitsLabel, formatAmountOrNull(benefits));
                        Integer remainingLabel = R.string.account_activity_totals_remaining_responsibility;
                        // The remaining total sums TextHelper.remainingResponsibility over all
                        // expenses, the same value shown on each expense row.
                        for (ExpenseDetails expense : expenseTotals) {
                            remaining += TextHelper.remainingResponsibility(expense);
                        }
                        totalRows[7] = TuplesKt.to(remainingLabel, formatAmountOrNull(remaining));
                        totals = MapsKt.mapOf(totalRows);
                    }
                    Map totalsOrEmpty = totals != null ? totals : emptyMap;
                    detailSections[4] = new SingleDetails(R.string.account_activity_totals, totalsOrEmpty);
                    sections = ArraysKt.toList(detailSections);
                    break;
                }
            // Layout with claim details of six rows plus tax rows, and the adjudication section
            // when that section has any value.
            case 5:
                {
                    SingleDetails[] detailSections = new SingleDetails[2];
                    Map claimDetails = MapsKt.plus(MapsKt.mapOf(
                            TuplesKt.to(denialReasonLabel, item.getReasons().getDenial()),
                            TuplesKt.to(claimantLabel, TextHelper.normalizeText(item.getClaimant())),
                            TuplesKt.to(trackingNumLabel, TextHelper.normalizeText(item.getTrackingNum())),
                            TuplesKt.to(R.string.claim_details_service_start_date,
                                    formatDate(item.getServiceStartDate())),
                            TuplesKt.to(serviceEndDateLabel, formatDate(item.getServiceEndDate())),
                            TuplesKt.to(R.string.claim_details_provider,
                                    TextHelper.normalizeText(item.getProviderName()))),
                            buildTaxDetails(item));
                    detailSections[0] = new SingleDetails(R.string.account_activity_claim_details, claimDetails);
                    detailSections[1] = buildAdjudicationDetails(item);
                    sections = ArraysKt.filterNotNull(detailSections);
                    break;
                }
            // Any ordinal without a case returns the initial empty list.
            default:
                break;
        }
        return sections;
    }

    /**
     * Maps a view status to a colour resource id. APPROVED and PAID share the approved colour, and
     * UNKNOWN returns -1 instead of a resource id.
     */
    public static final int getStatusColorRes(AccountActivityViewStatus status) {
        int colorRes = R.color.status_approved;
        switch (status) {
            case APPROVED:
            case PAID:
                break;
            case DENIED:
                colorRes = R.color.status_denied;
                break;
            case PENDING:
                colorRes = R.color.status_pending;
                break;
            case ACTION_REQUIRED:
                colorRes = R.color.status_action_required;
                break;
            case NO_ACTION:
                colorRes = R.color.status_no_action;
                break;
            case UNKNOWN:
                colorRes = -1;
                break;
            // Any other constant throws NoWhenBranchMatchedException, so adding a view status
            // requires a new case here and in getStatusTextRes.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return colorRes;
    }

    /**
     * Returns the value for the amount rows. Card transactions use the approved amount of their
     * transaction details, or 0.0 when those are missing; every other type uses the item's
     * responsibility amount.
     */
    public static final double getPaymentAmount(AccountActivityItem item) {
        double amount;
        if (item.getType() == AccountActivityItemType.CARD_TRANSACTION) {
            AccountActivityTransactionDetails transactionDetails = item.getTransactionDetails();
            amount = transactionDetails != null ? transactionDetails.getApprovedAmount() : 0.0;
        } else {
            amount = item.getAmounts().getResponsibility();
        }
        return amount;
    }

    /**
     * Builds a secondary line from the rendering provider and the settlement date. A non-blank
     * provider with a non-blank date gives the provider followed by the date in parentheses. A
     * provider with no date gives the provider, a date with no usable provider gives the date, and
     * every other combination gives null.
     */
    public static final String getProviderAndSettlementText(AccountActivityItem item) {
        AccountActivityItemType type = item.getType();
        String text = null;
        String settlementText;
        // FX_CLAIM items never use the settlement date, so for them the result is the provider
        // alone or null.
        if (type == AccountActivityItemType.FX_CLAIM) {
            settlementText = null;
        } else {
            settlementText = formatDate(item.getSettlementDate());
        }
        String renderingProvider = item.getRenderingProvider();
        if (renderingProvider != null && !StringsKt.isBlank(renderingProvider)
                && settlementText != null && !StringsKt.isBlank(settlementText)) {
            text = item.getRenderingProvider() + " (" + settlementText + ")";
        } else {
            renderingProvider = item.getRenderingProvider();
            if (renderingProvider != null && !StringsKt.isBlank(renderingProvider) && settlementText == null) {
                text = item.getRenderingProvider();
            } else {
                renderingProvider = item.getRenderingProvider();
                // Reached when the provider is missing or blank; any settlement text present is
                // then used alone.
                if ((renderingProvider == null || StringsKt.isBlank(renderingProvider)) && settlementText != null) {
                    text = settlementText;
                }
            }
        }
        return text;
    }

    /**
     * Returns the service start date, or the Unix epoch when the item has none, so the result is
     * never null and a missing date orders before any later date.
     */
    public static final Date getServiceStartDateOrEpoch(AccountActivityItem item) {
        Date serviceStartDate = item.getServiceStartDate();
        if (serviceStartDate == null) {
            Calendar calendar = Calendar.getInstance();
            // The time is set in milliseconds since the epoch, so 0 yields the epoch instant
            // whatever the calendar's time zone.
            calendar.setTimeInMillis(0L);
            serviceStartDate = calendar.getTime();
        }
        return serviceStartDate;
    }

    /**
     * Maps a view status to a string resource id; UNKNOWN returns -1 instead of a resource id.
     */
    public static final int getStatusTextRes(AccountActivityViewStatus status) {
        int textRes;
        switch (status) {
            case APPROVED:
                textRes = R.string.approved;
                break;
            case PAID:
                textRes = R.string.paid;
                break;
            case DENIED:
                textRes = R.string.denied;
                break;
            case PENDING:
                textRes = R.string.pending;
                break;
            case ACTION_REQUIRED:
                textRes = R.string.action_required;
                break;
            case NO_ACTION:
                textRes = R.string.no_action;
                break;
            case UNKNOWN:
                textRes = -1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return textRes;
    }

    /**
     * Collapses the detailed item status into the coarser view status used for text and colour.
     * Statuses that break out of the switch end as PAID. PARTIALLY_APPROVED becomes PAID only when
     * attaching a receipt, marking as paid and reimbursement with a claim are all unavailable;
     * otherwise it becomes ACTION_REQUIRED.
     */
    public static final AccountActivityViewStatus getViewStatus(AccountActivityItem item) {
        AccountActivityStatus status = item.getStatus();
        switch (status) {
            case APPROVED:
            case APPLIED_TO_UP_FRONT_DEDUCTIBLE:
            case CLAIM_ADJUSTED_REVERSED:
                return AccountActivityViewStatus.APPROVED;
            // These statuses break out of the switch and reach the PAID return at the end.
            case PAID:
            case CLAIM_ADJUSTED_OVERPAID:
            case PARTIALLY_PAID:
            case PAID_OUT_OF_POCKET:
            case INELIGIBLE_PURCHASE_RESOLVED:
            case MATCHED_TO_CARD_TRANSACTION:
            case INELIGIBLE_PURCHASE:
                break;
            case PARTIALLY_APPROVED:
                // For example, a partial approval that still accepts a receipt skips this break
                // and falls through to the ACTION_REQUIRED return.
                if (!item.getAttachReceiptAvailable() && !item.isMarkAsPaidAvailable()
                        && !item.getCanBeReimbursedWithClaim()) {
                    break;
                }
                // An available action makes a partial approval require action
            case NEEDS_RECEIPT:
            case ELIGIBLE_FOR_REIMBURSEMENT:
                return AccountActivityViewStatus.ACTION_REQUIRED;
            case SUBMITTED_UNDER_REVIEW:
                return AccountActivityViewStatus.PENDING;
            case DENIED:
                return AccountActivityViewStatus.DENIED;
            // An UNKNOWN item status maps to NO_ACTION rather than to the UNKNOWN view status, so
            // this method never returns UNKNOWN.
            case NOT_ELIGIBLE_FOR_REIMBURSEMENT:
            case UNKNOWN:
                return AccountActivityViewStatus.NO_ACTION;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return AccountActivityViewStatus.PAID;
    }

    /**
     * True when the paid-to text starts with provider in any letter case, so Provider Payment
     * matches; a null paid-to, or any text with a different start, gives false.
     */
    public static final boolean isPaidToProvider(ReimbursementDetails details) {
        String paidTo = details.getPaidTo();
        return paidTo != null ? StringsKt.startsWith(paidTo, "provider", true) : false;
    }

    /**
     * Turns an exact zero into null so that zero amounts leave their rows empty; any other value,
     * even one as small as 0.01, is kept. Negative zero also compares equal to 0.0 and becomes
     * null.
     */
    public static final Double nullIfZero(double value) {
        return value == 0.0 ? null : Double.valueOf(value);
    }
}
