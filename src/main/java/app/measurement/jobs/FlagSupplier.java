package app.measurement.jobs;

import java.util.Objects;

import u6.aa_2;
import u6.ca_2;

public final class FlagSupplier implements m1_2 {
    public static final FlagSupplier INSTANCE = new FlagSupplier();
    /**
     * Reads ca_2.a on every call; a null from aa_2.t.i() throws.
     */
    @Override
    public final Object i() {
        Objects.requireNonNull((ca_2) aa_2.t.i());
        return (Boolean) ca_2.a.b();
    }
}
