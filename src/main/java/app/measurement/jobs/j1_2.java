package app.measurement.jobs;

// Owner of a DelayedTask.
interface j1_2 {
}
