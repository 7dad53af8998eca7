package unnamed;

import collections.ListFactory;
import java.util.List;

public abstract class ResponseBytes {
   /**
    * Fixed two-byte sequence of signed Java bytes, held as Byte elements. Order matters.
    */
   public static final List RESPONSE_BYTES = ListFactory.listOf(new Byte[]{Byte.valueOf((byte)-16), Byte.valueOf((byte) 0)});

   /** The response bytes followed by [body]: the registry id, then its value. */
   public static List<Byte> concat(List<Byte> body) {
      java.util.ArrayList<Byte> bytes = new java.util.ArrayList<Byte>(RESPONSE_BYTES);
      bytes.addAll(body);
      return bytes;
   }
}
