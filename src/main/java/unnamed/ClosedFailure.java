/*
 * Wraps the throwable behind a closed result; equality compares causes via
 * ExceptionThrower.areEqual, and a null cause hashes to 0.
 */
package unnamed;

public final class ClosedFailure extends ResultState {
   public final Throwable cause;

   public ClosedFailure(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public boolean equals(Object o) {
      if (o instanceof ClosedFailure) {
         ClosedFailure other = (ClosedFailure)o;
         return ExceptionThrower.areEqual(this.cause, other.cause);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.cause != null ? this.cause.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "Closed(" + this.cause + ')';
   }
}
