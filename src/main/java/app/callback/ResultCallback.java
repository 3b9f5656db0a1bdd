/*
 * A single-method callback whose one argument is an untyped result.
 */
package app.callback;

/**
 * A callback handed one result value; DialogClickListener's last kind passes it Unit on a click.
 */
public interface ResultCallback {
    void accept(Object result);
}
