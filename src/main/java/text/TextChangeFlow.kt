/*
 * Registers a TextWatcher that sends each new text, as a string, into the producer scope. It then
 * suspends until the flow's channel closes, and removes the watcher at that point. Only
 * onTextChanged sends; the before and after callbacks do nothing.
 */
package text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * Body of an EditText's text-change flow: each change is sent; the watcher goes when the
 * collector stops.
 */
class TextChangeFlow(
    private val editText: EditText,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ProducerScope<CharSequence?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<CharSequence?>) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend does not suspend, which a UI callback cannot do; if the channel is full
                // or closed, the value is dropped instead.
                scope.trySend(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        editText.addTextChangedListener(watcher)
        scope.awaitClose { editText.removeTextChangedListener(watcher) }
    }
}
