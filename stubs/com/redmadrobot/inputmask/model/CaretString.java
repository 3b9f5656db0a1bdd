// Stand-in for RedMadRobot input-mask-android (com.redmadrobot:input-mask-android), which is not on
// Maven Central: the text-with-caret value that Mask.apply takes.
package com.redmadrobot.inputmask.model;

public final class CaretString {
    public final String string;
    public final int caretPosition;
    public final CaretGravity caretGravity;

    public CaretString(String string, int caretPosition, CaretGravity caretGravity) {
        this.string = string;
        this.caretPosition = caretPosition;
        this.caretGravity = caretGravity;
    }

    /**
     * Only FORWARD exists here, while the library also has a BACKWARD gravity with autoskip.
     */
    public abstract static class CaretGravity {
        public final boolean autocomplete;

        CaretGravity(boolean autocomplete) {
            this.autocomplete = autocomplete;
        }

        public static final class FORWARD extends CaretGravity {
            public FORWARD(boolean autocomplete) {
                super(autocomplete);
            }
        }
    }
}
