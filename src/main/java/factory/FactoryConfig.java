package factory;

/** The settings a FactoryImpl is built with. */
public interface FactoryConfig {
}
