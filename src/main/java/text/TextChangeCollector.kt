/*
 * invoke reads the field's text when collection starts and emits one value, its string form or
 * null; the completion argument is ignored.
 */
package text

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Start of an EditText's text-change flow: the text already there comes first.
 */
class TextChangeCollector(
    private val editText: EditText,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<CharSequence?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CharSequence?>) {
        collector.emit(editText.text?.toString())
    }
}
