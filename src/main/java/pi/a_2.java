/*
 * Contract for a trigger controller that accepts subscribers and decides whether the triggers of
 * an in-app message a_2 are satisfied, either as a whole or against a given set of trigger
 * strings.
 */
package pi;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface a_2 extends com.onesignal.common.events.d_2 {
    boolean evaluateMessageTriggers(@NotNull com.onesignal.inAppMessages.internal.a_2 message);

    boolean isTriggerOnMessage(@NotNull com.onesignal.inAppMessages.internal.a_2 message, @NotNull Collection<String> triggers);

    public boolean messageHasOnlyDynamicTriggers(@NotNull com.onesignal.inAppMessages.internal.a_2 message);

    @Override // com.onesignal.common.events.d_2
    boolean getHasSubscribers();

    @Override // com.onesignal.common.events.d_2
    void subscribe(Object handler);

    @Override // com.onesignal.common.events.d_2
    void unsubscribe(Object handler);
}
