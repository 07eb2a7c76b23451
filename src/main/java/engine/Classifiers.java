/*
 * Provides PRIMARY, a SequenceClassifier that finds the first strongly directional character
 * before index.
 */
package engine;

import app.core.SequenceClassifier;

public final class Classifiers {
    // First-strong direction of the first index characters: 0 right-to-left, 1 left-to-right, 2 none.
    public static final SequenceClassifier PRIMARY = (s, index) -> {
        for (int i = 0, c; i < index; i += Character.charCount(c)) {
            // A whole code point is read only while at least two chars remain before index, so a
            // surrogate pair never reaches past index. For example, "hello" meets a left-to-right
            // letter at i=0 and returns 1.
            switch (Character.getDirectionality(c = i + 1 < index ? Character.codePointAt(s, i) : s.charAt(i))) {
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return 0;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return 1;
            }
        }
        // Digits, as in "123", are not strong, so they fall through to 2, as does an index of 0.
        return 2;
    };
}
