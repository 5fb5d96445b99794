package com.caldavel.fismobile.api.model

/** The accounts an account was carried over from (earlier plan years or employers), whose documents stay readable. */
data class ReAssociatedAccountsInfoData(val reAssociatedAccounts: List<ReAssociatedAccountsInfo>?) {
    /**
     * One such account: flexAccountId names it in this app; tpaId, emprId, participantId and
     * flexAcctId name it where it was kept.
     */
    data class ReAssociatedAccountsInfo(
        val flexAccountId: String?,
        val tpaId: String?,
        val emprId: String?,
        val participantId: String?,
        val flexAcctId: String?,
        val planYrStartDte: String?,
        val planYrEndDte: String?
    )
}

/** The statements of an account. */
data class StatementsInfoData(val statements: List<ReAssociatedStatementsInfo>?) {
    data class ReAssociatedStatementsInfo(
        val statementHistKey: Int?,
        val statementOptions: Int?,
        val statementName: String?,
        val statementDate: String?
    )
}

/** The tax forms of an account. */
data class TaxFormInfoData(val forms: List<TaxFormInfo>?) {
    data class TaxFormInfo(
        val accountHolderFormKey: Int,
        val formType: String?,
        val formYear: String?,
        val description: String?
    )
}

/** How an account's statements are delivered (a StatementDeliveryType name). */
data class ApiStatementDelivery(val deliveryType: String)
