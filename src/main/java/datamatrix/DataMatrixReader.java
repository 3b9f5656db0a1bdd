/*
 * Finds and decodes a Data Matrix symbol in a BinaryBitmap, then wraps the decoded text, raw
 * bytes, points and metadata in a ZXing Result. With the PURE_BARCODE hint it assumes an unrotated
 * symbol and samples one bit per module straight from the black matrix. Otherwise it asks Detector
 * for four corners and orders them by the transition counts along each side. It then replaces one
 * corner with an estimate, measures the module grid and samples it through a perspective
 * transform. Both paths hand the sampled matrix to the single Decoder, whose checksum and format
 * exceptions reach the caller, while the reader itself throws NotFoundException when measurement
 * fails.
 */
package datamatrix;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.GridSampler;

import com.google.zxing.datamatrix.decoder.Decoder;
import detection.Detector;
import com.google.zxing.common.PerspectiveTransform;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

public final class DataMatrixReader implements Reader {

    /**
     * Shared zero-length array reported as the result points on the pure path, where no corners
     * are measured.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    /**
     * One Decoder serves every call, and the reader keeps no other state.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException,
            ChecksumException, FormatException {
        // With null hints the detector path below is always taken.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image,
                               Map<DecodeHintType,?> hints) throws NotFoundException,
            ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the key matters; its value is never read, so PURE_BARCODE mapped to
        // false still selects this path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int[] topLeft = bits.getTopLeftOnBit();
            int[] bottomRight = bits.getBottomRightOnBit();
            // An image with no set bit has no bounding corners.
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            // the first run of set bits along the top edge is one module wide
            int moduleEnd = topLeft[0];
            int matrixWidth;
            while (true) {
                matrixWidth = bits.getWidth();
                if (moduleEnd >= matrixWidth || !bits.get(moduleEnd, topLeft[1])) {
                    break;
                }
                moduleEnd++;
            }
            // A run that reaches the right edge gives no end for the first module.
            if (moduleEnd == matrixWidth) {
                throw NotFoundException.getNotFoundInstance();
            }
            int moduleSize = moduleEnd - topLeft[0];
            // Guards against a zero module size, which would divide by zero in the width and
            // height below.
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = topLeft[0];
            int top = topLeft[1];
            // Example: top-left (10, 20), bits set at x 10 to 13 so moduleSize is 4, bottom-right
            // (49, 59): width = (49 - 10 + 1) / 4 = 10 and height is likewise 10. Integer division
            // drops any remainder from uneven edges.
            int width = (bottomRight[0] - topLeft[0] + 1) / moduleSize;
            int height = (bottomRight[1] - topLeft[1] + 1) / moduleSize;
            if (width <= 0 || height <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int halfModuleSize = moduleSize >> 1;
            // Offsetting by half a module hits module centres: with moduleSize 4 and left 10 the
            // samples fall at x = 12, 16, … 48.
            top += halfModuleSize;
            left += halfModuleSize;
            BitMatrix bits2 = new BitMatrix(width, height);
            for (int y = 0; y < height; y++) {
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < width; x++) {
                    if (bits.get(left + x * moduleSize, iOffset)) {
                        bits2.set(x, y);
                    }
                }
            }
            decoderResult = this.decoder.decode(bits2);
            points = EMPTY_POINTS;
        } else {
            BitMatrix bits = image.getBlackMatrix();
            Detector detector = new Detector(bits);
            // The corners are taken in the order 0, 1, 3, 2, and from here A-B, B-C, C-D and D-A
            // are treated as the four sides.
            ResultPoint[] cornerPoints = detector.rectangleDetector.detect();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[3];
            ResultPoint pointD = cornerPoints[2];
            int transitionsAB = detector.transitionsBetween(pointA, pointB);
            int transitionsBC = detector.transitionsBetween(pointB, pointC);
            int transitionsCD = detector.transitionsBetween(pointC, pointD);
            int transitionsDA = detector.transitionsBetween(pointD, pointA);

            // rotate the corners according to the side with the fewest transitions
            ResultPoint[] tmpPoints = {pointD, pointA, pointB, pointC};
            // These tests leave the side with the fewest transitions between tmpPoints[1] and
            // tmpPoints[2]. If A-B is lowest the order stays D, A, B, C; if C-D is lowest it
            // becomes B, C, D, A. Strict comparisons keep the earlier side on a tie, and
            // transitionsAB carries the running minimum.
            if (transitionsAB > transitionsBC) {
                tmpPoints[0] = pointA;
                tmpPoints[1] = pointB;
                tmpPoints[2] = pointC;
                tmpPoints[3] = pointD;
                transitionsAB = transitionsBC;
            }
            if (transitionsAB > transitionsCD) {
                tmpPoints[0] = pointB;
                tmpPoints[1] = pointC;
                tmpPoints[2] = pointD;
                tmpPoints[3] = pointA;
                transitionsAB = transitionsCD;
            }
            if (transitionsAB > transitionsDA) {
                tmpPoints[0] = pointC;
                tmpPoints[1] = pointD;
                tmpPoints[2] = pointA;
                tmpPoints[3] = pointB;
            }
            // After this reassignment the lowest-count side runs from pointB to pointC.
            pointA = tmpPoints[0];
            pointB = tmpPoints[1];
            pointC = tmpPoints[2];
            pointD = tmpPoints[3];

            // choose the orientation whose solid side is on the expected edge
            int shift = (detector.transitionsBetween(pointA, pointD) + 1) << 2;
            // shiftedB and shiftedC are what Detector.shiftPoint derives from B toward C and from
            // C toward B, using shift = (transitions A-D + 1) × 4, e.g. 44 for 10 transitions.
            ResultPoint shiftedB = Detector.shiftPoint(pointB, pointC, shift);
            ResultPoint shiftedC = Detector.shiftPoint(pointC, pointB, shift);
            // If the count from shiftedB to A is lower the order A, B, C, D stands; otherwise
            // every point moves back one place, giving B, C, D, A.
            if (detector.transitionsBetween(shiftedB, pointA) < detector.transitionsBetween(shiftedC, pointD)) {
                tmpPoints[0] = pointA;
                tmpPoints[1] = pointB;
                tmpPoints[2] = pointC;
                tmpPoints[3] = pointD;
            } else {
                tmpPoints[0] = pointB;
                tmpPoints[1] = pointC;
                tmpPoints[2] = pointD;
                tmpPoints[3] = pointA;
            }
            pointA = tmpPoints[0];
            pointB = tmpPoints[1];
            pointC = tmpPoints[2];
            pointD = tmpPoints[3];

            // estimate the fourth corner from the two adjacent sides
            int dimTop = detector.transitionsBetween(pointA, pointD);
            int dimRight = detector.transitionsBetween(pointB, pointD);

            ResultPoint dist = Detector.shiftPoint(pointA, pointB, (dimRight + 1) << 2);
            ResultPoint dist2 = Detector.shiftPoint(pointC, pointB, (dimTop + 1) << 2);

            int topStartBlackCount = detector.transitionsBetween(dist, pointD);
            int rightStartBlackCount = detector.transitionsBetween(dist2, pointD);

            // Each candidate moves D by a fraction of one side vector: candidate1 adds (C - B) /
            // (topStartBlackCount + 1), candidate2 adds (A - B) / (rightStartBlackCount + 1).
            // Example: with C - B = (90, 0) and a count of 8, candidate1 lies 10 pixels right of
            // D.
            ResultPoint candidate1 = new ResultPoint(
                    pointD.getX() + (pointC.getX() - pointB.getX()) / (topStartBlackCount + 1),
                    pointD.getY() + (pointC.getY() - pointB.getY()) / (topStartBlackCount + 1));
            ResultPoint candidate2 = new ResultPoint(
                    pointD.getX() + (pointA.getX() - pointB.getX()) / (rightStartBlackCount + 1),
                    pointD.getY() + (pointA.getY() - pointB.getY()) / (rightStartBlackCount + 1));

            // A candidate that detector.isValid rejects is dropped; if both are rejected,
            // candidate1 becomes null and NotFoundException is thrown below.
            if (!detector.isValid(candidate1)) {
                if (detector.isValid(candidate2)) {
                    candidate1 = candidate2;
                } else {
                    candidate1 = null;
                }
            } else {
                if (detector.isValid(candidate2)) {

                    int candidateScore1 = detector.transitionsBetween(dist, candidate1)
                            + detector.transitionsBetween(dist2, candidate1);

                    int candidateScore2 = detector.transitionsBetween(dist, candidate2)
                            + detector.transitionsBetween(dist2, candidate2);

                    // When both are valid, each score sums transitions from dist and dist2 to the
                    // candidate. candidate1 is kept only if its score is strictly greater, so a
                    // tie picks candidate2.
                    if (candidateScore1 <= candidateScore2) {
                        candidate1 = candidate2;
                    }
                }
            }

            tmpPoints[3] = candidate1;
            if (candidate1 == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            pointA = tmpPoints[0];
            pointB = tmpPoints[1];
            pointC = tmpPoints[2];
            // The estimate replaces the D used so far, and every later measurement uses it.
            pointD = candidate1;

            dimTop = detector.transitionsBetween(pointA, pointD);
            dimRight = detector.transitionsBetween(pointC, pointD);

            dimTop++;
            dimRight++;

            dist = Detector.shiftPoint(pointA, pointB, dimRight << 2);
            dist2 = Detector.shiftPoint(pointC, pointB, dimTop << 2);

            topStartBlackCount = detector.transitionsBetween(dist, pointD);
            rightStartBlackCount = detector.transitionsBetween(dist2, pointD);

            topStartBlackCount++;
            rightStartBlackCount++;

            // Adding one and then rounding up to even always yields an even count, as Data Matrix
            // sides have: 17 becomes 18, and 18 becomes 20.
            if ((topStartBlackCount & 0x01)==1 ) {
                topStartBlackCount++;
            }
            if ((rightStartBlackCount & 0x01)==1) {
                rightStartBlackCount++;
            }

            // The mean of the four corners is the centre that Detector.moveAway uses for every
            // corner.
            float centerA = (pointA.getX() + pointB.getX() + pointC.getX() + pointD.getX()) / 4;
            float centerB = (pointA.getY() + pointB.getY() + pointC.getY() + pointD.getY()) / 4;
            pointA = Detector.moveAway(pointA, centerA, centerB);
            pointB = Detector.moveAway(pointB, centerA, centerB);
            pointC = Detector.moveAway(pointC, centerA, centerB);
            pointD = Detector.moveAway(pointD, centerA, centerB);

            // move each corner inwards to the centre of its corner module
            ResultPoint alignPointA = Detector.shiftPoint(pointA, pointB, rightStartBlackCount << 2);
            ResultPoint alignPointB = Detector.shiftPoint(pointB, pointA, rightStartBlackCount << 2);
            ResultPoint alignPointC = Detector.shiftPoint(pointC, pointD, rightStartBlackCount << 2);
            ResultPoint alignPointD = Detector.shiftPoint(pointD, pointC, rightStartBlackCount << 2);

            // The second shift moves each point along the other side meeting at its corner, using
            // the top count instead of the right one.
            alignPointA = Detector.shiftPoint(alignPointA, pointD, topStartBlackCount << 2);
            alignPointB = Detector.shiftPoint(alignPointB, pointC, topStartBlackCount << 2);
            alignPointC = Detector.shiftPoint(alignPointC, pointB, topStartBlackCount << 2);
            alignPointD = Detector.shiftPoint(alignPointD, pointA, topStartBlackCount << 2);

            // The grid is measured again between the alignment points and rounded the same way:
            // add one, then round up to even.
            topStartBlackCount = detector.transitionsBetween(alignPointA, alignPointD);
            rightStartBlackCount = detector.transitionsBetween(alignPointC, alignPointD);

            topStartBlackCount++;
            rightStartBlackCount++;

            if ((topStartBlackCount & 0x01)==1) {
                topStartBlackCount++;
            }
            if ((rightStartBlackCount & 0x01)==1) {
                rightStartBlackCount++;
            }


            // Near-square shapes become square: if each count is less than 7/4 of the other, both
            // take the larger. Example: 18 and 20 give 72 < 140 and 80 < 126, so both become 20;
            // 12 and 26 fail 104 < 84 and stay rectangular.
            if (topStartBlackCount * 4 < 7 * rightStartBlackCount && rightStartBlackCount * 4 < 7 * topStartBlackCount) {
                topStartBlackCount = rightStartBlackCount = Math.max(topStartBlackCount, rightStartBlackCount);
            }

            // Module centres sit at half-integer grid coordinates, so with 20 modules the outer
            // centres map to 0.5 and 19.5.
            float destWidth = (float) topStartBlackCount - 0.5f;
            float destHeight = (float) rightStartBlackCount - 0.5f;

            // Grid corners (0.5, 0.5), (w, 0.5), (w, h), (0.5, h) are paired with alignment points
            // A, D, C and B, so A-D becomes the first grid row and D-C the last column.
            PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(0.5f,
                    0.5f,
                    destWidth,
                    0.5f,
                    destWidth,
                    destHeight,
                    0.5f,
                    destHeight,
                    alignPointA.getX(), alignPointA.getY(),
                    alignPointD.getX(), alignPointD.getY(),
                    alignPointC.getX(), alignPointC.getY(),
                    alignPointB.getX(), alignPointB.getY());

            // The sampled matrix is topStartBlackCount modules wide and rightStartBlackCount high.
            BitMatrix bits2 = GridSampler.getInstance().sampleGrid(
                    bits, topStartBlackCount, rightStartBlackCount,
                    transform);

            // The reported points are the alignment points, not the raw detector corners.
            points = new ResultPoint[]{alignPointA, alignPointB, alignPointC, alignPointD};


            decoderResult = this.decoder.decode(bits2);
        }
        // Byte segments and the error-correction level are attached as metadata only when the
        // decoder supplied them.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Nothing to clear, since no field depends on an earlier image.
     */
    @Override
    public final void reset() {
    }
}
