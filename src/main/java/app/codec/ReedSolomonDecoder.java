package app.codec;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;


/**
 * Corrects codewords in place with a Reed-Solomon decoder.
 */
public final class ReedSolomonDecoder
{
    public final com.google.zxing.common.reedsolomon.ReedSolomonDecoder decoder;

    public ReedSolomonDecoder()
    {
        // MaxiCode codewords are six bits wide, so they are corrected over GF(64).
        this.decoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    /**
     * Mode 0 uses every codeword; modes 1 and 2 use only the even or the odd positions.
     */
    public void decode(byte[] received, int offset, int dataSize, int eccSize, int mode) throws ChecksumException
    {
        int length = (dataSize + eccSize);
        // Modes 1 and 2 take every other codeword, e.g. length 26 gives a 13-entry array.
        int skip = mode == 0 ? 1 : 2;
        int[] data = new int[length / skip];

        for (int i = 0; i < length; ++i)
        {
            // Mode 1 takes even indices and mode 2 odd ones.
            boolean cmpSkip = mode == 0 || i % 2 == (mode - 1);

            if (cmpSkip)
            {
                // Masked so bytes become unsigned 0..255.
                data[i / skip] = ((int)received[i + offset]) & 255;
            }
        }

        try
        {
            // The error-correction count is split the same way as the codewords.
            this.decoder.decode(data, eccSize / skip);
        }
        catch (ReedSolomonException e)
        {
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions are written back. The error-correction bytes keep their received
        // values.
        for (int j = 0; j < dataSize; ++j)
        {
            boolean selected = mode == 0 || j % 2 == (mode - 1);

            if (selected)
            {
                received[j + offset] = (byte) data[j / skip];
            }
        }
    }
}
