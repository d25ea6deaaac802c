// Stand-in for Forge's EventBus: calls @SubscribeEvent methods and listeners by event type, honouring priority and cancelling.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final List<String> subscribers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
            }
            method.setAccessible(true);
            Object receiver = isClass ? null : target;
            this.listeners.add(new Listener(method.getParameterTypes()[0], subscribe.priority(), subscribe.receiveCanceled(), event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
        this.subscribers.add(type.getName());
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> listener) {
        this.listeners.add(new Listener(eventType, priority, receiveCanceled, event -> listener.accept((T) event)));
    }

    public boolean post(Event event) {
        List<Listener> ordered = new ArrayList<>(this.listeners);
        ordered.sort(Comparator.comparing(Listener::priority));
        for (Listener listener : ordered) {
            if (listener.type().isInstance(event) && (!event.isCanceled() || listener.receiveCanceled())) {
                listener.call().accept(event);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    /** Names of the classes and objects registered on this bus, in order. */
    public List<String> subscribers() {
        return Collections.unmodifiableList(this.subscribers);
    }
}
