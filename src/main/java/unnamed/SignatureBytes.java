package unnamed;

import java.util.List;
import app.settings3.VehicleRadioSettingsKt;

public abstract class SignatureBytes {
   /**
    * List with exactly one byte operation. Its arguments are taken as given.
    */
   public static final List SIGNATURE_BYTES = VehicleRadioSettingsKt.singleItemList(new ByteOperation((byte)-1, 7, 0));
}
