/*
 * Picks the main dispatcher once, when the class loads. Discovered factories are collected into a
 * list, the one with the highest loadPriority creates the dispatcher from that list, and
 * MAIN_DISPATCHER holds the result. If there is no factory, or creation fails or yields null,
 * initialization throws IllegalStateException, so the class cannot be used afterwards.
 */
package coroutines;

import core.MainDispatcher;
import iterators.IteratorSequence;
import sequences.ConstrainedSequence;
import sequences.ElementSequence;
import sequences.SequenceLists;
import util.Checks;

import java.util.Iterator;
import java.util.List;

public abstract class MainDispatchers {
    public static final MainDispatcher MAIN_DISPATCHER;

    static {
        int processors = ProcessorInfo.availableProcessors;
        MainDispatcher dispatcher = null;
        MainDispatcher created = null;
        String s = null;
        // A SecurityException while reading the property leaves the value null.
        try {
            s = System.getProperty("kotlinx.coroutines.fast.service.loader");
        }
        catch (SecurityException ignored) {
        }
        if (s != null) {
            Boolean.parseBoolean(s);
        }
        Iterator factoryIterator = com.google.android.gms.internal.ads.d_2.t();
        Checks.checkNotNull(factoryIterator, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(factoryIterator, 1);
        ElementSequence sequence = iteratorSequence;
        // The factories are gathered into a list once, because the same list is both searched here
        // and passed to createDispatcher.
        List factories = SequenceLists.toList(!(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence(iteratorSequence) : sequence);
        Iterator iterator = ((Iterable)factories).iterator();
        Object best = iterator.hasNext() ? iterator.next() : null;
        // Pick the factory with the highest load priority
        if(iterator.hasNext()) {
            int bestPriority = ((MainDispatcherFactory)best).loadPriority();
            do {
                Object candidate = iterator.next();
                int priority = ((MainDispatcherFactory)candidate).loadPriority();
                // The strict comparison keeps the earlier factory when priorities are equal.
                if(bestPriority < priority) {
                    best = candidate;
                    bestPriority = priority;
                }
            }
            while(iterator.hasNext());
        }
        MainDispatcherFactory factory = (MainDispatcherFactory)best;
        if(factory != null) {
            try {
                // A throw here is swallowed, leaving created null and leading to the exception
                // below.
                created = factory.createDispatcher(factories);
            }
            catch(Throwable ignored) {
                factory.name();
            }
            dispatcher = created;
        }
        if(dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. \'kotlinx-coroutines-android\' and ensure it has the same version as \'kotlinx-coroutines-core\'");
        }
        MainDispatcher mainDispatcher = dispatcher;
        MAIN_DISPATCHER = mainDispatcher;
    }
}
