/*
 * Groups FAQ entries under a single topic string.
 */
package com.bririvik.domain.models.more

data class FaqList(val topic: String, val faqs: List<Faq>)
