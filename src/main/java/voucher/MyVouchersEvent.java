package voucher;

/**
 * Event type of the my-vouchers view model; nothing emits one.
 */
public abstract class MyVouchersEvent {
}
