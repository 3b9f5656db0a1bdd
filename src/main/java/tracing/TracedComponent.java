/*
 * Used by TracingRegistrar, which supplies the component's name as traceName. The finally block
 * ends the section even when the delegate's factory throws, so begin and end calls stay paired on
 * the thread.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates the delegate component's instance inside a trace section named after the component.
 */
public final class TracedComponent implements ComponentFactory {
    public final String traceName;
    public final Component delegate;

    public TracedComponent(String binaryName, Component delegate) {
        this.traceName = binaryName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        try {
            Trace.beginSection(traceName);
            // The delegate's own factory does the real work; only the surrounding trace section is
            // added.
            return delegate.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
