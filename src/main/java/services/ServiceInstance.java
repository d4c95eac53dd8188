package services;

/**
 * A service object handed out by a provider.
 */
public class ServiceInstance {
}
