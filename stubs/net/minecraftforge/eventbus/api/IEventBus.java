// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

public class IEventBus {
  private final Map<Method, Object> listeners = new HashMap<>();

  public void register(Object target) {
    for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.put(method, target);
    }
  }

  /**
   * Calls listeners in hash order, where Forge uses priority order.
   */
  public void post(Object event) {
    listeners.forEach((method, target) -> {
      try {
        if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    });
  }
}
