package app.transaction;

/**
 * Status of one transaction line, as the transaction filters compare it.
 */
public enum TransactionStatus {
    PAID,
    PENDING,
    DENIED,
    UNKNOWN
}
