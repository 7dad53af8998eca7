/*
 * Exposes a fixed two-byte list, built once when the class loads.
 */
package unnamed;

import java.util.List;

public abstract class MagicBytes {
    public static final List<Byte> SIGNATURE_BYTES = wf.m_2.C(new Byte[]{(byte) -16, (byte) -36});
}
