/*
 * Models FAQ screen state as an abstract base with one variant, FaqList. FaqList wraps the loaded
 * FAQ list and compares by its contents rather than by identity.
 */
package faq;

import com.bririvik.domain.models.more.Faq;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class FaqState {
    public static final class FaqList extends FaqState {
        public final List<Faq> faqs;

        /**
         * Stores the given list reference itself, so later changes to that list show through faqs
         * and alter equals and hashCode.
         */
        public FaqList(ArrayList<Faq> faqs) {
            this.faqs = faqs;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(o instanceof FaqState.FaqList)) {
                return false;
            }
            FaqState.FaqList other = (FaqState.FaqList) o;
            // Objects.equals treats two null lists as equal and otherwise compares the lists
            // element by element.
            if (!Objects.equals(faqs, other.faqs)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return faqs.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("FaqList(data=").append(faqs).append(')').toString();
        }
    }
}
