/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.profile;

public interface Listener {}
