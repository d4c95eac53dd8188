/*
 * getService returns the public service field, which is null until something assigns it.
 */
package eb;

import ab.AvailabilityRequest;

/**
 * A Play services client whose bound service answers remote calls.
 */
public class ServiceStub extends AvailabilityRequest {
    public ServiceWrapper service;

    public ServiceWrapper getService() {
        return this.service;
    }
}
