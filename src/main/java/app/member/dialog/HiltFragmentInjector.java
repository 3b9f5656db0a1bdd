/*
 * Declares one method that receives a NewMemberDialogFragment for member injection.
 */
package app.member.dialog;

public interface HiltFragmentInjector {
    void injectFragment(NewMemberDialogFragment newMemberDialogFragment);
}
