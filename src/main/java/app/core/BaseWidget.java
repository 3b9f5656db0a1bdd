/*
 * Generated component type that exposes the Hilt view model map entry point.
 */
package app.core;

import dagger.hilt.internal.GeneratedComponent;

import app.hilt.viewmodel.HiltViewModelFactory2;

public abstract class BaseWidget implements HiltViewModelFactory2.HiltViewModelMap, GeneratedComponent {
}
