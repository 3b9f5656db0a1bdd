/*
 * One startup step: it takes the Application and reports an InitResult instead of throwing.
 */
package app.initializers;

import android.app.Application;

public interface Initializer {
    InitResult initialize(Application application);
}
