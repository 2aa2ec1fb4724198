package unnamed;

public final class SaltedHashCodec extends BaseCodec {
  public SaltedHashCodec(BaseCodec parentCodec) {
    super(parentCodec);
  }

  @Override
  public final byte[] encode(byte[] bytes) {
    // Hashes the hex form of the input followed by "||1", not the raw bytes.
    return HashUtil.digest(HashUtil.toHex(bytes) + "||" + 1);
  }
}
