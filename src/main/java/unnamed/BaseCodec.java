/*
 * Abstract byte encoder that holds a parent codec given to its constructor; subclasses supply
 * encode.
 */
package unnamed;

public abstract class BaseCodec {
    public final BaseCodec parent;

    public BaseCodec(BaseCodec parent) {
        this.parent = parent;
    }

    public abstract byte[] encode(byte[] bytes);
}
