/*
 * Read-only view of a range of a parent ReadOnlyList, defined by an offset into the parent and a
 * length, with no elements copied. Index i maps to parent index i + offset. The internal array is
 * the parent's own, and its bounds are shifted by offset from the parent's start.
 */
package games.client;

import java.util.List;

final class SubImmutableList<E> extends ReadOnlyList<E> {
   private final transient int length;
   private final ReadOnlyList<E> parent;
   private final transient int offset;

   SubImmutableList(ReadOnlyList<E> parent, int offset, int length) {
      this.parent = parent;
      this.offset = offset;
      this.length = length;
   }

   @Override
   final Object[] internalArray() {
      return this.parent.internalArray();
   }

   @Override
   public final E get(int index) {
      // Bounds are checked against this view's length rather than the parent's size; e.g. offset 2
      // and length 3 accept indexes 0 to 2 and map index 2 to parent index 4.
      Preconditions.checkElementIndex(index, this.length);
      return this.parent.get(index + this.offset);
   }

   @Override
   final int internalStart() {
      return this.parent.internalStart() + this.offset;
   }

   @Override
   final int internalEnd() {
      // This equals internalStart() + length, so the view's slice of the array ends length slots
      // after it starts.
      return this.parent.internalStart() + this.offset + this.length;
   }

   @Override
   public final ReadOnlyList<E> subListRange(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
      // Nested ranges are rebased onto the parent instead of wrapping this view; e.g. offset 2 and
      // range 1 to 3 become parent range 3 to 5.
      return (ReadOnlyList<E>)this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final List<E> subList(int fromIndex, int toIndex) {
      return this.subListRange(fromIndex, toIndex);
   }
}
