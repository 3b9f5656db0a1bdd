/*
 * Checks DateOfBirth.isValid on dates written as dd/MM/yyyy, with the Localization labels giving
 * the text of each error. Dates are computed from today, so the age limit is tested at its edge on
 * any day the test runs.
 */
package com.bririvik.domain.models.account

import com.bririvik.domain.models.localization.Localization
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The date-of-birth rule the register form applies before anything is sent. */
class DateOfBirthTest {
    /**
     * Only the two labels the rule can return are set, and the assertions compare against exactly
     * these texts.
     */
    private val labels = Localization().apply {
        lblInvalidDate = "Invalid date"
        lblAgeError = "You must be 16 or older"
    }

    private fun check(value: String) = DateOfBirth(value).isValid(labels)

    /**
     * Formats a LocalDate the way the form expects, so boundary dates can be derived from today.
     */
    private fun check(date: LocalDate) = check(date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))

    @Test
    fun takesOnlyAPastDayMonthYearDateOfSomeoneSixteenOrOlder() {
        val today = LocalDate.now()
        val invalid = DateOfBirth.Result.Error("Invalid date")
        assertEquals(invalid, check(""))
        // A real date in another pattern is still rejected with the date message, not the age
        // message.
        assertEquals(invalid, check("1990-03-05"))
        assertEquals(invalid, check(today))
        assertEquals(invalid, check(today.plusDays(1)))

        // Sixteen on the day of the sixteenth birthday
        assertEquals(DateOfBirth.Result.Error("You must be 16 or older"), check(today.minusYears(16).plusDays(1)))
        assertEquals(DateOfBirth.Result.Success, check(today.minusYears(16)))
        assertEquals(DateOfBirth.Result.Success, check("05/03/1990"))
    }
}
