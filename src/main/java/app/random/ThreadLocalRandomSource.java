/*
 * Gives RandomBase the calling thread's ThreadLocalRandom as its Random, so each thread draws from
 * its own generator.
 */
package app.random;

import rng.RandomBase;
import util.Checks;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase
{
    @Override
    public final Random newRandom()
    {
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNull(current, "current()");
        return current;
    }
}
