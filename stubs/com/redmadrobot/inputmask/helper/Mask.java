// Stand-in for RedMadRobot input-mask-android (com.redmadrobot:input-mask-android), which is not on
// Maven Central. Supports the mask syntax the app uses: "[...]" blocks where 0 is a required digit,
// 9 an optional digit, A/a a required/optional letter, _ any character; "{...}" fixed characters
// kept in the value; any other character outside brackets is a separator shown but not extracted.
package com.redmadrobot.inputmask.helper;

import com.redmadrobot.inputmask.model.CaretString;

import java.util.List;

public final class Mask {
    private final String format;

    /**
     * customNotations is ignored, so only the built-in slot characters work, where the library
     * lets this list add its own.
     */
    public Mask(String format, List<?> customNotations) {
        this.format = format;
    }

    public Mask(String format) {
        this(format, null);
    }

    public Result apply(CaretString text) {
        String input = text.string;
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int in = 0;
        boolean complete = true;
        boolean inBlock = false;
        boolean inFixed = false;
        // Backslash escapes and ellipsis slots, which the library's syntax has, are not parsed
        // here.
        for (int i = 0; i < format.length(); i++) {
            char m = format.charAt(i);
            if (m == '[') { inBlock = true; continue; }
            if (m == ']') { inBlock = false; continue; }
            if (m == '{') { inFixed = true; continue; }
            if (m == '}') { inFixed = false; continue; }
            if (inBlock) {
                boolean optional = m == '9' || m == 'a';
                // skip input characters that the slot cannot take
                while (in < input.length() && !accepts(m, input.charAt(in))) {
                    in++;
                }
                if (in < input.length()) {
                    char c = input.charAt(in++);
                    formatted.append(c);
                    extracted.append(c);
                } else if (!optional) {
                    complete = false;
                    break;
                }
            } else {
                if (in >= input.length()) {
                    if (hasRequiredAfter(i)) {
                        complete = false;
                    }
                    break;
                }
                formatted.append(m);
                if (inFixed) {
                    extracted.append(m);
                }
                if (input.charAt(in) == m) {
                    in++;
                }
            }
        }
        // The caret is always put at the end of the formatted text, unlike the library, which
        // keeps it where the input caret pointed.
        return new Result(new CaretString(formatted.toString(), formatted.length(), text.caretGravity), extracted.toString(), complete);
    }

    private boolean hasRequiredAfter(int i) {
        boolean inBlock = false;
        for (int j = i; j < format.length(); j++) {
            char m = format.charAt(j);
            if (m == '[') inBlock = true;
            else if (m == ']') inBlock = false;
            else if (inBlock && (m == '0' || m == 'A' || m == '_')) return true;
        }
        return false;
    }

    private static boolean accepts(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return true;
        }
    }

    public static final class Result {
        public final CaretString formattedText;
        public final String extractedValue;
        public final boolean complete;

        public Result(CaretString formattedText, String extractedValue, boolean complete) {
            this.formattedText = formattedText;
            this.extractedValue = extractedValue;
            this.complete = complete;
        }
    }
}
