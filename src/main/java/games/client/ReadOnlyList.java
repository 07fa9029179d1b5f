/*
 * Abstract immutable, random-access List base. Every mutator throws UnsupportedOperationException,
 * and every read is built on the size() and get(index) that subclasses supply. The static
 * factories return the shared ArrayImmutableList.EMPTY for length zero and an ArrayImmutableList
 * otherwise. Iteration goes through ImmutableListIterator, and sub-lists are SubImmutableList
 * views onto this list rather than copies. equals and hashCode compare and fold in elements
 * position by position, in the way the List contract requires.
 */
package games.client;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ReadOnlyList<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {
   /**
    * One iterator is shared by every empty list, so listIterator on an empty list allocates
    * nothing.
    */
   private static final UnmodifiableListIterator<Object> EMPTY_ITERATOR = new ImmutableListIterator<>(ArrayImmutableList.EMPTY, 0);

   ReadOnlyList() {
   }

   static <E> ReadOnlyList<E> fromArray(Object[] elements) {
      return fromArrayPrefix(elements, elements.length);
   }

   static <E> ReadOnlyList<E> fromArrayPrefix(Object[] elements, int length) {
      // A length of 0 returns the shared EMPTY whatever the array holds; otherwise the array and
      // length go to ArrayImmutableList unchanged.
      return (ReadOnlyList<E>)(length == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList<E>(elements, length));
   }

   public static <E> ReadOnlyList<E> empty() {
      return (ReadOnlyList<E>)ArrayImmutableList.EMPTY;
   }

   /**
    * The element is checked before the list is built.
    */
   public static <E> ReadOnlyList<E> singleton(E element) {
      ArrayChecks.checkElementNotNull(element, 0);
      return fromArrayPrefix(new Object[] {element}, 1);
   }

   @Override
   @Deprecated
   public final void add(int index, E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(int index, Collection<? extends E> elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   int copyInto(Object[] destination, int offset) {
      int size = this.size();

      for(int index = 0; index < size; ++index) {
         destination[offset + index] = this.get(index);
      }

      return offset + size;
   }

   @Override
   public boolean contains(@NullableDecl Object object) {
      // Delegates to indexOf, so null is never reported as contained.
      return this.indexOf(object) >= 0;
   }

   /**
    * Returns the list iterator starting at position 0, which also backs iterator().
    */
   public final ReadOnlyIterator<E> typedIterator() {
      return this.listIterator();
   }

   @Override
   public boolean equals(@NullableDecl Object object) {
      if (object == Preconditions.identity(this)) {
         return true;
      } else if (!(object instanceof List)) {
         return false;
      } else {
         // Lists of different size are unequal at once; for same-size lists, a RandomAccess other
         // is read by index and any other list through its iterator, each pair compared with
         // Equality.equal.
         List other = (List)object;
         int size = this.size();
         if (size != other.size()) {
            return false;
         } else if (other instanceof RandomAccess) {
            for(int index = 0; index < size; ++index) {
               if (!Equality.equal(this.get(index), other.get(index))) {
                  return false;
               }
            }

            return true;
         } else {
            Iterator iterator = other.iterator();
            int index = 0;

            while(true) {
               // Once every index of this list is used, any element left in the other iterator
               // means the lists differ.
               if (index >= size) {
                  if (iterator.hasNext()) {
                     return false;
                  }
                  break;
               }

               // The other list ran out before this one did, so they cannot be equal.
               if (!iterator.hasNext()) {
                  return false;
               }

               Object element = this.get(index);
               ++index;
               if (!Equality.equal(element, iterator.next())) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int size = this.size();
      // Starts at 1 and folds each element in as hash * 31 + element hash; e.g. [a, b] gives (31 +
      // a.hashCode()) * 31 + b.hashCode().
      int hash = 1;

      for(int index = 0; index < size; ++index) {
         hash = hash * 31 + this.get(index).hashCode();
      }

      return hash;
   }

   @Override
   public int indexOf(@NullableDecl Object object) {
      // A null argument returns -1 without scanning.
      if (object == null) {
         return -1;
      } else {
         int size = this.size();

         for(int index = 0; index < size; ++index) {
            if (object.equals(this.get(index))) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public Iterator<E> iterator() {
      return this.typedIterator();
   }

   @Override
   public int lastIndexOf(@NullableDecl Object object) {
      if (object == null) {
         return -1;
      } else {
         // Scans from the end so the highest matching index is returned.
         for(int index = this.size() - 1; index >= 0; --index) {
            if (object.equals(this.get(index))) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public ListIterator<E> listIterator(int index) {
      Preconditions.checkPositionIndex(index, this.size());
      // After the position check against size, an empty list gets the shared EMPTY_ITERATOR
      // instead of a new one.
      return (ListIterator<E>)(this.isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator<>(this, index));
   }

   public ReadOnlyList<E> subListRange(int fromIndex, int toIndex) {
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size());
      // toIndex is reused as the range length; e.g. fromIndex 2 and toIndex 5 on a 10-element list
      // give length 3 and a SubImmutableList starting at 2. A full-length range returns this, and
      // a zero-length range returns EMPTY.
      toIndex -= fromIndex;
      if (toIndex == this.size()) {
         return this;
      } else {
         return (ReadOnlyList<E>)(toIndex == 0 ? ArrayImmutableList.EMPTY : new SubImmutableList<E>(this, fromIndex, toIndex));
      }
   }

   @Override
   @Deprecated
   public final E remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final E set(int index, E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public List<E> subList(int fromIndex, int toIndex) {
      return this.subListRange(fromIndex, toIndex);
   }

   @Override
   public UnmodifiableListIterator<E> listIterator() {
      // The cast holds because listIterator(int) returns either EMPTY_ITERATOR or an
      // ImmutableListIterator, and both are UnmodifiableListIterator instances.
      return (UnmodifiableListIterator)this.listIterator(0);
   }

   @Override
   public final ReadOnlyList<E> asImmutableList() {
      return this;
   }
}
