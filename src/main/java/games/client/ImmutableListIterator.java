/*
 * List iterator over a ReadOnlyList that fixes the size at construction and reads each element by
 * index through the list's get.
 */
package games.client;

final class ImmutableListIterator<E> extends AbstractIndexedListIterator<E> {
   private final ReadOnlyList<E> list;

   ImmutableListIterator(ReadOnlyList<E> list, int position) {
      super(list.size(), position);
      this.list = list;
   }

   @Override
   protected final E elementAt(int index) {
      return this.list.get(index);
   }
}
