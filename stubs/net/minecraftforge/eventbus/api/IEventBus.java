// Stand-in for Forge's event bus: calls the @SubscribeEvent methods registered.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics)
                listeners.add(new Object[] {target, m});
    }

    public boolean post(Event event) {
        // Every matching listener runs even after a cancel, unlike Forge, which skips those not
        // receiving cancelled events.
        for (Object[] listener : listeners) {
            Method m = (Method) listener[1];
            try {
                if (m.getParameterTypes()[0].isInstance(event)) m.invoke(listener[0], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause());
            }
        }
        return event.isCanceled();
    }
}
