/*
 * Implements many single-method interfaces in one final class, so one instance can act as a
 * predicate, converter, encoder, event handler, outcome step and several Commons Lang failable
 * functions. The final kind field, set once by the constructor, picks the branch in each method
 * that switches on it. Methods without a switch act the same for every kind. Composition methods
 * pass this instance, with the other function, to static helper classes. Arguments are cast to the
 * types each branch expects, so a mismatched argument throws ClassCastException.
 */
package app.fn;

import functions.BiConsumerSupport;
import functions.BiFunctionSupport;
import functions.ConsumerSupport;
import functions.RetrofitClient;
import functions.StyleFragment;

import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.j_2;
import com.google.protobuf.u_2;

import convert.Converter;

import document.Document;

import encoding.Encoder;

import events.Event;
import events.EventHandler;

import outcome.Outcome;
import outcome.OutcomeStep;

import records.Item;

import registrar.RegistrarProcessor;

import serial.TextSerializer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.ToBooleanBiFunction;

import app.metrics.MetricsMessage;

import util.Checks;

/**
 * Bundles several functional implementations; {@link #kind} selects the behaviour where it differs.
 */
public final class FunctionalAdapter
        implements FiveIntPredicate,
        Converter,
        Encoder,
        EventHandler,
        RegistrarProcessor,
        OutcomeStep,
        Functions.FailableConsumer,
        ToBooleanBiFunction,
        FailableBiConsumer,
        FailableConsumer,
        FailableBiFunction,
        FailableBiPredicate,
        FailableDoubleConsumer {
    /**
     * Fixed at construction; the switches test 16, 19, 20, 22, 23 and 26, and any other value
     * takes each method's default branch.
     */
    public final int kind;

    public FunctionalAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(int w, int x, int y, int z, int t) {
        // Returns false for every input, whatever the kind.
        return false;
    }

    @Override
    public final List process(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's result without filtering, so callers get whatever list
        // getComponents gives.
        return componentRegistrar.getComponents();
    }

    /**
     * The body is empty, so every event is ignored for all kinds.
     */
    @Override
    public final void handle(Event event) {
    }

    @Override
    public final Outcome then(Object obj) {
        // The cast runs before the return, so a non-Item argument throws ClassCastException
        // instead of reaching Checks.completed.
        Item item = (Item) obj;
        return Checks.completed(null);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 16 turns a Document into UTF-8 bytes of its text form; every other kind treats the
        // argument as a MetricsMessage.
        switch (this.kind) {
            case 16: {
                Document document = (Document) obj;
                // The text comes from the shared TextSerializer.DEFAULT instance, and UTF-8
                // encoding gives non-ASCII characters several bytes each.
                return TextSerializer.DEFAULT.encode(document).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                // Serializes the message into a byte array of exactly its serialized size.
                u_2 message = (MetricsMessage) obj;
                try {
                    int size = message.h();
                    // The array is sized once from the message and never grown, so the write has
                    // to fill exactly that length.
                    byte[] bytes = new byte[size];
                    j_2 output = new j_2(bytes, size);
                    message.j(output);
                    // If the value read back from the output differs from the allocated size, the
                    // call throws IllegalStateException instead of returning a partly written
                    // array.
                    if (size - output.f != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return bytes;
                } catch (IOException e) {
                    // IOException is checked, so it is wrapped in an unchecked exception whose
                    // message names the message class, and the original is kept as the cause.
                    throw new RuntimeException("Serializing " + MetricsMessage.class.getName()
                            + " to a byte array threw an IOException (should never happen).", e);
                }
            }
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final void accept(double d) {
        // There is no switch here, so every kind forwards the value to the same static helper.
        RetrofitClient.nop(d);
    }

    @Override // org.apache.commons.lang3.function.FailableBiFunction
    public final Object apply(Object obj, Object obj2) {
        // Forwards both arguments unchanged to a static helper, the same for every kind.
        return BiFunctionSupport.nop(obj, obj2);
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 19 and 23 expect the argument to be a Throwable; every other kind passes it to a
        // static helper.
        switch (this.kind) {
            case 19:
                // rethrow always throws: unchecked throwables as they are, checked ones wrapped.
                // The return after it is not reached.
                Functions.rethrow((Throwable) obj);
                return;
            case 23:
                // Failable.rethrow throws the same way, so this return is not reached either.
                Failable.rethrow((Throwable) obj);
                return;
            default:
                ConsumerSupport.nop(obj);
                return;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableConsumer
    public final FailableConsumer andThen(FailableConsumer failableConsumer) {
        // The andThen overloads are chosen at compile time by the argument's interface. Each
        // passes this instance first and the given function second to its helper.
        return ConsumerSupport.andThen(this, failableConsumer);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        // Builds the combination from this instance and the other predicate through a
        // StyleFragment helper.
        return StyleFragment.and(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate negate() {
        // Both branches make the same call, so the result does not depend on kind.
        switch (this.kind) {
            case 26:
                return StyleFragment.negate(this);
            default:
                return StyleFragment.negate(this);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        // Like and, the combination is built by a StyleFragment helper from this instance and the
        // argument.
        return StyleFragment.or(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiFunction
    public final FailableBiFunction andThen(FailableFunction failableFunction) {
        return BiFunctionSupport.andThen(this, failableFunction);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return BiConsumerSupport.andThen(this, failableBiConsumer);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final FailableDoubleConsumer andThen(FailableDoubleConsumer failableDoubleConsumer) {
        return RetrofitClient.andThen(this, failableDoubleConsumer);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final boolean test(Object obj, Object obj2) {
        // The choice of helper is the only part that depends on kind; both arguments are passed
        // through unchanged.
        switch (this.kind) {
            case 26:
                return StyleFragment.testFalse(obj, obj2);
            default:
                return StyleFragment.testTrue(obj, obj2);
        }
    }

    @Override // org.apache.commons.lang3.function.ToBooleanBiFunction
    public final boolean applyAsBoolean(Object obj, Object obj2) {
        // Both arguments must be CharSequence values or null; any other type throws
        // ClassCastException.
        CharSequence sequence = (CharSequence) obj;
        CharSequence searchSequence = (CharSequence) obj2;
        // Kind 20 matches ignoring case and other kinds match exactly, and Commons Lang returns
        // false when either sequence is null. For example, ("Hello", "ELL") gives true for kind 20
        // and false otherwise.
        switch (this.kind) {
            case 20:
                return StringUtils.containsIgnoreCase(sequence, searchSequence);
            default:
                return StringUtils.contains(sequence, searchSequence);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final void accept(Object obj, Object obj2) {
        // The catch also covers the casts and unboxing, so ClassCastException,
        // NullPointerException and InterruptedException all leave through sneakyThrow.
        try {
            switch (this.kind) {
                case 22:
                    // Sleeps obj milliseconds plus obj2 nanoseconds; for example, (5L, 500000)
                    // waits about 5.5 ms. Negative millis, or nanos outside 0 to 999999, throw
                    // IllegalArgumentException.
                    Thread.sleep(((Long) obj).longValue(), ((Integer) obj2).intValue());
                    return;
                default:
                    BiConsumerSupport.nop(obj, obj2);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself, and its RuntimeException return
            // type only lets this line use throw. A checked InterruptedException therefore leaves
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
