/*
 * Iterates an EntryMap, yielding each entry's value when kind is 1 and otherwise the base
 * iteration's element.
 */
package unnamed;

public final class KindIterator extends EntryIterator {
   public final int kind;

   public KindIterator(EntryMap queue, int kind) {
      super(queue);
      this.kind = kind;
   }

   @Override
   public Object next() {
      switch(this.kind) {
      case 1:
         return this.nextEntry().value;
      default:
         return super.next();
      }
   }
}
