/*
 * Factory contract with one method that builds and returns a new object, typed only as Object.
 */
package unnamed;

public interface ObjectFactory {
    Object create();
}
