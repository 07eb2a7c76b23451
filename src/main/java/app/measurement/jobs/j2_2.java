package app.measurement.jobs;

// The uploader side that a config is handed to.
interface j2_2 {
}
