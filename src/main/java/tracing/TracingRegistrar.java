/*
 * Rebuilds each registrar's component list in its original order. A component with a name is
 * replaced by the result of withFactory, wrapping its factory in a TracedComponent; one without a
 * name is added as it is.
 */
package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/** Wraps every named component so that its instantiation is traced. */
public final class TracingRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar manifest) {
        ArrayList components = new ArrayList<>();

        for (Component<?> component : manifest.getComponents()) {
            String binaryName = component.getName();
            // A nameless component is passed through untraced, since the trace section needs a
            // name.
            if (binaryName != null) {
                TracedComponent traced = new TracedComponent(binaryName, component);
                // The component returned by withFactory, not the original, is the one added to the
                // result.
                component = component.withFactory(traced);
            }

            components.add(component);
        }

        return components;
    }
}
