/*
 * Events from anywhere in the app pass through one shared buffered channel and come out as a flow
 * for the UI layer to collect. emit sends any event, emitErrorEvent builds an Error event, and
 * both send without suspending.
 */
package com.bririvik.data.helper

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object GlobalEvents {
    /**
     * Capacity 1 keeps at most one undelivered event; when it is full, trySend fails and the
     * new event is dropped without error.
     */
    private val eventChannel = Channel<GlobalEvent>(1)
    /**
     * receiveAsFlow hands each event to only one collector; an event sent before anyone collects
     * waits in the buffer.
     */
    val eventFlow: Flow<GlobalEvent> = eventChannel.receiveAsFlow()

    fun emit(event: GlobalEvent) {
        eventChannel.trySend(event)
    }

    fun emitErrorEvent(msg: String,
                       title:String = "",
                       showWithTopSheet:Boolean = true,
                       shouldUseActivityScope: Boolean = false) {
        // appRestartRequired is left at false here, and the title is empty unless given.
        eventChannel.trySend(GlobalEvent.Error(title,msg, showWithTopSheet,shouldUseActivityScope))
    }

    /**
     * Each data subclass overrides all four properties, so reads return the subclass's own values.
     */
    sealed class GlobalEvent(open val title: String, open val msg: String, open val showWithTopSheet:Boolean, open val shouldUseActivityScope: Boolean = false) {
        data class Success(override val title: String, override val msg: String, override val showWithTopSheet:Boolean = true, override val shouldUseActivityScope: Boolean = false) : GlobalEvent(title,msg, showWithTopSheet)
        data class Error(override val title: String, override val msg: String, override val showWithTopSheet:Boolean = true,override val shouldUseActivityScope: Boolean = false, val appRestartRequired :Boolean = false) : GlobalEvent(title,msg, showWithTopSheet)
        data class Normal(override val title: String, override val msg: String, override val showWithTopSheet:Boolean = true, override val shouldUseActivityScope: Boolean = false) : GlobalEvent(title,msg, showWithTopSheet)
        /**
         * Both fixed objects pass showWithTopSheet false; Error403 carries an empty title and
         * message.
         */
        object Error401 : GlobalEvent("Error", "Your session has expired. You will be redirected to login page.",false)
        object Error403 : GlobalEvent("", "",false)
    }
}
