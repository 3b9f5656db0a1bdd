/*
 * Result of a redeem attempt. Success carries the remaining points and the expiry date as strings,
 * and Error wraps an AppError. Both compare by their fields, and both have field-based hashCode
 * and toString.
 */
package app.redeem;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;


import app.model.payload.AppError;

public abstract class RedeemState {

  public final static class Success extends RedeemState {

    public final String remainingPoints;

    public final String expiryDate;

    public Success(String remainingPoints, String expiryDate) {
      super();
      this.remainingPoints = remainingPoints;
      this.expiryDate = expiryDate;
    }

    @Override
    public boolean equals(Object o) {
      // When o is the same instance, the field comparisons are skipped and control falls through
      // to return true. Otherwise every field must match.
      if (this != o) {
        if (!(o instanceof RedeemState.Success)) {
          return false;
        }

        Success other = (Success) o;
        if (!Intrinsics.areEqual(this.remainingPoints, other.remainingPoints)) {
          return false;
        }

        if (!Intrinsics.areEqual(this.expiryDate, other.expiryDate)) {
          return false;
        }
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Both fields are dereferenced, so a Success built with a null string throws here even
      // though equals would accept it.
      int result = this.remainingPoints.hashCode();
      return result * 31 + this.expiryDate.hashCode();
    }

    @Override
    public String toString() {
      // The text starts with RedeemSuccess rather than the class name Success.
      return "RedeemSuccess(remainingPoints=" + this.remainingPoints + ", expiryDate=" + this.expiryDate + ')';
    }
  }

  public final static class Error extends RedeemState {

    public final AppError error;

    public Error(AppError error) {
      super();
      this.error = error;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (!(o instanceof RedeemState.Error)) {
          return false;
        }

        Error other = (Error) o;
        if (!Intrinsics.areEqual(this.error, other.error)) {
          return false;
        }

      }

      return true;
    }

    @Override
    public int hashCode() {
      // Delegates to AppError's own hashCode, in line with equals comparing the error alone.
      return this.error.hashCode();
    }

    @Override
    public String toString() {
      return new StringBuilder("Error(error=").append(this.error).append(')').toString();
    }
  }
}
