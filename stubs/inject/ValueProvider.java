// Stand-in for the Dagger runtime bundled in Play Core: javax.inject.Provider.
package inject;

public interface ValueProvider {
    Object get();
}
