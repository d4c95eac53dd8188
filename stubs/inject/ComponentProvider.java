// Stand-in for the Dagger runtime bundled in Play Core: a scoped provider of a component's binding.
package inject;

public interface ComponentProvider extends ValueProvider {
}
