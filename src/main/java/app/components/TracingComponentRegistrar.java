/*
 * Rebuilds the list of components a registrar reports. Each named component gets its factory
 * replaced by a TracedComponentProvider that delegates to the original factory, and unnamed
 * components pass through unchanged. All other component fields are copied across, so only the
 * factory differs.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.name;
            // Only named components get a traced factory.
            if (name != null) {
                TracedComponentProvider provider = new TracedComponentProvider(name, component);
                // The provider keeps the original component, so its create still calls the
                // untouched factory.
                component = new Component<>(name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, provider, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
