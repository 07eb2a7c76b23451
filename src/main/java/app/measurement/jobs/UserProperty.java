package app.measurement.jobs;

final class UserProperty {
    final String a;
    final Object b;

    UserProperty(String a, Object b) {
        this.a = a;
        this.b = b;
    }

    // The value; null clears the property.
    Object u() {
        return b;
    }
}
