package app.data.notification;

/**
 * Runs a block of notification DAO work as one database transaction.
 */
public interface NotificationTransactor {
    Object runInTransaction(TransactionContinuation continuation);
}
