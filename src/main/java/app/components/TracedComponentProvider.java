/*
 * Wraps a component's own factory so that each creation runs inside an Android trace section
 * labelled with the stored name, which makes component construction visible in system traces. The
 * finally block closes the section even when the wrapped factory throws.
 */
package app.components;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Runs a component's factory inside a trace section named after the component.
 */
public final class TracedComponentProvider implements ComponentFactory {
    public final String name;
    public final Component component;

    public TracedComponentProvider(String name, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String name = this.name;
        Component component = this.component;
        try {
            Trace.beginSection(name);
            return component.factory.create(componentContainer);
        } finally {
            Trace.endSection();
        }
    }
}
