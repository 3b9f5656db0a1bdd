/*
 * Marks a Hilt service-scoped component as a generated component.
 */
package app.core;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseDialog implements ServiceComponent, GeneratedComponent {
}
