// Stand-in (stubs/) for zxing core's pdf417.encoder.BarcodeRow, which zxing keeps package-private: only a shape, one
// row of a PDF417 symbol, a module per byte, as ScaledBuffer constructs and reads it; it hands nothing on (zxing's
// row logic, set/addBar/getScaledRow, is not called).
package app.codec2;

public final class BarcodeRow {
    public final byte[] values;

    public BarcodeRow(int width) {
        this.values = new byte[width];
    }
}
