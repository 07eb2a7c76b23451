package app.core;

public interface SequenceClassifier {
    // 0 = match, 1 = no match, anything else = undecided.
    int classify(CharSequence s, int index);
}
