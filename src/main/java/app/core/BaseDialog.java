package app.core;

import dialog.DialogInjector;

import generated.GeneratedComponent;

/**
 * Marker base that joins the dialog injector to the generated component.
 */
public abstract class BaseDialog implements DialogInjector, GeneratedComponent {
}
