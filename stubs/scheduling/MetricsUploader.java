// Stand-in under the made-up name the decompiled code uses for Google's datatransport Uploader
// (transport-runtime, not served): after a health-metrics upload its store of client metrics is reset.
package scheduling;

public final class MetricsUploader {
    public final MetricsStore metricsStore;

    public MetricsUploader(MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }

    /** The client health metrics kept between uploads (datatransport's ClientHealthMetricsStore). */
    public interface MetricsStore {
        void reset();
    }
}
