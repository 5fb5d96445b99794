package app.accountactivity3;

import com.caldavel.fismobile.repository.model.transaction.Transaction;

import app.transaction.TransactionStatus;

/**
 * Reads a transaction's status text as a TransactionStatus; unknown or missing text is UNKNOWN.
 */
public final class TransactionStatusHelper {
    public static TransactionStatus getStatus(Transaction transaction) {
        String status = transaction.getStatus();
        if (status != null) {
            for (TransactionStatus value : TransactionStatus.values()) {
                if (value.name().equalsIgnoreCase(status.trim())) {
                    return value;
                }
            }
        }
        return TransactionStatus.UNKNOWN;
    }
}
