// Stand-in for MVVMHabit (me.goldze.mvvmhabit, the variant this code uses): a small working
// replacement. A message bus: send(message, token) calls, on the sending thread, every consumer
// registered with an equal token whose class accepts the message.
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    /**
     * Recipients and their actions stay strongly referenced here until unregister is called,
     * whereas MVVMHabit's Messenger holds them through weak references.
     */
    private final List<Registration<?>> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        synchronized (registrations) {
            registrations.add(new Registration<>(recipient, token, tClass, action));
        }
    }

    public void send(Object message, Object token) {
        List<Registration<?>> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration<?> r : registrations) {
                if (Objects.equals(r.token, token) && r.type.isInstance(message)) {
                    targets.add(r);
                }
            }
        }
        for (Registration<?> r : targets) {
            r.deliver(message);
        }
    }

    public void unregister(Object recipient) {
        synchronized (registrations) {
            registrations.removeIf(r -> r.recipient == recipient);
        }
    }

    private static final class Registration<T> {
        final Object recipient;
        final Object token;
        final Class<T> type;
        final BindingConsumer<T> action;

        Registration(Object recipient, Object token, Class<T> type, BindingConsumer<T> action) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
        }

        void deliver(Object message) {
            action.call(type.cast(message));
        }
    }
}
