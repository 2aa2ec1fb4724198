/*
 * Encodes bytes by hex-encoding them, appending "||1" and returning the SHA-256 of that string's
 * bytes in the platform default charset.
 */
package unnamed;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;

public final class SaltedHashCodec extends BaseCodec {
  public SaltedHashCodec(BaseCodec parentCodec) {
    super(parentCodec);
  }

  @Override
  public final byte[] encode(byte[] bytes) {
    return EncryptUtils.encryptSHA256((ConvertUtils.bytes2HexString(bytes) + "||" + 1).getBytes());
  }
}
