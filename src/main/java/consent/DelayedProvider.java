package consent;

// Provider whose delegate is assigned after construction.
public final class DelayedProvider implements ProviderSource {

    /**
     * Null until assigned; get throws IllegalStateException before then.
     */
    public Provider delegate;

    @Override
    public Object get() {
        Provider delegate = this.delegate;
        if (delegate == null) {
             throw new IllegalStateException();
        }
        return delegate.get();
    }
}
