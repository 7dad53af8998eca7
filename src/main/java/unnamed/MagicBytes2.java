/*
 * Fixed two-byte list, 0xF0 then 0xCD, stored as boxed Byte values.
 */
package unnamed;

import collections.ListFactory;
import java.util.List;

public abstract class MagicBytes2 {
   public static final List MAGIC_BYTES = ListFactory.listOf(new Byte[]{Byte.valueOf((byte)-16), Byte.valueOf((byte)-51)});
}
