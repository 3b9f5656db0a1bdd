/*
 * Injection entry point; HiltBaseFragment casts the fragment's generated component to this type.
 */
package voucher.history;

public interface MyVoucherHistoryInjector {
    void inject(SimpleInfoFragment simpleInfoFragment);
}
