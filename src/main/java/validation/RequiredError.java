package validation;

/** The field is required and was left empty. */
public final class RequiredError implements ValidationError {
   public static final RequiredError INSTANCE = new RequiredError();

   private RequiredError() {
   }
}
