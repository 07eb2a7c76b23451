package app.measurement.jobs;

// Supplies a flag's value.
interface m1_2 {
    Object i();
}
