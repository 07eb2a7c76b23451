/*
 * Provides four shared FlaggedHolder instances: two consult Classifiers.PRIMARY before falling
 * back to their flag, and two have no classifier, so matchesSequence returns just the flag.
 */
package app.core;

import engine.Classifiers;

public abstract class HolderConstants {


    public static final FlaggedHolder wrappedTrue = new FlaggedHolder(Classifiers.PRIMARY, true);
    public static final FlaggedHolder wrappedFalse = new FlaggedHolder(Classifiers.PRIMARY, false);
    public static final FlaggedHolder defaultTrue = new FlaggedHolder(null, true);
    public static final FlaggedHolder defaultFalse = new FlaggedHolder(null, false);

}
