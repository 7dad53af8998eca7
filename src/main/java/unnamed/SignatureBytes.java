/*
 * Single-element list holding one ByteOperation built from -1, 7 and 0.
 */
package unnamed;

import java.util.List;
import lists.ListFactory;

public abstract class SignatureBytes {
   public static final List SIGNATURE_BYTES = ListFactory.singletonListOf(new ByteOperation((byte)-1, 7, 0));
}
