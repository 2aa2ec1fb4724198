/*
 * Object factory whose every create call returns a new, empty ArrayDeque; the owner passed in is
 * only stored.
 */
package unnamed;

import java.util.ArrayDeque;

public class ArrayDequePoolFactory implements ObjectFactory {
    public final PoolOwner owner;

    public ArrayDequePoolFactory(PoolOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object create() {
        return new ArrayDeque();
    }
}
