/*
 * Validates a date-of-birth string in dd/MM/yyyy form and returns Success, or an Error with a
 * localized message. isValid checks in order that the text parses, that the date is before today,
 * and that it is at least sixteen years back. The first failing check picks the message.
 */
package com.bririvik.domain.models.account

import com.bririvik.domain.models.localization.Localization
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@JvmInline
value class DateOfBirth(val value: String) {

    fun isValid(localization: Localization): Result {
        return when {
            // This branch must stay first because the later branches parse without catching, so an
            // unparseable value would throw there.
            value.isEmpty() || !isValidDate() ->
                Result.Error(localization.lblInvalidDate)

            !isPastDate(LocalDate.parse(value, DateTimeFormatter.ofPattern("dd/MM/yyyy"))) ->
                Result.Error(localization.lblInvalidDate)

            !isValidAge(LocalDate.parse(value, DateTimeFormatter.ofPattern("dd/MM/yyyy"))) ->
                Result.Error(localization.lblAgeError)

            else -> Result.Success
        }
    }
    private fun isPastDate(date: LocalDate): Boolean {
        return date.isBefore(LocalDate.now())
    }

    // The user must be at least 16 years old.
    private fun isValidAge(date: LocalDate): Boolean {
        // A birth date exactly sixteen years before today passes, since only dates after that
        // cutoff fail.
        return !date.isAfter(LocalDate.now().minusYears(16))
    }

    private fun isValidDate(): Boolean {
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return try {
            LocalDate.parse(value, formatter)
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        // The register form's submit step is Java, which can't reach a value class's own members
        @JvmStatic
        fun constructor_impl(value: String): String = value

        @JvmStatic
        fun isValid_impl(value: String, localization: Localization): Result = DateOfBirth(value).isValid(localization)
    }

    sealed class Result {
        object Success : Result()

        data class Error(val errorMessage: String) : Result()
    }
}
