package validation;

/** The field's value is not of the expected form. */
public final class FormatError implements ValidationError {
   public static final FormatError INSTANCE = new FormatError();

   private FormatError() {
   }
}
