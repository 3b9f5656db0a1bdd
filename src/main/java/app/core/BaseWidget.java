package app.core;

import generated.GeneratedComponent;

import viewmodel.ViewModelComponentBuilder;

/**
 * Marker base exposing the view-model component entry point.
 */
public abstract class BaseWidget implements ViewModelComponentBuilder.EntryPoint, GeneratedComponent {
}
