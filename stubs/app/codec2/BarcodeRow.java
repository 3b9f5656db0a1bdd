// Stand-in for zxing core's pdf417.encoder.BarcodeRow, which zxing keeps package-private: one row of a PDF417
// symbol, a module per byte; only its construction and its bytes are used.
package app.codec2;

public final class BarcodeRow {
    public final byte[] values;

    public BarcodeRow(int width) {
        this.values = new byte[width];
    }
}
