package app.detect;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternBase extends OneDReader {
    public final int[] stateCounts;
    public final int[] historyCounts;
    public final float[] stateMeans;
    public final float[] stateVariances;
    public final int[] sumBuffer;
    public final int[] sortedBuffer;

    public FinderPatternBase() {
        stateCounts = new int[4];
        historyCounts = new int[8];
        stateMeans = new float[4];
        stateVariances = new float[4];
        // Both buffers hold half as many ints as historyCounts, so 4 with the current 8-entry
        // history.
        sumBuffer = new int[historyCounts.length / 2];
        sortedBuffer = new int[historyCounts.length / 2];
    }

    /**
     * Decrements the count at the index of the smallest value in {@code min}.
     */
    public static void decrementMin(float[] min, int[] stateCounts) {
        float d0 = min[0];
        int minState = 0;

        // Ties keep the earliest index, because only a strictly smaller value replaces the current
        // minimum. The loop bound comes from stateCounts, so min needs at least that many entries.
        for(int d = 1; d < stateCounts.length; ++d) {
            float state = min[d];
            if (state < d0) {
                d0 = state;
                minState = d;
            }
        }

        --stateCounts[minState];
    }

    /**
     * Increments the count at the index of the largest value in {@code max}.
     */
    public static void incrementMax(float[] max, int[] stateCounts) {
        int size = stateCounts.length;
        float d0 = max[0];
        int maxState = 0;

        // Ties keep the earliest index, because only a strictly larger value replaces the current
        // maximum.
        for(int d = 1; d < size; ++d) {
            float v = max[d];
            if (v > d0) {
                d0 = v;
                maxState = d;
            }
        }

        stateCounts[maxState] += 1;
    }

    /**
     * Checks that the first two counts take the expected share of all four
     * and that no count is ten or more times the smallest one.
     */
    public static boolean isFinderPattern(int[] stateCounts) {
        int totalFinderWidth = stateCounts[0] + stateCounts[1];
        // The share of the first two counts in the total. For example, counts 10,10,2,2 give
        // 20/24, about 0.833, which is inside the accepted range. If all four counts are zero the
        // result is NaN, which fails both comparisons and returns false.
        float widthSum = (float) totalFinderWidth
                / (float) (totalFinderWidth + stateCounts[2] + stateCounts[3]);
        boolean hasGoodRatio = widthSum >= 0.7916667F && widthSum <= 0.89285713F;
        if (hasGoodRatio) {
            int min = 2147483647;
            int max = -2147483648;
            int[] patternLength = stateCounts;
            for(int i = 0,
                    patternLengthLength = patternLength.length;
                i < patternLengthLength; i++) {
                int counterValue = patternLength[i];
                if (counterValue > max) {
                    max = counterValue;
                }
                if (counterValue < min) {
                    min = counterValue;
                }
            }
            // Strict bound: with min 3, a max of 29 passes and a max of 30 fails. A zero minimum
            // always fails unless the maximum is negative.
            return max < 10 * min;
        } else {
            return false;
        }
    }

}
