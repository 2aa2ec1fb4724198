/*
 * Marker interface that declares no methods; implementing it adds only the type.
 */
package unnamed;

public interface PoolOwner {
}
