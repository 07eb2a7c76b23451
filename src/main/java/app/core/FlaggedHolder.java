/*
 * Fixes the answer getFlag returns for a holder that keeps a SequenceClassifier in value under
 * kind 0.
 */
package app.core;

public final class FlaggedHolder extends TaggedHolder {
    public final boolean flag;

    public FlaggedHolder(SequenceClassifier classifier, boolean flag) {
        super(classifier, 0);
        this.flag = flag;
    }

    @Override
    public final boolean getFlag() {
        return flag;
    }
}
