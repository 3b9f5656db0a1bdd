/*
 * Declares an empty final class with no members or behavior.
 */
package com.bririvik.data.model.response;

public final class BririvikResponseKt {
}
