/*
 * Each function keeps only digit characters, so "0123-45 67" becomes "01234567" and text with no
 * digits becomes empty.
 */
package util

/**
 * Numbers go to the server as digits only; the forms let people type spaces and dashes.
 */
fun String.normalizeNumber(): String = filter { it.isDigit() }

fun String.normalizeCardNumber(): String = filter { it.isDigit() }

fun String.toPhoneNumber(): String = normalizeNumber()
