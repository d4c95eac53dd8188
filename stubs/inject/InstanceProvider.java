// Stand-in for the Dagger runtime bundled in Play Core: a module's provides-method for the update
// service's context.
package inject;

public interface InstanceProvider {
    Object createUpdateManager();
}
