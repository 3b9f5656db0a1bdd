/*
 * Logs a fixed info message once the install tracking call succeeds.
 */
package app.main

import logging.Logger

object InstallLogCallback : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        Logger.info("Saved Branch.io installation event")
    }
}
