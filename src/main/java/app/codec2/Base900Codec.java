/*
 * Converts data into base-900 values held as chars, appended to a caller-supplied StringBuilder.
 * Digit strings go through BigInteger. Text goes through a four-state sub-mode machine whose
 * values are then paired into codewords. Bytes become a mode char followed by 6-byte groups packed
 * into five values each. The static block builds 128-entry reverse lookups from the two encode
 * tables, and encodeText uses them to pick a sub-mode for each character. encodeText returns its
 * final sub-mode so a caller can pass it back in to continue a later run.
 */
package app.codec2;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Base900Codec
{
    // Mixed (A) and punctuation (B) sub-mode values of text compaction, by position; 0 marks a latch or shift
    public static final byte[ ] encodeTableA = new byte[ ] { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0 };
    public static final byte[ ] encodeTableB = new byte[ ] { 59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0 };

    /**
     * Reverse lookups indexed by a character below 128, giving that character's position in the
     * matching encode table, or -1 where it has none.
     */
    public static final byte[ ] decodeTableA = new byte[ 128 ];
    public static final byte[ ] decodeTableB = new byte[ 128 ];

    public static final Charset LATIN1_CHARSET = StandardCharsets.ISO_8859_1;

    static
    {
        // Filling with -1 first makes every character absent from the table read as -1, which
        // encodeText tests for.
        Arrays.fill( decodeTableA, ( byte ) -1 );

        for ( int i = 0, length = encodeTableA.length; i < length; i++ )
        {
            final byte symbol = encodeTableA[ i ];

            // Skipping non-positive entries keeps the several latch and shift slots from all
            // writing their positions into index 0.
            if ( symbol > 0 )
            {
                decodeTableA[ symbol ] = ( byte ) i;
            }
        }

        Arrays.fill( decodeTableB, ( byte ) -1 );

        for ( int i = 0, length = encodeTableB.length; i < length; i++ )
        {
            final byte symbol = encodeTableB[ i ];

            if ( symbol > 0 )
            {
                decodeTableB[ symbol ] = ( byte ) i;
            }
        }
    }

    /**
     * Converts a run of decimal digits to base-900 values, 44 digits at a time. Each chunk is
     * parsed as a BigInteger, and its remainders by 900 are the values, collected least
     * significant first and then appended in reverse. input must hold only digits in the range
     * [start, start + length).
     */
    public static void decodeDigits( final int start, final int length, final String input, final StringBuilder output )
    {
        final StringBuilder buffer = new StringBuilder( length / 3 + 1 );
        final BigInteger multiplier = BigInteger.valueOf( 900L );
        final BigInteger zero = BigInteger.valueOf( 0L );

        for ( int i = 0; i < length; i += 44 )
        {
            buffer.setLength( 0 );

            // The leading '1' keeps leading zeros from vanishing when the chunk is parsed. "7"
            // becomes 17 and "07" becomes 107, so the two stay distinct.
            final String segment = ( '1' + input.substring( start + i, start + i + Math.min( 44, length - i ) ) );
            BigInteger rollingNumber = new BigInteger( segment );

            do
            {
                buffer.append( ( char ) rollingNumber.mod( multiplier ).intValue() );
                rollingNumber = rollingNumber.divide( multiplier );
            }
            while ( !rollingNumber.equals( zero ) );

            // Remainders come out least significant first, so walking the buffer backwards puts
            // the most significant value first.
            for ( int j = buffer.length(); --j >= 0; )
            {
                output.append( buffer.charAt( j ) );
            }
        }
    }

    /**
     * Maps size characters from start into sub-mode values 0..29 in buffer, then packs them two
     * per output char. state is the sub-mode to start in: 0 for upper, 1 for lower, 2 for table A,
     * and anything else for table B. The return value is the sub-mode at the end.
     */
    public static int encodeText( final CharSequence message, final int start, final int size, final StringBuilder output, int state )
    {
        final StringBuilder buffer = new StringBuilder( size );

        final byte[ ] tableB = decodeTableB;

        int pos = 0;

        while ( true )
        {
            final int index = start + pos;
            final char current = message.charAt( index );

            switch ( state )
            {
                case 0: // Upper case
                {
                    if ( isUpperAscii( current ) )
                    {
                        // Space passes isUpperAscii and takes value 26. A letter takes its offset
                        // from 'A', so 'C' gives 2.
                        buffer.append( ( char ) ( current == ' ' ? 26 : current - 'A' ) );
                    }
                    else if ( isLowerAscii( current ) )
                    {
                        state = 1;
                        buffer.append( ( char ) 27 );

                        // continue skips pos++, so the same character is handled again in the new
                        // sub-mode on the next pass.
                        continue;
                    }
                    else if ( decodeTableA[ current ] != -1 )
                    {
                        state = 2;
                        buffer.append( ( char ) 28 );

                        continue;
                    }
                    else
                    {
                        // A character that is neither a letter nor in table A is written as value
                        // 29 followed by its table-B position, without leaving upper case.
                        buffer.append( ( char ) 29 );
                        buffer.append( ( char ) tableB[ current ] );
                    }

                    break;
                }
                case 1: // Lower case
                {
                    if ( isLowerAscii( current ) )
                    {
                        buffer.append( ( char ) ( current == ' ' ? 26 : current - 'a' ) );
                    }
                    else if ( isUpperAscii( current ) )
                    {
                        // An upper-case letter in lower mode is written as value 27 then the
                        // letter, with state left at 1, so only this one character leaves lower
                        // case.
                        buffer.append( ( char ) 27 );
                        buffer.append( ( char ) ( current - 'A' ) );
                    }
                    else if ( decodeTableA[ current ] != -1 )
                    {
                        state = 2;
                        buffer.append( ( char ) 28 );

                        continue;
                    }
                    else
                    {
                        buffer.append( ( char ) 29 );
                        buffer.append( ( char ) tableB[ current ] );
                    }

                    break;
                }
                case 2: // Table A
                {
                    final byte symbol = decodeTableA[ current ];

                    if ( symbol != -1 )
                    {
                        buffer.append( ( char ) symbol );
                    }
                    else if ( isUpperAscii( current ) )
                    {
                        state = 0;
                        buffer.append( ( char ) 28 );

                        continue;
                    }
                    else if ( isLowerAscii( current ) )
                    {
                        state = 1;
                        buffer.append( ( char ) 27 );

                        continue;
                    }
                    else if ( index + 1 < size && tableB[ message.charAt( index + 1 ) ] != -1 )
                    {
                        state = 3;
                        buffer.append( ( char ) 25 );

                        continue;
                    }
                    else
                    {
                        buffer.append( ( char ) 29 );
                        buffer.append( ( char ) tableB[ current ] );
                    }

                    break;
                }
                default: // Table B
                {
                    final byte symbol = tableB[ current ];

                    // Any character outside table B drops back to upper case with 29 and is
                    // handled again there.
                    if ( symbol == -1 )
                    {
                        state = 0;
                        buffer.append( ( char ) 29 );

                        continue;
                    }

                    buffer.append( ( char ) symbol );

                    break;
                }
            }

            pos++;

            // pos is checked only after a character is handled, so a size of 0 still reads
            // message.charAt(start).
            if ( pos >= size )
            {
                break;
            }
        }

        // Two values per codeword: first * 30 + second
        char pair = 0;

        // Even positions hold the first value of a pair and odd positions complete it. Values 7
        // and 4 give 7*30+4 = 214.
        for ( int i = 0, length = buffer.length(); i < length; i++ )
        {
            if ( i % 2 != 0 )
            {
                pair = ( char ) ( buffer.charAt( i ) + pair * 30 );
                output.append( pair );
            }
            else
            {
                pair = buffer.charAt( i );
            }
        }

        // An odd count leaves a half pair, which is padded with 29. A trailing 11 becomes 11*30+29
        // = 359.
        if ( buffer.length() % 2 != 0 )
        {
            output.append( ( char ) ( pair * 30 + 29 ) );
        }

        return state;
    }

    /**
     * Writes a mode char picked from size and mode. It then converts message[0, size) in 6-byte
     * groups to five base-900 values each, and writes any leftover bytes one char apiece as
     * 0..255. With size 8 the output is the mode char, five values, then two raw bytes.
     */
    public static void encodeHeader( final byte[ ] message, final int size, final int mode, final StringBuilder buffer )
    {
        buffer.append( size == 1 && mode == 0 ? '\u0391' : size % 6 == 0 ? '\u039c' : '\u0385' );

        int i = 0;

        if ( size >= 6 )
        {
            final long base = 900L;

            final char[ ] data = new char[ 5 ];
            final int length = 6;

            long quant;

            // Runs while a full 6-byte group remains. For size 12, groups start at 0 and 6, then i
            // is 12 and the loop ends.
            while ( 0 + size - length >= i )
            {
                quant = 0L;

                for ( int v = 0; v < length; v++ )
                {
                    // Six bytes fill 48 bits, which is below 900^5, so five base-900 digits always
                    // hold the group without loss.
                    quant = ( quant << 8 )+ ( message[ i + v ] & 0xFF );
                }

                // Digits come out least significant first into data, and the next loop writes them
                // back to front.
                for ( int k = 0; k < 5; k++ )
                {
                    data[ k ] = ( char ) ( quant % base );
                    quant /= base;
                }

                for ( int k = 4; k >= 0; k-- )
                {
                    buffer.append( data[ k ] );
                }

                i += length;
            }
        }

        while ( i < 0 + size )
        {
            buffer.append( ( char ) ( message[ i ] & 0xFF ) );
            i++;
        }
    }

    public static boolean isLowerAscii( final char symbol )
    {
        // Both letter tests accept space, so a space is encoded as 26 in either letter sub-mode
        // without a latch.
        return symbol == ' ' || symbol >= 'a' && symbol <= 'z';
    }

    public static boolean isUpperAscii( final char symbol )
    {
        return symbol == ' ' || symbol >= 'A' && symbol <= 'Z';
    }
}
