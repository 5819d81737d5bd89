/*
 * Host type with no methods; NearMeClusterManager expects its implementations to be
 * FragmentNearMe.
 */
package app.ui.map;

public interface NearMeHost {

}
