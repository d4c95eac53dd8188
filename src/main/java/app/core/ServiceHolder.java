/*
 * Holds one CrashCore reference, fixed at construction.
 */
package app.core;

public final class ServiceHolder {
    public final CrashCore service;

    public ServiceHolder(CrashCore service) {
        this.service = service;
    }
}
