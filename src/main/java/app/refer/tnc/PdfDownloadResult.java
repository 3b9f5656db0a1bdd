/*
 * Result of a PDF download as one of two cases: Error carries an AppError, and PdfDownloaded
 * carries the OkHttp ResponseBody. Each case takes equality, hash and text form from its single
 * field, so two results of the same case are equal exactly when their payloads are.
 */
package app.refer.tnc;


import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

public abstract class PdfDownloadResult {

    public static final class Error extends PdfDownloadResult {
        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            // areEqual treats two nulls as equal and calls equals otherwise.
            return Intrinsics.areEqual(this.error, ((Error) obj).error);
        }

        public final int hashCode() {
            return this.error.hashCode();
        }

        public final String toString() {
            return "Error(error=" + this.error + ')';
        }
    }

    public static final class PdfDownloaded extends PdfDownloadResult {
        public final ResponseBody response;

        public PdfDownloaded(ResponseBody response) {
            // Rejects null with an exception before storing it, so hashCode and equals below
            // always work with a real body.
            Intrinsics.checkNotNullParameter(response, "response");
            this.response = response;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PdfDownloaded)) {
                return false;
            }
            // Equality is delegated to the ResponseBody instances themselves.
            return Intrinsics.areEqual(this.response, ((PdfDownloaded) obj).response);
        }

        public final int hashCode() {
            return this.response.hashCode();
        }

        public final String toString() {
            // Shows the body's own toString, so the PDF bytes are never read here.
            return "PdfDownloaded(response=" + this.response + ')';
        }
    }

    public PdfDownloadResult() {
    }
}
