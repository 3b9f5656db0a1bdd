/*
 * Bridges Kotlin-style members on the OTP screen to BaseViewModelFragment's method hooks; both
 * constructors pass straight through, the second one with a layout id.
 */
package app.otp

import app.ui.base.BaseViewModel
import app.ui.base.BaseViewModelFragment

/**
 * The OTP screen declares its view model, names and event handler as properties and onEvent;
 * this base hands them to BaseViewModelFragment under the names it calls.
 */
abstract class OtpScreenFragment<VM : BaseViewModel<E>, E> : BaseViewModelFragment<VM, E> {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    abstract val viewModel: BaseViewModel<*>

    abstract val screenName: String

    abstract val analyticsName: String

    abstract fun onEvent(event: E)

    @Suppress("UNCHECKED_CAST")
    override fun viewModel(): VM = viewModel as VM

    override fun handleEvent(event: E) = onEvent(event)

    /**
     * The names are swapped: the base's screenTag() returns the screenName property, while its
     * screenName() returns analyticsName.
     */
    override fun screenTag(): String = screenName

    override fun screenName(): String = analyticsName
}
